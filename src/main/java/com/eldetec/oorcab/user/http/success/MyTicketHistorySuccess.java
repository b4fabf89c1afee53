/*
 * Wraps a list of MyTicketHistoryData that is given to the constructor and can be replaced through
 * the setter. The list reference is kept as passed, not copied.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.MyTicketHistoryData;

import java.util.List;

/**
 * Issue Transection list Success
 *
 */

public class MyTicketHistorySuccess {

    public List<MyTicketHistoryData> getMyTicketHistoryData() {
        return myTicketHistoryData;
    }

    public void setMyTicketHistoryData(List<MyTicketHistoryData> myTicketHistoryData) {
        this.myTicketHistoryData = myTicketHistoryData;
    }

    private List<MyTicketHistoryData> myTicketHistoryData;

    public MyTicketHistorySuccess(List<MyTicketHistoryData> myTicketHistoryData){
        this.myTicketHistoryData = myTicketHistoryData;
    }
}
