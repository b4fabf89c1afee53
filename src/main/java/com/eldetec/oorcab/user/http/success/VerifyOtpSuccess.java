/*
 * Wraps one VerifyOtp model, which only its one setter can assign.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.VerifyOtp;

public class VerifyOtpSuccess {
    private VerifyOtp verifyOtp;

    public void setVerifyOtp(VerifyOtp verifyOtp) {
        this.verifyOtp = verifyOtp;
    }
}
