/*
 * Holds five text values, polyline, meter, miniute, distance and time, each behind a plain getter
 * and setter. There are no annotations, checks or conversions. Every field stays null until its
 * setter is called, and nothing ties distance to meter or time to miniute.
 */
package com.eldetec.oorcab.user.models;

public class PolylineDistance {

    private String polyline;
    private String meter;
    private String miniute;
    private String distance;
    private String time;

    public String getMeter() {
        return meter;
    }

    public void setMeter(String meter) {
        this.meter = meter;
    }

    public String getPolyline() {
        return polyline;
    }

    public void setPolyline(String polyline) {
        this.polyline = polyline;
    }

    public String getMiniute() {
        return miniute;
    }

    public void setMiniute(String miniute) {
        this.miniute = miniute;
    }


    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
