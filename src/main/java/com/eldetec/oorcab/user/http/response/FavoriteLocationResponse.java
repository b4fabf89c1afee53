/*
 * Maps three separate UserLocations lists, taken from the user, user_fav_locs and uniquePlaces
 * keys, plus the inherited status. There are no setters, so only Gson fills them, and each list is
 * null when its key is missing.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.UserLocations;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavoriteLocationResponse extends OneCabApiResponse {

    @SerializedName("user")
    private List<UserLocations> userLocations;

    @SerializedName("user_fav_locs")
    private List<UserLocations> userFavLocations;

    @SerializedName("uniquePlaces")
    private List<UserLocations> uniquePlaces;


    public List<UserLocations> getUserLocations() {
        return userLocations;
    }

    public List<UserLocations> getUserFavLocations() {
        return userFavLocations;
    }

    public List<UserLocations> getUniquePlaces() {
        return uniquePlaces;
    }
}
