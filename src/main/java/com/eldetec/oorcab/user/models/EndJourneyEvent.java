/*
 * Carries the location where a journey ends, tagged by a public event string that is fixed at
 * "END_JOURNEY"; the location stays null until it is set.
 */
package com.eldetec.oorcab.user.models;

import com.google.android.gms.maps.model.LatLng;

public class EndJourneyEvent {

    public String event = "END_JOURNEY";
    private LatLng endJourneyLatLng;

    public LatLng getEndJourneyLatLng() {
        return endJourneyLatLng;
    }

    public void setEndJourneyLatLng(LatLng endJourneyLatLng) {
        this.endJourneyLatLng = endJourneyLatLng;
    }

}
