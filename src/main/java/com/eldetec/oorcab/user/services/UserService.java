/*
 * Wraps each backend call as an RxJava 1 Observable. Most methods fill a request object from their
 * arguments, call the matching method of the Retrofit service held by OneCabApiClient, and map the
 * response into a Success object. Every Retrofit chain subscribes on a new thread and observes on
 * the Android main thread, so each map and error lambda runs on the main thread, and nothing is
 * sent until the Observable is subscribed. Errors pass through onErrorReturn, whose lambda never
 * returns a value but throws OneCabApiFailure, with a message parsed from the HTTP error body or
 * produced by AppUtils.checkThrowable. getlatlng first finds a state name, from its argument, the
 * device Geocoder or getStateName's direct Geocoding HTTP call, and then posts it through
 * performLatLngRequest.
 */
package com.eldetec.oorcab.user.services;

import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.http.OneCabApiClient;
import com.eldetec.oorcab.user.http.failure.OneCabApiFailure;
import com.eldetec.oorcab.user.http.request.AlreadyExistRequest;
import com.eldetec.oorcab.user.http.request.AuditRequest;
import com.eldetec.oorcab.user.http.request.BookingRequest;
import com.eldetec.oorcab.user.http.request.CabRequest;
import com.eldetec.oorcab.user.http.request.CabTypeRequest;
import com.eldetec.oorcab.user.http.request.CabVariantTypeRequest;
import com.eldetec.oorcab.user.http.request.EstimateRequest;
import com.eldetec.oorcab.user.http.request.FCMRegistrationRequest;
import com.eldetec.oorcab.user.http.request.FareBreakupRequest;
import com.eldetec.oorcab.user.http.request.FeedbackRequest;
import com.eldetec.oorcab.user.http.request.GeneralFeedbackRequest;
import com.eldetec.oorcab.user.http.request.IssueDetailRequest;
import com.eldetec.oorcab.user.http.request.IssueRequest;
import com.eldetec.oorcab.user.http.request.LatlngRequest;
import com.eldetec.oorcab.user.http.request.LocationRequest;
import com.eldetec.oorcab.user.http.request.MqttConnectionRequest;
import com.eldetec.oorcab.user.http.request.MqttDeliveryRequest;
import com.eldetec.oorcab.user.http.request.MyTicketRequest;
import com.eldetec.oorcab.user.http.request.OtpRequest;
import com.eldetec.oorcab.user.http.request.OutstationRide;
import com.eldetec.oorcab.user.http.request.PickLocationRequest;
import com.eldetec.oorcab.user.http.request.PictureUploadRequest;
import com.eldetec.oorcab.user.http.request.ProfileUpdateRequest;
import com.eldetec.oorcab.user.http.request.RentalBookRequest;
import com.eldetec.oorcab.user.http.request.RideHistoryRequest;
import com.eldetec.oorcab.user.http.request.ScheduleCancelResquest;
import com.eldetec.oorcab.user.http.request.ScheduleEditRequest;
import com.eldetec.oorcab.user.http.request.ScheduleRequest;
import com.eldetec.oorcab.user.http.request.ScheduledConfigRequest;
import com.eldetec.oorcab.user.http.request.SearchRequest;
import com.eldetec.oorcab.user.http.request.SendMessageRequest;
import com.eldetec.oorcab.user.http.request.VerifyOtpRequest;
import com.eldetec.oorcab.user.http.request.VersionCheckRequest;
import com.eldetec.oorcab.user.http.response.VersionCheckResponse;
import com.eldetec.oorcab.user.http.success.AlreadyExistSuccess;
import com.eldetec.oorcab.user.http.success.AuditSuccess;
import com.eldetec.oorcab.user.http.success.BookingSuccess;
import com.eldetec.oorcab.user.http.success.CabTypeSuccess;
import com.eldetec.oorcab.user.http.success.CabVariantTypeSuccess;
import com.eldetec.oorcab.user.http.success.CurrentUserSuccess;
import com.eldetec.oorcab.user.http.success.DriverSuccess;
import com.eldetec.oorcab.user.http.success.EstimateRentalSuccess;
import com.eldetec.oorcab.user.http.success.EstimateSuccess;
import com.eldetec.oorcab.user.http.success.FCMRegistrationSuccess;
import com.eldetec.oorcab.user.http.success.FareBreakupSuccess;
import com.eldetec.oorcab.user.http.success.FavoriteLocationSuccess;
import com.eldetec.oorcab.user.http.success.FeedbackSuccess;
import com.eldetec.oorcab.user.http.success.IssueDetailSuccess;
import com.eldetec.oorcab.user.http.success.IssueSuccess;
import com.eldetec.oorcab.user.http.success.LatlngSuccess;
import com.eldetec.oorcab.user.http.success.LogoutSuccess;
import com.eldetec.oorcab.user.http.success.MqttdeliverySuccess;
import com.eldetec.oorcab.user.http.success.MyTicketHistorySuccess;
import com.eldetec.oorcab.user.http.success.MyTicketsSuccess;
import com.eldetec.oorcab.user.http.success.NearByCabSuccess;
import com.eldetec.oorcab.user.http.success.OfferSuccess;
import com.eldetec.oorcab.user.http.success.OtpSuccess;
import com.eldetec.oorcab.user.http.success.OutstationRideSuccess;
import com.eldetec.oorcab.user.http.success.PickLocationSuccess;
import com.eldetec.oorcab.user.http.success.PictureUploadSuccess;
import com.eldetec.oorcab.user.http.success.ReasonSuccess;
import com.eldetec.oorcab.user.http.success.RentalSuccess;
import com.eldetec.oorcab.user.http.success.RentalbookSuccess;
import com.eldetec.oorcab.user.http.success.RideHistorySuccess;
import com.eldetec.oorcab.user.http.success.ScheduleCancelSuccess;
import com.eldetec.oorcab.user.http.success.ScheduleEditSuccess;
import com.eldetec.oorcab.user.http.success.ScheduleFilterSelectionSuccess;
import com.eldetec.oorcab.user.http.success.ScheduleListSuccess;
import com.eldetec.oorcab.user.http.success.ScheduleSuccess;
import com.eldetec.oorcab.user.http.success.ScheduledConfigSuccess;
import com.eldetec.oorcab.user.http.success.SearchSuccess;
import com.eldetec.oorcab.user.http.success.SendMessageSuccess;
import com.eldetec.oorcab.user.http.success.StatusSuccess;
import com.eldetec.oorcab.user.http.success.TripIdSuccess;
import com.eldetec.oorcab.user.http.success.TripStatusSuccess;
import com.eldetec.oorcab.user.http.success.UpdateProfileSuccess;
import com.eldetec.oorcab.user.http.success.VerifyOtpSuccess;
import com.eldetec.oorcab.user.models.OneCabApiError;
import com.eldetec.oorcab.user.models.Source;
import com.eldetec.oorcab.user.models.Trip;
import com.eldetec.oorcab.user.utilities.AccountUtils;
import com.eldetec.oorcab.user.utilities.AppUtils;
import com.eldetec.oorcab.user.utilities.ConversionUtils;
import com.facebook.FacebookSdk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds only static members. The single instance keeps no fields of its own, so methods can be
 * called in any order, and each call builds a fresh request object and a fresh Observable chain.
 */
public class UserService {

    /**
     * Created eagerly when the class loads. The private constructor keeps this the only instance.
     */
    private static UserService userService = new UserService();
    /**
     * Appended as the key query parameter of the Geocoding URL that getStateName builds.
     */
    private static final String API_KEY = "YOUR_GOOGLE_MAPS_API_KEY";

    /**
     * Returns the same instance on every call. Every other public method is static, so callers do
     * not need this instance to use them.
     */
    public static UserService createInstance() {
        return userService;
    }

    /**
     * Private so that the eager field above stays the only instance.
     */
    private UserService() {
    }

