/*
 * Holds a list of ScheduleTrip entries passed to the constructor. getTripList returns that list as
 * it is, and no setter exists.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.ScheduleTrip;

import java.util.List;

public class ScheduleListSuccess {
    private List<ScheduleTrip> scheduleTrips;

    public ScheduleListSuccess(List<ScheduleTrip> scheduleTrips) {
        this.scheduleTrips = scheduleTrips;
    }

    public List<ScheduleTrip> getTripList() {
        return scheduleTrips;
    }
}
