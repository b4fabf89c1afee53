/*
 * Pairs a query string with an android.location.Location, both set once in the constructor and
 * read through getters only. There are no setters and no null checks, so a null argument is stored
 * as given.
 */
package com.eldetec.oorcab.user.models;

public class CurrentLocation {

    private String queryString;
    private android.location.Location location;


    public CurrentLocation(String queryString, android.location.Location location) {
        this.queryString = queryString;
        this.location = location;
    }

    public String getQueryString() {
        return queryString;
    }

    public android.location.Location getLocation() {
        return location;
    }
}
