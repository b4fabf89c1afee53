/*
 * Maps whether a mobile user already exists, from the already_exists key, plus the User under the
 * user key. It stands apart from OneCabApiResponse and has no setters.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.User;
import com.google.gson.annotations.SerializedName;

public class MobileUserAlreadyExistsResponse {

    @SerializedName("already_exists")
    private boolean isAlreadyExists;

    @SerializedName("user")
    private User user;

    public boolean isAlreadyExists() {
        return isAlreadyExists;
    }

    public User getUser() {
        return user;
    }
}
