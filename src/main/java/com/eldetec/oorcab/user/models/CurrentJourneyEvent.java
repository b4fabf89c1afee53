/*
 * Carries a current position as a LatLng; its event string is also fixed at BEGIN_JOURNEY and has
 * no accessor.
 */
package com.eldetec.oorcab.user.models;

import com.google.android.gms.maps.model.LatLng;

public class CurrentJourneyEvent {
    private String event = "BEGIN_JOURNEY";
    private LatLng currentLatLng;


    public LatLng getCurrentLatLng() {
        return currentLatLng;
    }

    public void setCurrentLatLng(LatLng currentLatLng) {
        this.currentLatLng = currentLatLng;
    }
}
