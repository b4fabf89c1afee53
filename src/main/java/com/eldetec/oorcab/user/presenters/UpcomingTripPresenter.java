/*
 * Loads the list of scheduled trips for UpcomingTripFragment and lets it cancel or edit one. The
 * list uses a restartable registered under GET_RIDE_LIST and started at once. Cancel and edit are
 * one-shot deliverFirst subscriptions whose results go to the fragment along with the trip id or
 * new date that was sent.
 */
package com.eldetec.oorcab.user.presenters;

import com.eldetec.oorcab.user.fragment.UpcomingTripFragment;
import com.eldetec.oorcab.user.services.UserService;

public class UpcomingTripPresenter extends BasePresenter<UpcomingTripFragment> {

    private static final int GET_RIDE_LIST = 0;
    private static final int CANCEL_TRIP = 1;

    public UpcomingTripPresenter() {
        super();
    }

    public void getUpcomingTrips() {

        restartableLatestCache(GET_RIDE_LIST,
                () -> UserService.getScheduleList(),
                (upcomingTripFragment, tripListSuccess) -> upcomingTripFragment.onScheduleListSuccess(tripListSuccess.getTripList()),
                (upcomingTripFragment, throwable) -> {
                    // Failures with a null or empty message are swallowed; onScheduleFailure only
                    // ever receives non-empty text.
                    if (throwable.getMessage() != null && !throwable.getMessage().isEmpty()) {
                        upcomingTripFragment.onScheduleFailure(throwable.getMessage());
                    }
                });

        start(GET_RIDE_LIST);
    }

    public void scheduleCancel(int trip_id, String reason) {
        // Same request and callbacks as the cancel in UpcomingPresenter, delivered to the fragment
        // instead of the activity.
        UserService.cancelTrip(trip_id, reason)
                .compose(deliverFirst())
                .subscribe(session -> session
                                .split((upcomingTripFragment, scheduleCancelSuccess) ->
                                                upcomingTripFragment.onScheduleCancelSuccess(scheduleCancelSuccess.getTrips(), trip_id),
                                        (upcomingTripFragment, throwable) -> upcomingTripFragment.onScheduleCancelFailure(throwable.getMessage())),
                        Throwable::printStackTrace);
    }


    public void scheduleEdit(int mTripId, String mEdtDate, String getPaymentMode) {
        // The subscription is not stored, so it cannot be unsubscribed from here.
        UserService.editTrip(mTripId, mEdtDate, getPaymentMode)
                .compose(deliverFirst())
                .subscribe(session -> session
                                .split((upcomingTripFragment, scheduleEditSuccess) ->
                                                upcomingTripFragment.onScheduleEditSuccess(scheduleEditSuccess.getTrips(), mEdtDate),
                                        (upcomingTripFragment, throwable) -> upcomingTripFragment.onScheduleEditFailure(throwable.getMessage())),
                        Throwable::printStackTrace);

    }
}
