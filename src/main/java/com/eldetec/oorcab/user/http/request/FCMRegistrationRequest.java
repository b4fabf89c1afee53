/*
 * Gson-mapped payload carrying an id type and an FCM id. It has setters only; Gson reads the
 * fields directly, so both values are still serialized.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class FCMRegistrationRequest {

    @SerializedName("id_type")
    private String idType;

    @SerializedName("fcm_id")
    private String fcmId;

    public void setFcmId(final String fcmId) {
        this.fcmId = fcmId;
    }

    public void setIdType(final String idType) {
        this.idType = idType;
    }
}
