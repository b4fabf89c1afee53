/*
 * Declares each backend call as a Retrofit method returning an RxJava Observable, and Retrofit
 * generates the implementation from the annotations. The verb annotation fixes the HTTP method and
 * path. A @Body object is serialized as the request body, @Query values are appended to the URL,
 * and a @Path value replaces the braced segment. Nothing is sent until an Observable is
 * subscribed, and a non-2xx reply reaches the subscriber as an error rather than as a parsed
 * response. Several calls share request or response classes, so changing one of those classes
 * changes every call that uses it.
 */
package com.eldetec.oorcab.user.http;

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
import com.eldetec.oorcab.user.http.request.MobileOAuthTokenRequest;
import com.eldetec.oorcab.user.http.request.MqttConnectionRequest;
import com.eldetec.oorcab.user.http.request.MqttDeliveryRequest;
import com.eldetec.oorcab.user.http.request.MyTicketRequest;
import com.eldetec.oorcab.user.http.request.OAuthTokenRequest;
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
import com.eldetec.oorcab.user.http.response.AlreadyExistResponse;
import com.eldetec.oorcab.user.http.response.AuditResponse;
import com.eldetec.oorcab.user.http.response.BookingResponse;
import com.eldetec.oorcab.user.http.response.CabTypeResponse;
import com.eldetec.oorcab.user.http.response.CabVariantTypeResponse;
import com.eldetec.oorcab.user.http.response.CurrentUserResponse;
import com.eldetec.oorcab.user.http.response.DriverResponse;
import com.eldetec.oorcab.user.http.response.EstimateRentalResponse;
import com.eldetec.oorcab.user.http.response.EstimateResponse;
import com.eldetec.oorcab.user.http.response.FCMRegistrationResponse;
import com.eldetec.oorcab.user.http.response.FCMUnRegistrationResponse;
import com.eldetec.oorcab.user.http.response.FareBreakupResponse;
import com.eldetec.oorcab.user.http.response.FavoriteLocationResponse;
import com.eldetec.oorcab.user.http.response.FeedbackResponse;
import com.eldetec.oorcab.user.http.response.IssueDetailResponse;
import com.eldetec.oorcab.user.http.response.IssueResponse;
import com.eldetec.oorcab.user.http.response.LatlngResponse;
import com.eldetec.oorcab.user.http.response.LogoutRespone;
import com.eldetec.oorcab.user.http.response.MobileOAuthTokenResponse;
import com.eldetec.oorcab.user.http.response.MobileUserAlreadyExistsResponse;
import com.eldetec.oorcab.user.http.response.MqttDeliveryResponse;
import com.eldetec.oorcab.user.http.response.MyTicketHistoryResponse;
import com.eldetec.oorcab.user.http.response.MyTicketResponse;
import com.eldetec.oorcab.user.http.response.NearByCabsResponse;
import com.eldetec.oorcab.user.http.response.OAuthTokenResponse;
import com.eldetec.oorcab.user.http.response.OfferResponse;
import com.eldetec.oorcab.user.http.response.OtpResponse;
import com.eldetec.oorcab.user.http.response.OutStationRideResponse;
import com.eldetec.oorcab.user.http.response.PickLocationResponse;
import com.eldetec.oorcab.user.http.response.PictureUploadResponse;
import com.eldetec.oorcab.user.http.response.ProfileUpdateResponse;
import com.eldetec.oorcab.user.http.response.ReasonResponse;
import com.eldetec.oorcab.user.http.response.RentalResponse;
import com.eldetec.oorcab.user.http.response.RentalbookResponse;
import com.eldetec.oorcab.user.http.response.RideHistoryResponse;
import com.eldetec.oorcab.user.http.response.ScheduleCancelResponse;
import com.eldetec.oorcab.user.http.response.ScheduleEditResponse;
import com.eldetec.oorcab.user.http.response.ScheduleFilterResponse;
import com.eldetec.oorcab.user.http.response.ScheduleResponse;
import com.eldetec.oorcab.user.http.response.ScheduleResponseList;
import com.eldetec.oorcab.user.http.response.ScheduledConfigResponse;
import com.eldetec.oorcab.user.http.response.SearchResponse;
import com.eldetec.oorcab.user.http.response.SendMessageResponse;
import com.eldetec.oorcab.user.http.response.StatusResponse;
import com.eldetec.oorcab.user.http.response.TripStatusResponse;
import com.eldetec.oorcab.user.http.response.VerifyOtpResponse;
import com.eldetec.oorcab.user.http.response.VersionCheckResponse;
import com.eldetec.oorcab.user.models.Source;
import com.eldetec.oorcab.user.models.Trip;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The backend calls. Paths are relative to the base URL that OneCabApiClient sets; bodies are
 * JSON.
 */
