/*
 * Reply to both feedback and generalfeedback; message is null when the JSON has no such key.
 */
package com.eldetec.oorcab.user.http.response;

import com.google.gson.annotations.SerializedName;

public class FeedbackResponse extends OneCabApiResponse {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
