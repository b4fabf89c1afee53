/*
 * Maps a reply whose cabs key holds a single CabType object, next to the inherited status. The
 * field stays null when cabs is absent.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.CabType;
import com.google.gson.annotations.SerializedName;

public class CabAvailbleResponse extends OneCabApiResponse {

    @SerializedName("cabs")
    private CabType cabTypeList;


    public CabType getCabTypeList() {
        return cabTypeList;
    }

    public void setCabTypeList(CabType cabTypeList) {
        this.cabTypeList = cabTypeList;
    }
}
