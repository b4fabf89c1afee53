/*
 * Pickup details fixed at construction: a code, the pickup place text, and its latitude and
 * longitude as Strings.
 */
package com.eldetec.oorcab.user.models;

public class Rental {

    private String code;

    private String pickuploc;

    /**
     * The coordinates are kept as text, so a caller must parse them before any numeric use.
     */
    private String slat;

    private String slng;

    public Rental(String code, String pickuploc, String slat, String slng) {
        this.code = code;
        this.pickuploc = pickuploc;
        this.slat = slat;
        this.slng = slng;
    }

    public String getCode() {
        return code;
    }

    public String getPickuploc() {
        return pickuploc;
    }

    public String getSlat() {
        return slat;
    }

    public String getSlng() {
        return slng;
    }
}
