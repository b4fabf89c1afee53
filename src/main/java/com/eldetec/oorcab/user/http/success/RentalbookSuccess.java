/*
 * Wraps a single RentalTrip passed to the constructor and read back through getRentalTrip; it
 * cannot be changed afterwards.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.RentalTrip;

public class RentalbookSuccess
{
    public RentalTrip getRentalTrip()
    {
        return rentalTrip;
    }

    private RentalTrip rentalTrip;

    public RentalbookSuccess(RentalTrip rentalTrip)
    {
        this.rentalTrip = rentalTrip;
    }

}
