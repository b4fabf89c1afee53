/*
 * Sends the main screen's server requests and passes each result to MainActivity through named
 * callbacks. It uses two delivery styles. Restartable requests are registered under the integer
 * ids below and then started. One-shot requests are composed with deliverFirst, split into success
 * and failure callbacks, and kept in Subscription fields. Each restartable method registers its
 * factory with the arguments of the current call right before starting it, so the latest call's
 * arguments are the ones sent. Network data comes from UserService static calls; place lookups
 * come from a LocationService instance.
 */
package com.eldetec.oorcab.user.presenters;

import android.util.Log;

import com.eldetec.oorcab.user.activity.MainActivity;
import com.eldetec.oorcab.user.http.request.AuditRequest;
import com.eldetec.oorcab.user.services.LocationService;
import com.eldetec.oorcab.user.services.UserService;
import com.google.android.gms.maps.model.LatLng;

import java.util.Calendar;
import java.util.List;

import rx.Subscription;

public class MainPresenter extends BasePresenter<MainActivity> {

    /**
     * Ids for the restartable requests. They must stay distinct within this presenter, because
     * start(id) runs whatever factory was last registered under that id.
     */
    private static final int GET_RIDE_LIST = 0;
    private static final int GET_PUB_TOPIC = 1;
    private static final int CURRENT_USER = 2;
    private static final int GET_LATLANG = 3;
    private static final int GET_PLACE_DETAILS_FOR_LAT_LNG = 4;
    private static final int GET_USER_LOC = 5;
    private static final int GET_CAB = 6;
    private static final int GET_SEARCH = 7;
    /**
     * One LocationService per presenter, used only by getPlaceDetailsForLatLng.
     */
    private LocationService locationService = LocationService.createInstance();
    /**
     * Handles for one-shot requests. Only status is unsubscribed before it is replaced; the others
     * are simply overwritten. logout is written by both logout and devicedelete, and userlocation
     * by getUserLocation, getRental, sendAudit and sendAddressAudit.
     */
    private Subscription status, logout, changeaddress, mqttdelivery, userlocation, getOffers, sendotp;


    /**
     * Success unpacks user, settings and version, and also passes the whole response to the
     * activity.
     */
    public void getCurrentUser() {
        restartableFirst(CURRENT_USER,() -> UserService.getCurrentUser(),
                (activity, userSuccess) -> activity.onCurrentUserSuccess(userSuccess.getUser(), userSuccess.getSettings(), userSuccess.getVersion(),userSuccess),
                (activity, e) -> activity.onCurrentUserFailure(e.getMessage())
        );
        start(CURRENT_USER);
    }

    /**
     * One-shot status check by id, delivered through deliverFirst. Errors that split's failure
     * branch does not handle are only printed. A newer check replaces one still under way, so an
     * older state never arrives after a newer one.
     */
    public void getStatus(String id) {
        Log.d("CHECK_STATUS->REQ-P" , "REQ->"+id) ;
        if (status != null) {
            status.unsubscribe();
        }
        status = UserService.getStatus(id)
                .compose(deliverFirst())
                .subscribe(split((activity, success) -> {
                            // Forwards six response fields in this order: status, trip list, user
                            // config, schedule check, last trip id and booking status.
                            activity.onStatusSuccess(success.getStstus(), success.getTripList(), success.getUserConfig(), success.getScheduleCheck(), success.getLaste_tripId(), success.getBooking_status());
                        },
                        (activity, e) -> activity.onFailurestatus(e.getMessage()))
                , Throwable::printStackTrace);
    }

    /**
     * Resolves a coordinate to its service area. When the response's code is null, the state-level
     * values (state, state id, state special area) are passed in place of the city-level ones;
     * otherwise city, city id and city special area are used. For example, a response with a null
     * code and state "S" reaches onLatlng with "S" as the area name and the state id as the id.
     * The other fields and the whole response are passed through unchanged.
     */
    public void getlatlong(Double lat, Double lng, String city_id) {
        Log.d("<<SPL_AREA>>", "LAT_LNG-MAIN" + lat + "," + lng);
        restartableLatestCache(GET_LATLANG,
                () -> UserService.getlatlng(lat, lng, city_id),
                (activity, latlngSuccess) -> activity.onLatlng(latlngSuccess.getCode(), latlngSuccess.getState_code(), latlngSuccess.getFence(), latlngSuccess.getCode() == null ? latlngSuccess.getState() : latlngSuccess.getCity(), latlngSuccess.getCode() == null ? latlngSuccess.getStateid() : latlngSuccess.getCityid(), latlngSuccess.getCode() == null ? latlngSuccess.getState_special_area() : latlngSuccess.getCitySplArea(), latlngSuccess.isRidetype_outstation_status(), latlngSuccess.getRide_type_status(), latlngSuccess.getRide_type_schedule_status(), latlngSuccess.isUpcoming_trip(), latlngSuccess),
                (fragment, e) -> fragment.onLatlongFailure(e.getMessage())
        );
        start(GET_LATLANG);
    }

