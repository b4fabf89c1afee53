/*
 * Wraps one PlaceDetail, which is set in the constructor and returned by getPlaceDetail; no setter
 * exists to replace it.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.PlaceDetail;

public class PlaceDetailsSuccess {
    private PlaceDetail placeDetail;

    public PlaceDetailsSuccess(PlaceDetail placeDetail) {
        this.placeDetail = placeDetail;
    }

    public PlaceDetail getPlaceDetail() {
        return placeDetail;
    }
}
