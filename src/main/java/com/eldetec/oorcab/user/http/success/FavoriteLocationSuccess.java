/*
 * Holds three separate lists of UserLocations: userLocations, userFavLocations and uniquePlaces.
 * Each is set and read on its own, with no link between them. Nothing here fills, filters or
 * deduplicates the lists, and each stays null until its setter runs.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.UserLocations;

import java.util.List;

public class FavoriteLocationSuccess {

    private List<UserLocations> userLocations;

    private List<UserLocations> userFavLocations;

    private List<UserLocations> uniquePlaces;

    public List<UserLocations> getUserLocations() {
        return userLocations;
    }

    public List<UserLocations> getUserFavLocations() {
        return userFavLocations;
    }

    public void setUserLocations(List<UserLocations> userLocations) {
        this.userLocations = userLocations;
    }

    public void setUserFavLocations(List<UserLocations> userFavLocations) {
        this.userFavLocations = userFavLocations;
    }

    public List<UserLocations> getUniquePlaces() {
        return uniquePlaces;
    }

    public void setUniquePlaces(List<UserLocations> uniquePlaces) {
        this.uniquePlaces = uniquePlaces;
    }
}
