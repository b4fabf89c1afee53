/*
 * Holds the cab variants read from the JSON "cabvariant" array into CabVariantType items.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.CabVariantType;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * For cab variant type Success
 */

public class CabVariantTypeSuccess {


    /**
     * Null when the "cabvariant" key is absent, and empty when the array is empty.
     */
    @SerializedName("cabvariant")
    private List<CabVariantType> cabvariant;

    public List<CabVariantType> getCabvariant() {
        return cabvariant;
    }

    public void setCabvariant(List<CabVariantType> cabvariant) {
        this.cabvariant = cabvariant;
    }
}
