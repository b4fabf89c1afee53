/*
 * Bundles what a current-user reply carries: the user, their settings, a version check and the
 * offer list. Gson fills each one from its own key, next to the inherited status. The parts are
 * independent, so any key the server leaves out makes its getter return null.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.User;
import com.eldetec.oorcab.user.models.UserOffers;
import com.eldetec.oorcab.user.models.UserSettings;
import com.eldetec.oorcab.user.models.VersionCheck;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CurrentUserResponse extends OneCabApiResponse {

    @SerializedName("user")
    private User user;

    @SerializedName("settings")
    private UserSettings settings;

    @SerializedName("version")
    private VersionCheck version;

    /**
     * This is typed as ArrayList, so Gson builds an ArrayList here. The offer key must be a JSON
     * array, and a single object there would fail parsing.
     */
    @SerializedName("offer")
    private ArrayList<UserOffers> userOffersArrayList;

    public ArrayList<UserOffers> getUserOffersArrayList() {
        return userOffersArrayList;
    }

    public void setUserOffersArrayList(ArrayList<UserOffers> userOffersArrayList) {
        this.userOffersArrayList = userOffersArrayList;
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

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
