/*
 * Gson-mapped payload with a single field, the cab type, sent under the "cabType" key as a string.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class CabVariantTypeRequest {

    @SerializedName("cabType")
    private String cabType;



    public String getCabType() {
        return cabType;
    }

    public void setCabType(String cabType) {
        this.cabType = cabType;
    }
}
