/*
 * Wraps one CabType that is set after construction through setCabTypeList. Until then,
 * getCabTypeList returns null.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.CabType;

/**
 * For cab type available Success
 */

public class CabAvailableSuccess {

    private CabType cabTypeList;
    public CabType getCabTypeList() {
        return cabTypeList;
    }

    public void setCabTypeList(CabType cabTypeList){
        this.cabTypeList = cabTypeList;
    }

}
