/*
 * Maps the fare array to a list of FareBreakup items, plus the inherited status. The list is null,
 * not empty, when the fare key is missing.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.FareBreakup;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FareBreakupResponse extends OneCabApiResponse {

    @SerializedName("fare")
    private List<FareBreakup> fareBreakupList;

    public List<FareBreakup> getFareBreakupList() {
        return fareBreakupList;
    }

    public void setFareBreakupList(List<FareBreakup> fareBreakupList) {
        this.fareBreakupList = fareBreakupList;
    }
}
