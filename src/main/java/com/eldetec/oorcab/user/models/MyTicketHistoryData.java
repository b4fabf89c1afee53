/*
 * One message in a support ticket's history, read by Gson with every value a String under the key
 * shown on its field. The class has read-only getters and no setters.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

/**
 * chatSide "left" puts the message on the left.
 */
public class MyTicketHistoryData {

    @SerializedName("chat_side")
    private String chatSide;

    @SerializedName("status")
    private String status;

    @SerializedName("made_by_user_name")
    private String madeByUserName;

    @SerializedName("desc")
    private String desc;

    /**
     * The timestamp stays unparsed text, in whatever format the server sends it.
     */
    @SerializedName("updated_at")
    private String updatedAt;

    public String getChatSide() {
        return chatSide;
    }

    public String getStatus() {
        return status;
    }

    public String getMadeByUserName() {
        return madeByUserName;
    }

    public String getDesc() {
        return desc;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
