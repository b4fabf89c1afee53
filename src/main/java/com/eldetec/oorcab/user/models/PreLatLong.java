/*
 * Stores a coordinate pair as boxed Double values, prelat and prelang, which stay null until set,
 * unlike primitive doubles, which would default to 0.0.
 */
package com.eldetec.oorcab.user.models;

public class PreLatLong {

    private Double prelang;
    private Double prelat;

    public Double getPrelang() {
        return prelang;
    }

    public Double getPrelat() {
        return prelat;
    }

    public void setPrelang(Double prelang) {
        this.prelang = prelang;
    }

    public void setPrelat(Double prelat) {
        this.prelat = prelat;
    }
}
