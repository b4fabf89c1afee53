/*
 * One offer's image URL, filled by Gson from the imageurl key.
 */
package com.eldetec.oorcab.user.models;

public class Offers {

    private String imageurl;

    public String getImageurl() {
        return imageurl;
    }
}
