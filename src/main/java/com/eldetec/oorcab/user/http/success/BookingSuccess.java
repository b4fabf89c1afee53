/*
 * Pairs one Trip with a message string, both set by the constructor. The message has a setter and
 * tripList has none, though both fields are public and can be assigned directly.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.Trip;

/**
 * Get booking request on success handler
 */

public class BookingSuccess {

    public Trip tripList;
    public String message;

    public BookingSuccess(Trip tripList, String message) {
        this.tripList = tripList;this.message = message;
    }

    public Trip getTripList() {
        return tripList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
