/*
 * Loads the trip history list for TripHistoryFragment, either for a start and end date with a page
 * or by page alone, and passes the trip data or an error message back. Both overloads register
 * under the same GET_RIDE_LIST id, start it at once, and deliver to the same
 * onRideHistoryListSuccess and onHisFailure callbacks.
 */
package com.eldetec.oorcab.user.presenters;

import com.eldetec.oorcab.user.fragment.TripHistoryFragment;
import com.eldetec.oorcab.user.services.UserService;

public class RideHistoryPresenter extends BasePresenter<TripHistoryFragment> {

    private static final int GET_RIDE_LIST = 0;
    private static final int GET_SCHEDULE_LIST = 1;

    public RideHistoryPresenter() {
        super();
    }


    public void getTripHistory(String startDate, String endDate, int page) {
        restartableLatestCache(GET_RIDE_LIST,
                () -> UserService.getHistoryList(startDate, endDate, page),
                (tripHistoryFragment, rideListSuccess) -> tripHistoryFragment.onRideHistoryListSuccess(rideListSuccess.getTripData()),
                (tripHistoryFragment, throwable) -> {
                    // Errors with a null or empty message are dropped, so the fragment hears
                    // nothing for them.
                    if (throwable.getMessage() != null && !throwable.getMessage().isEmpty()) {
                        tripHistoryFragment.onHisFailure(throwable.getMessage());
                    }
                });
        start(GET_RIDE_LIST);
    }

    public void getTripHistory(int  page) {
        restartableLatestCache(GET_RIDE_LIST,
                () -> UserService.getHistorypageList(page),
                (tripHistoryFragment, rideListSuccess) -> tripHistoryFragment.onRideHistoryListSuccess(rideListSuccess.getTripData()),
                (tripHistoryFragment, throwable) -> {
                    // Same filter as the dated form: only non-empty messages reach onHisFailure.
                    if (throwable.getMessage() != null && !throwable.getMessage().isEmpty()) {
                        tripHistoryFragment.onHisFailure(throwable.getMessage());
                    }
                });
        start(GET_RIDE_LIST);
    }


}
