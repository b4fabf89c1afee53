/*
 * Maps the cabvariant array to a list of CabVariantType, alongside the inherited status. The list
 * stays null when the key is missing.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.CabVariantType;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CabVariantTypeResponse extends OneCabApiResponse {

    @SerializedName("cabvariant")
    private List<CabVariantType> cabvariant;

    public List<CabVariantType> getCabvariant() {
        return cabvariant;
    }

    public void setCabvariant(List<CabVariantType> cabvariant) {
        this.cabvariant = cabvariant;
    }
}
