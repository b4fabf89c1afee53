/*
 * Groups an address string, two string keys and a long value named dateTime, each read and written
 * through plain accessors. No check is made on any value, so the strings stay null and dateTime
 * stays 0 until they are set, and the class does not fix the unit of dateTime.
 */
package com.eldetec.oorcab.user.models;

public class LastSD {
    private String addressString;
    private String coverageKey;
    private String polylineKey;
    private long dateTime;

    public String getAddressString() {
        return addressString;
    }

    public void setAddressString(String addressString) {
        this.addressString = addressString;
    }

    public String getCoverageKey() {
        return coverageKey;
    }

    public void setCoverageKey(String coverageKey) {
        this.coverageKey = coverageKey;
    }

    public String getPolylineKey() {
        return polylineKey;
    }

    public void setPolylineKey(String polylineKey) {
        this.polylineKey = polylineKey;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }
}
