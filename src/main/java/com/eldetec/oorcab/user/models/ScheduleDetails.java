/*
 * Holds one scheduled ride's record as public String fields, each with a getter and setter that
 * only return or assign it. Locations, distance, time, pricing, tax, offer, night fare and empty
 * km values are all kept as text. Any arithmetic or comparison therefore happens in callers after
 * parsing. The class has no serialization annotations, unlike the annotated models beside it, so a
 * reflection-based mapper sees the field names exactly as spelled, including Req_time and the
 * shedule_ prefix.
 */
package com.eldetec.oorcab.user.models;

/**
 * Fields are public as well as wrapped by accessors, so code can change them directly and skip the
 * setters. The setters do nothing but assign, so both paths behave the same.
 */
public class ScheduleDetails {
    /**
     * Identifiers are Strings too, so comparing two records' ids needs equals rather than ==.
     */
    public String id;
    public String userid;
    public String source;
    public String dest;
    public String km;
    /**
     * km and min hold distance and duration as text, so a value such as "12.5" must be parsed by
     * the caller, which must also handle null or non-numeric input.
     */
    public String min;
    public String city;
    /**
     * Two fields share one declaration, and each still has its own getter and setter below.
     */
    public String special_area_code,spl_area_id;
    public String cab_type;
    /**
     * Coordinates are Strings rather than numbers, so a caller must parse them and decide how to
     * treat null, empty or malformed text before use.
     */
    public String source_lat;
    public String source_long;
    public String dest_lat;
    public String dest_long;
    public String schedule_cost;
    /**
     * Capitalised unlike every other field, and the setter below relies on this case difference
     * from its parameter.
     */
    public String Req_time;
    /**
     * The accessor names keep the shedule spelling, so searching for "schedule" will not find
     * these two.
     */
    public String shedule_start_before,shedule_try_limit;
    public String trip_route;
    public String status;
    public String time_rate;
    public String per_time;
    /**
     * Rates and minKm are text with no conversion or default here, so an unset rate stays null
     * rather than 0.
     */
    public String km_rate;
    public String first_km_rate;
    public String minKm;
    public String commi;
    /**
     * The three tax values are independent Strings, and nothing here keeps them consistent with
     * each other.
     */
    public String gst;
    public String driver_gst;
    public String oor_gst;
    public String offer_estimate_cost;
    public String offer_amount;
    /**
     * Flags such as is_offer, is_night_fare and is_empty_km_claim are Strings, not booleans.
     * Whoever fills them fixes their true and false spellings, not this class.
     */
    public String is_offer;
    public String is_night_fare;
    public String night_fare_cost;
    public String offer_value;
    public String offer_id;
    public String emptykm;
    public String emptykmcost;
    public String is_empty_km_claim;
    public String ride_night_fare_mins;
    public String schedule_config_id;
    public String created_at;
    public String updated_at;
    /**
     * Night fare start and end times are separate Strings, and no time format is enforced here.
     */
    public String night_fare_end_time;
    public String night_fare_start_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDest() {
        return dest;
    }

    public void setDest(String dest) {
        this.dest = dest;
    }

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSpecial_area_code() {
        return special_area_code;
    }

    public void setSpecial_area_code(String special_area_code) {
        this.special_area_code = special_area_code;
    }

    public String getSpl_area_id() {
        return spl_area_id;
    }

    public void setSpl_area_id(String spl_area_id) {
        this.spl_area_id = spl_area_id;
    }

    public String getCab_type() {
        return cab_type;
    }

    public void setCab_type(String cab_type) {
        this.cab_type = cab_type;
    }

    public String getSource_lat() {
        return source_lat;
    }

    public void setSource_lat(String source_lat) {
        this.source_lat = source_lat;
    }

    public String getSource_long() {
        return source_long;
    }

    public void setSource_long(String source_long) {
        this.source_long = source_long;
    }

    public String getDest_lat() {
        return dest_lat;
    }

    public void setDest_lat(String dest_lat) {
        this.dest_lat = dest_lat;
    }

    public String getDest_long() {
        return dest_long;
    }

    public void setDest_long(String dest_long) {
        this.dest_long = dest_long;
    }

    public String getSchedule_cost() {
        return schedule_cost;
    }

    public void setSchedule_cost(String schedule_cost) {
        this.schedule_cost = schedule_cost;
    }

    public String getReq_time() {
        return Req_time;
    }

    /**
     * The parameter differs from the field only in case, so the bare name Req_time refers to the
     * field. Renaming the parameter to Req_time would make this line assign the parameter to
     * itself and leave the field unchanged.
     */
    public void setReq_time(String req_time) {
        Req_time = req_time;
    }

