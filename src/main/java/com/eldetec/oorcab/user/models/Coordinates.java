/*
 * Holds the raw Gson JsonArray read from the capitalised Coordinates key, left unparsed for
 * callers to walk.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

public class Coordinates {

    @SerializedName("Coordinates")
    private JsonArray coordinates;

    public JsonArray getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(JsonArray coordinates) {
        this.coordinates = coordinates;
    }
}
