/*
 * Maps an Otp object from the details key. It does not extend OneCabApiResponse, so it has no
 * status flag.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.Otp;
import com.google.gson.annotations.SerializedName;

public class OtpResponse {

    @SerializedName("details")
    private Otp otp;

    public Otp getOtp() {
        return otp;
    }

    public void setOtp(Otp otp) {
        this.otp = otp;
    }
}
