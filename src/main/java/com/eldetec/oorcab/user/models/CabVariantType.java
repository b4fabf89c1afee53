/*
 * Gson-mapped cab variant (id, cab type, variant name and year model) with an extra selection flag
 * for the client.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

public class CabVariantType {

    @SerializedName("id")
    private int id;

    @SerializedName("cab_type")
    private String cab_type;

    @SerializedName("variant_name")
    private String variant_name;

    @SerializedName("year_model")
    private String year_model;

    /**
     * No annotation; each new instance starts unselected, and the flag is changed only through
     * setSelected.
     */
    private boolean isSelected = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCab_type() {
        return cab_type;
    }

    public void setCab_type(String cab_type) {
        this.cab_type = cab_type;
    }

    public String getVariant_name() {
        return variant_name;
    }

    public void setVariant_name(String variant_name) {
        this.variant_name = variant_name;
    }

    public String getYear_model() {
        return year_model;
    }

    public void setYear_model(String year_model) {
        this.year_model = year_model;
    }

    /**
     * The getter is named isSelected, matching the field, while the setter is setSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
