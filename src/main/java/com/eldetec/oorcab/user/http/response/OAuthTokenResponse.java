/*
 * Maps a token reply that adds a MobileToken under the token key to the inherited status, with a
 * getter and no setter.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.MobileToken;
import com.google.gson.annotations.SerializedName;

public class OAuthTokenResponse extends OneCabApiResponse {

    public OAuthTokenResponse() {
        super();
    }

    @SerializedName("token")
    private MobileToken token;

    public MobileToken getToken() {
        return token;
    }
}
