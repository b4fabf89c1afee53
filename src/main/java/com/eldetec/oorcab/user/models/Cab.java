/*
 * Gson-mapped cab entry: a type name, an icon string and four int values read from the regular,
 * rental, rental_shedule and schedule keys.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

public class Cab {

    @SerializedName("type")
    private String type;

    @SerializedName("icon")
    private String icon;

    /**
     * The int fields stay 0 when their key is absent from the JSON.
     */
    @SerializedName("regular")
    private int regular;

    @SerializedName("rental")
    private int rental;

    /**
     * Gson matches the JSON key through this annotation, so the field may be renamed, but the key
     * string must stay rental_shedule exactly.
     */
    @SerializedName("rental_shedule")
    private int rental_shedule;

    @SerializedName("schedule")
    private int schedule;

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

    public int getRentalSchedule() {
        return rental_shedule;
    }

    public void setRentalSchedule(int rental_shedule) {
        this.rental_shedule = rental_shedule;
    }

    public int getSchedule() {
        return schedule;
    }

    public void setSchedule(int schedule) {
        this.schedule = schedule;
    }

}
