/*
 * Holds one MobileToken, fixed at construction and read back through getToken; there is no setter.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.MobileToken;

public class OAuthTokenSuccess {
    private MobileToken token;

    public OAuthTokenSuccess(MobileToken token) {
        this.token = token;
    }

    public MobileToken getToken() {
        return token;
    }
}
