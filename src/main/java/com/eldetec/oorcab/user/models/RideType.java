package com.eldetec.oorcab.user.models;

/**
 * A ride type of a service area and whether it is offered there (status 1): 1 quick trip,
 * 2 outstation, 3 rental.
 */
public class RideType {

    private int ride_type_id;

    private int status;

    public int getRide_type_id() {
        return ride_type_id;
    }

    public int getStatus() {
        return status;
    }
}
