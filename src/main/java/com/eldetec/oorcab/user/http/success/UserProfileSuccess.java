/*
 * Wraps one User given to the constructor and returned unchanged by getUser.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.User;

public class UserProfileSuccess {
    private User user;

    public UserProfileSuccess(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
