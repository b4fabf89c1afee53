/*
 * Holds a start position as a LatLng; its event string is fixed at BEGIN_JOURNEY and has no
 * accessor.
 */
package com.eldetec.oorcab.user.models;

import com.google.android.gms.maps.model.LatLng;

public class BeginJourneyEvent {
    private String event = "BEGIN_JOURNEY";
    private LatLng beginLatLng;

    public LatLng getBeginLatLng() {
        return beginLatLng;
    }

    public void setBeginLatLng(LatLng beginLatLng) {
        this.beginLatLng = beginLatLng;
    }

}
