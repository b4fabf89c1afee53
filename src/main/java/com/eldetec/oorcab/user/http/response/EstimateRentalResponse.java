/*
 * Maps a rental estimate reply in which estimate_cost and km both arrive as Strings. A caller
 * doing arithmetic must parse them and must handle null when a key is absent.
 */
package com.eldetec.oorcab.user.http.response;

import com.google.gson.annotations.SerializedName;

public class EstimateRentalResponse extends OneCabApiResponse {

    @SerializedName("estimate_cost")
    private String estimate_cost;

    @SerializedName("km")
    private String km;

    public String getEstimate_cost() {
        return estimate_cost;
    }

    public void setEstimate_cost(String estimate_cost) {
        this.estimate_cost = estimate_cost;
    }

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }
}
