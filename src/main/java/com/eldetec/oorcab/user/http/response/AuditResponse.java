/*
 * Reply to sendAudit; it adds a message string to whatever OneCabApiResponse holds.
 */
package com.eldetec.oorcab.user.http.response;

import com.google.gson.annotations.SerializedName;

public class AuditResponse extends OneCabApiResponse {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
