/*
 * Runs the cab selection screen. Each public method starts one server request through UserService
 * and sends the outcome to a matching success or failure callback on the attached CabTypeFragment.
 * Cab lists, cab variants and outstation rides use Nucleus restartables keyed by the integer ids
 * below; each is registered and started in the same call, so the latest result is cached and
 * handed again to a view that reattaches. All other calls subscribe directly with deliverFirst,
 * which holds the first result until a view is attached and delivers it once. split then sends a
 * value and an error to separate view callbacks.
 */
package com.eldetec.oorcab.user.presenters;

import android.util.Log;

import com.eldetec.oorcab.user.fragment.CabTypeFragment;
import com.eldetec.oorcab.user.services.AuthService;
import com.eldetec.oorcab.user.services.UserService;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class CabTypePresenter extends BasePresenter<CabTypeFragment> {
    /**
     * Restartable ids. Each restartable method registers under its own id, so the cached results
     * of the cab list, the outstation ride and the variant list stay separate.
     */
    private final static int GET_CAB_LIST = 0;
    private static final int GET_NEARBY_DRIVER = 1;
    private final static int GET_LATLANG = 2;
    private static final int CURRENT_USER = 3;
    private static final int POST_OUTSTATION_RIDE = 4;
    private static final int GET_CABVARIANT_LIST = 5;
    private static final int GET_REFERRAL_LIST = 6;

    /**
     * Handles of the direct, non-restartable subscriptions. Several methods assign the same field:
     * schedule is set by schedule and by the three estimate methods, and splAreaCancel by
     * splAreaCancel, getScheduledConfig and scheduleCancel. Each field therefore holds only the
     * most recently started of those requests.
     */
    private Subscription near, userlocation, tripid, reject, bookingdetail, schedule, splArea, splAreaCancel;
    private AuthService authService = AuthService.createInstance();

    /**
     * The factory lambda captures cityid, vehicle and serviceType when the restartable is
     * registered. A restart after the view is recreated repeats the request with those same
     * values. The response is split into the cab type list and the view-cab value for the
     * fragment.
     */
    public void getCabList(String cityid, String vehicle, String serviceType) {
        restartableLatestCache(GET_CAB_LIST,
                () -> UserService.getCabList(cityid, vehicle, serviceType),
                (cabTypeFragment, cabListSuccess) -> cabTypeFragment.onCabListSuccess(cabListSuccess.getCabTypeList(), cabListSuccess.getViewCab()),
                (cabTypeFragment, throwable) -> {
                    // A failure whose message is null or empty is dropped without any callback, so
                    // the fragment gets onFailure only for errors that have readable text.
                    if (throwable.getMessage() != null && !throwable.getMessage().isEmpty()) {
                        cabTypeFragment.onFailure(throwable.getMessage());
                    }
                });
        // Registering the restartable does not run it. start subscribes the factory, and without
        // this call the request is never sent.
        start(GET_CAB_LIST);
    }

    /**
     * Only the ride fields up to passengers go to the server. details and the four coordinates are
     * captured by the success lambda and handed to the fragment together with the returned ride
     * list.
     */
    public void getCreateOutstationRide(Double pickupLat, Double pickupLng, Double dropLat, Double dropLng, String city, String cityId, int tripType, String startDate, String endDate, String startTime, String endTime, String packageValue, String remarks, int passengers, List<String> details) {
        restartableLatestCache(POST_OUTSTATION_RIDE,
                () -> UserService.createOutstationRide(pickupLat, pickupLng, dropLat, dropLng, city, cityId, tripType, startDate, endDate, startTime, endTime, packageValue, remarks, passengers),
                (cabTypeFragment, outstationRideSuccess) -> cabTypeFragment.onOutstationRideSuccess(outstationRideSuccess.getOutstationRideList(), details, pickupLat, pickupLng, dropLat, dropLng),
                (cabTypeFragment, throwable) -> {
                    if (throwable.getMessage() != null && !throwable.getMessage().isEmpty()) {
                        cabTypeFragment.onFailure(throwable.getMessage());
                    }
                });
        start(POST_OUTSTATION_RIDE);
    }

    public void getCabVariantType(String cabTypePackage) {
        Log.e("getCabVariantType", "Created");
        // Loads the variants of one cab type package. The callback parameter names differ, but the
        // view is still the CabTypeFragment, and the empty-message filter is the same as in
        // getCabList.
        restartableLatestCache(GET_CABVARIANT_LIST,
                () -> UserService.getCabVarianttype(cabTypePackage),
                (courierTypeFragment, courierSuccess) -> courierTypeFragment.onCabVariantListSuccess(courierSuccess.getCabvariant()),
                (courierTypeFragment, throwable) -> {
                    if (throwable.getMessage() != null && !throwable.getMessage().isEmpty()) {
                        courierTypeFragment.onFailure(throwable.getMessage());
                    }
                });
        start(GET_CABVARIANT_LIST);
    }

    public void getCabs(List<Double> lat, List<Double> lng, String cityid, String userId, List<String> cabTypes, String cabVariants, String pickupDetailsId, int shared, String shipmentTypes, int hub, int loginType, String deliveryLat, String dropDetailsId) {

        // Not restartable, so the result is delivered once to the first attached view and is not
        // replayed. The response gives both the nearby cab list and a flag saying whether any cab
        // exists. Errors go to ongetcabFailure even when their message is null. The trailing
        // action prints the stack trace of any error that reaches the subscription itself instead
        // of being routed by split.
        near = UserService.getCabtype(lat, lng, cityid, userId, cabTypes, cabVariants, pickupDetailsId, shared, shipmentTypes, hub, loginType, deliveryLat, dropDetailsId)
                .compose(deliverFirst())
                .subscribe(split((cabTypeFragment, nearByCabSuccess) ->
                                cabTypeFragment.onCabsSuccess(nearByCabSuccess.getNearByCabs(), nearByCabSuccess.isCabExists())
                        , (cabTypeFragment, throwable) -> cabTypeFragment.ongetcabFailure(throwable.getMessage())), throwable -> throwable.printStackTrace());
    }

    /**
     * shipmentType is not part of the booking request. It is only passed through to
     * onBookingSuccess with the returned trip list and server message.
     */
    public void booking(Double pickupLat, Double pickupLng, Double dropLat, Double dropLng, String pickUp, String dropUp, String userId, String cityId, String cabTypes, String cabVariants, String couponType, String paymentType, String vehicle, String currentDate, String currentTime, String distance, String promoCode, ArrayList stops, String token, String devicetoken, String name, String phone, String country, String currency,
                        int businessMode, boolean operators, int shipmentType) {
        bookingdetail = UserService.booking(pickupLat, pickupLng, dropLat, dropLng, pickUp, dropUp, userId, cityId, cabTypes,
                cabVariants, couponType, paymentType, vehicle, currentDate, currentTime, distance, promoCode, stops, token,
                devicetoken, name, phone, country, currency, businessMode, operators)
                .compose(deliverFirst())
                .subscribe(
                        split((cabTypeFragment, bookingSuccess) -> cabTypeFragment.onBookingSuccess(bookingSuccess.getTripList(), bookingSuccess.getMessage(), shipmentType),
                                (cabTypeFragment, throwable) -> cabTypeFragment.onBookingFailure(throwable.getMessage())), Throwable::printStackTrace);
    }

    public void schedule(Double pickupLat, Double pickupLng, Double dropLat, Double dropLng, String pickupAddress, String dropAddress, String userId, String cityId, String cabTypeId, String cabVariantId, String couponType, String vehicleType, boolean isShared, String itemNames, String scheduleDate, String scheduleTimer, int passengers, int addCount, String deliveryTime, String deliveryTimer, int shipmentType, String recieverName, String recieverPhone) {
        // The request returns the scheduled trip list to onScheduleSuccess. Failures carry the raw
        // throwable message, which may be null.
        schedule = UserService.schedule(pickupLat, pickupLng, dropLat, dropLng, pickupAddress, dropAddress, userId, cityId, cabTypeId, cabVariantId, couponType, vehicleType, isShared,
                itemNames, scheduleDate,
                scheduleTimer, passengers, addCount, deliveryTime, deliveryTimer, shipmentType, recieverName, recieverPhone)
                .compose(deliverFirst())
                .subscribe(split((cabTypeFragment, scheduleSuccess) -> cabTypeFragment.onScheduleSuccess(scheduleSuccess.getTripList()), (cabTypeFragment, throwable) -> cabTypeFragment.onScheduleFailure(throwable.getMessage())), Throwable::printStackTrace);
    }

    public void estimate(String userId, String cityId, String cabTypeId, String cabVariantId, String couponCode, Double pickupLat, Double pickupLng, Double dropLat, Double dropLng, boolean isShared, String imageFront, String imageBack, String packageValue) {
        // estimate, splAreaEstimate and getScheduleEstimate send the same UserService.estimate
        // request with the same parameters. They differ only in which pair of fragment callbacks
        // gets the trip and its fare breakup.
        schedule = UserService.estimate(userId, cityId, cabTypeId, cabVariantId, couponCode, pickupLat, pickupLng, dropLat, dropLng, isShared, imageFront, imageBack, packageValue)
                .compose(deliverFirst())
                .subscribe(split((cabTypeFragment, estimateSuccess) -> cabTypeFragment.onEstimateSuccess(estimateSuccess.getTrip(), estimateSuccess.getFareBreakupList())
                        , (cabTypeFragment, throwable) -> cabTypeFragment.onEstimateScheduleFailure(throwable.getMessage())), throwable -> throwable.printStackTrace());
    }

    public void splAreaEstimate(String userId, String cityId, String cabTypeId, String cabVariantId, String couponCode, Double pickupLat, Double pickupLng, Double dropLat, Double dropLng, boolean isShared, String imageFront, String imageBack, String packageValue) {
        // The same estimate request as estimate, with the result going to the special-area
        // callbacks.
        schedule = UserService.estimate(userId, cityId, cabTypeId, cabVariantId, couponCode, pickupLat, pickupLng, dropLat, dropLng, isShared, imageFront, imageBack, packageValue)
                .compose(deliverFirst())
                .subscribe(split((cabTypeFragment, estimateSuccess) -> cabTypeFragment.onSplAreaEstimateSuccess(estimateSuccess.getTrip(), estimateSuccess.getFareBreakupList())
                        , (cabTypeFragment, throwable) -> cabTypeFragment.onSplAreaEstimateFailure(throwable.getMessage())), throwable -> throwable.printStackTrace());
    }

    public void gettripid(String tripId) {
        // A successful response body is ignored. The fragment gets the same onrejectSuccess
        // callback that getReject uses.
        tripid = UserService.gettripid(tripId)
                .compose(deliverFirst())
                .subscribe(split((cabTypeFragment, commonSuccess) -> cabTypeFragment.onrejectSuccess(),
                        (cabTypeFragment, error) -> cabTypeFragment.onFailure(error.getMessage())), Throwable::printStackTrace);
    }

    public void getReject(String tripId, String reason) {
        // Sends the rejection reason with the trip id. Only success or failure reaches the
        // fragment, not the response contents.
        reject = UserService.reject(tripId, reason)
                .compose(deliverFirst())
                .subscribe(split((cabTypeFragment, commonSuccess) -> cabTypeFragment.onrejectSuccess(),
                        (cabTypeFragment, error) -> cabTypeFragment.onFailure(error.getMessage())), Throwable::printStackTrace);
    }

    public void splAreaBooking(Double pickupLat, Double pickupLng, Double dropLat, Double dropLng, String pickupAddress, String dropAddress, String userId, String cityId, String cabTypeId, String cabVariantId, String couponType, String vehicleType, boolean isShared, String itemNames, String scheduleDate, String scheduleTimer) {
        // Books a special-area trip. The fragment gets both the trip list and its fare breakup
        // from the response.
        splArea = UserService.scheduleSpecialArea(pickupLat, pickupLng, dropLat, dropLng, pickupAddress, dropAddress, userId, cityId, cabTypeId, cabVariantId, couponType, vehicleType, isShared,
                itemNames, scheduleDate,
                scheduleTimer)
                .compose(deliverFirst())
                .subscribe(split((cabTypeFragment, scheduleSuccess) -> cabTypeFragment.onSplAreaSuccess(scheduleSuccess.getTripList(), scheduleSuccess.getFareBreakupArrayList()), (cabTypeFragment, throwable) -> cabTypeFragment.onSplAreaFailure(throwable.getMessage())), throwable -> throwable.printStackTrace());
    }

    public void splAreaCancel(int tripId, String reason) {
        // Cancels by numeric trip id and gives the trips returned by the server to the
        // special-area cancel callback.
        splAreaCancel = UserService.cancelTrip(tripId, reason)
                .compose(deliverFirst())
                .subscribe(split((cabTypeFragment, scheduleSuccess) -> cabTypeFragment.onSplAreaCancelSuccess(scheduleSuccess.getTrips()), (cabTypeFragment, throwable) -> cabTypeFragment.onSplAreaCancelFailure(throwable.getMessage())), throwable -> throwable.printStackTrace());
    }

    public void getScheduledConfig(String cabTypeId, String cityId, String cabVariantId, String category, boolean showSpecialPack) {
        Log.d("<<SCHEDULED>>ALEX", "cabTypeId " + cabTypeId + " CITYID " + cityId + " planID " + cabVariantId);
        // cabTypeId must be a decimal integer string. It is parsed again inside the success
        // lambda, so a value such as "3" reaches ongetScheduledConfigSuccess as 3 along with the
        // schedule config.
        splAreaCancel = UserService.getScheduledConfig(cabTypeId, cityId, cabVariantId, category, showSpecialPack)
                .compose(deliverFirst())
                .subscribe(split((cabTypeFragment, scheduleConfigSuccess) -> cabTypeFragment.ongetScheduledConfigSuccess(Integer.parseInt(cabTypeId), scheduleConfigSuccess.getSchedule()), (cabTypeFragment, throwable) -> cabTypeFragment.ongetScheduledConfigFailure(throwable.getMessage())), throwable -> throwable.printStackTrace());
    }

    public void getScheduleEstimate(String userId, String cityId, String cabTypeId, String cabVariantId, String couponCode, Double pickupLat, Double pickupLng, Double dropLat, Double dropLng, boolean isShared, String imageFront, String imageBack, String packageValue) {
        // The same estimate request as estimate, with the result routed to the scheduled-estimate
        // callbacks.
        schedule = UserService.estimate(userId, cityId, cabTypeId, cabVariantId, couponCode, pickupLat, pickupLng, dropLat, dropLng, isShared, imageFront, imageBack, packageValue)
                .compose(deliverFirst())
                .subscribe(split((cabTypeFragment, estimateSuccess) -> cabTypeFragment.onScheduleEstimateSuccess(estimateSuccess.getTrip(), estimateSuccess.getFareBreakupList())
                        , (cabTypeFragment, throwable) -> cabTypeFragment.onScheduleEstimateFailure(throwable.getMessage())), throwable -> throwable.printStackTrace());
    }

    public void scheduleCancel(int tripId, String reason) {
        // The success callback gets the tripId that was passed in, not data from the response, so
        // the fragment knows which trip was cancelled.
        splAreaCancel = UserService.cancelTrip(tripId, reason)
                .compose(deliverFirst())
                .subscribe(split((cabTypeFragment, scheduleSuccess) -> cabTypeFragment.onScheduleCancelSuccess(tripId), (cabTypeFragment, throwable) -> cabTypeFragment.onScheduleCancelFailure(throwable.getMessage())), throwable -> throwable.printStackTrace());
    }

    public void getFilterSelectionPreferencelist() {
        // The subscription is not kept in a field. The returned preferences go to the
        // language-list callbacks.
        UserService.getFilterSelectionPreferencelist()
                .compose(deliverFirst())
                .subscribe(split((cabTypeFragment, languageSuccess) -> cabTypeFragment.onGetLanguageListSuccess(languageSuccess.getPreferences()),
                        (cabTypeFragment, error) -> cabTypeFragment.onGetLanguageListFailure(error.getMessage())), Throwable::printStackTrace);
    }

    public void getUserLocation(String userId, String cityId, boolean loc, Double latitude, Double longitude) {
        // The fragment gets the recent, favourite and unique place lists that were extracted, and
        // also the whole response object for any other fields it needs.
        userlocation = UserService.getUserLoc(userId, cityId, loc, latitude, longitude)
                .compose(deliverFirst())
                .subscribe(split((cabTypeFragment, profileSuccess) ->
                        cabTypeFragment.onUserLocationSuccess(profileSuccess.getUserLocations(), profileSuccess.getUserFavLocations(), profileSuccess.getUniquePlaces(), profileSuccess), (cabTypeFragment, error) -> cabTypeFragment.onUserLocFailure(error.getMessage())), Throwable::printStackTrace);
    }


}
