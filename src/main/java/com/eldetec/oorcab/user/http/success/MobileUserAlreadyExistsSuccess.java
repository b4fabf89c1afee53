/*
 * Pairs an existence flag with a User, both fixed by the constructor and exposed only through
 * getters.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.User;

/**
 * Validate that user is already exists or not
 *
 */

public class MobileUserAlreadyExistsSuccess  {

    private boolean isUserAlreadyExists;
    private User user;

    /**
     * Nothing here ties the user to the flag, so a user may be passed whatever the flag says,
     * including null.
     */
    public MobileUserAlreadyExistsSuccess(boolean isUserAlreadyExists, User user) {
        this.isUserAlreadyExists = isUserAlreadyExists;
        this.user = user;
    }

    public boolean isUserAlreadyExists() {
        return isUserAlreadyExists;
    }


    public User getUser() {
        return user;
    }

}
