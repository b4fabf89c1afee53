/*
 * Wraps a list of Trip models, which only its one setter can assign.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.Trip;

import java.util.List;

public class TripIdSuccess {
    private List<Trip> tripList;

    public void setTripList(List<Trip> tripList) {
        this.tripList = tripList;
    }
}
