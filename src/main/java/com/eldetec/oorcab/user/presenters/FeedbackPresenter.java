/*
 * Serves the trip feedback screen. It submits a rating as a one-shot subscription, and loads the
 * trip's driver and fare breakup through restartables that cache their latest result for a
 * reattached view.
 */
package com.eldetec.oorcab.user.presenters;

import com.eldetec.oorcab.user.fragment.FeedbackFragment;
import com.eldetec.oorcab.user.services.UserService;

import rx.Subscription;

public class FeedbackPresenter extends BasePresenter<FeedbackFragment> {

    private final static int GET_CAB_LIST = 0, GET_FARE_LIST = 1;
    private Subscription bookingdetail, updateUserProfile;


    public void getRating(String tripId, String rating, String driverId, String comment, String thumbsup) {
        // The service takes the arguments in a different order (comment, rating, driverId,
        // tripId). thumbsup is not sent; it is only passed back to the success callback with the
        // server message.
        updateUserProfile = UserService.sendfeedback(comment, rating, driverId, tripId)
                .compose(deliverFirst())
                .subscribe(split((feedbackFragment, profileSuccess) -> feedbackFragment.onProfileUpdateSuccess(profileSuccess.getMessage(), thumbsup), (settings, error) -> settings.onFailure(error.getMessage())), Throwable::printStackTrace);
    }

    public void getDriverList(String tripId) {
        // The same driver and fare requests as DriverDetailsPresenter, using this presenter's own
        // ids.
        restartableLatestCache(GET_CAB_LIST,
                () -> UserService.getDriverList(tripId),
                (cabTypeFragment, driverSuccess) -> cabTypeFragment.onDriverListSuccess(driverSuccess.getDriver()),
                (cabTypeFragment, throwable) -> cabTypeFragment.onFailure(throwable.getMessage()));
        start(GET_CAB_LIST);
    }

    public void getFareList(String tripId) {
        restartableLatestCache(GET_FARE_LIST,
                () -> UserService.getFareList(tripId),
                (cabTypeFragment, fareBreakupSuccess) -> cabTypeFragment.onFareListSuccess(fareBreakupSuccess.getFareBreakupList()),
                (cabTypeFragment, throwable) -> cabTypeFragment.onFailure(throwable.getMessage()));
        start(GET_FARE_LIST);
    }
}
