/*
 * Pairs a MobileToken with the ses_exists flag, both set by the constructor. The flag can be
 * changed later through setSes_exists, while the token has only a getter.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.MobileToken;

/**
 * For saving mobile access token
 */
public class MobileOAuthTokenSuccess  {

    private MobileToken mobileToken;
    private boolean ses_exists;

    public MobileOAuthTokenSuccess(MobileToken mobileToken,boolean ses_exists) {
        this.mobileToken = mobileToken;
        this.ses_exists = ses_exists;
    }

    public MobileToken getMobileToken() {
        return mobileToken;
    }


    public boolean getSes_exists() {
        return ses_exists;
    }

    public void setSes_exists(boolean ses_exists) {
        this.ses_exists = ses_exists;
    }
}
