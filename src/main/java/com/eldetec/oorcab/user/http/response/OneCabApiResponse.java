/*
 * Base for the reply types that extend it. It holds the status flag, which only Gson sets, and the
 * flag reads false when the key is absent.
 */
package com.eldetec.oorcab.user.http.response;

import com.google.gson.annotations.SerializedName;

public class OneCabApiResponse {

    @SerializedName("status")
    private boolean status;

    public boolean isStatus() {
        return status;
    }

}
