/*
 * Body of getOAuthToken: OAuth client credentials and grant type, the new user's full name, email,
 * gender and telephone, the otp, and an app language code. The string fields are omitted from the
 * JSON while null.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class OAuthTokenRequest {

    @SerializedName("client_id")
    private String clientId;

    @SerializedName("client_secret")
    private String clientSecret;

    @SerializedName("grant_type")
    private String grantType;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("email")
    private String email;

    @SerializedName("gender")
    private String gender;

    @SerializedName("telephone")
    private String telephone;

    @SerializedName("otp")
    private String otp;

    /**
     * The only primitive field here: it is always sent and is 0 when never set, so an unset value
     * looks the same as an explicit 0.
     */
    @SerializedName("app_lang")
    private int app_lang;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setApp_lang(int app_lang) {
        this.app_lang = app_lang;
    }
}
