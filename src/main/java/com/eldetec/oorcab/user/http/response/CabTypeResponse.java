/*
 * Maps a reply with two independent parts: a CabType under the cabs key and a ViewCab under the
 * capitalised CabType key, plus the inherited status.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.CabType;
import com.eldetec.oorcab.user.models.ViewCab;
import com.google.gson.annotations.SerializedName;

public class CabTypeResponse extends OneCabApiResponse {

    @SerializedName("cabs")
    private CabType cabTypeList;

    /**
     * Gson matches keys by exact case, so a lowercase cabtype key in the JSON would leave this
     * field null.
     */
    @SerializedName("CabType")
    private ViewCab viewCab;

    public CabType getCabTypeList() {
        return cabTypeList;
    }

    public void setCabTypeList(CabType cabTypeList) {
        this.cabTypeList = cabTypeList;
    }

    public ViewCab getViewCab() {
        return viewCab;
    }

    public void setViewCab(ViewCab viewCab) {
        this.viewCab = viewCab;
    }
}
