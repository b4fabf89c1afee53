package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

/**
 * Error body. It has no setters, so only reflection, as Gson uses, fills it.
 */
public class OneCabApiError {

    public boolean isStatus() {
        return status;
    }


    /**
     * A missing "status" key leaves false.
     */
    @SerializedName("status")
    private boolean status;

    public String getErrorMessage() {
        return errorMessage;
    }

    @SerializedName("error")
    private String errorMessage;

    /**
     * The server's error text, which UserService passes on as the failure message.
     */
    @Override
    public String toString() {
        return errorMessage;
    }
}
