/*
 * Feeds the driver details screen for one trip. Driver info, fare breakup and cancellation reasons
 * load through Nucleus restartables that are started at once and whose latest result is kept for a
 * reattached view. Rejecting a trip and changing its address are one-shot deliverFirst
 * subscriptions, each with its own failure callback.
 */
package com.eldetec.oorcab.user.presenters;

import com.eldetec.oorcab.user.fragment.DriverDetailsFragment;
import com.eldetec.oorcab.user.services.UserService;

import rx.Subscription;

public class DriverDetailsPresenter extends BasePresenter<DriverDetailsFragment> {

    /**
     * Separate restartable ids, so the driver, fare and cancel-reason results are cached apart.
     */
    private final static int GET_CAB_LIST = 0, GET_FARE_LIST = 1, GET_USER_CANCEL = 2;
    private Subscription bookingdetail, accept, cancel, changeaddress, reject;


    public void getDriverList(String tripId) {
        restartableLatestCache(GET_CAB_LIST,
                () -> UserService.getDriverList(tripId),
                (driverDetails, driverSuccess) -> driverDetails.onDriverListSuccess(driverSuccess.getDriver()),
                (driverDetails, throwable) -> driverDetails.onFailure(throwable.getMessage()));
        start(GET_CAB_LIST);
    }

    /**
     * Sends the status, the reason id and the free-text reason together. Only success reaches the
     * fragment, and failures go to the reject-specific callback.
     */
    public void userreject(String tripId, String status, String rejectionReasonId, String rejectionReason) {
        reject = UserService.userreject(tripId, status, rejectionReasonId, rejectionReason)
                .compose(deliverFirst())
                .subscribe(split((driverDetails, commonSuccess) -> driverDetails.onrejectSuccess(),
                        (driverDetails, error) -> driverDetails.onRejectFailure(error.getMessage())), Throwable::printStackTrace);
    }

    /**
     * Updates the trip's address with new coordinates. Failures go to onFailureChangeAddress and
     * not to the generic onFailure.
     */
    public void Changeadress(String tripId, String status, Double lat, Double lng, String address) {
        changeaddress = UserService.changeaddress(tripId, status, lat, lng, address)
                .compose(deliverFirst())
                .subscribe(split((driverDetails, commonSuccess) -> driverDetails.onChangeSuccess(),
                        (driverDetails, error) -> driverDetails.onFailureChangeAddress(error.getMessage())), Throwable::printStackTrace);
    }

    public void getFareList(String tripId) {
        restartableLatestCache(GET_FARE_LIST,
                () -> UserService.getFareList(tripId),
                (invoice, fareBreakupSuccess) -> invoice.onFareListSuccess(fareBreakupSuccess.getFareBreakupList()),
                (invoice, throwable) -> invoice.onFailure(throwable.getMessage()));

        start(GET_FARE_LIST);
    }

    /**
     * The response gives both the list of cancellation reasons and a cancel value, which are
     * handed to the fragment together.
     */
    public void getUsercancel(String tripId) {
        restartableLatestCache(GET_USER_CANCEL,
                () -> UserService.getUsercancel(tripId),
                (cabTypeFragment, invoiceSuccess) -> cabTypeFragment.onUsercanelListSuccess(invoiceSuccess.getReasonList(), invoiceSuccess.getCancel()),
                (cabTypeFragment, throwable) -> cabTypeFragment.onFailure(throwable.getMessage()));
        start(GET_USER_CANCEL);
    }
}
