/*
 * Wraps a list of FareBreakup entries given to the constructor. The reference is kept as passed,
 * so later changes to that list show through the getter.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.FareBreakup;

import java.util.List;

public class FareBreakupSuccess {
    private List<FareBreakup> fareBreakupList;

    public List<FareBreakup> getFareBreakupList() {
        return fareBreakupList;
    }

    public FareBreakupSuccess(List<FareBreakup> fareBreakupList){
        this.fareBreakupList = fareBreakupList;
    }
}