    public String getShedule_start_before() {
        return shedule_start_before;
    }

    public void setShedule_start_before(String shedule_start_before) {
        this.shedule_start_before = shedule_start_before;
    }

    public String getShedule_try_limit() {
        return shedule_try_limit;
    }

    public void setShedule_try_limit(String shedule_try_limit) {
        this.shedule_try_limit = shedule_try_limit;
    }

    public String getTrip_route() {
        return trip_route;
    }

    public void setTrip_route(String trip_route) {
        this.trip_route = trip_route;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime_rate() {
        return time_rate;
    }

    public void setTime_rate(String time_rate) {
        this.time_rate = time_rate;
    }

    public String getPer_time() {
        return per_time;
    }

    public void setPer_time(String per_time) {
        this.per_time = per_time;
    }

    public String getKm_rate() {
        return km_rate;
    }

    public void setKm_rate(String km_rate) {
        this.km_rate = km_rate;
    }

    public String getFirst_km_rate() {
        return first_km_rate;
    }

    public void setFirst_km_rate(String first_km_rate) {
        this.first_km_rate = first_km_rate;
    }

    public String getMinKm() {
        return minKm;
    }

    public void setMinKm(String minKm) {
        this.minKm = minKm;
    }

    public String getCommi() {
        return commi;
    }

    public void setCommi(String commi) {
        this.commi = commi;
    }

    public String getGst() {
        return gst;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public String getDriver_gst() {
        return driver_gst;
    }

    public void setDriver_gst(String driver_gst) {
        this.driver_gst = driver_gst;
    }

    public String getOor_gst() {
        return oor_gst;
    }

    public void setOor_gst(String oor_gst) {
        this.oor_gst = oor_gst;
    }

    public String getOffer_estimate_cost() {
        return offer_estimate_cost;
    }

    public void setOffer_estimate_cost(String offer_estimate_cost) {
        this.offer_estimate_cost = offer_estimate_cost;
    }

    public String getOffer_amount() {
        return offer_amount;
    }

    public void setOffer_amount(String offer_amount) {
        this.offer_amount = offer_amount;
    }

    public String getIs_offer() {
        return is_offer;
    }

    public void setIs_offer(String is_offer) {
        this.is_offer = is_offer;
    }

    public String getIs_night_fare() {
        return is_night_fare;
    }

    public void setIs_night_fare(String is_night_fare) {
        this.is_night_fare = is_night_fare;
    }

    public String getNight_fare_cost() {
        return night_fare_cost;
    }

    public void setNight_fare_cost(String night_fare_cost) {
        this.night_fare_cost = night_fare_cost;
    }

    public String getOffer_value() {
        return offer_value;
    }

    public void setOffer_value(String offer_value) {
        this.offer_value = offer_value;
    }

    public String getOffer_id() {
        return offer_id;
    }

    public void setOffer_id(String offer_id) {
        this.offer_id = offer_id;
    }

    public String getEmptykmcost() {
        return emptykmcost;
    }

    public void setEmptykmcost(String emptykmcost) {
        this.emptykmcost = emptykmcost;
    }

    public String getEmptykm() {
        return emptykm;
    }

    public void setEmptykm(String emptykm) {
        this.emptykm = emptykm;
    }

    public String getIs_empty_km_claim() {
        return is_empty_km_claim;
    }

    public void setIs_empty_km_claim(String is_empty_km_claim) {
        this.is_empty_km_claim = is_empty_km_claim;
    }

    public String getRide_night_fare_mins() {
        return ride_night_fare_mins;
    }

    public void setRide_night_fare_mins(String ride_night_fare_mins) {
        this.ride_night_fare_mins = ride_night_fare_mins;
    }

    public String getNight_fare_end_time() {
        return night_fare_end_time;
    }

    public void setNight_fare_end_time(String night_fare_end_time) {
        this.night_fare_end_time = night_fare_end_time;
    }

    public String getNight_fare_start_time() {
        return night_fare_start_time;
    }

    public void setNight_fare_start_time(String night_fare_start_time) {
        this.night_fare_start_time = night_fare_start_time;
    }

    public String getSchedule_config_id() {
        return schedule_config_id;
    }

    public void setSchedule_config_id(String schedule_config_id) {
        this.schedule_config_id = schedule_config_id;
    }

    /**
     * created_at and updated_at are kept as given text, and nothing in this class sets or
     * refreshes them.
     */
    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