public interface OneCabApiService {

    /**
     * Registration call; OAuthTokenRequest bundles client credentials, profile fields, the otp and
     * an app language code.
     */
    @POST("api/auth/register")
    Observable<OAuthTokenResponse> getOAuthToken(@Body OAuthTokenRequest body);

    /**
     * Both arguments go into the query string, for example mobile=X&type=Y, and Retrofit leaves
     * out a query parameter whose argument is null.
     */
    @GET("api/users/exists")
    Observable<MobileUserAlreadyExistsResponse> isMoblieUserAlreadyExists(@Query("mobile") String mobile, @Query("type") String type);

    /**
     * Login by mobile number and otp; the request also carries client credentials and build and
     * device details.
     */
    @POST("api/auth/token")
    Observable<MobileOAuthTokenResponse> getMobileOAuthToken(@Body MobileOAuthTokenRequest body);

    /**
     * Takes no arguments, so the only per-user data on the request is the Authorization header
     * added by OneCabApiClient.
     */
    @GET("api/user")
    Observable<CurrentUserResponse> getCurrentUser();

    /**
     * Shares RideHistoryRequest and RideHistoryResponse with sendInvoice, which posts to a
     * different path.
     */
    @POST("api/trips/history")
    Observable<RideHistoryResponse> getRideHistoryList(@Body RideHistoryRequest body);

    /**
     * getMyTickets and getMyTicketHistory send the same MyTicketRequest shape to two different
     * paths.
     */
    @POST("api/tickets")
    Observable<MyTicketResponse> getMyTickets(@Body MyTicketRequest body);

    @POST("api/tickets/history")
    Observable<MyTicketHistoryResponse> getMyTicketHistory(@Body MyTicketRequest body);

    @GET("api/schedules")
    Observable<ScheduleResponseList> getScheduleList();

    @POST("api/otp/send")
    Observable<OtpResponse> sendotp(@Body OtpRequest body);

    @POST("api/otp/verify")
    Observable<VerifyOtpResponse> verifyotp(@Body VerifyOtpRequest body);

    @POST("api/cabs/types")
    Observable<CabTypeResponse> getCabList(@Body CabTypeRequest body);

    @POST("api/outstation/rides")
    Observable<OutStationRideResponse> getCreateOutstationRide(@Body OutstationRide body);

    @POST("api/trips/book")
    Observable<BookingResponse> booking(@Body BookingRequest body);

    /**
     * Schedule and Estimate both post a ScheduleRequest, so a field added to that class reaches
     * both endpoints.
     */
    @POST("api/schedules")
    Observable<ScheduleResponse> Schedule(@Body ScheduleRequest body);

    @POST("api/fares/estimate")
    Observable<EstimateResponse> Estimate(@Body ScheduleRequest body);

    @POST("api/schedules/cancel")
    Observable<ScheduleCancelResponse> ScheduleCancel(@Body ScheduleCancelResquest body);

    @POST("api/schedules/edit")
    Observable<ScheduleEditResponse> ScheduleEdit(@Body ScheduleEditRequest body);

    /**
     * tripId replaces {tripid} after URL encoding; for example, "42" gives api/trips/42/driver.
     */
    @GET("api/trips/{tripid}/driver")
    Observable<DriverResponse> getDriverList(@Path("tripid") String tripId);

    @POST("api/user/profile")
    Observable<ProfileUpdateResponse> updateProfile(@Body ProfileUpdateRequest body);

    /**
     * The body is the Source model itself, not a class from the request package.
     */
    @POST("api/cabs/nearby")
    Observable<NearByCabsResponse> getNearbyCabs(@Body Source body);

    @POST("api/cabs/variants")
    Observable<CabVariantTypeResponse> getCabVariantTypes(@Body CabVariantTypeRequest body);

    /**
     * getstatus posts a Trip, while getTripID sends no body, yet both replies parse as
     * StatusResponse.
     */
    @POST("api/trips/status")
    Observable<StatusResponse> getstatus(@Body Trip body);

    @POST("api/trips/feedback")
    Observable<FeedbackResponse> feedback(@Body FeedbackRequest body);

    /**
     * getStartLoc and gettripid share PickLocationRequest and PickLocationResponse, and
     * getUsercancel and userreject post the same request type.
     */
    @POST("api/trips/update")
    Observable<PickLocationResponse> getStartLoc(@Body PickLocationRequest body);

    @POST("api/user/picture")
    Observable<PictureUploadResponse> getimageUpload(@Body PictureUploadRequest body);

    @POST("api/locations/resolve")
    Observable<LatlngResponse> getlatlng(@Body LatlngRequest body);

    @GET("api/schedules/preferences")
    Observable<ScheduleFilterResponse> getScheduleFilterSelectionPreferences();