    /**
     * Fetches the current user, settings, version and user offers in one call and wraps them in
     * CurrentUserSuccess. Unlike getCurrentUsermain, it also stores the user through AccountUtils
     * before emitting, so anything that reads AccountUtils after this result arrives sees the new
     * user.
     */
    public static Observable<CurrentUserSuccess> getCurrentUser() {

        return OneCabApiClient.getInstance().getOneCabApiService().getCurrentUser()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(currentUserResponse -> {
                    // Runs on the main thread because it follows observeOn. The save finishes
                    // before the success object reaches subscribers.
                    AccountUtils.saveCurrentUser(currentUserResponse.getUser());
                    return new CurrentUserSuccess(currentUserResponse.getUser(), currentUserResponse.getSettings(), currentUserResponse.getVersion(), currentUserResponse.getUserOffersArrayList());
                })
                .onErrorReturn(throwable -> {
                    // A non-2xx reply arrives as HttpException. Its error body is read as text,
                    // parsed by ConversionUtils.getError into OneCabApiError, and that object's
                    // toString becomes the failure message.
                    if (throwable instanceof HttpException) {
                        String response = null;

                        try {
                            // If reading the body throws IOException, response stays null, and
                            // null is what getError receives.
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        // Any other throwable, such as a connection or conversion error, is turned
                        // into message text by AppUtils.checkThrowable.
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });
    }

    /**
     * Requests one page of ride history between fromDate and toDate. The date strings are passed
     * as given, with no format check here, and pageOffset selects the page. Only the trip data of
     * the response is kept in RideHistorySuccess.
     */
    public static Observable<RideHistorySuccess> getHistoryList(String fromDate, String toDate, int pageOffset) {
        RideHistoryRequest rideHistoryRequest = new RideHistoryRequest();
        rideHistoryRequest.setFrom(fromDate);
        rideHistoryRequest.setTo(toDate);
        rideHistoryRequest.setPage(pageOffset);
        return OneCabApiClient.getInstance().getOneCabApiService().getRideHistoryList(rideHistoryRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(historyResponse -> {
                    // The block body returns the same thing as the one-line maps elsewhere: a new
                    // success object built from the trip data.
                    return new RideHistorySuccess(historyResponse.getTripData());
                })
                .onErrorReturn(error -> {
                    if (error instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) error).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError oneCabError = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(oneCabError.toString());
                    } else {
                        String errorMessage = AppUtils.checkThrowable(error);
                        throw new OneCabApiFailure(errorMessage);
                    }
                });
    }

    /**
     * Sends the same history request as getHistoryList with only the page set. The from and to
     * fields of RideHistoryRequest are left unset, so the request carries no date range from this
     * method.
     */
    public static Observable<RideHistorySuccess> getHistorypageList(int pageOffset) {
        RideHistoryRequest rideHistoryRequest = new RideHistoryRequest();
        rideHistoryRequest.setPage(pageOffset);
        return OneCabApiClient.getInstance().getOneCabApiService().getRideHistoryList(rideHistoryRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(historyResponse -> new RideHistorySuccess(historyResponse.getTripData()))
                .onErrorReturn(error -> {
                    // Tests retrofit2.adapter.rxjava.HttpException, not the
                    // retrofit2.HttpException imported at the top. These are different classes, so
                    // only errors of the adapter's type take this branch, and every other error
                    // goes through checkThrowable.
                    if (error instanceof retrofit2.adapter.rxjava.HttpException) {
                        String response = null;
                        try {
                            // An IOException here is caught without any logging, leaving response
                            // null.
                            response = ((retrofit2.adapter.rxjava.HttpException) error).response().errorBody().string();
                        } catch (IOException e) {
                        }
                        // The parsed error's text becomes the failure message.
                        OneCabApiError oneCabError = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(oneCabError.toString());
                    } else {
                        String errorMessage = AppUtils.checkThrowable(error);
                        throw new OneCabApiFailure(errorMessage);
                    }
                });
    }

    /**
     * Fetches the user's tickets. The argument tripIdis is stored as the request's userId, not as
     * a trip id, and only the message field of the response is kept in MyTicketsSuccess.
     */
    public static Observable<MyTicketsSuccess> getMyTicket(String tripIdis) {
        MyTicketRequest myTicketRequest = new MyTicketRequest();
        myTicketRequest.setUserId(tripIdis);
        return OneCabApiClient.getInstance().getOneCabApiService().getMyTickets(myTicketRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(getMyTicketsResponse -> new MyTicketsSuccess(getMyTicketsResponse.getMessage()))
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;

                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }


    /**
     * Fetches the history of one ticket. The int argument, also named tripIdis, goes into the
     * request's id field this time, and the ticket history data from the response is wrapped in
     * MyTicketHistorySuccess.
     */
    public static Observable<MyTicketHistorySuccess> getMyTicketHistory(int tripIdis) {
        MyTicketRequest myTicketRequest = new MyTicketRequest();
        myTicketRequest.setId(tripIdis);
        return OneCabApiClient.getInstance().getOneCabApiService().getMyTicketHistory(myTicketRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(getMyTickethisity -> new MyTicketHistorySuccess(getMyTickethisity.getMyTicketHistoryData()))
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;

                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Sends no request body. The scheduled trips returned by the server are wrapped in
     * ScheduleListSuccess, and errors follow the same HttpException or checkThrowable split as
     * getCurrentUser.
     */
    public static Observable<ScheduleListSuccess> getScheduleList() {
        return OneCabApiClient.getInstance().getOneCabApiService().getScheduleList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(scheduleListResponse -> new ScheduleListSuccess(scheduleListResponse.getTrip()))
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;

                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Posts the mobile number in an OtpRequest and copies the otp field of the response into a
     * fresh OtpSuccess.
     */
    public static Observable<OtpSuccess> sendotp(String mobile) {

        OtpRequest otpRequest = new OtpRequest();
        otpRequest.setOtpmobile(mobile);

        return OneCabApiClient.getInstance().getOneCabApiService().sendotp(otpRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(otpResponse -> {
                    OtpSuccess otpSuccess = new OtpSuccess();
                    otpSuccess.setOtp(otpResponse.getOtp());
                    return otpSuccess;
                })
                .onErrorReturn(throwable -> {
                    String error = AppUtils.checkThrowable(throwable);
                    throw new OneCabApiFailure(error);
                });

    }

    /**
     * Posts the mobile number together with the entered otp. The verify result of the response is
     * copied into VerifyOtpSuccess. Errors split into parsed HTTP bodies and checkThrowable text,
     * unlike sendotp.
     */
    public static Observable<VerifyOtpSuccess> verifyotp(String mobile, String otp) {

        VerifyOtpRequest verifyOtpRequest = new VerifyOtpRequest();
        verifyOtpRequest.setOtp(otp);
        verifyOtpRequest.setOtpmobile(mobile);

        return OneCabApiClient.getInstance().getOneCabApiService().verifyotp(verifyOtpRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(verifyOtpResponse -> {
                    VerifyOtpSuccess verifyOtpSuccess = new VerifyOtpSuccess();
                    verifyOtpSuccess.setVerifyOtp(verifyOtpResponse.getVerifyOtp());
                    return verifyOtpSuccess;
                })
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }


    /**
     * Loads the cab type list for a city and state. city and statecode must not be null, because
     * equalsIgnoreCase is called on them. The literal text "null" in any letter case, e.g. "NULL",
     * is sent as an empty string. refreshApi goes into type_of_filter, and both the cab type list
     * and the view cab data of the response are kept.
     */
    public static Observable<CabTypeSuccess> getCabList(String city, String statecode, String refreshApi) {

        CabTypeRequest cabTypeRequest = new CabTypeRequest();
        cabTypeRequest.setCity(city.equalsIgnoreCase("null") ? "" : city);
        cabTypeRequest.setState_code(statecode.equalsIgnoreCase("null") ? "" : statecode);
        cabTypeRequest.setType_of_filter(refreshApi);
        return OneCabApiClient.getInstance().getOneCabApiService().getCabList(cabTypeRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(cabTypeResponse -> new CabTypeSuccess(cabTypeResponse.getCabTypeList(), cabTypeResponse.getViewCab()))
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Builds an OutstationRide from both endpoints' coordinates and names, the user id, pickup and
     * return times, trip type, city and state ids, ride type and cab sub-type, then posts it.
     * cabSubTypeId is stored as the request's cab_type_id, and source_city_id and source_state_id
     * become city_id and state_id. The outstation ride list from the response is copied into
     * OutstationRideSuccess.
     */
    public static Observable<OutstationRideSuccess> createOutstationRide(Double source_lat, Double source_lng, Double destination_lat, Double destination_lng, String source, String destination, int user_id, String pickup_date_time, String return_date_time, String trip_type_id, String source_city_id, String source_state_id, String cabSubTypeId, int ride_type_id) {
        // Logged at error level on every call, before any request is made.
        Log.e("createOutstationRide", "Created");
        OutstationRide outstationRide = new OutstationRide();
        outstationRide.setSource_lat(source_lat);
        outstationRide.setSource_lng(source_lng);
        outstationRide.setDestination_lat(destination_lat);
        outstationRide.setDestination_lng(destination_lng);
        outstationRide.setSource(source);
        outstationRide.setDestination(destination);
        outstationRide.setUser_id(user_id);
        outstationRide.setPickupdatetime(pickup_date_time);
        outstationRide.setReturndatetime(return_date_time);
        outstationRide.setTrip_type_id(trip_type_id);
        outstationRide.setCity_id(source_city_id);
        outstationRide.setState_id(source_state_id);
        outstationRide.setRide_type_id(ride_type_id);
        outstationRide.setCab_type_id(cabSubTypeId);

        return OneCabApiClient.getInstance().getOneCabApiService().getCreateOutstationRide(outstationRide)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(oRideResponse -> {
                    OutstationRideSuccess oRideSuccess = new OutstationRideSuccess();
                    oRideSuccess.setOutstationRideList(oRideResponse.getOutstationRide());
                    return oRideSuccess;
                })
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Calls the same getCabList endpoint as getCabList, but sets type in place of the state code
     * and filter. city must not be null, and the text "null" becomes an empty string as in
     * getCabList.
     */
    public static Observable<CabTypeSuccess> getRentalCabList(String city, String type) {

        CabTypeRequest cabTypeRequest = new CabTypeRequest();
        cabTypeRequest.setCity(city.equalsIgnoreCase("null") ? "" : city);
        cabTypeRequest.setType(type);
        return OneCabApiClient.getInstance().getOneCabApiService().getCabList(cabTypeRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(cabTypeResponse -> new CabTypeSuccess(cabTypeResponse.getCabTypeList(), cabTypeResponse.getViewCab()))
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Builds and posts a BookingRequest for an immediate trip from 26 arguments and returns the
     * trip list and message. Several values are normalised first: null or "null" city and state
     * become empty, a " km" suffix is stripped, missing second distances become "0", and ride type
     * 0 becomes empty. km and tripTypeId must not be null, since methods are called on them.
     * coordinates is a raw ArrayList passed through unchanged.
     */
    public static Observable<BookingSuccess> booking(Double sourcelat, Double sourcelong, Double destlat, Double destlong, String cabtype,
                                                     String driverId, String city, String stateCode, String km, String estcost, String source, String dest, String min, String payMode, String pickupKm, String pickupTime, String polyline, ArrayList coordinates, String placename, String min1, String km1, String emptykm, String emptykmcost, String tripTypeId, int ride_type_id, boolean reservation_booking) {
        BookingRequest bookingRequest = new BookingRequest();
        bookingRequest.setSource_lat(sourcelat);
        bookingRequest.setSource_long(sourcelong);
        bookingRequest.setDest_lat(destlat);
        bookingRequest.setDest_long(destlong);
        bookingRequest.setCabtype(cabtype);
        bookingRequest.setDriverid(driverId);
        // Both a real null and the text "null" become an empty string here. getCabList would
        // instead fail on a real null.
        bookingRequest.setCity(city == null || city.equalsIgnoreCase("null") ? "" : city);
        bookingRequest.setState_code(stateCode == null || stateCode.equalsIgnoreCase("null") ? "" : stateCode);
        // Removes every " km" from the text, e.g. "12.4 km" becomes "12.4". replaceAll treats "
        // km" as a regex, which here matches the plain text.
        bookingRequest.setKm(km.contains(" km") ? km.replaceAll(" km", "") : km);
        bookingRequest.setEstimate_cost(estcost);
        bookingRequest.setSource(source);
        bookingRequest.setDestination(dest);
        bookingRequest.setMin(min);
        bookingRequest.setPaymode(payMode);
        bookingRequest.setPickupkm(pickupKm);
        bookingRequest.setPickuptime(pickupTime);
        bookingRequest.setPolyline(polyline);
        bookingRequest.setCoordinates(coordinates);
        bookingRequest.setPlacename(placename);
        // A null min1 or km1 is sent as "0", so the server always receives a number string for
        // these two.
        bookingRequest.setMin1(min1 == null ? "0" : min1);
        bookingRequest.setKm1(km1 == null ? "0" : km1);
        bookingRequest.setEmptykm(emptykm);
        bookingRequest.setEmptykmcost(emptykmcost);
        // An empty tripTypeId leaves trip_type_id unset rather than sending an empty string.
        if (!tripTypeId.isEmpty()) {
            bookingRequest.setTrip_type_id(tripTypeId);
        }
        // 0 means no ride type and is sent as an empty string. Any other value is sent as its
        // decimal text, e.g. 3 becomes "3".
        if (ride_type_id == 0) {
            bookingRequest.setRide_type_id("");
        } else {
            bookingRequest.setRide_type_id(String.valueOf(ride_type_id));
        }
        // Passed through as given. The server response decides whether a reservation is made.
        bookingRequest.setReservationBooking(reservation_booking);

        return OneCabApiClient.getInstance().getOneCabApiService().booking(bookingRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(bookingResponse -> new BookingSuccess(bookingResponse.getTripList(), bookingResponse.getMessage()))
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Builds a ScheduleRequest for a trip booked ahead of time and posts it to the Schedule
     * endpoint. It returns the trip and its fare breakup list. Preference fields use a bracketed
     * list form, e.g. "[4]", and each "no choice" value (0, empty or "[0]") is sent as an empty
     * string. km, cab_sub_type_id, preferredLanguage and fuelType must not be null, since methods
     * are called on them.
     */
    public static Observable<ScheduleSuccess> schedule(Double sourcelat, Double sourcelong, Double destlat, Double destlong, String source, String dest, String cabtype,
                                                       String city, String stateCode, String km, String min, String reqTime, boolean specialAreaStatus, String specialAreaCode, String splAreaId, String polyline, int ride_type_id, int tripTypeId, String return_date_time, String cab_sub_type_id, int ride_preference_order, String preferredLanguage, String fuelType) {

        ScheduleRequest scheduleRequest = new ScheduleRequest();
        // Coordinates are turned into strings with String.valueOf(Object), so a null Double
        // becomes the text "null" rather than failing.
        scheduleRequest.setSourceLat(String.valueOf(sourcelat));
        scheduleRequest.setSourceLong(String.valueOf(sourcelong));
        scheduleRequest.setDestLat(String.valueOf(destlat));
        scheduleRequest.setDestLong(String.valueOf(destlong));
        scheduleRequest.setSource(source);
        scheduleRequest.setDest(dest);
        scheduleRequest.setCabType(cabtype);
        scheduleRequest.setCity(city == null || city.equalsIgnoreCase("null") ? "" : city);
        scheduleRequest.setState_code(stateCode == null || stateCode.equalsIgnoreCase("null") ? "" : stateCode);
        // Same " km" stripping as booking, e.g. "8 km" becomes "8".
        scheduleRequest.setKm(km.contains(" km") ? km.replaceAll(" km", "") : km);
        scheduleRequest.setReqTime(reqTime);
        scheduleRequest.setSource(source);
        scheduleRequest.setMin(min);
        scheduleRequest.setSpecial_area_status(specialAreaStatus);
        scheduleRequest.setSpecial_area_code(specialAreaCode);
        scheduleRequest.setSpl_area_id(splAreaId);
        scheduleRequest.setPolyline(polyline);
        // A ride type of 0 leaves the field unset here, whereas booking sends an empty string for
        // it.
        if (ride_type_id != 0) {
            scheduleRequest.setRide_type_id(String.valueOf(ride_type_id));
        }
        scheduleRequest.setTrip_type_id(tripTypeId);
        scheduleRequest.setReturndatetime(return_date_time);
        // A non-empty id is wrapped as a one-element list, e.g. "4" becomes "[4]". An empty string
        // is sent unchanged.
        scheduleRequest.setCab_sub_type_id(cab_sub_type_id.isEmpty() ? cab_sub_type_id : "[" + cab_sub_type_id + "]");
        // 0 is sent as empty. Any other order is wrapped, e.g. 2 becomes "[2]".
        scheduleRequest.setRide_preference_order(ride_preference_order == 0 ? "" : "[" + ride_preference_order + "]");
        // "[0]" in any letter case counts as no preference and is sent empty. Fuel type below
        // follows the same rule.
        scheduleRequest.setPreferred_language(preferredLanguage.equalsIgnoreCase("[0]") ? "" : preferredLanguage);
        scheduleRequest.setFuel_type(fuelType.equalsIgnoreCase("[0]") ? "" : fuelType);
        return OneCabApiClient.getInstance().getOneCabApiService().Schedule(scheduleRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(scheduleResponse -> new ScheduleSuccess(scheduleResponse.getTrip(), scheduleResponse.getFareBreakupArrayList()))
                .onErrorReturn(throwable -> {
                    String error = AppUtils.checkThrowable(throwable);
                    throw new OneCabApiFailure(error);
                });
    }

    /**
     * Posts to the same Schedule endpoint as schedule with the same route, area, distance, time
     * and polyline fields. Every ride type, trip type, return time, sub-type, preference, language
     * and fuel field is cleared to an empty string or 0 instead of being taken from arguments. km
     * must not be null.
     */
    public static Observable<ScheduleSuccess> scheduleSpecialArea(Double sourcelat, Double sourcelong, Double destlat, Double destlong, String source, String dest, String cabtype,
                                                                  String city, String stateCode, String km, String min, String reqTime, boolean specialAreaStatus, String specialAreaCode, String splAreaId, String polyline) {

        ScheduleRequest scheduleRequest = new ScheduleRequest();
        scheduleRequest.setSourceLat(String.valueOf(sourcelat));
        scheduleRequest.setSourceLong(String.valueOf(sourcelong));
        scheduleRequest.setDestLat(String.valueOf(destlat));
        scheduleRequest.setDestLong(String.valueOf(destlong));
        scheduleRequest.setSource(source);
        scheduleRequest.setDest(dest);
        scheduleRequest.setCabType(cabtype);
        scheduleRequest.setCity(city == null || city.equalsIgnoreCase("null") ? "" : city);
        scheduleRequest.setState_code(stateCode == null || stateCode.equalsIgnoreCase("null") ? "" : stateCode);
        scheduleRequest.setKm(km.contains(" km") ? km.replaceAll(" km", "") : km);
        scheduleRequest.setReqTime(reqTime);
        scheduleRequest.setSource(source);
        scheduleRequest.setMin(min);
        scheduleRequest.setSpecial_area_status(specialAreaStatus);
        scheduleRequest.setSpecial_area_code(specialAreaCode);
        scheduleRequest.setSpl_area_id(splAreaId);
        scheduleRequest.setPolyline(polyline);
        // These explicit resets mean the request never carries values left over from defaults in
        // ScheduleRequest for the fields that schedule fills.
        scheduleRequest.setRide_type_id("");
        scheduleRequest.setTrip_type_id(0);
        scheduleRequest.setReturndatetime("");
        scheduleRequest.setCab_sub_type_id("");
        scheduleRequest.setRide_preference_order("");
        scheduleRequest.setPreferred_language("");
        scheduleRequest.setFuel_type("");
        return OneCabApiClient.getInstance().getOneCabApiService().Schedule(scheduleRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(scheduleResponse -> new ScheduleSuccess(scheduleResponse.getTrip(), scheduleResponse.getFareBreakupArrayList()))
                .onErrorReturn(throwable -> {
                    String error = AppUtils.checkThrowable(throwable);
                    throw new OneCabApiFailure(error);
                });
    }

    /**
     * Reuses ScheduleRequest for the Estimate endpoint, filling cab type, city, state, distance,
     * minutes, coordinates, special area data and requested time. Unlike schedule, km is sent
     * unchanged, so a " km" suffix is not stripped here. The trip and fare of the response are
     * returned in EstimateSuccess.
     */
    public static Observable<EstimateSuccess> estimate(String cabtype, String city, String stateCode, String km, String min, Double sourcelat, Double sourcelong, Double destlat, Double destlong, boolean specialAreaStatus, String splAreaId, String specialAreaCode, String reqTime) {

        ScheduleRequest scheduleRequest = new ScheduleRequest();
        scheduleRequest.setCabType(cabtype);
        scheduleRequest.setCity(city == null || city.equalsIgnoreCase("null") ? "" : city);
        scheduleRequest.setState_code(stateCode == null || stateCode.equalsIgnoreCase("null") ? "" : stateCode);
        scheduleRequest.setKm(km);
        scheduleRequest.setMin(min);
        scheduleRequest.setSourceLat(String.valueOf(sourcelat));
        scheduleRequest.setSourceLong(String.valueOf(sourcelong));
        scheduleRequest.setDestLat(String.valueOf(destlat));
        scheduleRequest.setDestLong(String.valueOf(destlong));
        scheduleRequest.setSpecial_area_status(specialAreaStatus);
        scheduleRequest.setSpecial_area_code(specialAreaCode);
        scheduleRequest.setSpl_area_id(splAreaId);
        scheduleRequest.setReqTime(reqTime);

        return OneCabApiClient.getInstance().getOneCabApiService().Estimate(scheduleRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(estimateResponse -> new EstimateSuccess(estimateResponse.getTrip(), estimateResponse.getFare()))
                .onErrorReturn(throwable -> {
                    String error = AppUtils.checkThrowable(throwable);
                    throw new OneCabApiFailure(error);
                });

    }

    /**
     * Sends the schedule id together with its trip type to the ScheduleCancel endpoint and returns
     * the trip from the response.
     */
    public static Observable<ScheduleCancelSuccess> cancelTrip(int scheduleId, String trip_type) {

        ScheduleCancelResquest scheduleCancelResquest = new ScheduleCancelResquest();
        scheduleCancelResquest.setId(scheduleId);
        scheduleCancelResquest.setTrip_type(trip_type);

        return OneCabApiClient.getInstance().getOneCabApiService().ScheduleCancel(scheduleCancelResquest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(schedulecancelResponse -> new ScheduleCancelSuccess(schedulecancelResponse.getTrip()))
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Moves a scheduled trip to a new time. A seconds part is appended, so a value ending in
     * "14:30" is sent as ending in "14:30:00". The caller must therefore pass a time without
     * seconds, or the request gets a second ":00".
     */
    public static Observable<ScheduleEditSuccess> editTrip(int scheduleId, String date, String trip_type) {

        ScheduleEditRequest scheduleEditRequest = new ScheduleEditRequest();
        scheduleEditRequest.setId(scheduleId);
        scheduleEditRequest.setReqTime(date + ":00");
        scheduleEditRequest.setTrip_type(trip_type);

        return OneCabApiClient.getInstance().getOneCabApiService().ScheduleEdit(scheduleEditRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(scheduleedittripResponse -> new ScheduleEditSuccess(scheduleedittripResponse.getTrip()))
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Passes the polyline string straight to the service as its only argument, with no request
     * object, and returns the driver list.
     */
    public static Observable<DriverSuccess> getDriverList(String polyline) {
        return OneCabApiClient.getInstance().getOneCabApiService().getDriverList(polyline)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(driverResponse -> new DriverSuccess(driverResponse.getDrivers()))
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Sends the full name, email and telephone. A successful response is reduced to an empty
     * UpdateProfileSuccess, so callers learn only that the call succeeded.
     */
    public static Observable<UpdateProfileSuccess> updateProfile(String fullname, String email, String telephone) {
        ProfileUpdateRequest profileUpdateRequest = new ProfileUpdateRequest();
        profileUpdateRequest.setFullName(fullname);
        profileUpdateRequest.setEmail(email);
        profileUpdateRequest.setTelephone(telephone);
        return OneCabApiClient.getInstance().getOneCabApiService().updateProfile(profileUpdateRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(profileUpdateResponse -> new UpdateProfileSuccess())
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The parsed error is discarded. The raw error body text, or null if
                        // reading failed, becomes the failure message, while most methods here use
                        // the parsed error's text.
                        ConversionUtils.getError(response);
                        throw new OneCabApiFailure(response);
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }


    /**
     * Calls the same endpoint with the same mapping as getCurrentUser, but does not store the user
     * through AccountUtils.
     */
    public static Observable<CurrentUserSuccess> getCurrentUsermain() {

        return OneCabApiClient.getInstance().getOneCabApiService().getCurrentUser()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(getCurrentUserResponse -> new CurrentUserSuccess(getCurrentUserResponse.getUser(), getCurrentUserResponse.getSettings(), getCurrentUserResponse.getVersion(), getCurrentUserResponse.getUserOffersArrayList()))
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;

                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Asks for nearby cabs, building a Source from the coordinate lists, area, cab types, minutes,
     * meters, user id, gender, ride and trip type, destination address and place name. city and
     * statecode must not be null, and the text "null" becomes empty. Both the cab list and the
     * cabExists flag of the response are copied.
     */
    public static Observable<NearByCabSuccess> getCabtype(List<Double> src_coordinates, List<Double> dest_coordinates, String city, String statecode, List<String> cabtype, String minutes, String meters, int userid, String gender,int ride_type_id,int trip_type_id,String destAddress,String PlaceName) {


        Source source = new Source();
        source.setCity(city.equalsIgnoreCase("null") ? "" : city);
        source.setState_code(statecode.equalsIgnoreCase("null") ? "" : statecode);
        source.setSource(src_coordinates);
        source.setDestination(dest_coordinates);
        source.setCabtype(cabtype);
        source.setMeters(meters);
        source.setMinutes(minutes);
        source.setUserid(userid);
        source.setGender(gender);
        source.setPlacename(PlaceName);
        // 0 becomes an empty ride type. trip_type_id below is always sent as its number, so a trip
        // type of 0 is sent as "0".
        if(ride_type_id==0){
            source.setRide_type_id("");
        }else {
            source.setRide_type_id(String.valueOf(ride_type_id));
        }
        source.setDest_address(destAddress);
        source.setTrip_type_id(String.valueOf(trip_type_id));


        return OneCabApiClient.getInstance().getOneCabApiService().getNearbyCabs(source)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(nearByCabsResponse -> {
                    NearByCabSuccess nearByCabSuccess = new NearByCabSuccess();
                    nearByCabSuccess.setNearByCabs(nearByCabsResponse.getNearByCabs());
                    nearByCabSuccess.setCabExists(nearByCabsResponse.isCabExists());
                    return nearByCabSuccess;
                })
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // As in updateProfile, the parsed error is dropped and the raw body,
                        // possibly null, becomes the message.
                        ConversionUtils.getError(response);
                        throw new OneCabApiFailure(response);
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Posts the cab type and copies the cab variants of the response into CabVariantTypeSuccess.
     */
    public static Observable<CabVariantTypeSuccess> getCabVarianttype(String cabtype) {

        CabVariantTypeRequest cabvarianttyperequest = new CabVariantTypeRequest();
        cabvarianttyperequest.setCabType(cabtype);
        return OneCabApiClient.getInstance().getOneCabApiService().getCabVariantTypes(cabvarianttyperequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(cabTypeVariantResponse -> {
                    CabVariantTypeSuccess cabVariantTypeSuccess = new CabVariantTypeSuccess();
                    cabVariantTypeSuccess.setCabvariant(cabTypeVariantResponse.getCabvariant());
                    return cabVariantTypeSuccess;
                })
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The raw error body again becomes the failure message, not the parsed
                        // error's text.
                        ConversionUtils.getError(response);
                        throw new OneCabApiFailure(response);
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Posts a Trip that carries only the trip id. It copies status, trip list, user config,
     * schedule check, last trip id and booking status into StatusSuccess, and logs the response
     * and any error under the CHECK_STATUS tags.
     */
    public static Observable<StatusSuccess> getStatus(String tripid) {

        Trip trip = new Trip();
        trip.setTripid(tripid);

        Log.d("CHECK_STATUS->REQ", "REQ->" + getTripID());
        return OneCabApiClient.getInstance().getOneCabApiService().getstatus(trip)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(getstatusResponse -> {
                    Log.d("CHECK_STATUS", String.valueOf(getstatusResponse));
                    StatusSuccess getstatusSucess = new StatusSuccess();
                    getstatusSucess.setStstus(getstatusResponse.getStstus());
                    getstatusSucess.setTripList(getstatusResponse.getTripList());
                    getstatusSucess.setUserConfig(getstatusResponse.getConfig());
                    getstatusSucess.setScheduleCheck(getstatusResponse.getScheduleCheck());
                    getstatusSucess.setLaste_tripId(getstatusResponse.getLaste_tripId());
                    getstatusSucess.setBooking_status(getstatusResponse.getBooking_status());
                    return getstatusSucess;
                })
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            Log.d("CHECK_STATUS-CATCH", String.valueOf(e));
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        Log.d("CHECK_STATUS-ERROR", String.valueOf(error));
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        Log.d("CHECK_STATUS-ERR-ELSE", String.valueOf(error));
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Sends a trip rating with its comment, driver id and trip id, and returns the server's
     * message in FeedbackSuccess.
     */
    public static Observable<FeedbackSuccess> sendfeedback(String comment, String rating, String driverId, String tripid) {
        FeedbackRequest feedbackRequest = new FeedbackRequest();
        feedbackRequest.setComment(comment);
        feedbackRequest.setRating(rating);
        feedbackRequest.setDriverid(driverId);
        feedbackRequest.setTripid(tripid);

        return OneCabApiClient.getInstance().getOneCabApiService().feedback(feedbackRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(feedbackResponse -> new FeedbackSuccess(feedbackResponse.getMessage()))
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Posts a trip id and status to the getStartLoc endpoint. reject, packagereject and
     * changeaddress all use this endpoint and differ only in which PickLocationRequest fields they
     * fill. The response is reduced to an empty PickLocationSuccess.
     */
    public static Observable<PickLocationSuccess> reject(String tripId, String status) {


        PickLocationRequest pickLocationRequest = new PickLocationRequest();
        pickLocationRequest.setTripid(tripId);
        pickLocationRequest.setStatus(status);

        return OneCabApiClient.getInstance().getOneCabApiService().getStartLoc(pickLocationRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(pickLocationResponse -> new PickLocationSuccess())
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });


    }

    /**
     * Sends no trip id. typeId, changeType and status are filled instead, on the same getStartLoc
     * endpoint as reject.
     */
    public static Observable<PickLocationSuccess> packagereject(String typeId, String changeType, String status) {

        PickLocationRequest pickLocationRequest = new PickLocationRequest();
        pickLocationRequest.setTypeid(typeId);
        pickLocationRequest.setChangetype(changeType);
        pickLocationRequest.setStatus(status);


        return OneCabApiClient.getInstance().getOneCabApiService().getStartLoc(pickLocationRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(pickLocationResponse -> new PickLocationSuccess())
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });


    }

    /**
     * Sends the file argument as a string in imagefile and returns the upload URL from the
     * response. Any encoding of the file must be done by the caller.
     */
    public static Observable<PictureUploadSuccess> galleryimageupload(String file) {

        PictureUploadRequest pictureUploadRequest = new PictureUploadRequest();
        pictureUploadRequest.setImagefile(file);


        return OneCabApiClient.getInstance().getOneCabApiService().getimageUpload(pictureUploadRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(pictureuploadResponse -> {
                    PictureUploadSuccess pictureUploadSuccess = new PictureUploadSuccess();
                    pictureUploadSuccess.setUploadurl(pictureuploadResponse.getUploadurl());
                    return pictureUploadSuccess;
                })
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Resolves a state name for the point and then asks the backend about the point. The state
     * comes from state_from_offer when that is non-empty, else from the device Geocoder, else from
     * getStateName's HTTP lookup. For example, a null argument together with a Geocoder that
     * throws IOException leads to the HTTP lookup.
     */
    public static Observable<LatlngSuccess> getlatlng(final Double lat, final Double lng, String state_from_offer) {
        // Copied into an effectively final local so the deferred lambda can capture it.
        String finalState = state_from_offer;
        // defer postpones all of this, the Geocoder call included, until subscription, and repeats
        // it for each new subscriber.
        return Observable.defer(() -> {
            String state = finalState;
            if (state == null || state.isEmpty()) {
                try {
                    // This lookup runs on an io thread when the result is subscribed. lat and lng
                    // are unboxed for it, so a null coordinate ends the stream with an error.
                    Geocoder geocoder = new Geocoder(FacebookSdk.getApplicationContext(), Locale.getDefault());
                    // Asks for at most one address. If the list is empty, or its admin area is
                    // null, state stays unset and the HTTP lookup below runs instead.
                    List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        state = addresses.get(0).getAdminArea();
                    }

                } catch (IOException e) {
                    // A Geocoder IOException is only printed. The flow continues with state still
                    // null.
                    e.printStackTrace();
                }
            }
            // The request object is built here, and its state is set later in
            // performLatLngRequest.
            LatlngRequest latlngrequest = new LatlngRequest();
            latlngrequest.setLat(lat);
            latlngrequest.setLng(lng);
            if (state != null && !state.isEmpty()) {
                // State is already available, use it directly
                return performLatLngRequest(latlngrequest, state);
            } else {
                // getStateName has no scheduler of its own. In this branch its blocking HTTP read
                // runs on the io thread chosen by subscribeOn below.
                return getStateName(lat, lng).flatMap(stateName -> performLatLngRequest(latlngrequest, stateName));
            }
        }).subscribeOn(Schedulers.io());

    }

    /**
     * Posts the coordinates with a state name to the getlatlng endpoint and copies the response
     * into LatlngSuccess. Area fields depend on whether the response carries a code.
     */
    private static Observable<LatlngSuccess> performLatLngRequest(LatlngRequest latlngrequest, String state) {
        // Fall back to a default state when none is known
        if (state == null || state.isEmpty()) {
            state = "Tamil Nadu"; // Default fallback state
        }

        // The state is set here, after the fallback above, so the request always carries a
        // non-empty state.
        latlngrequest.setState(state);
        // Its own subscribeOn(io) puts the backend call on an io thread, and observeOn moves the
        // mapping and error handling to the main thread.
        return OneCabApiClient.getInstance().getOneCabApiService().getlatlng(latlngrequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(getLatLongResponse -> {
                    LatlngSuccess latlngSuccess = new LatlngSuccess();
                    latlngSuccess.setCode(getLatLongResponse.getCode());
                    latlngSuccess.setState_code(getLatLongResponse.getState_code());
                    latlngSuccess.setFence(getLatLongResponse.getFence());
                    latlngSuccess.setRidetype_outstation_status(getLatLongResponse.getRidetype_outstation_status());
                    latlngSuccess.setRide_type_status(getLatLongResponse.getRide_type_status());
                    latlngSuccess.setRide_type_schedule_status(getLatLongResponse.getRide_type_schedule_status());
                    // A null code selects the state-level fields (state, state id, state special
                    // area). A non-null code selects the city-level ones. The status flags above
                    // and the location checks and upcoming trip flag below are copied in both
                    // cases.
                    if (getLatLongResponse.getCode() == null) {
                        latlngSuccess.setState(getLatLongResponse.getState());
                        latlngSuccess.setStateid(getLatLongResponse.getStateid());
                        latlngSuccess.setState_special_area(getLatLongResponse.getStateSplArea());
                    } else {
                        latlngSuccess.setCity(getLatLongResponse.getCity());
                        latlngSuccess.setCityid(getLatLongResponse.getCityid());
                        latlngSuccess.setCitySplArea(getLatLongResponse.getCitySplArea());
                    }
                    latlngSuccess.setLocationChecks(getLatLongResponse.getLocationChecks());
                    latlngSuccess.setUpcoming_trip(getLatLongResponse.isUpcoming_trip());
                    return latlngSuccess;
                })
                .onErrorReturn(throwable -> {
                    // The message of every error is logged before it is converted.
                    Log.e("error", String.valueOf(throwable.getMessage()));
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // As for the other calls, the server's error text becomes the message.
                        throw new OneCabApiFailure(ConversionUtils.getError(response).toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });
    }

    /**
     * Looks up the first-level administrative area for a coordinate with a plain HttpURLConnection
     * call to the Geocoding JSON endpoint. It emits that name, or a default state if none is
     * found. Observable.create sets no scheduler, so the blocking read runs on whichever thread
     * subscribes.
     */
    public static Observable<String> getStateName(Double lat, Double lng) {
        return Observable.create(subscriber -> {
            try {
                // The base comes from the maps_api_base_url string resource and must end with a
                // slash for the path to join. lat and lng are printed with Double's toString, e.g.
                // 13.08 and 80.27 give latlng=13.08,80.27.
                String urlString = FacebookSdk.getApplicationContext().getString(R.string.maps_api_base_url) + "maps/api/geocode/json?key=" + API_KEY + "&latlng=" + lat + "," + lng;
                URL url = new URL(urlString);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                String inputLine;
                StringBuilder responseBuilder = new StringBuilder();
                // Lines are appended without separators. The try-with-resources closes the reader,
                // and finally disconnects even when reading throws.
                try (BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                    while ((inputLine = in.readLine()) != null) {
                        responseBuilder.append(inputLine);
                    }
                } finally {
                    conn.disconnect();
                }
                JSONObject jsonObject = new JSONObject(responseBuilder.toString());
                // getJSONArray throws if results is missing. That exception lands in the catch
                // below and ends the stream through onError.
                JSONArray resultsArray = jsonObject.getJSONArray("results");
                String stateName = "";
                // Only the first result is scanned. With an empty results array the name stays
                // empty and the default is emitted.
                if (resultsArray.length() > 0) {
                    JSONArray addressComponents = resultsArray.getJSONObject(0).getJSONArray("address_components");
                    for (int i = 0; i < addressComponents.length(); i++) {
                        JSONObject component = addressComponents.getJSONObject(i);
                        JSONArray types = component.getJSONArray("types");
                        for (int j = 0; j < types.length(); j++) {
                            if (types.getString(j).equals("administrative_area_level_1")) {
                                stateName = component.getString("long_name");
                                // break leaves only the types loop, so scanning goes on with the
                                // next component, and a later component of the same type would
                                // overwrite the name.
                                break;
                            }
                        }
                    }
                }
                // Emits exactly one value and then completes. An empty name falls back to the same
                // default state that performLatLngRequest uses.
                subscriber.onNext(stateName.isEmpty() ? "Tamil Nadu" : stateName);
                subscriber.onCompleted();
            } catch (Exception e) {
                // Any failure, from building the URL through parsing the JSON, is delivered
                // through onError rather than thrown to the caller.
                subscriber.onError(e);
            }
        });
    }

    /**
     * Sends no request body and wraps the schedule filter preferences of the response in
     * ScheduleFilterSelectionSuccess.
     */
    public static Observable<ScheduleFilterSelectionSuccess> getFilterSelectionPreferencelist() {

        return OneCabApiClient.getInstance().getOneCabApiService().getScheduleFilterSelectionPreferences()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(scheduleFilterSelectionResponse -> new ScheduleFilterSelectionSuccess(scheduleFilterSelectionResponse.getPreferences()))
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;

                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Records a searched place with coordinates, user id, address, place name and actual place
     * name. The response body is ignored and an empty SearchSuccess is emitted.
     */
    public static Observable<SearchSuccess> getsearch(Double lat, Double lng, String id, String addrs, String place, String acplace) {
        SearchRequest searchRequest = new SearchRequest();
        searchRequest.setLat(lat);
        searchRequest.setLng(lng);
        searchRequest.setUserid(id);
        searchRequest.setAddress(addrs);
        searchRequest.setPlacename(place);
        searchRequest.setActualPlaceName(acplace);
        return OneCabApiClient.getInstance().getOneCabApiService().getsearch(searchRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(searchResponse -> new SearchSuccess())
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The parsed error is dropped here too, and the raw body text, possibly
                        // null, is used as the message.
                        ConversionUtils.getError(response);
                        throw new OneCabApiFailure(response);
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }


    /**
     * Loads the user's recent locations, favourite locations and unique places for a city and
     * state, with the outstation flag and source coordinates. Null or "null" codes become empty
     * strings, and all three lists are copied into FavoriteLocationSuccess.
     */
    public static Observable<FavoriteLocationSuccess> getUserLoc(String cityCode, String stateCode, boolean outstation_ride, Double source_lat, Double source_long) {

        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setCitycode(cityCode == null || cityCode.equalsIgnoreCase("null") ? "" : cityCode);
        locationRequest.setStatecode(stateCode == null || stateCode.equalsIgnoreCase("null") ? "" : stateCode);
        locationRequest.setOutstationride(outstation_ride);
        locationRequest.setSource_lat(source_lat);
        locationRequest.setSource_long(source_long);
        return OneCabApiClient.getInstance().getOneCabApiService().getLocationList(locationRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(locationResponse -> {
                    FavoriteLocationSuccess favoriteLocationSuccess = new FavoriteLocationSuccess();
                    favoriteLocationSuccess.setUserLocations(locationResponse.getUserLocations());
                    favoriteLocationSuccess.setUserFavLocations(locationResponse.getUserFavLocations());
                    favoriteLocationSuccess.setUniquePlaces(locationResponse.getUniquePlaces());
                    return favoriteLocationSuccess;
                })
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * The boolean named outstationRide is sent as the request's exists field, and the response is
     * reduced to an empty AlreadyExistSuccess.
     */
    public static Observable<AlreadyExistSuccess> alreadyexist(boolean outstationRide) {
        AlreadyExistRequest alreadyExistRequest = new AlreadyExistRequest();
        alreadyExistRequest.setExists(outstationRide);
        return OneCabApiClient.getInstance().getOneCabApiService().alreadyexist(alreadyExistRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(alreadyExistResponse -> new AlreadyExistSuccess())
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Posts trip id, status, the new destination coordinates and address to getStartLoc, the same
     * endpoint as reject, and emits an empty PickLocationSuccess.
     */
    public static Observable<PickLocationSuccess> changeaddress(String tripId, String status, Double lat, Double lng, String destadd) {

        PickLocationRequest pickLocationRequest = new PickLocationRequest();
        pickLocationRequest.setTripid(tripId);
        pickLocationRequest.setStatus(status);
        pickLocationRequest.setActual_dest_lat(lat);
        pickLocationRequest.setActual_dest_lng(lng);
        pickLocationRequest.setDest_addr(destadd);

        return OneCabApiClient.getInstance().getOneCabApiService().getStartLoc(pickLocationRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(pickLocationResponse -> new PickLocationSuccess())
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });


    }

    /**
     * Sends no request body and reduces the response to an empty LogoutSuccess. Only the server
     * call is made here, so any local sign-out state is left to the caller.
     */
    public static Observable<LogoutSuccess> logout() {
        return OneCabApiClient.getInstance().getOneCabApiService().logout()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(logoutRespone -> new LogoutSuccess())
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;

                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Sends the trip id in a PickLocationRequest to the gettripid endpoint, not to getStartLoc,
     * and discards the response body.
     */
    public static Observable<PickLocationSuccess> gettripid(String tripId) {

        PickLocationRequest pickLocationRequest = new PickLocationRequest();
        pickLocationRequest.setTripid(tripId);


        return OneCabApiClient.getInstance().getOneCabApiService().gettripid(pickLocationRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(pickLocationResponse -> new PickLocationSuccess())
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });


    }

    /**
     * Registers the device's messaging id with idType fixed to "1" and returns the status flag and
     * device data of the response.
     */
    public static Observable<FCMRegistrationSuccess> getUserAndAddDevice(String fcmId) {
        FCMRegistrationRequest fcmRegistrationRequest = new FCMRegistrationRequest();
        fcmRegistrationRequest.setFcmId(fcmId);
        fcmRegistrationRequest.setIdType("1");

        return OneCabApiClient.getInstance().getOneCabApiService().registerDevice(fcmRegistrationRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(loginResponse -> new FCMRegistrationSuccess(loginResponse.isStatus(), loginResponse.getDevice()))
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;

                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        // The result of checkThrowable is discarded. Every non-HTTP failure
                        // carries the fixed slow-network message instead.
                        AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure("slow network! Try again later");
                    }
                });

    }

    /**
     * Unregisters the device with no request body and reuses LogoutSuccess as an empty success
     * value.
     */
    public static Observable<LogoutSuccess> devicedelete() {
        return OneCabApiClient.getInstance().getOneCabApiService().unregisterDevice()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(fcmUnRegistrationResponse -> new LogoutSuccess())
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });


    }


    /**
     * Sends no request body. Only the active trip id of the response is copied into
     * TripStatusSuccess.
     */
    public static Observable<TripStatusSuccess> getTripStatus() {
        return OneCabApiClient.getInstance().getOneCabApiService().getTripStatus()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(tripGetstatusResponse -> {
                    TripStatusSuccess tripGetstatusSuccess = new TripStatusSuccess();
                    tripGetstatusSuccess.setTripid(tripGetstatusResponse.getActivetripid());
                    return tripGetstatusSuccess;
                })
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });


    }

    /**
     * Sends no request body and copies the trip list of the response into TripIdSuccess.
     */
    public static Observable<TripIdSuccess> getTripID() {
        return OneCabApiClient.getInstance().getOneCabApiService().getTripID()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(tripGetTripidResponse -> {
                    TripIdSuccess tripGetstatusSuccess = new TripIdSuccess();
                    tripGetstatusSuccess.setTripList(tripGetTripidResponse.getTripList());
                    return tripGetstatusSuccess;
                })
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });


    }

    /**
     * Sends a message text for a trip and emits an empty SendMessageSuccess once the server
     * accepts it.
     */
    public static Observable<SendMessageSuccess> sendMessage(String tripId, String msg){
        SendMessageRequest sendMessageRequest = new SendMessageRequest();
        sendMessageRequest.setTripid(tripId);
        sendMessageRequest.setMessage(msg);
        return OneCabApiClient.getInstance().getOneCabApiService().sendMessage(sendMessageRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(searchResponse -> new SendMessageSuccess())
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }



    /**
     * Reports a delivery for a trip. msg is sent as status, isRead as is_read and channel_name as
     * type, and the response is reduced to an empty MqttdeliverySuccess.
     */
    public static Observable<MqttdeliverySuccess> mqttDeleivery(String tripId, String msg, int isRead, String channel_name){
        MqttDeliveryRequest mqttDeliveryRequest = new MqttDeliveryRequest();
        mqttDeliveryRequest.setTripid(tripId);
        mqttDeliveryRequest.setStatus(msg);
        mqttDeliveryRequest.setIs_read(isRead);
        mqttDeliveryRequest.setType(channel_name);
        return OneCabApiClient.getInstance().getOneCabApiService().mqttDeleivery(mqttDeliveryRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(searchResponse -> new MqttdeliverySuccess())
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }


    /**
     * Asks for the issue list of the given type and copies it into IssueSuccess.
     */
    public static Observable<IssueSuccess> getissue(String type) {

        IssueRequest issueRequest = new IssueRequest();
        issueRequest.setType(type);

        return OneCabApiClient.getInstance().getOneCabApiService().getIssue(issueRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(issueResponse -> {
                    IssueSuccess IssueSuccess = new IssueSuccess();
                    IssueSuccess.setIssueList(issueResponse.getIssueList());
                    return IssueSuccess;
                })
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;

                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Reports an issue for a trip. issueResolved is stored as issue_id and comments as issue_txt,
     * and the response is reduced to an empty IssueDetailSuccess.
     */
    public static Observable<IssueDetailSuccess> issue(String tripId, String issue, String issueResolved, String comments) {
        IssueDetailRequest issueDetailRequest = new IssueDetailRequest();
        issueDetailRequest.setTripid(tripId);
        issueDetailRequest.setIssue(issue);
        issueDetailRequest.setIssue_id(issueResolved);
        issueDetailRequest.setIssue_txt(comments);

        return OneCabApiClient.getInstance().getOneCabApiService().issue(issueDetailRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(loginResponse -> new IssueDetailSuccess())
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Sends app feedback with the user id and four free-text fields, and reuses FeedbackSuccess to
     * return the server's message.
     */
    public static Observable<FeedbackSuccess> sendGeneralfeedback(int userId, String performance, String availability, String support, String other) {
        GeneralFeedbackRequest generalFeedbackRequest = new GeneralFeedbackRequest();
        generalFeedbackRequest.setUserId(userId);
        generalFeedbackRequest.setPerformance(performance);
        generalFeedbackRequest.setAvailability(availability);
        generalFeedbackRequest.setSupport(support);
        generalFeedbackRequest.setOther(other);

        return OneCabApiClient.getInstance().getOneCabApiService().generalfeedback(generalFeedbackRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(feedbackResponse -> new FeedbackSuccess(feedbackResponse.getMessage()))
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Requests cabs around a source with a city code, state, mode, special area code and filter. A
     * null code or state becomes empty, but unlike getCabList the text "null" is sent unchanged.
     * Only the cab list is copied, not the cabExists flag that getCabtype keeps. The source list
     * and mode are logged before the request.
     */
    public static Observable<NearByCabSuccess> getcab(String code, String state, List<Double> source, String mode, String splAreaCode, String type_of_filter) {
        Log.d("<<TAG>>SRC", String.valueOf(source));
        Log.d("<<TAG>>Mode", mode);
        CabRequest cabRequest = new CabRequest();
        cabRequest.setCitycode(code == null ? "" : code);
        cabRequest.setState(state == null ? "" : state);
        cabRequest.setSource(source);
        cabRequest.setMode(mode);
        cabRequest.setSplAreaCode(splAreaCode);
        cabRequest.setType_of_filter(type_of_filter);
        return OneCabApiClient.getInstance().getOneCabApiService().getcab(cabRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(cabResponse -> {
                    NearByCabSuccess nearByCabSuccess = new NearByCabSuccess();
                    nearByCabSuccess.setNearByCabs(cabResponse.getNearByCabs());
                    return nearByCabSuccess;
                })
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;

                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Asks the server to send a trip invoice to the email, reusing RideHistoryRequest for trip id
     * and email, and wraps the returned trip data in RideHistorySuccess.
     */
    public static Observable<RideHistorySuccess> sendInvoice(String tripId, String email) {
        RideHistoryRequest sendInvoiceRequest = new RideHistoryRequest();
        sendInvoiceRequest.setTripid(tripId);
        sendInvoiceRequest.setEmail(email);

        return OneCabApiClient.getInstance().getOneCabApiService().sendInvoice(sendInvoiceRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(sendInvoiceResponse -> {
                    return new RideHistorySuccess(sendInvoiceResponse.getTripData());
                })
                .onErrorReturn(error -> {
                    if (error instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) error).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError oneCabError = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(oneCabError.toString());
                    } else {
                        String errorMessage = AppUtils.checkThrowable(error);
                        throw new OneCabApiFailure(errorMessage);
                    }
                });
    }


    /**
     * Sends the type and app values and emits the VersionCheckResponse unchanged, since the map is
     * the identity. Like sendotp, all errors go through checkThrowable without parsing the HTTP
     * body.
     */
    public static Observable<VersionCheckResponse> getVersionCheck(String type, String app) {

        VersionCheckRequest versionCheckRequest = new VersionCheckRequest();
        versionCheckRequest.setType(type);
        versionCheckRequest.setApp(app);
        return OneCabApiClient.getInstance().getOneCabApiService().getVersionCheck(versionCheckRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(jsonResponse -> jsonResponse)
                .onErrorReturn(throwable -> {
                    String error = AppUtils.checkThrowable(throwable);
                    throw new OneCabApiFailure(error);
                });

    }

    /**
     * Requests the fare breakup for one trip id and wraps the returned list in FareBreakupSuccess.
     */
    public static Observable<FareBreakupSuccess> getFareList(String trip_id) {

        FareBreakupRequest fareBreakupRequest = new FareBreakupRequest();
        fareBreakupRequest.setTripid(trip_id);

        return OneCabApiClient.getInstance().getOneCabApiService().getfarebreakup(fareBreakupRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(farebreakupResponse -> new FareBreakupSuccess(farebreakupResponse.getFareBreakupList()))
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Asks for a rental estimate for a cab type, number of hours and city, all passed as given
     * with no null handling, and copies the estimated cost and km into EstimateRentalSuccess.
     */
    public static Observable<EstimateRentalSuccess> getEstimate(String cabType, String hours, String city) {
        EstimateRequest estimateRequest = new EstimateRequest();
        estimateRequest.setCab_type(cabType);
        estimateRequest.setCity(city);
        estimateRequest.setHours(hours);
        return OneCabApiClient.getInstance().getOneCabApiService().getEstimate(estimateRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(estimateRentalResponse -> {
                    EstimateRentalSuccess estimateRentalSuccess = new EstimateRentalSuccess();
                    estimateRentalSuccess.setEstimate_cost(estimateRentalResponse.getEstimate_cost());
                    estimateRentalSuccess.setKm(estimateRentalResponse.getKm());
                    return estimateRentalSuccess;
                })
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Books a rental trip. The source coordinates arrive already as strings and are sent as given,
     * trip_type goes into the request's type field, and the rental trip of the response is
     * returned.
     */
    public static Observable<RentalbookSuccess> setRentalbook(String source, String Source_lat, String Source_lng, String cabtype, String estkm, String eshours, String city, String reqtime, String trip_type) {

        RentalBookRequest rentalBookRequest = new RentalBookRequest();
        rentalBookRequest.setCab_type(cabtype);
        rentalBookRequest.setCity(city);
        rentalBookRequest.setHours(eshours);
        rentalBookRequest.setSource(source);
        rentalBookRequest.setSource_lat(Source_lat);
        rentalBookRequest.setSource_long(Source_lng);
        rentalBookRequest.setKm(estkm);
        rentalBookRequest.setReq_time(reqtime);
        rentalBookRequest.setType(trip_type);

        return OneCabApiClient.getInstance().getOneCabApiService().setRentalbooks(rentalBookRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rentalBookResponse -> new RentalbookSuccess(rentalBookResponse.getRentalTrip()))
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Sends no request body and reduces the response to an empty PickLocationSuccess.
     */
    public static Observable<PickLocationSuccess> usercancel() {
        return OneCabApiClient.getInstance().getOneCabApiService().usercancel()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(usercancelResponse -> new PickLocationSuccess())
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;

                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Fetches, for a trip, the cancel reason list and the cancel data and returns both in
     * ReasonSuccess.
     */
    public static Observable<ReasonSuccess> getUsercancel(String tripId) {
        PickLocationRequest pickLocationRequest = new PickLocationRequest();
        pickLocationRequest.setTripid(tripId);
        return OneCabApiClient.getInstance().getOneCabApiService().getUsercancel(pickLocationRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(getusercancelresponse -> new ReasonSuccess(getusercancelresponse.getReasonList(), getusercancelresponse.getCancel()))
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;

                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Sends trip id, status, the chosen cancel reason id and free text in others to the userreject
     * endpoint, and emits an empty PickLocationSuccess.
     */
    public static Observable<PickLocationSuccess> userreject(String tripId, String status, String cancelReasonId, String others) {
        PickLocationRequest rejectRequest = new PickLocationRequest();

        rejectRequest.setTripid(tripId);
        rejectRequest.setStatus(status);
        rejectRequest.setCancelReasonId(cancelReasonId);
        rejectRequest.setOthers(others);

        return OneCabApiClient.getInstance().getOneCabApiService().userreject(rejectRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rejectResponse -> new PickLocationSuccess())
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;

                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Puts city into the request's city field, not the city code that getUserLoc fills, and wraps
     * the returned city data in RentalSuccess.
     */
    public static Observable<RentalSuccess> getRental(String city) {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setCity(city);
        return OneCabApiClient.getInstance().getOneCabApiService().getRental(locationRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rentalResponse -> new RentalSuccess(rentalResponse.getCity()))
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Does exactly what sendAudit does: posts the whole list in one sendAudit call and returns the
     * server's message in AuditSuccess.
     */
    public static Observable<AuditSuccess> sendAddressAudit(List<AuditRequest> auditRequestList) {

        return OneCabApiClient.getInstance().getOneCabApiService().sendAudit(auditRequestList)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(addressResponse -> new AuditSuccess(addressResponse.getMessage()))
                .onErrorReturn(error -> {
                    if (error instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) error).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError oneCabError = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(oneCabError.toString());
                    } else {
                        String errorMessage = AppUtils.checkThrowable(error);
                        throw new OneCabApiFailure(errorMessage);
                    }
                });

    }

    /**
     * Posts the whole list of audit entries as one request body and returns the server's message.
     * An empty list is sent as is, with no check here.
     */
    public static Observable<AuditSuccess> sendAudit(List<AuditRequest> auditRequestList) {

        return OneCabApiClient.getInstance().getOneCabApiService().sendAudit(auditRequestList)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(addressResponse -> new AuditSuccess(addressResponse.getMessage()))
                .onErrorReturn(error -> {
                    if (error instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) error).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError oneCabError = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(oneCabError.toString());
                    } else {
                        String errorMessage = AppUtils.checkThrowable(error);
                        throw new OneCabApiFailure(errorMessage);
                    }
                });

    }

    /**
     * Sends no request body and wraps the list of offers in OfferSuccess.
     */
    public static Observable<OfferSuccess> getOfferList() {

        return OneCabApiClient.getInstance().getOneCabApiService().getOfferList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(offerResponse -> new OfferSuccess(offerResponse.getList_of_offers()))
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Reports the connection state for a user with app_type fixed to "USER", and reuses
     * SearchSuccess as an empty success value.
     */
    public static Observable<SearchSuccess> updateMqttConnection(int userId, int mqtt_connection) {

        MqttConnectionRequest mqttConnectionRequest=new MqttConnectionRequest();
        mqttConnectionRequest.setUserid(userId);
        mqttConnectionRequest.setApp_type("USER");
        mqttConnectionRequest.setMqtt_connection(mqtt_connection);

        return OneCabApiClient.getInstance().getOneCabApiService().updateMqttConnection(mqttConnectionRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(mqttConnectionResponse -> new SearchSuccess())
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });

    }

    /**
     * Fetches schedule settings for a cab type, city, plan and state, with null city or state ids
     * sent as empty strings. The returned schedule is wrapped in ScheduledConfigSuccess.
     */
    public static Observable<ScheduledConfigSuccess> getScheduledConfig(String cab_type_id, String city_id, String plan_id, String state_id, boolean outstationRidde) {
        ScheduledConfigRequest scheduledConfigRequest = new ScheduledConfigRequest();
        scheduledConfigRequest.setCab_type_id(cab_type_id);
        scheduledConfigRequest.setCity_id(city_id==null?"":city_id);
        scheduledConfigRequest.setPlan_id(plan_id);
        scheduledConfigRequest.setState_id(state_id==null?"":state_id);
        // true selects "outstation_schedule" and false "quick_schecule", and these exact strings
        // are what the server receives.
        scheduledConfigRequest.setType_filter(outstationRidde?"outstation_schedule":"quick_schecule");
        return OneCabApiClient.getInstance().getOneCabApiService().getScheduledConfig(scheduledConfigRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(scheduledConfigResponse -> new ScheduledConfigSuccess(scheduledConfigResponse.getSchedule()))
                .onErrorReturn(throwable -> {
                    if (throwable instanceof HttpException) {
                        String response = null;
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OneCabApiError error = ConversionUtils.getError(response);
                        throw new OneCabApiFailure(error.toString());
                    } else {
                        String error = AppUtils.checkThrowable(throwable);
                        throw new OneCabApiFailure(error);
                    }
                });
    }


}
