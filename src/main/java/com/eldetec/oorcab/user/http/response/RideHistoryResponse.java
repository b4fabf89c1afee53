/*
 * Parses a ride history reply, taking the JSON "trip" object as one TripData. It is read-only,
 * with a getter and no setter.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.TripData;
import com.google.gson.annotations.SerializedName;

/**
 * Parse ride history data
 *
 */
public class RideHistoryResponse extends OneCabApiResponse {

    @SerializedName("trip")
    private TripData tripData;

    public TripData getTripData() {
        return tripData;
    }
}
