/*
 * Maps the reply to a location lookup. It holds the city and state names and IDs, a fence string,
 * location checks, city and state special areas, and ride-type availability lists, next to the
 * inherited status. Each field has a getter and a setter, so code running after parsing can change
 * any part. Object and list fields are null when their key is absent, while the int and the
 * boolean fall back to 0 and false.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.CitySplArea;
import com.eldetec.oorcab.user.models.LocationCheck;
import com.eldetec.oorcab.user.models.RideType;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LatlngResponse extends OneCabApiResponse {

    @SerializedName("city")
    private String city;

    /**
     * cityid and stateid arrive as text, like the names, so matching them against numbers requires
     * parsing them first.
     */
    @SerializedName("cityid")
    private String cityid;

    @SerializedName("code")
    private String code;

    @SerializedName("state")
    private String state;

    /**
     * state_code is a key of its own, separate from both state and code.
     */
    @SerializedName("state_code")
    private String state_code;

    @SerializedName("stateid")
    private String stateid;

    @SerializedName("fence")
    private String fence;

    @SerializedName("locs")
    private List<LocationCheck> locationChecks;

    /**
     * The city and state special areas share the CitySplArea type but come from different keys,
     * city_special_area and state_special_area, and either one may be null on its own.
     */
    @SerializedName("city_special_area")
    private CitySplArea citySplArea;

    @SerializedName("state_special_area")
    private CitySplArea stateSplArea;

    /**
     * This is an int, so a missing key reads as 0, the same as a 0 sent by the server.
     */
    @SerializedName("ridetype_outstation_status")
    private int ridetype_outstation_status;

    /**
     * There are two RideType lists, one from ride_type_status and one from
     * ride_type_schedule_status. Each is null, not empty, when its key is missing.
     */
    @SerializedName("ride_type_status")
    private List<RideType> ride_type_status;

    @SerializedName("ride_type_schedule_status")
    private List<RideType> ride_type_schedule_status;

    /**
     * This reads false both when the server sends false and when it leaves the key out.
     */
    @SerializedName("upcoming_trip")
    private boolean upcoming_trip;

    public CitySplArea getCitySplArea() {
        return citySplArea;
    }

    public void setCitySplArea(CitySplArea citySplArea) {
        this.citySplArea = citySplArea;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getState_code() {
        return state_code;
    }

    public void setState_code(String state_code) {
        this.state_code = state_code;
    }

    public String getFence() {
        return fence;
    }

    public void setFence(String fence) {
        this.fence = fence;
    }

    public List<LocationCheck> getLocationChecks() {
        return locationChecks;
    }

    public void setLocationChecks(List<LocationCheck> locationChecks) {
        this.locationChecks = locationChecks;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateid() {
        return stateid;
    }

    public void setStateid(String stateid) {
        this.stateid = stateid;
    }

    public CitySplArea getStateSplArea() {
        return stateSplArea;
    }

    public void setStateSplArea(CitySplArea stateSplArea) {
        this.stateSplArea = stateSplArea;
    }

    public int getRidetype_outstation_status() {
        return ridetype_outstation_status;
    }

    public void setRidetype_outstation_status(int ridetype_outstation_status) {
        this.ridetype_outstation_status = ridetype_outstation_status;
    }

    public List<RideType> getRide_type_status() {
        return ride_type_status;
    }

    public void setRide_type_status(List<RideType> ride_type_status) {
        this.ride_type_status = ride_type_status;
    }

    public List<RideType> getRide_type_schedule_status() {
        return ride_type_schedule_status;
    }

    public void setRide_type_schedule_status(List<RideType> ride_type_schedule_status) {
        this.ride_type_schedule_status = ride_type_schedule_status;
    }

    public boolean isUpcoming_trip() {
        return upcoming_trip;
    }

    public void setUpcoming_trip(boolean upcoming_trip) {
        this.upcoming_trip = upcoming_trip;
    }
}
