/*
 * Gson target for several differently shaped server responses about cabs. It has scalar fields for
 * type, time, cost, pending amount, name, icon and driver id. It also has many optional lists
 * keyed by cab class names, by the numeric strings "1" to "5", and by outstation, all-cab, model
 * and name keys. Only the keys present in a given response get filled; every other field stays
 * null. The class has only accessors, so callers pick the getter that matches the response they
 * requested.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CabType {

    @SerializedName("type")
    private String type;
    /**
     * Read from the min key and kept as a string; callers must parse it to do arithmetic.
     */
    @SerializedName("min")
    private String minute;
    /**
     * Cost arrives under the cost key and is kept as text, as is pendingAmt below.
     */
    @SerializedName("cost")
    private String amount;
    @SerializedName("pendingAmt")
    private String pendingAmt;

    /**
     * Gson key matching is case-sensitive: AUTO and SEDAN are upper case while mini and micro are
     * lower case, and each must match the JSON exactly.
     */
    @SerializedName("AUTO")
    private List<Nearby> auto;
    @SerializedName("mini")
    private List<Nearby> mini;
    @SerializedName("micro")
    private List<Nearby> micro;
    @SerializedName("SEDAN")
    private List<Nearby> sedan;

    /**
     * Filled from the name key, not from a key called cabname.
     */
    @SerializedName("name")
    private String cabname;
    /**
     * No annotation here, so Gson would use the field name nearbyList as the key; it is otherwise
     * filled through setNearbyList.
     */
    private List<Nearby> nearbyList;
    @SerializedName("icon")
    private String icon;

    @SerializedName("driverid")
    private String driverid;

    /**
     * Key "3" maps to a list of Nearby, while keys "1", "2", "4" and "5" map to lists of Cab, so
     * the element type depends on the key.
     */
    @SerializedName("3")
    private List<Nearby> three;
    @SerializedName("4")
    private List<Cab> four;
    @SerializedName("1")
    private List<Cab> one;
    @SerializedName("2")
    private List<Cab> two;
    @SerializedName("5")
    private List<Cab> five;
    /**
     * Separate from the type field above: the JSON keys cabType and type fill two different
     * strings.
     */
    @SerializedName("cabType")
    private String cabType;

    @SerializedName("outstation_cabs")
    private List<Nearby> outstation_cabs;

    @SerializedName("all_cabs")
    private List<Nearby> all_cabs;

    @SerializedName("vehicle_model")
    private List<Nearby> vehicle_model;

    /**
     * The key string is vechile_name exactly as written; changing its spelling would stop this
     * list from being filled.
     */
    @SerializedName("vechile_name")
    private List<Nearby> vechile_name;

    public List<Nearby> getNearbyList() {
        return nearbyList;
    }

    public void setNearbyList(List<Nearby> nearbyList) {
        this.nearbyList = nearbyList;
    }

    public String getCabname() {
        return cabname;
    }

    public void setCabname(String cabname) {
        this.cabname = cabname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDriverid() {
        return driverid;
    }

    public void setDriverid(String driverid) {
        this.driverid = driverid;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCabType() {
        return cabType;
    }

    public void setCabType(String cabType) {
        this.cabType = cabType;
    }

    public List<Cab> getFive() {
        return five;
    }

    public void setFive(List<Cab> five) {
        this.five = five;
    }

    public List<Nearby> getMicro() {
        return micro;
    }

    public void setMicro(List<Nearby> micro) {
        this.micro = micro;
    }

    public List<Nearby> getAuto() {
        return auto;
    }

    public void setAuto(List<Nearby> auto) {
        this.auto = auto;
    }

    public List<Nearby> getMini() {
        return mini;
    }

    public void setMini(List<Nearby> mini) {
        this.mini = mini;
    }

    public String getPendingAmt() {
        return pendingAmt;
    }

    public void setPendingAmt(String pendingAmt) {
        this.pendingAmt = pendingAmt;
    }

    public List<Cab> getOne() {
        return one;
    }

    public void setOne(List<Cab> one) {
        this.one = one;
    }

    public List<Cab> getTwo() {
        return two;
    }

    public void setTwo(List<Cab> two) {
        this.two = two;
    }

    public List<Nearby> getThree() {
        return three;
    }

    public void setThree(List<Nearby> three) {
        this.three = three;
    }

    public List<Cab> getFour() {
        return four;
    }

    public void setFour(List<Cab> four) {
        this.four = four;
    }

    public List<Nearby> getOutstation_cabs() {
        return outstation_cabs;
    }

    public void setOutstation_cabs(List<Nearby> outstation_cabs) {
        this.outstation_cabs = outstation_cabs;
    }

    public List<Nearby> getAll_cabs() {
        return all_cabs;
    }

    public void setAll_cabs(List<Nearby> all_cabs) {
        this.all_cabs = all_cabs;
    }

    public List<Nearby> getVehicle_model() {
        return vehicle_model;
    }

    public void setVehicle_model(List<Nearby> vehicle_model) {
        this.vehicle_model = vehicle_model;
    }

    public List<Nearby> getVechile_name() {
        return vechile_name;
    }

    public void setVechile_name(List<Nearby> vechile_name) {
        this.vechile_name = vechile_name;
    }

    public List<Nearby> getSedan() {
        return sedan;
    }

    public void setSedan(List<Nearby> sedan) {
        this.sedan = sedan;
    }
}
