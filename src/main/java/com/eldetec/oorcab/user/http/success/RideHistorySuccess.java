/*
 * Holds one TripData object, set once by the constructor and exposed through getTripData.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.TripData;

public class RideHistorySuccess {
    private TripData tripData;

    public RideHistorySuccess(TripData tripData) {
        this.tripData = tripData;
    }

    public TripData getTripData() {
        return tripData;
    }
}
