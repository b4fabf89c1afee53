/*
 * Bundles the current User with its UserSettings, a VersionCheck and a list of UserOffers, all set
 * together by the constructor. Settings and version have setters and can be replaced later. The
 * user and the offers list have only getters.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.User;
import com.eldetec.oorcab.user.models.UserOffers;
import com.eldetec.oorcab.user.models.UserSettings;
import com.eldetec.oorcab.user.models.VersionCheck;

import java.util.ArrayList;

/**
 * For User profile Success
 */

public class CurrentUserSuccess {

    private User user;
    private UserSettings settings;
    private VersionCheck version;
    private ArrayList<UserOffers> userOffersArrayList;

    public ArrayList<UserOffers> getUserOffersArrayList() {
        return userOffersArrayList;
    }

    public VersionCheck getVersion() {
        return version;
    }

    public void setVersion(VersionCheck version) {
        this.version = version;
    }

    public UserSettings getSettings() {
        return settings;
    }

    public void setSettings(UserSettings settings) {
        this.settings = settings;
    }

    public CurrentUserSuccess(User user, UserSettings settings, VersionCheck version, ArrayList<UserOffers> userOffersArrayList) {
        this.user = user;
        this.settings = settings;
        this.version = version;
        // The list reference is stored as given, not copied, so later changes the caller makes to
        // that list show through getUserOffersArrayList.
        this.userOffersArrayList = userOffersArrayList;
    }

    public User getUser() {
        return user;
    }

}
