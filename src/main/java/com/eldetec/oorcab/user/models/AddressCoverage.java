/*
 * Mutable holder for a trip's pickup and drop details: address text, place and city names, two
 * latitude/longitude pairs, a user id and a booklater string. It only has getters and setters for
 * single fields, with no validation or derived values. Callers fill it one setter at a time and
 * read it back. Nothing ties the coordinates to the address strings, so keeping them consistent is
 * up to the caller.
 */
package com.eldetec.oorcab.user.models;

public class AddressCoverage {
    /**
     * All seven strings stay null until set; booklater is kept as text, not as a boolean or a
     * date.
     */
    private String sourceaddress, destinationaddress, sourceplacename, sourceCityName,destCityName,booklater,destplacename;
    /**
     * Boxed Double, so an unset coordinate reads back as null rather than 0.0, and unboxing such a
     * getter result into a double throws NullPointerException.
     */
    private Double sourcelat, sourcelng, destinationlat, destinationlng;
    /**
     * Primitive int, so an unset user id reads as 0, not null.
     */
    private int userid;

    public Double getSourcelat() {
        return sourcelat;
    }

    public void setSourcelat(Double sourcelat) {
        this.sourcelat = sourcelat;
    }

    public Double getSourcelng() {
        return sourcelng;
    }

    public void setSourcelng(Double sourcelng) {
        this.sourcelng = sourcelng;
    }

    public Double getDestinationlat() {
        return destinationlat;
    }

    public void setDestinationlat(Double destinationlat) {
        this.destinationlat = destinationlat;
    }

    public Double getDestinationlng() {
        return destinationlng;
    }

    public void setDestinationlng(Double destinationlng) {
        this.destinationlng = destinationlng;
    }

    public String getSourceaddress() {
        return sourceaddress;
    }

    public void setSourceaddress(String sourceaddress) {
        this.sourceaddress = sourceaddress;
    }

    public String getDestinationaddress() {
        return destinationaddress;
    }

    public void setDestinationaddress(String destinationaddress) {
        this.destinationaddress = destinationaddress;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getDestplacename() {
        return destplacename;
    }

    public void setDestplacename(String destplacename) {
        this.destplacename = destplacename;
    }

    public String getSourceCityName() {
        return sourceCityName;
    }

    public void setSourceCityName(String sourceCityName) {
        this.sourceCityName = sourceCityName;
    }

    public String getDestCityName() {
        return destCityName;
    }

    public void setDestCityName(String destCityName) {
        this.destCityName = destCityName;
    }

    public String getBooklater() {
        return booklater;
    }

    public void setBooklater(String booklater) {
        this.booklater = booklater;
    }

    public String getSourceplacename() {
        return sourceplacename;
    }

    public void setSourceplacename(String sourceplacename) {
        this.sourceplacename = sourceplacename;
    }
}
