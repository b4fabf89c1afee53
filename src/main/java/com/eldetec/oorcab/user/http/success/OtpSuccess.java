/*
 * Mutable holder for one Otp, which is null until setOtp is called.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.Otp;

public class OtpSuccess {
    private Otp otp;

    public Otp getOtp() {
        return otp;
    }

    public void setOtp(Otp otp) {
        this.otp = otp;
    }
}
