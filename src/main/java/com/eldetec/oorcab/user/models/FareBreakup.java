/*
 * Holds a fare breakup decoded by Gson, which binds each JSON key to the field with the matching
 * @SerializedName value. It shares most keys with EstimatedFareBreakup but types several as
 * numbers: Km, additional_km, minimumkm and cancel_amount are doubles, and total_return_charge_amt
 * and distance_exempted_KM are ints. It also adds hourly, per-km time and pre-offer cost keys. The
 * numeric types change how a payload must look: a numeric field reads 0 when its key is missing,
 * and a value that cannot be converted to the declared type makes the whole parse fail instead of
 * yielding a string. Unlike the estimate class, km_rate and cancel_amount have accessors here.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

public class FareBreakup {

    /**
     * Declared double here and String in EstimatedFareBreakup, so a value such as 12.4 is returned
     * as a number by getKm and reads 0.0 when the key is absent.
     */
    @SerializedName("Km")
    private double Km;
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
     * A quoted number such as "25" still decodes into this double, but a non-numeric string makes
     * the parse fail.
     */
    @SerializedName("cancel_amount")
    private double cancelAmount;
    /**
     * Declared int, so a whole number such as 150 decodes, while a fractional value such as 150.5
     * under this key cannot be stored in an int and makes Gson reject the document.
     */
    @SerializedName("total_return_charge_amt")
    private int total_return_charge_amt;
    @SerializedName("distance_exempted_charge")
    private String distance_exempted_charge;
    /**
     * Same int rule as total_return_charge_amt: whole numbers only, and 0 when the key is missing.
     */
    @SerializedName("distance_exempted_KM")
    private int distance_exempted_KM;
    @SerializedName("oneway_return_total_Km")
    private String oneway_return_total_Km;
    /**
     * Decodes to a double, so 3.5 is kept as 3.5; an absent key reads as 0.0, which callers cannot
     * tell apart from a real zero.
     */
    @SerializedName("additional_km")
    private double additional_km;
    @SerializedName("base_fare")
    private String base_fare;
    @SerializedName("minimumkm")
    private double minimumkm;
    @SerializedName("emptykm")
    private String emptykm;
    @SerializedName("emptykmcost")
    private String emptykmcost;
    /**
     * Defaults to false when the key is absent, so a missing flag reads as false.
     */
    @SerializedName("hide_pickup_km")
    private boolean hide_pickup_km;
    @SerializedName("offerValue")
    private String offerValue;
    /**
     * The field keeps the "is" prefix of its key while the accessors drop it; Gson binds by field,
     * so accessor names do not affect decoding.
     */
    @SerializedName("isUserOfferApplied")
    private boolean isUserOfferApplied;
    @SerializedName("nightFareRate")
    private String nightFareRate;
    @SerializedName("isNightFare")
    private boolean isNightFare;
    @SerializedName("ride_fare_after_offer_apply")
    private String rideFareAfterOfferApply;
    @SerializedName("ridefare")
    private String rideFare;
    /**
     * per_hour_rate and minuts_per_km have no counterpart in EstimatedFareBreakup and stay text
     * here, so callers parse them before any arithmetic.
     */
    @SerializedName("per_hour_rate")
    private String per_hour_rate;
    @SerializedName("minuts_per_km")
    private String minuts_per_km;
   /**
    * Holds the cost before any offer as text; compared with rideFareAfterOfferApply after parsing
    * both, it gives the amount the offer removed.
    */
   @SerializedName("final_cost_before_offer_apply")
    private String finalCostBeforeOfferApply;

    public String getFinalCostBeforeOfferApply() {
        return finalCostBeforeOfferApply;
    }

    public void setFinalCostBeforeOfferApply(String finalCostBeforeOfferApply) {
        this.finalCostBeforeOfferApply = finalCostBeforeOfferApply;
    }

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

    /**
     * Returns a double, whereas the estimate class returns the same key as a String; code moved
     * between the two classes needs its types adjusted.
     */
    public double getMinimumkm() {
        return minimumkm;
    }

    public void setMinimumkm(double minimumkm) {
        this.minimumkm = minimumkm;
    }

    public double getAdditional_km() {
        return additional_km;
    }

    public void setAdditional_km(double additional_km) {
        this.additional_km = additional_km;
    }

    public double getKm() {
        return Km;
    }

    public void setKm(double km) {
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

    public String getMinuts_per_km() {
        return minuts_per_km;
    }

    public void setMinuts_per_km(String minuts_per_km) {
        this.minuts_per_km = minuts_per_km;
    }

    public String getPer_hour_rate() {
        return per_hour_rate;
    }

    public void setPer_hour_rate(String per_hour_rate) {
        this.per_hour_rate = per_hour_rate;
    }

    public void setMinute_rate(String minute_rate) {
        this.minute_rate = minute_rate;
    }

    public String getKm_rate() {
        return km_rate;
    }

    public void setKm_rate(String km_rate) {
        this.km_rate = km_rate;
    }

    /**
     * Returns 0.0 both when the payload sends zero and when it omits cancel_amount.
     */
    public double getCancelAmount() {
        return cancelAmount;
    }

    public void setCancelAmount(double cancelAmount) {
        this.cancelAmount = cancelAmount;
    }

    /**
     * Returns 0 when the key is missing, and a payload with a fractional value never reaches this
     * getter because parsing fails first.
     */
    public int getTotal_return_charge_amt() {
        return total_return_charge_amt;
    }

    public void setTotal_return_charge_amt(int total_return_charge_amt) {
        this.total_return_charge_amt = total_return_charge_amt;
    }

    public String getDistance_exempted_charge() {
        return distance_exempted_charge;
    }

    public void setDistance_exempted_charge(String distance_exempted_charge) {
        this.distance_exempted_charge = distance_exempted_charge;
    }

    /**
     * Returns the int decoded from distance_exempted_KM, 0 when the key is missing.
     */
    public int getDistance_exempted_KM() {
        return distance_exempted_KM;
    }

    public void setDistance_exempted_KM(int distance_exempted_KM) {
        this.distance_exempted_KM = distance_exempted_KM;
    }

    public String getOneway_return_total_Km() {
        return oneway_return_total_Km;
    }

    public void setOneway_return_total_Km(String oneway_return_total_Km) {
        this.oneway_return_total_Km = oneway_return_total_Km;
    }

}
