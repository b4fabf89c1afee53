/*
 * Wraps a list of AutoCompletePlace entries passed to the constructor. getInfo returns that same
 * list reference, so changes made through it are seen by every holder.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.AutoCompletePlace;

import java.util.List;

public class PlacesAutoCompleteInfoSuccess {
    private List<AutoCompletePlace> info;

    public PlacesAutoCompleteInfoSuccess(List<AutoCompletePlace> info) {
        this.info = info;
    }

    public List<AutoCompletePlace> getInfo() {
        return info;
    }
}
