/*
 * Carries a single trips string, fixed at construction and read through getTrips.
 */
package com.eldetec.oorcab.user.http.success;

public class ScheduleCancelSuccess {
    private String trips;

    public ScheduleCancelSuccess(String trips) {
        this.trips = trips;
    }

    public String getTrips() {
        return trips;
    }
}
