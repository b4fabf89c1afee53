/*
 * Gson-mapped record describing one audited API call: the app, the user, the method and API type,
 * the destination, the autocomplete text and a hit count. Each field is written under its
 * snake_case JSON key.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This POJO class is appear in {@link AuditLocal}
 */
public class AuditRequest {

    @Expose
    @SerializedName("app_name")
    private String appName;

    /**
     * A primitive int, so it is never null: an unset user id is written as 0, not left out.
     */
    @Expose
    @SerializedName("user_id")
    private int userId;

    @Expose
    @SerializedName("method")
    private String method;

    @Expose
    @SerializedName("api_type")
    private String apiType;

    @Expose
    @SerializedName("destination")
    private String destination;

    @Expose
    @SerializedName("auto_complete")
    private String autoComplete;

    /**
     * Held as a String, so the hit count goes out as a quoted JSON string, not a number.
     */
    @Expose
    @SerializedName("total_hit")
    private String totalHit;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getApiType() {
        return apiType;
    }

    public void setApiType(String apiType) {
        this.apiType = apiType;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getAutoComplete() {
        return autoComplete;
    }

    public void setAutoComplete(String autoComplete) {
        this.autoComplete = autoComplete;
    }

    public String getTotalHit() {
        return totalHit;
    }

    public void setTotalHit(String totalHit) {
        this.totalHit = totalHit;
    }
}
