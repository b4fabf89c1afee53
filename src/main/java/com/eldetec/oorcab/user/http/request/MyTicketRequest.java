/*
 * Body shared by getMyTickets and getMyTicketHistory.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class MyTicketRequest {

    @SerializedName("user_id")
    private String userId;

    /**
     * A primitive, so it is always sent and is 0 when unset, while a null user_id is omitted.
     */
    @SerializedName("id")
    private int id;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setId(int id) {
        this.id = id;
    }
}
