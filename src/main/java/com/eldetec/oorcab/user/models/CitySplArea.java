package com.eldetec.oorcab.user.models;

/**
 * The special area (an airport counter) of a service area; status is true when the position
 * looked up lies inside it.
 */
public class CitySplArea {

    private String spl_area_id;

    private String special_area_code;

    private String name;

    private boolean status;

    public String getSpl_area_id() {
        return spl_area_id;
    }

    public String getSpecial_area_code() {
        return special_area_code;
    }

    public String getName() {
        return name;
    }

    public boolean isStatus() {
        return status;
    }
}
