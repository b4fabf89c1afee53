/*
 * Holds shared int codes and String values in an interface, so any class can read them, and a
 * class that implements it can use them unqualified. The ints form several overlapping groups
 * rather than one numbering. The Strings hold lowercase key names, payment gateway settings, three
 * build type names and a policy link.
 */
package com.eldetec.oorcab.user.constants;

public interface Constants {

    /**
     * Codes from different groups share values: 1 is LATER, DRIVER_ACCEPT and REQUESTED; 2 is
     * WAITING and NOT_NOW; 4 is YES and REROUTE. A bare int cannot show which of these it means,
     * so it must be read in its context.
     */
    int AUTO_CLOSE = 9;
    int DRIVER_REJECT = 6;
    int DRIVER_CANCEL = 7;
    int WAITING = 2;
    int LATER = 1;
    int YES = 4;
    int NOT_NOW = 2;
    int NEVER = 3;
    int CHANGE_LOC = 5;
    int REROUTE = 4;
    int USER_CANCEL = 8;
    int DRIVER_ACCEPT = 1;
    int TRIP_START = 3;
    int TRIP_END = 10;
    int REQUESTED = 1;
    String TOKEN = "token";
    String DEVICE_CREATE_RESPONSE = "device_create_response";
    String CURRENT_USER_RESPONSE = "current_user_response";
    String FCM_REFRESH_TOKEN = "fcm_refresh_token";
    String CURRENT_USER = "current_user";
    String TOKEN_CREATED_TIME = "token_created_time";
    String LAST_KNOWN_DESTINATION = "last_known_destination";
    String POLY_LINE_DATA = "poly_line_data";

    String USER_LOC_RESPONSE = "user_loc_response";
    String EVENT = "event";
    String FRIEND = "friend";
    String GMAP_AUDIT = "gmap_audit";
    String DIALOG_LAST_OPEN_TIME = "dialog_last_open_time";
    String COVERAGE_CHECK_RESPONSE = "coverage_check_response";
    String APP_LAST_OPEN_TIME = "app_last_open_time";
    String CAB_GET_RESPONSE = "cab_get_response";
    String SCHEDULE_TRIPLIST_RESPONSE = "schedule_triplist_response";
    String IS_FCM_TOKEN_SENT = "is_fcm_token_sent";

    /*
    * PAYTM PAYMENT INTEGRATION
    * */
    String CHANNEL_ID = "WAP";
    String M_ID = "YOUR_MERCHANT_ID";

    String INDUSTRY_TYPE_ID = "Retail";
    String WEBSITE = "APPSTAGING";
    String CALLBACK_URL = "https://securegw-stage.paytm.in/theia/paytmCallback";

    String BUILD_TYPE_DEBUG = "debug";
    String BUILD_TYPE_RELEASE = "release";
    String BUILD_TYPE_BETA = "beta";

    //Terms & Privacy
    String PRIVACY_POLICY = "https://rides.example/privacy-and-policy/";
}
