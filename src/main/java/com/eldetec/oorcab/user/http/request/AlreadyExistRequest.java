/*
 * Body of the alreadyexist call: one boolean under "exists", false until set.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class AlreadyExistRequest {

    @SerializedName("exists")
    private boolean exists;

    public void setExists(boolean exists) {
        this.exists = exists;
    }
}
