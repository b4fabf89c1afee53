package com.eldetec.oorcab.user.models;

/**
 * A fuel type the rider can ask for on an outstation trip: an entry of a filter list like the ride
 * preferences, with an id, a name and whether it is ticked.
 */
public class FuelType extends CabModelFilter {
}
