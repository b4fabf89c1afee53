/*
 * Gson-mapped query for cabs near a point. It carries city and state codes, a mode, a special-area
 * code, a filter type and the source position as a list of doubles. Several Java names differ from
 * their JSON keys.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CabRequest {


    /**
     * The field citycode is written under "city", while the state goes under "state".
     */
    @SerializedName("city")
    private String citycode;

    @SerializedName("state")
    private String state;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    @SerializedName("mode")
    private String mode;

    public String getSplAreaCode() {
        return splAreaCode;
    }

    public void setSplAreaCode(String splAreaCode) {
        this.splAreaCode = splAreaCode;
    }

    /**
     * splAreaCode is written as "special_area". When null it is omitted under Gson defaults.
     */
    @SerializedName("special_area")
    private String splAreaCode;

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    /**
     * Written as a JSON number array in list order. Which index holds which coordinate is left to
     * the caller.
     */
    @SerializedName("source")
    private List<Double> source;

    public List<Double> getSource() {
        return source;
    }

    public void setSource(List<Double> source) {
        this.source = source;
    }


    @SerializedName("type_of_filter")
    private String type_of_filter;


    public String getType_of_filter() {
        return type_of_filter;
    }

    public void setType_of_filter(String type_of_filter) {
        this.type_of_filter = type_of_filter;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
