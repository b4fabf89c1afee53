/*
 * Maps a booking reply: the inherited status flag, the trip object under the trip key, and a text
 * message.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.Trip;
import com.google.gson.annotations.SerializedName;

public class BookingResponse extends OneCabApiResponse {

    /**
     * This holds one Trip rather than a list, so the trip key must be a JSON object; the field
     * stays null when the key is absent.
     */
    @SerializedName("trip")
    public Trip tripList;

    @SerializedName("message")
    public String message;

    public Trip getTripList() {
        return tripList;
    }

    public void setTripList(Trip tripList) {
        this.tripList = tripList;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
