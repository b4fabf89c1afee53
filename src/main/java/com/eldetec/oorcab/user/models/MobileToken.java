/*
 * Holds the access_token value read by Gson, behind a getter only.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

public class MobileToken {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
