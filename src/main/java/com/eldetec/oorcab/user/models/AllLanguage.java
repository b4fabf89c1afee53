/*
 * A language entry that Gson reads from the id and language_name keys, plus a selection flag that
 * is kept only on the device.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

public class AllLanguage {

    @SerializedName("id")
    private String id;

    @SerializedName("language_name")
    private String language_name;

    /**
     * This field has no SerializedName, so Gson maps it under its field name isSelected; it stays
     * false until setSelected changes it.
     */
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLanguage_name() {
        return language_name;
    }

    public void setLanguage_name(String language_name) {
        this.language_name = language_name;
    }

    public boolean getSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
