/*
 * Pairs a map LatLng with an Android Address. Both are fixed at construction and exposed only
 * through getters, so a consumer receives the coordinates and the address together.
 */
package com.eldetec.oorcab.user.http.success;

import android.location.Address;

import com.google.android.gms.maps.model.LatLng;

public class PlaceAddressSuccess {
    private LatLng latLng;
    private Address address;

    public PlaceAddressSuccess(LatLng latLng, Address address) {
        this.latLng = latLng;
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
