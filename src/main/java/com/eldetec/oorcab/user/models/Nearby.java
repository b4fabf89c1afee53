/*
 * Holds one nearby cab or cab-type option as Gson reads it from JSON and writes it back. Each
 * @SerializedName fixes the JSON key for its field, and the getters and setters only pass values
 * through, with no checks or derived values. Beyond fare, distance and time, it carries a nested
 * Driver, an EstimatedFareBreakup, two coordinate lists, offer data and vehicle details. A few
 * fields have no annotation, so Gson binds them under their own field names.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class Nearby {

    @SerializedName("desc")
    private String desc;

    /**
     * display_cab_type, cabType (key "cabType"), type (key "type") and cab_type_id are four
     * separate fields from four keys; setting one never updates the others.
     */
    @SerializedName("display_cab_type")
    private String display_cab_type;
    /**
     * Parsed into a single EstimatedFareBreakup, not a list, so that type's own fields decide
     * which keys inside "farebreakuplist" are read; the field stays null when the key is absent.
     */
    @SerializedName("farebreakuplist")
    private EstimatedFareBreakup farebreakuplist;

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

    /**
     * Kept as text: Gson stores a JSON number here as its literal, so 2.5 becomes "2.5", and
     * callers must parse it before doing any arithmetic.
     */
    @SerializedName("emptykm")
    private String emptykm;

    @SerializedName("emptykmcost")
    private String emptykmcost;

    public int getDriverId() {
        return driverId;
    }

    /**
     * Read from the key "did"; being an int, it reads 0 when the key is absent, and a fractional
     * value such as 12.5 makes Gson's parsing fail rather than round.
     */
    @SerializedName("did")
    private int driverId;

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public String getCabType() {
        return cabType;
    }

    public void setCabType(String cabType) {
        this.cabType = cabType;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @SerializedName("city")
    private String city;
    @SerializedName("cabType")
    private String cabType;

    public String getFinalFairRound() {
        return finalFairRound;
    }

    public void setFinalFairRound(String finalFairRound) {
        this.finalFairRound = finalFairRound;
    }

    /**
     * The rounded fare is kept as text, apart from the numeric cost; nothing in this class keeps
     * the two consistent.
     */
    @SerializedName("finalFairRound")
    private String finalFairRound;

    /**
     * A primitive double, so a missing "cost" key leaves 0.0, which cannot be told apart from a
     * real zero fare.
     */
    @SerializedName("cost")

    private double cost;
    /**
     * Duration and distance are held as text, like emptykm, so a numeric JSON value arrives as its
     * literal string.
     */
    @SerializedName("min")
    private String min;
    @SerializedName("km")
    private String km;
    @SerializedName("type")
    private String type;
    @SerializedName("icon")
    private String icon;
    /**
     * Nested object that Gson builds from the "driver" key; it is null when that key is absent or
     * null.
     */
    @SerializedName("driver")
    private Driver driver;
    /**
     * The keys are crossed over: this field, driverlocation, is filled from "coordinates", while
     * the field named coordinates below is filled from "driverloc". Keep the pairing in mind when
     * renaming fields or keys.
     */
    @SerializedName("coordinates")
    private ArrayList<Double> driverlocation;
    /**
     * Filled from "driverloc", so getCoordinates returns the "driverloc" list, not the
     * "coordinates" one.
     */
    @SerializedName("driverloc")
    private ArrayList<Double> coordinates;
    /**
     * regular, rental, rental_shedule and schedule are plain ints from their own keys. The class
     * gives their values no meaning, and each reads 0 when its key is absent.
     */
    @SerializedName("regular")
    private int regular;
    @SerializedName("rental")
    private int rental;
    @SerializedName("rental_shedule")
    private int rental_shedule;
    @SerializedName("schedule")
    private int schedule;
    @SerializedName("vehicle_category")
    private String vehicleCategory;
    @SerializedName("vehicle_image")
    private String vehicleImage;
    @SerializedName("group")
    private String group;

    @SerializedName("vehicle_model_year")
    private String vehicle_model_year;

    @SerializedName("name")
    private String name;

    @SerializedName("year")
    private String year;


    public String getMax_rating() {
        return max_rating;
    }

    public void setMax_rating(String max_rating) {
        this.max_rating = max_rating;
    }

    @SerializedName("max_rating")
    private String max_rating;

    /**
     * The city id is a String from "city_id", separate from the city field read from "city".
     */
    @SerializedName("city_id")
    private String city_id;

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCab_type_id() {
        return cab_type_id;
    }

    public void setCab_type_id(String cab_type_id) {
        this.cab_type_id = cab_type_id;
    }

    @SerializedName("cab_type_id")
    private String cab_type_id;


    @SerializedName("regno")
    private String regno;

    @SerializedName("full_name")
    private String full_name;

    public String getRegno() {
        return regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    @SerializedName("language_name")
    private String language_name;

    @SerializedName("minimum_rate")
    private String minimum_rate;

    public String getLanguage_name() {
        return language_name;
    }

    public void setLanguage_name(String language_name) {
        this.language_name = language_name;
    }

    public String getMinimum_rate() {
        return minimum_rate;
    }

    public void setMinimum_rate(String minimum_rate) {
        this.minimum_rate = minimum_rate;
    }

    @SerializedName("fuel_type")
    private String fuel_type;

    @SerializedName("vehicle_classification")
    private String vehicle_classification;
    @SerializedName("state_id")
    private String state_id;

    @SerializedName("plan_id")
    private String plan_id;

    @SerializedName("traveller_count")
    private String traveller_count;

    /**
     * cabautoCloseStatus, cabautoCloseDate and cabStatus have no annotation, so Gson binds them
     * under their field names as keys. The int reads 0 when absent, and the other two read null.
     */
    private int cabautoCloseStatus;

    /**
     * Parsed by whatever Date handling the Gson instance in use is set up with, since no adapter
     * is declared here.
     */
    private Date cabautoCloseDate;

    private String cabStatus;

    /**
     * The accessors are isUserOfferApplied and setUserOfferApplied, but Gson works on fields, so
     * renaming either accessor leaves the "isUserOfferApplied" key unchanged.
     */
    @SerializedName("isUserOfferApplied")
    private boolean isUserOfferApplied;
    /**
     * The offer amount is an int and the fare after the offer is a double. The class does not
     * derive one from the other: a cost of 150.0 with an offer of 20 does not yield 130 here. That
     * fare comes only from JSON or its setter.
     */
    @SerializedName("userOfferAmount")
    private int userOfferAmount;
    @SerializedName("userOfferId")
    private int userOfferId;
    @SerializedName("ride_fare_after_offer_apply")
    private double ride_fare_after_offer_apply;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    @SerializedName("gender")
    private String gender;

    public boolean isUserOfferApplied() {
        return isUserOfferApplied;
    }

    public void setUserOfferApplied(boolean userOfferApplied) {
        isUserOfferApplied = userOfferApplied;
    }

    public int getUserOfferAmount() {
        return userOfferAmount;
    }

    public void setUserOfferAmount(int userOfferAmount) {
        this.userOfferAmount = userOfferAmount;
    }

    public int getUserOfferId() {
        return userOfferId;
    }

    public void setUserOfferId(int userOfferId) {
        this.userOfferId = userOfferId;
    }

    public double getRide_fare_after_offer_apply() {
        return ride_fare_after_offer_apply;
    }

    public void setRide_fare_after_offer_apply(double ride_fare_after_offer_apply) {
        this.ride_fare_after_offer_apply = ride_fare_after_offer_apply;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDisplay_cab_type() {
        return display_cab_type;
    }

    public void setDisplay_cab_type(String display_cab_type) {
        this.display_cab_type = display_cab_type;
    }

    public EstimatedFareBreakup getFarebreakuplist() {
        return farebreakuplist;
    }

    public void setFarebreakuplist(EstimatedFareBreakup farebreakuplist) {
        this.farebreakuplist = farebreakuplist;
    }




    public String getVehicle_classification() {
        return vehicle_classification;
    }

    public void setVehicle_classification(String vehicle_classification) {
        this.vehicle_classification = vehicle_classification;
    }

    public String getFuel_type() {
        return fuel_type;
    }

    public void setFuel_type(String fuel_type) {
        this.fuel_type = fuel_type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Starts false and changes only through setSelected or a JSON "isSelected" key. Gson keeps
     * this initial value when the key is absent because the class has a no-argument constructor.
     */
    private boolean  isSelected = false;

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this object.
     * The list holds "driverloc" data.
     */
    public ArrayList<Double> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(ArrayList<Double> coordinates) {
        this.coordinates = coordinates;
    }

    /**
     * Returns the list read from the "coordinates" key, again without copying it.
     */
    public ArrayList<Double> getDriverlocation() {
        return driverlocation;
    }

    public void setDriverlocation(ArrayList<Double> driverlocation) {
        this.driverlocation = driverlocation;
    }

    public int getRegular() {
        return regular;
    }

    public void setRegular(int regular) {
        this.regular = regular;
    }

    public int getRental() {
        return rental;
    }

    public void setRental(int rental) {
        this.rental = rental;
    }

    public int getRental_shedule() {
        return rental_shedule;
    }

    public void setRental_shedule(int rental_shedule) {
        this.rental_shedule = rental_shedule;
    }

    public int getSchedule() {
        return schedule;
    }

    public void setSchedule(int schedule) {
        this.schedule = schedule;
    }

    public String getVehicleCategory() {
        return vehicleCategory;
    }

    public void setVehicleCategory(String vehicleCategory) {
        this.vehicleCategory = vehicleCategory;
    }

    public String getVehicleImage() {
        return vehicleImage;
    }

    public void setVehicleImage(String vehicleImage) {
        this.vehicleImage = vehicleImage;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getVehicle_model_year() {
        return vehicle_model_year;
    }

    public void setVehicle_model_year(String vehicle_model_year) {
        this.vehicle_model_year = vehicle_model_year;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getCabautoCloseStatus() {
        return cabautoCloseStatus;
    }

    public void setCabautoCloseStatus(int cabautoCloseStatus) {
        this.cabautoCloseStatus = cabautoCloseStatus;
    }

    public Date getCabautoCloseDate() {
        return cabautoCloseDate;
    }

    public void setCabautoCloseDate(Date cabautoCloseDate) {
        this.cabautoCloseDate = cabautoCloseDate;
    }

    public String getCabStatus() {
        return cabStatus;
    }

    public void setCabStatus(String cabStatus) {
        this.cabStatus = cabStatus;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getTraveller_count() {
        return traveller_count;
    }

    public void setTraveller_count(String traveller_count) {
        this.traveller_count = traveller_count;
    }

}
