/*
 * Gson-mapped payload carrying the mobile number for an OTP request; the field otpmobile is sent
 * under "mobile".
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class OtpRequest {

    @SerializedName("mobile")
    private String otpmobile;

    public String getOtpmobile() {
        return otpmobile;
    }

    public void setOtpmobile(String otpmobile) {
        this.otpmobile = otpmobile;
    }
}
