/*
 * Holds the reply to a rental booking, mapping the JSON "trip" object onto a RentalTrip beside the
 * fields of OneCabApiResponse.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.RentalTrip;
import com.google.gson.annotations.SerializedName;

public class RentalbookResponse extends OneCabApiResponse {

    @SerializedName("trip")
    private RentalTrip rentalTrip;

    public RentalTrip getRentalTrip() {
        return rentalTrip;
    }

    public void setRentalTrip(RentalTrip rentalTrip) {
        this.rentalTrip = rentalTrip;
    }
}