    /**
     * Uses its own id, GET_SEARCH, and re-registers that id right before starting it. The factory
     * started is therefore the one registered here. Its success callback passes no
     * data to the view.
     */
    public void getlatlong(Double lat, Double lng, String city_id, String rideType, String tripType, String is_schedule) {
        // Failure goes to the generic onFailure, while the other getlatlong overload reports
        // through onLatlongFailure.
        restartableLatestCache(GET_SEARCH,
                () -> UserService.getsearch(lat, lng, city_id, rideType, tripType, is_schedule),
                (fragment, latlngSuccess) -> fragment.onLatlng(),
                (fragment, e) -> fragment.onFailure(e.getMessage())
        );
        start(GET_SEARCH);
    }

    /**
     * LatLng is a list of doubles handed to the service as is. Any failure reaches onNocabFailure
     * without the error message.
     */
    public void getcab(String pCity, String pState, List<Double> LatLng, String is_outstation, String rideType, String time) {
        restartableLatestCache(GET_CAB,
                () -> UserService.getcab(pCity, pState, LatLng, is_outstation, rideType, time),
                (activity, cabsSuccess) -> activity.onCabsSuccess(cabsSuccess.getNearByCabs(), cabsSuccess),
                (activity, e) -> activity.onNocabFailure()
        );
        Calendar calendar = Calendar.getInstance();
        long startTime = calendar.getTimeInMillis();
        start(GET_CAB);
    }


    /**
     * Success carries no data to the view; the response object is ignored.
     */
    public void logout() {
        logout = UserService.logout().compose(deliverFirst()).subscribe(split((activity, profileSuccess) -> {
                    activity.onLogoutSuccess();
                },
                (activity, e) -> activity.onLogoutFailure(e.getMessage())), Throwable::printStackTrace);

    }

    public void devicedelete() {
        logout = UserService.devicedelete()
                .compose(deliverFirst()).subscribe(split((activity, success) -> {
                    activity.onDeviceDeleteSuccess();
                },
                (activity, e) -> activity.onFailure(e.getMessage())), Throwable::printStackTrace);
    }


    /**
     * Reverse-geocodes a point. The success branch still reports failure in three cases: a null
     * response, a response whose LatLng is null, or any exception thrown while reading the
     * response or inside the success callback. Every failure path hands back the latLng that was
     * asked for, not a resolved one.
     */
    public void getPlaceDetailsForLatLng(LatLng latLng) {

        restartableLatestCache(GET_PLACE_DETAILS_FOR_LAT_LNG,
                () -> locationService.getPlaceDetailsForLatLng(latLng),
                (activity, placeAddressSuccess) -> {

                    if (placeAddressSuccess != null) {
                        try {
                            if (placeAddressSuccess.getLatLng() != null) {
                                activity.onGetPlaceDetailsForLatLngSuccess(placeAddressSuccess.getLatLng(), placeAddressSuccess.getAddress());
                            } else {
                                activity.onGetPlaceDetailsForLatLngFailure(latLng);
                            }
                        } catch (Exception e) {
                            activity.onGetPlaceDetailsForLatLngFailure(latLng);
                        }

                    } else {
                        activity.onGetPlaceDetailsForLatLngFailure(latLng);
                    }

                },
                (activity, e) -> {
                    Log.e("PlaceDetailerror",String.valueOf(e.getLocalizedMessage()));
                    activity.onGetPlaceDetailsForLatLngFailure(latLng);

                }
        );

        // Starting is tied to the first item the view stream emits, and errors from that stream
        // are ignored. When view() is null, the factory is registered here but not started.
        if (view() != null)
            view()
                    .take(1)
                    .subscribe(mainActivity -> start(GET_PLACE_DETAILS_FOR_LAT_LNG), e -> {});
    }


