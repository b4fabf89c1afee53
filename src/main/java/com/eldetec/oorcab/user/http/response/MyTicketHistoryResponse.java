/*
 * Reads the message key as a list of MyTicketHistoryData, so message must be a JSON array here; a
 * plain text message would fail parsing.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.MyTicketHistoryData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyTicketHistoryResponse extends OneCabApiResponse {

    @SerializedName("message")
    private List<MyTicketHistoryData> myTicketHistoryData;

    public List<MyTicketHistoryData> getMyTicketHistoryData() {
        return myTicketHistoryData;
    }

    public void setMyTicketHistoryData(List<MyTicketHistoryData> myTicketHistoryData) {
        this.myTicketHistoryData = myTicketHistoryData;
    }
}
