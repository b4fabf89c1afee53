/*
 * Reads a referral list reply whose JSON "message" key holds an array, parsed into
 * ReferralListData items.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.ReferralListData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Refferral list response
 *
 */

public class ReferralListResponse extends OneCabApiResponse {

    /**
     * The list is null when the reply has no "message" key.
     */
    @SerializedName("message")
    private List<ReferralListData> message;


    public List<ReferralListData> getMessage() {
        return message;
    }

    public void setMessage(List<ReferralListData> message) {
        this.message = message;
    }

}