    /**
     * The int status is forwarded unchanged to the server together with the message id, device
     * token and property.
     */
    public void MqttDelivery(String messageId, String DeviceToken, int status, String Property) {
        mqttdelivery = UserService.mqttDeleivery(messageId, DeviceToken, status, Property)
                .compose(deliverFirst())
                .subscribe(split((activity, success) -> {
                            activity.onmqttSuccess();
                        },
                        (activity, e) -> activity.onFailure(e.getMessage()))

                , Throwable::printStackTrace);
    }


    public void getUserLocation(String type, String title, boolean passType, Double current_lat, Double current_lng) {

        userlocation = UserService.getUserLoc(type, title, passType, current_lat, current_lng)
                .compose(deliverFirst())
                .subscribe(split((activity, success) -> {
                            // Passes the response's unique places list along with the whole
                            // response.
                            activity.onUserLocationSuccess(success.getUniquePlaces(), success);
                        },
                        (activity, e) -> activity.onUserLocFailure(e.getMessage()))

                , Throwable::printStackTrace);

    }


    /**
     * Failure reuses onUserLocFailure, the same callback as getUserLocation, so the callback alone
     * does not tell the two apart.
     */
    public void getRental(String city_code) {

        userlocation = UserService.getRental(city_code)
                .compose(deliverFirst())
                .subscribe(split((activity, success) -> {

                            activity.onRentalSuccess(success.getCity());

                        },
                        (activity, e) -> activity.onUserLocFailure(e.getMessage()))

                , Throwable::printStackTrace);

    }


    /**
     * Sends the audit entries as one list. Both callbacks receive only a message string.
     */
    public void sendAudit(List<AuditRequest> request) {

        userlocation = UserService.sendAudit(request)
                .compose(deliverFirst())
                .subscribe(split((activity, auditSuccess) -> {

                            activity.onAuditSuccessResponse(auditSuccess.getMessage());

                        },
                        (activity, e) -> activity.onAuditFailureResponse(e.getMessage()))

                , Throwable::printStackTrace);

    }

    /**
     * Same flow as sendAudit, but it goes through UserService.sendAddressAudit and its own pair of
     * callbacks.
     */
    public void sendAddressAudit(List<AuditRequest> request) {

        userlocation = UserService.sendAddressAudit(request)
                .compose(deliverFirst())
                .subscribe(split((activity, addressAuditSuccess) -> {

                            activity.onAddressAuditSuccessResponse(addressAuditSuccess.getMessage());

                        },
                        (activity, e) -> activity.onAddressAuditFailureResponse(e.getMessage()))

                , Throwable::printStackTrace);

    }


    /**
     * Only the offer list from the response reaches the activity.
     */
    public void getOfferList() {
        getOffers = UserService.getOfferList()
                .compose(deliverFirst())
                .subscribe(split((activity, success) -> {
                            activity.onOfferListSuccess(success.getList_of_offers());
                        },
                        (activity, e) -> activity.onOfferListFailure(e.getMessage()))

                );
    }

    /**
     * Restartable fetch of scheduled trips. The failure callback skips only an empty message: a
     * null message still reaches onScheduleFailure, and so does any non-empty one.
     */
    public void getUpcomingTrips() {
        restartableLatestCache(GET_RIDE_LIST,
                () -> UserService.getScheduleList(),
                (activity, scheduleListSuccess) -> {
                    activity.onScheduleListSuccess(scheduleListSuccess.getTripList());
                },
                (activity, e) -> {
                    if (e.getMessage() == null || !e.getMessage().isEmpty())
                        activity.onScheduleFailure(e.getMessage());
                }
        );
        start(GET_RIDE_LIST);
    }

    /**
     * Registers the push token. The subscription is stored in getOffers, the same field
     * getOfferList writes.
     */
    public void getUserAndAddDevice(String pushToken) {
        getOffers = UserService.getUserAndAddDevice(pushToken)
                .compose(deliverFirst())
                .subscribe(split((activity, success) -> {
                            activity.onAddDeviceSuccess(success.getDevice());
                        },
                        (activity, e) -> activity.onAddDeviceFailure(e.getMessage()))

                );
    }

    /**
     * No Subscription is kept for this call. Failure shares onFailurestatus with getStatus.
     */
    public void connectMqttStatus(int userId, int state) {
        UserService.updateMqttConnection(userId, state)
                .compose(deliverFirst()).subscribe(split((activity, logoutSuccess) -> {
                    activity.onMqttConnected();
                },
                (activity, e) -> activity.onFailurestatus(e.getMessage())), Throwable::printStackTrace);
    }
}
