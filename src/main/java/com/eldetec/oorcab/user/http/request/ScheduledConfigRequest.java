/*
 * Holds the filters for a scheduled-config request, each a String that Gson sends under its
 * snake_case key. By default Gson leaves out any field left null.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class ScheduledConfigRequest {

    /**
     * The IDs are Strings, so a city id of 12 is written as the JSON string "12" rather than a
     * number.
     */
    @SerializedName("city_id")
    private String city_id;

    @SerializedName("cab_type_id")
    private String cab_type_id;

    @SerializedName("plan_id")
    private String plan_id;

    @SerializedName("type_filter")
    private String type_filter;

    @SerializedName("state_id")
    private String state_id;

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

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getType_filter() {
        return type_filter;
    }

    public void setType_filter(String type_filter) {
        this.type_filter = type_filter;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }
}
