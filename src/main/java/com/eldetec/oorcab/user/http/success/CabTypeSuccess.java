/*
 * Pairs a CabType with a ViewCab, both given to the constructor. The CabType can be swapped later
 * through its setter, while viewCab has only a getter and stays as constructed.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.CabType;
import com.eldetec.oorcab.user.models.ViewCab;

/**
 * For cab type available Success
 */

public class CabTypeSuccess {

    private CabType cabTypeList;
    private ViewCab viewCab;
    public CabTypeSuccess(CabType cabTypes,ViewCab viewCab){
        this.cabTypeList = cabTypes;
        this.viewCab = viewCab;
    }

    public void setCabTypeList(CabType cabTypeList){
        this.cabTypeList = cabTypeList;
    }

    public CabType getCabTypeList() {
        return cabTypeList;
    }

    public ViewCab getViewCab() {
        return viewCab;
    }
}
