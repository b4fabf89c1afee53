/*
 * Holds one trips string set by the constructor, which getTrips returns.
 */
package com.eldetec.oorcab.user.http.success;

public class ScheduleEditSuccess {
    private String trips;

    public ScheduleEditSuccess(String trips) {
        this.trips = trips;
    }

    public String getTrips() {
        return trips;
    }
}
