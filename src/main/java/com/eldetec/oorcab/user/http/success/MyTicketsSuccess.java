/*
 * Wraps a list of MyTicketsData, given to the constructor and replaceable later. The accessors are
 * named getMessage and setMessage but read and write the myTicketsData field.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.MyTicketsData;

import java.util.List;

/**
 * Issue list Success
 *
 */

public class MyTicketsSuccess {

    public List<MyTicketsData> getMessage() {
        return myTicketsData;
    }

    public void setMessage(List<MyTicketsData> myTicketsData) {
        this.myTicketsData = myTicketsData;
    }

    private List<MyTicketsData> myTicketsData;

    public MyTicketsSuccess(List<MyTicketsData> myTicketsData){
        this.myTicketsData = myTicketsData;
    }
}
