/*
 * Holds a fare estimate decoded by Gson, which binds each JSON key to the field with the same
 * @SerializedName value and never calls the getters or setters. Apart from cancel_amount, which is
 * a double, and three boolean flags, every field is a String, so numeric JSON values arrive as
 * their text and any sum or comparison needs parsing by the caller. Keys missing from the payload
 * leave strings null, the double at 0.0 and the flags false, and keys with no matching field are
 * dropped. Several keys are shared with FareBreakup but decode there to numeric types.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

public class EstimatedFareBreakup {

    /**
     * The key is "Km" with a capital K, and Gson matches names case-sensitively, so a payload that
     * sends lowercase "km" leaves this field null.
     */
    @SerializedName("Km")
    private String Km;
    @SerializedName("min")
    private String min;
    @SerializedName("timecharge")
    private String timecharge;
    @SerializedName("extrarate")
    private String extrarate;
    @SerializedName("finalRate")
    private String finalRate;
    @SerializedName("gstAmt")
    private String gstAmt;
    @SerializedName("estimate")
    private String estimate;
    @SerializedName("commAmt")
    private String commAmt;
    @SerializedName("minute_rate")
    private String minute_rate;
    @SerializedName("km_rate")
    private String km_rate;
    /**
     * Declared double, so a JSON number or a quoted number such as "40.5" both decode, an absent
     * key reads as 0.0, and a non-numeric string makes the whole parse fail.
     */
    @SerializedName("cancel_amount")
    private double cancelAmount;
    @SerializedName("total_return_charge_amt")
    private String total_return_charge_amt;
    @SerializedName("distance_exempted_charge")
    private String distance_exempted_charge;
    @SerializedName("distance_exempted_KM")
    private String distance_exempted_KM;
    @SerializedName("oneway_return_total_Km")
    private String oneway_return_total_Km;
    @SerializedName("additional_km")
    private String additional_km;
    /**
     * travel_time and extrarimetime have no counterpart in FareBreakup, so the same response
     * decoded into that class loses them without any error.
     */
    @SerializedName("travel_time")
    private String travel_time;
    @SerializedName("base_fare")
    private String base_fare;
    /**
     * minimumkm is text here but a double in FareBreakup; the same key yields a String from this
     * getter and a double from the other class.
     */
    @SerializedName("minimumkm")
    private String minimumkm;
    @SerializedName("emptykm")
    private String emptykm;
    @SerializedName("emptykmcost")
    private String emptykmcost;
    /**
     * An absent key leaves this false, so a payload that omits hide_pickup_km reads the same as
     * one that sends false explicitly.
     */
    @SerializedName("hide_pickup_km")
    private boolean hide_pickup_km;
    @SerializedName("extrarimetime")
    private String extrarimetime;
    @SerializedName("offerValue")
    private String offerValue;
    /**
     * The field keeps the "is" prefix of its key while the accessors drop it; Gson binds by field,
     * so renaming the accessors does not change what is read.
     */
    @SerializedName("isUserOfferApplied")
    private boolean isUserOfferApplied;
    @SerializedName("nightFareRate")
    private String nightFareRate;
    @SerializedName("isNightFare")
    private boolean isNightFare;
    /**
     * Only the annotation value has to match the payload; renaming this camelCase field is
     * harmless, but editing "ride_fare_after_offer_apply" changes which key is read.
     */
    @SerializedName("ride_fare_after_offer_apply")
    private String rideFareAfterOfferApply;
    /**
     * The key is all lowercase "ridefare"; this value and rideFareAfterOfferApply are both text,
     * so finding the offer discount means parsing both and subtracting.
     */
    @SerializedName("ridefare")
    private String rideFare;

    public String getRideFare() {
        return rideFare;
    }

    public void setRideFare(String rideFare) {
        this.rideFare = rideFare;
    }

    public String getRideFareAfterOfferApply() {
        return rideFareAfterOfferApply;
    }

    public void setRideFareAfterOfferApply(String rideFareAfterOfferApply) {
        this.rideFareAfterOfferApply = rideFareAfterOfferApply;
    }

    /**
     * Returns the field isNightFare; with isNightFare false by default, a payload without that key
     * reports no night fare.
     */
    public boolean isNightFare() {
        return isNightFare;
    }

    public void setNightFare(boolean nightFare) {
        isNightFare = nightFare;
    }

    public String getNightFareRate() {
        return nightFareRate;
    }

    public void setNightFareRate(String nightFareRate) {
        this.nightFareRate = nightFareRate;
    }

    public boolean isUserOfferApplied() {
        return isUserOfferApplied;
    }

    public void setUserOfferApplied(boolean userOfferApplied) {
        isUserOfferApplied = userOfferApplied;
    }

    public String getOfferValue() {
        return offerValue;
    }

    public void setOfferValue(String offerValue) {
        this.offerValue = offerValue;
    }

    public boolean isHide_pickup_km() {
        return hide_pickup_km;
    }

    public void setHide_pickup_km(boolean hide_pickup_km) {
        this.hide_pickup_km = hide_pickup_km;
    }

    public String getEmptykm() {
        return emptykm;
    }

    public void setEmptykm(String emptykm) {
        this.emptykm = emptykm;
    }

    public String getEmptykmcost() {
        return emptykmcost;
    }

    public void setEmptykmcost(String emptykmcost) {
        this.emptykmcost = emptykmcost;
    }

    public String getBase_fare() {
        return base_fare;
    }

    public void setBase_fare(String base_fare) {
        this.base_fare = base_fare;
    }

    public String getMinimumkm() {
        return minimumkm;
    }

    public void setMinimumkm(String minimumkm) {
        this.minimumkm = minimumkm;
    }

    public String getKm() {
        return Km;
    }

    /**
     * Stores into the capitalised field Km; Gson fills the field directly when decoding, so code
     * placed in this setter would not run during parsing.
     */
    public void setKm(String km) {
        this.Km = km;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getTimecharge() {
        return timecharge;
    }

    public void setTimecharge(String timecharge) {
        this.timecharge = timecharge;
    }

    public String getExtrarate() {
        return extrarate;
    }

    public void setExtrarate(String extrarate) {
        this.extrarate = extrarate;
    }

    public String getFinalRate() {
        return finalRate;
    }

    public void setFinalRate(String finalRate) {
        this.finalRate = finalRate;
    }

    public String getGstAmt() {
        return gstAmt;
    }

    public void setGstAmt(String gstAmt) {
        this.gstAmt = gstAmt;
    }

    public String getEstimate() {
        return estimate;
    }

    public void setEstimate(String estimate) {
        this.estimate = estimate;
    }

    public String getCommAmt() {
        return commAmt;
    }

    public void setCommAmt(String commAmt) {
        this.commAmt = commAmt;
    }

    public String getMinute_rate() {
        return minute_rate;
    }

    public void setMinute_rate(String minute_rate) {
        this.minute_rate = minute_rate;
    }

    public String getTotal_return_charge_amt() {
        return total_return_charge_amt;
    }

    public void setTotal_return_charge_amt(String total_return_charge_amt) {
        this.total_return_charge_amt = total_return_charge_amt;
    }

    public String getDistance_exempted_charge() {
        return distance_exempted_charge;
    }

    public void setDistance_exempted_charge(String distance_exempted_charge) {
        this.distance_exempted_charge = distance_exempted_charge;
    }

    public String getDistance_exempted_KM() {
        return distance_exempted_KM;
    }

    public void setDistance_exempted_KM(String distance_exempted_KM) {
        this.distance_exempted_KM = distance_exempted_KM;
    }

    public String getOneway_return_total_Km() {
        return oneway_return_total_Km;
    }

    public void setOneway_return_total_Km(String oneway_return_total_Km) {
        this.oneway_return_total_Km = oneway_return_total_Km;
    }

    public String getAdditional_km() {
        return additional_km;
    }

    public void setAdditional_km(String additional_km) {
        this.additional_km = additional_km;
    }

    public String getExtrarimetime() {
        return extrarimetime;
    }

    public void setExtrarimetime(String extrarimetime) {
        this.extrarimetime = extrarimetime;
    }

    public String getTravel_time() {
        return travel_time;
    }

    public void setTravel_time(String travel_time) {
        this.travel_time = travel_time;
    }
}
