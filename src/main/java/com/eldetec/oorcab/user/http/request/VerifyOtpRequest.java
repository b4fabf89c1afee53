/*
 * Body of verifyotp: the otp and a mobile number, both strings, each omitted from the JSON while
 * null.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class VerifyOtpRequest {

    @SerializedName("otp")
    private String otp;

    /**
     * Sent under "mobile", the same key OtpRequest uses.
     */
    @SerializedName("mobile")
    private String otpmobile;

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setOtpmobile(String otpmobile) {
        this.otpmobile = otpmobile;
    }
}
