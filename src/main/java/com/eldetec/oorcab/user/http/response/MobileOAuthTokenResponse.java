/*
 * Maps a token reply with a session-exists flag and a MobileToken. It does not extend
 * OneCabApiResponse, so it has no status flag, and the token has no setter.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.MobileToken;
import com.google.gson.annotations.SerializedName;

public class MobileOAuthTokenResponse {

    @SerializedName("ses_exists")
    private boolean ses_exists;

    @SerializedName("token")
    private MobileToken mobileToken;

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
