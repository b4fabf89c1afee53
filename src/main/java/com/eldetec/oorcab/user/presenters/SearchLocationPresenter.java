/*
 * Serves the location search screen: one call fetches user locations, favourite locations and
 * unique places for a type and sort order near a coordinate; the other sends a coordinate with an
 * address, language and type strings through UserService.getsearch and only signals that it
 * finished.
 */
package com.eldetec.oorcab.user.presenters;

import com.eldetec.oorcab.user.activity.SearchLocationActivity;
import com.eldetec.oorcab.user.services.UserService;

import rx.Subscription;

public class SearchLocationPresenter extends BasePresenter<SearchLocationActivity> {

    private static final int GET_LATLANG = 1;
    private Subscription userlocation;

    public SearchLocationPresenter() {
        super();
    }

    public void getUserLocation(String type, String sort, boolean sboolean, Double latitude, Double longitude) {
        // One-shot request; the activity gets the three lists and also the whole response object,
        // and errors go to onUserLocFailure rather than onFailure.
        userlocation = UserService.getUserLoc(type, sort, sboolean, latitude, longitude)
                .compose(deliverFirst())
                .subscribe(session -> session
                        .split((searchLocationActivity, searchLocationSuccess) -> searchLocationActivity.onUserLocationSuccess(searchLocationSuccess.getUserLocations(), searchLocationSuccess.getUserFavLocations(), searchLocationSuccess.getUniquePlaces(),searchLocationSuccess),
                                (searchLocationActivity, throwable) -> searchLocationActivity.onUserLocFailure(throwable.getMessage())), Throwable::printStackTrace);

    }
    public void getlatlong(Double lat, Double lng, String address, String language,String AppType, String mUserType) {
        // The response is not read: onLatlng is called with no arguments once a result arrives.
        restartableLatestCache(GET_LATLANG,
                () -> UserService.getsearch(lat, lng, address, language,AppType, mUserType),
                (splashActivitySubscription, getcurrentuserSuccess) -> splashActivitySubscription.onLatlng(),
                (splashActivitySubscription, throwable) -> splashActivitySubscription.onFailure(throwable.getMessage()));
        start(GET_LATLANG);
    }



}
