/*
 * Maps the "details" object of an OTP verification reply onto a VerifyOtp. It does not extend
 * OneCabApiResponse, so this is its only field.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.VerifyOtp;
import com.google.gson.annotations.SerializedName;

public class VerifyOtpResponse {

    @SerializedName("details")
    private VerifyOtp verifyOtp;

    public VerifyOtp getVerifyOtp() {
        return verifyOtp;
    }

    public void setVerifyOtp(VerifyOtp verifyOtp) {
        this.verifyOtp = verifyOtp;
    }

}
