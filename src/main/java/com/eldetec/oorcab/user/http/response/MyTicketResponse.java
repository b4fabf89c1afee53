/*
 * Reads the message key as a list of MyTicketsData. The accessors are named getMessage and
 * setMessage, yet they return and take that list.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.MyTicketsData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyTicketResponse extends OneCabApiResponse {

    @SerializedName("message")
    private List<MyTicketsData> myTicketsData;

    public List<MyTicketsData> getMessage() {
        return myTicketsData;
    }

    public void setMessage(List<MyTicketsData> myTicketsData) {
        this.myTicketsData = myTicketsData;
    }
}
