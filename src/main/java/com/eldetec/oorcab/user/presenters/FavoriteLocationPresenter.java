/*
 * Sends a place search or lookup for a location and only tells the FavoriteLocationFragment
 * whether it succeeded, through a restartable that starts at once.
 */
package com.eldetec.oorcab.user.presenters;

import com.eldetec.oorcab.user.fragment.FavoriteLocationFragment;
import com.eldetec.oorcab.user.services.UserService;

public class FavoriteLocationPresenter extends BasePresenter<FavoriteLocationFragment> {

    private final static int GET_USER_LOC = 0;
    private static final int GET_LATLANG = 1;

    public void getlatlong(Double lat, Double lng, String placeId, String origin, String distance, String country) {
        // The search response is discarded. On success the view only gets onLatlng, so no result
        // data reaches the fragment.
        restartableLatestCache(GET_LATLANG,
                () -> UserService.getsearch(lat, lng, placeId, origin, distance, country),
                (latlangSuccess, searchSuccess) -> latlangSuccess.onLatlng(),
                (latlangSuccess, throwable) -> latlangSuccess.onFailure(throwable.getMessage()));
        start(GET_LATLANG);
    }
}
