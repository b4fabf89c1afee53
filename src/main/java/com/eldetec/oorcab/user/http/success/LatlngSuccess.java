/*
 * Collects details about a place: city and state names with their ids and codes, a fence string,
 * special-area details for the city and the state, location checks, ride type lists and flags.
 * Every field is private with a getter and setter. Nothing here computes, checks or links values,
 * so each field keeps its Java default until its setter runs.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.CitySplArea;
import com.eldetec.oorcab.user.models.LocationCheck;
import com.eldetec.oorcab.user.models.RideType;

import java.util.List;

public class LatlngSuccess {

    private String cityid;

    /**
     * citySplArea and state_special_area share the CitySplArea type, one for the city and one for
     * the state, and each is null until set.
     */
    private CitySplArea citySplArea;

    private String code;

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

    private String state_code;

    public String getFence() {
        return fence;
    }

    public void setFence(String fence) {
        this.fence = fence;
    }

    private String fence;

    public List<LocationCheck> getLocationChecks() {
        return locationChecks;
    }

    public void setLocationChecks(List<LocationCheck> locationChecks) {
        this.locationChecks = locationChecks;
    }

    /**
     * Null until setLocationChecks runs; the list is stored as given, not copied.
     */
    private List<LocationCheck> locationChecks;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    private String city;

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Primitive boolean, so an unset status reads as false rather than null.
     */
    private boolean status;


    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    private String state;

    public String getStateid() {
        return stateid;
    }

    public void setStateid(String stateid) {
        this.stateid = stateid;
    }

    public CitySplArea getState_special_area() {
        return state_special_area;
    }

    public void setState_special_area(CitySplArea state_special_area) {
        this.state_special_area = state_special_area;
    }

    private String stateid;

    private CitySplArea state_special_area;

    /**
     * Returns an int, not a boolean; it reads 0 when never set.
     */
    public int isRidetype_outstation_status() {
        return ridetype_outstation_status;
    }

    public void setRidetype_outstation_status(int ridetype_outstation_status) {
        this.ridetype_outstation_status = ridetype_outstation_status;
    }

    private int ridetype_outstation_status;




    public List<RideType> getRide_type_status() {
        return ride_type_status;
    }

    public void setRide_type_status(List<RideType> ride_type_status) {
        this.ride_type_status = ride_type_status;
    }

    /**
     * ride_type_status and ride_type_schedule_status are separate RideType lists, both null until
     * their setters run.
     */
    private List<RideType> ride_type_status;


    public List<RideType> getRide_type_schedule_status() {
        return ride_type_schedule_status;
    }

    public void setRide_type_schedule_status(List<RideType> ride_type_schedule_status) {
        this.ride_type_schedule_status = ride_type_schedule_status;
    }

    private List<RideType> ride_type_schedule_status;



    public boolean isUpcoming_trip() {
        return upcoming_trip;
    }

    public void setUpcoming_trip(boolean upcoming_trip) {
        this.upcoming_trip = upcoming_trip;
    }

    /**
     * Primitive boolean, so it defaults to false when never set.
     */
    private boolean upcoming_trip;
}
