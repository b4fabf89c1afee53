/*
 * Adds the device key to the inherited status; the value is read as a String and has no setter.
 */
package com.eldetec.oorcab.user.http.response;

import com.google.gson.annotations.SerializedName;

public class FCMRegistrationResponse extends OneCabApiResponse {

    @SerializedName("device")
    private String device;


    public String getDevice() {
        return device;
    }
}
