/*
 * Holds the nearby vehicles for each category, each read by Gson from its own key into a List of
 * Nearby. A list whose key is absent stays null rather than empty, so callers must check before
 * iterating.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The key "cabList" is read back by name from the cached JSON, so keep it.
 */
public class NearByCabs {

    /**
     * The field name differs from its key, and Gson uses the annotation, so renaming this field
     * leaves the JSON key unchanged.
     */
    @SerializedName("cabList")
    private List<Nearby> cabListlist;

    @SerializedName("autoList")
    private List<Nearby> autolist;

    @SerializedName("microList")
    private List<Nearby> microlist;

    @SerializedName("primeList")
    private List<Nearby> primelist;

    @SerializedName("sedanList")
    private List<Nearby> sedanlist;

    @SerializedName("bikeList")
    private List<Nearby> bikelist;

    /**
     * bikeTestList is a key separate from bikeList and fills its own list.
     */
    @SerializedName("bikeTestList")
    private List<Nearby> bikeTestList;

    @SerializedName("miniList")
    private List<Nearby> miniList;

    public List<Nearby> getCabListlist() {
        return cabListlist;
    }

    public List<Nearby> getAutolist() {
        return autolist;
    }

    public List<Nearby> getMicrolist() {
        return microlist;
    }

    public List<Nearby> getPrimelist() {
        return primelist;
    }

    public List<Nearby> getSedanlist() {
        return sedanlist;
    }

    public List<Nearby> getBikelist() {
        return bikelist;
    }

    public List<Nearby> getBikeTestList() {
        return bikeTestList;
    }

    public List<Nearby> getMiniList() {
        return miniList;
    }
}
