/*
 * Pairs a trip string with a list of FareBreakup entries. Both are fixed by the constructor and
 * exposed through getters only.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.FareBreakup;

import java.util.List;

public class EstimateSuccess {
    private String trip;
    private List<FareBreakup> fareBreakupList;

    public List<FareBreakup> getFareBreakupList() {
        return fareBreakupList;
    }
    public String getTrip() {
        return trip;
    }

    public EstimateSuccess(String trip, List<FareBreakup> fareBreakupList) {
        this.trip = trip;
        this.fareBreakupList = fareBreakupList;
    }
}
