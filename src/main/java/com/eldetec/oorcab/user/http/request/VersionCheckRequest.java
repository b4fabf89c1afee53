/*
 * Body of getVersionCheck: two strings, type and app, each left out of the JSON while null.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class VersionCheckRequest {

    @SerializedName("type")
    private String type;

    @SerializedName("app")
    private String app;

    public void setType(String type) {
        this.type = type;
    }

    public void setApp(String app) {
        this.app = app;
    }
}
