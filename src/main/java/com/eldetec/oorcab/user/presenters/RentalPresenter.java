/*
 * Drives the rental booking screen: it fetches cab types for a zone and trip type, asks for a
 * distance and fare estimate, places the booking, and cancels a trip, each through a UserService
 * observable whose result or error message goes back to the RentalActivity. The first three calls
 * register a cached restartable under an integer id and start it at once. The two cancel calls
 * subscribe once with deliverFirst and keep the subscription in the reject field.
 */
package com.eldetec.oorcab.user.presenters;

import com.eldetec.oorcab.user.activity.RentalActivity;
import com.eldetec.oorcab.user.services.UserService;

import rx.Subscription;

public class RentalPresenter extends BasePresenter<RentalActivity> {

    /**
     * Ids keying each restartable; each method's start call must use the same id as its
     * registration.
     */
    private static final int GET_CAB_LIST = 0;
    private static final int GET_ESTIMATE = 1;
    private static final int GET_BOOk = 2;

    private Subscription book, reject;

    public void getCabList(String zoneId, String mTrip_type) {

        restartableLatestCache(GET_CAB_LIST,
                () -> UserService.getRentalCabList(zoneId, mTrip_type),
                (rentalFragment, rentalListSuccess) -> rentalFragment.onCabListSuccess(rentalListSuccess.getCabTypeList(), rentalListSuccess.getViewCab()),
                (rentalFragment, throwable) -> {
                    // Only an empty message is dropped: a null message, or any non-empty one, is
                    // passed to onFailure.
                    if (throwable.getMessage() == null || !throwable.getMessage().isEmpty()) {
                        rentalFragment.onFailure(throwable.getMessage());
                    }
                });

        start(GET_CAB_LIST);

    }

    public void getestimate(String cabType, String time, String package_id) {

        restartableLatestCache(GET_ESTIMATE,
                () -> UserService.getEstimate(cabType, time, package_id),
                (rentalFragment, confirmRentalSuccess) -> rentalFragment.onEstimate(confirmRentalSuccess.getKm(), confirmRentalSuccess.getEstimate_cost()),
                (rentalFragment, throwable) -> {
                    rentalFragment.onFailure(throwable.getMessage());
                });

        start(GET_ESTIMATE);
    }

    public void setBooking(String s_latitude, String s_longitude, String d_latitude, String d_longitude, String zone_id, String package_id, String rental_id, String coupon_code, String payment_method) {
        restartableLatestCache(GET_BOOk,
                () -> UserService.setRentalbook(s_latitude, s_longitude, d_latitude, d_longitude, zone_id, package_id, rental_id, coupon_code, payment_method),
                (rentalFragment, setRentalBookingSuccess) -> rentalFragment.onBookSuccess(setRentalBookingSuccess.getRentalTrip()),
                (rentalFragment, throwable) -> {
                    rentalFragment.onFailure(throwable.getMessage());
                });

        start(GET_BOOk);
    }

    public void getReject(String reason, String tripId, String _token) {
        // Cancels with a reason, trip id and token; deliverFirst hands the first result or error
        // to the activity, and onrejectSuccess is called without reading the response body.
        reject = UserService.packagereject(reason, tripId, _token)
                .compose(deliverFirst())
                .subscribe(session -> session
                        .split((rentalActivity, pickRentalSuccess) -> rentalActivity.onrejectSuccess(),
                                (rentalActivity, throwable) -> rentalActivity.onFailure(throwable.getMessage())), Throwable::printStackTrace);
    }

    public void getReject() {
        // Cancel form that sends no arguments, with the same delivery as the three-argument form;
        // reject now holds this subscription instead.
        reject = UserService.usercancel()
                .compose(deliverFirst())
                .subscribe(session -> session
                        .split((rentalActivity, pickRentalSuccess) -> rentalActivity.onrejectSuccess(),
                                (rentalActivity, throwable) -> rentalActivity.onFailure(throwable.getMessage())), Throwable::printStackTrace);
    }
}
