/*
 * Sends an invoice request with feedback for a trip and tells the RideHistoryActivity the outcome,
 * calling onMailSuccess on success and onFailure with the error message otherwise.
 */
package com.eldetec.oorcab.user.presenters;

import com.eldetec.oorcab.user.activity.RideHistoryActivity;
import com.eldetec.oorcab.user.services.UserService;

import rx.Subscription;

public class RideHistoryDetailPresenter extends BasePresenter<RideHistoryActivity> {
    private static final int GET_RIDE_LIST = 0;
    private Subscription ridehistory;

    public RideHistoryDetailPresenter() {
        super();
    }


    public void sendInvoice(String trip_id, String feedback) {
        // The response body is not read; ridehistory keeps only the latest subscription.
        ridehistory = UserService.sendInvoice(trip_id, feedback)
                .compose(deliverFirst())
                .subscribe(session -> session
                        .split((rideHistoryActivity, rideHistorySuccess) -> rideHistoryActivity.onMailSuccess(),
                                (rideHistoryActivity, throwable) -> rideHistoryActivity.onFailure(throwable.getMessage())), Throwable::printStackTrace);
    }

}
