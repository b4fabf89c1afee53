/*
 * Carries a mobile number that Gson reads and writes under the JSON key "mobile", held in
 * otpmobile.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

public class Otp {

    @SerializedName("mobile")
    private String otpmobile;

    public String getOtpmobile() {
        return otpmobile;
    }

    public void setOtpmobile(String otpmobile) {
        this.otpmobile = otpmobile;
    }
}
