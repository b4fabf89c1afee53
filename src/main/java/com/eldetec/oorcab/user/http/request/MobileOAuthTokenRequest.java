/*
 * Body of getMobileOAuthToken: OAuth client credentials and grant type, the user's mobile number
 * and otp, and details of the app build and device. Every field is a string, so numeric values
 * must be converted before they are set. A field never set stays null, and Gson omits its key.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class MobileOAuthTokenRequest {

    @SerializedName("client_id")
    private String clientId;

    @SerializedName("client_secret")
    private String clientSecret;

    @SerializedName("grant_type")
    private String grantType;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("otp")
    private String otp;

    /**
     * A string, so version code 12 goes out as "12".
     */
    @SerializedName("app_version_code")
    private String app_version_code;

    @SerializedName("app_version_name")
    private String app_version_name;

    @SerializedName("mobile_model")
    private String mobile_model;

    @SerializedName("mobile_brand")
    private String mobile_brand;

    @SerializedName("mobile_android_version")
    private String mobile_android_version;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setApp_version_code(String app_version_code) {
        this.app_version_code = app_version_code;
    }

    public void setApp_version_name(String app_version_name) {
        this.app_version_name = app_version_name;
    }

    public void setMobile_model(String mobile_model) {
        this.mobile_model = mobile_model;
    }

    public void setMobile_brand(String mobile_brand) {
        this.mobile_brand = mobile_brand;
    }

    public void setMobile_android_version(String mobile_android_version) {
        this.mobile_android_version = mobile_android_version;
    }
}