    /**
     * The reply type SearchResponse is also used by updateMqttConnection.
     */
    @POST("api/locations/favourites")
    Observable<SearchResponse> getsearch(@Body SearchRequest body);

    /**
     * getLocationList and getRental both post a LocationRequest but parse different replies.
     */
    @POST("api/locations")
    Observable<FavoriteLocationResponse> getLocationList(@Body LocationRequest body);

    @POST("api/user/session")
    Observable<AlreadyExistResponse> alreadyexist(@Body AlreadyExistRequest body);

    /**
     * POST with no body parameter; Retrofit sends an empty body, so the Authorization header is
     * the only user data.
     */
    @POST("api/logout")
    Observable<LogoutRespone> logout();

    @POST("api/trips/ack")
    Observable<PickLocationResponse> gettripid(@Body PickLocationRequest body);

    /**
     * registerDevice and unregisterDevice share one path and differ only by verb; the DELETE sends
     * no body.
     */
    @POST("api/devices")
    Observable<FCMRegistrationResponse> registerDevice(@Body FCMRegistrationRequest body);

    @DELETE("api/devices")
    Observable<FCMUnRegistrationResponse> unregisterDevice();

    /**
     * getTripStatus and getTripID are both argument-free GETs that differ in path and reply type.
     */
    @GET("api/trips/active")
    Observable<TripStatusResponse> getTripStatus();

    @GET("api/trips/current")
    Observable<StatusResponse> getTripID();

    @POST("api/trips/message")
    Observable<SendMessageResponse> sendMessage(@Body SendMessageRequest body);

    /**
     * The read flag in MqttDeliveryRequest is a primitive, so it is always part of this body.
     */
    @POST("api/mqtt/delivery")
    Observable<MqttDeliveryResponse> mqttDeleivery(@Body MqttDeliveryRequest body);

    /**
     * getIssue fetches the list, and issue posts an IssueDetailRequest to the parent path.
     */
    @POST("api/issues/list")
    Observable<IssueResponse> getIssue(@Body IssueRequest body);

    @POST("api/issues")
    Observable<IssueDetailResponse> issue(@Body IssueDetailRequest body);

    /**
     * Replies parse as FeedbackResponse, the same type used by the trip feedback call.
     */
    @POST("api/feedback")
    Observable<FeedbackResponse> generalfeedback(@Body GeneralFeedbackRequest body);

    /**
     * Reuses NearByCabsResponse like getNearbyCabs but posts a CabRequest to a different path.
     */
    @POST("api/cabs/around")
    Observable<NearByCabsResponse> getcab(@Body CabRequest body);

    @POST("api/trips/invoice")
    Observable<RideHistoryResponse> sendInvoice(@Body RideHistoryRequest body);

    @POST("api/version")
    Observable<VersionCheckResponse> getVersionCheck(@Body VersionCheckRequest body);

    @POST("api/trips/fare")
    Observable<FareBreakupResponse> getfarebreakup(@Body FareBreakupRequest body);

    /**
     * The cab_type, city and hours keys of EstimateRequest reappear in RentalBookRequest for
     * setRentalbooks.
     */
    @POST("api/rental/estimate")
    Observable<EstimateRentalResponse> getEstimate(@Body EstimateRequest body);

    @POST("api/rental/book")
    Observable<RentalbookResponse> setRentalbooks(@Body RentalBookRequest body);

    /**
     * Sends no body, unlike userreject, which posts a PickLocationRequest; both replies parse as
     * PickLocationResponse.
     */
    @POST("api/trips/cancel-current")
    Observable<PickLocationResponse> usercancel();

    /**
     * Posts a PickLocationRequest but parses a ReasonResponse carrying reasons and a cancel
     * charge.
     */
    @POST("api/trips/cancel-reasons")
    Observable<ReasonResponse> getUsercancel(@Body PickLocationRequest body);

    @POST("api/trips/cancel")
    Observable<PickLocationResponse> userreject(@Body PickLocationRequest body);

    @POST("api/rental/packages")
    Observable<RentalResponse> getRental(@Body LocationRequest body);

    /**
     * The body is a JSON array with one element per AuditRequest, and an empty list is sent as [].
     */
    @POST("api/audit")
    Observable<AuditResponse> sendAudit(@Body List<AuditRequest> body);

    @GET("api/offers")
    Observable<OfferResponse> getOfferList();

    /**
     * Posts an MqttConnectionRequest and parses the reply as SearchResponse.
     */
    @POST("api/mqtt/connection")
    Observable<SearchResponse> updateMqttConnection(@Body MqttConnectionRequest body);

    @POST("api/schedules/config")
    Observable<ScheduledConfigResponse> getScheduledConfig(@Body ScheduledConfigRequest body);
}
