/*
 * Backs the upcoming-trip screen with four one-shot requests: cancel a scheduled trip, load
 * schedule configuration, get a fare estimate for a scheduled trip, and edit a trip's date and
 * payment mode. Each builds a UserService observable and composes deliverFirst, so the first
 * result or error reaches the UpcomingTripActivity. Each then splits it into a success and a
 * failure callback. Only the estimate subscription is kept, in the schedule field.
 */
package com.eldetec.oorcab.user.presenters;

import android.util.Log;

import com.eldetec.oorcab.user.activity.UpcomingTripActivity;
import com.eldetec.oorcab.user.services.UserService;

import rx.Subscription;

public class UpcomingPresenter extends BasePresenter<UpcomingTripActivity> {
    private static final int GET_RIDE_LIST = 0;
    private Subscription schedule;
    private static final int CANCEL_TRIP = 1;

    public void scheduleCancel(int trip_id, String reason) {
        // The trip id that was sent is passed back to onScheduleCancelSuccess alongside the trips
        // in the response.
        UserService.cancelTrip(trip_id, reason)
                .compose(deliverFirst())
                .subscribe(session -> session
                                .split((upcomingTripFragment, scheduleCancelSuccess) ->
                                                upcomingTripFragment.onScheduleCancelSuccess(scheduleCancelSuccess.getTrips(), trip_id),
                                        (upcomingTripFragment, throwable) -> upcomingTripFragment.onScheduleCancelFailure(throwable.getMessage())),
                        Throwable::printStackTrace);
    }


    public void getScheduledConfig(String sAuthenticate, String s_trip_id, String s_email, String s_password,boolean availableForAll) {

        Log.d("<<SCHEDULED>>JORDAN", "cabTypeId " + sAuthenticate + " CITYID " + s_trip_id + " planID " + s_email);
        // availableForAll is passed through unchanged; on success only the schedule from the
        // response reaches the activity.
        UserService.getScheduledConfig(sAuthenticate, s_trip_id, s_email, s_password,availableForAll)
                .compose(deliverFirst())
                .subscribe(session -> session
                                .split((upcomingTripActivity, scheduledConfigSuccess) -> upcomingTripActivity.ongetScheduledConfigSuccess(scheduledConfigSuccess.getSchedule()),
                                        (upcomingTripActivity, throwable) -> upcomingTripActivity.ongetScheduledConfigFailure(throwable.getMessage())),
                        Throwable::printStackTrace);

    }

    public void estimate(String s_trip_id, String s_email, String s_password, String user_token,
                         String payment_method,
                         Double pickup_latitude, Double picklong, Double dropLat, Double dropLong,
                         boolean mIs_sch_roundtrip_onway,String s_type,String schedule_date,String tripTimeString) {
        // Pickup and drop coordinates go as boxed Doubles straight to UserService.estimate;
        // success hands over the trip and its fare breakup list, and failures go to
        // onScheduleFailure.
        schedule = UserService.estimate(s_trip_id, s_email, s_password, user_token, payment_method, pickup_latitude, picklong, dropLat,
                dropLong, mIs_sch_roundtrip_onway, s_type,schedule_date,tripTimeString).compose(deliverFirst())
                .subscribe(session -> session
                                .split((upcomingTripActivity, estimateSuccess) -> upcomingTripActivity.onEstimateSuccess(estimateSuccess.getTrip(), estimateSuccess.getFareBreakupList()),
                                        (upcomingTripActivity, throwable) -> upcomingTripActivity.onScheduleFailure(throwable.getMessage())),
                        Throwable::printStackTrace);
    }

    public void scheduleEdit(int mTripId, String mEdtDate, String getPaymentMode) {
        // The edited date string that was sent, not a value from the response, is passed back with
        // the returned trips.
        UserService.editTrip(mTripId, mEdtDate, getPaymentMode)
                .compose(deliverFirst())
                .subscribe(session -> session
                                .split((upcomingTripFragment, scheduleEditSuccess) ->
                                                upcomingTripFragment.onScheduleEditSuccess(scheduleEditSuccess.getTrips(), mEdtDate),
                                        (upcomingTripFragment, throwable) -> upcomingTripFragment.onScheduleEditFailure(throwable.getMessage())),
                        Throwable::printStackTrace);

    }
}
