/*
 * Pairs one Schedule with an ArrayList of FareBreakup entries. Both are set together by the
 * constructor and only read afterwards.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.FareBreakup;
import com.eldetec.oorcab.user.models.Schedule;

import java.util.ArrayList;

public class ScheduleSuccess {
    /**
     * Despite its name, this holds a single Schedule rather than a list, and getTripList returns
     * it.
     */
    private Schedule tripList;
    private ArrayList<FareBreakup> fareBreakupArrayList;

    public ArrayList<FareBreakup> getFareBreakupArrayList() {
        return fareBreakupArrayList;
    }

    public ScheduleSuccess(Schedule tripList, ArrayList<FareBreakup> fareBreakupArrayList) {
        this.tripList = tripList;
        this.fareBreakupArrayList = fareBreakupArrayList;
    }

    public Schedule getTripList() {
        return tripList;
    }
}
