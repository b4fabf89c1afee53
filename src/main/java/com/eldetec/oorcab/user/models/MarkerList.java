/*
 * Pairs a map position and a map Marker with a driver id and three text attributes for that
 * driver. The setters only store their arguments, so latLng and the Marker's own position are
 * independent values: changing one does not move the other. An unset driverId reads as 0, and the
 * unset object fields read as null.
 */
package com.eldetec.oorcab.user.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class MarkerList {

    private LatLng latLng;
    private Marker marker;
    private int driverId;
    private String vehicle_classification;
    private String gender;
    private String fuel_type;

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public String getVehicle_classification() {
        return vehicle_classification;
    }

    public void setVehicle_classification(String vehicle_classification) {
        this.vehicle_classification = vehicle_classification;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getFuel_type() {
        return fuel_type;
    }

    public void setFuel_type(String fuel_type) {
        this.fuel_type = fuel_type;
    }
}
