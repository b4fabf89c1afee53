package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

public class FuelType {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    private boolean isSelected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
