/*
 * Holds a rental estimate as two strings, km and estimate_cost, set through setters. No numeric
 * parsing happens here, so callers convert the values themselves.
 */
package com.eldetec.oorcab.user.http.success;

public class EstimateRentalSuccess {


    private String km;

    public String getEstimate_cost() {
        return estimate_cost;
    }

    public void setEstimate_cost(String estimate_cost) {
        this.estimate_cost = estimate_cost;
    }

    private String estimate_cost;

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }
}
