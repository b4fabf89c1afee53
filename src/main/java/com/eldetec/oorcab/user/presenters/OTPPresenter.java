/*
 * Handles server requests for the VerifyOTP screen. One-shot calls send and verify the code.
 * Restartable requests check whether the mobile number exists, fetch the current user, obtain an
 * OAuth token and report the already-exists flag. Auth calls go through an AuthService instance;
 * user calls go through UserService static methods. Each restartable method registers its id with
 * the current arguments and starts it at once.
 */
package com.eldetec.oorcab.user.presenters;

import com.eldetec.oorcab.user.activity.VerifyOTP;
import com.eldetec.oorcab.user.services.AuthService;
import com.eldetec.oorcab.user.services.UserService;

import rx.Subscription;

public class OTPPresenter extends BasePresenter<VerifyOTP> {

    /**
     * Restartable ids. Each must differ from the others here, because start(id) runs the factory
     * last registered under that id.
     */
    private static final int GET_USER_ALREADY_EXISTS = 1;
    private static final int GET_MOBILE_OAUTH_TOKEN = 2;
    private static final int GET_CURRENT_USER_ADD_DEVICE = 4;
    private static final int ALREDY_EXIST = 3;
    private static final int CURRENT_USER = 5;
    private AuthService authService = AuthService.createInstance();
    private UserService userService = UserService.createInstance();
    /**
     * Shared by sendotp and verifyotp; the later call overwrites the handle.
     */
    private Subscription sendotp;


    public void sendotp(String mobile) {

        sendotp = UserService.sendotp(mobile)
                .compose(deliverFirst())
                .subscribe(split((activity, success) -> {
                            activity.onotpSuccesss();
                        },
                        (activity, e) -> activity.onFailure(e.getMessage()))

                , Throwable::printStackTrace);
    }

    public void verifyotp(String mobile, String code) {
        sendotp = UserService.verifyotp(mobile, code)
                .compose(deliverFirst())
                .subscribe(split((activity, success) -> {
                            activity.onVerifyotpSuccess();
                        },
                        (activity, e) -> activity.onVerifyotpFailure(e.getMessage()))

                , Throwable::printStackTrace);
    }
    /**
     * The method reference receives the view and the raw response, so
     * onMobileUserAlreadyExistsSuccess takes both as parameters.
     */
    public void getMobileUserAlreadyExists(String mobile, String countryCode) {

        restartableFirst(GET_USER_ALREADY_EXISTS,
                () -> authService.getMobileUserAlreadyExists(mobile, countryCode),
                VerifyOTP::onMobileUserAlreadyExistsSuccess,
                (fragment, e) -> fragment.onMobileUserAlreadyExistsFailure(e.getMessage())
        );

        start(GET_USER_ALREADY_EXISTS);

    }

    /**
     * Passes the whole response to onCurrentUserSuccess without unpacking it.
     */
    public void getCurrentUser() {
        restartableFirst(CURRENT_USER,
                () -> UserService.getCurrentUser(),
                (fragment,success) -> fragment.onCurrentUserSuccess(success),
                (activity, e) -> activity.onCurrentUserFailure(e.getMessage())
        );
        start(CURRENT_USER);
    }



    /**
     * Only the response's session-exists flag reaches the view.
     */
    public void getNewOAuthToken(String userId, String code) {

        restartableLatestCache(GET_MOBILE_OAUTH_TOKEN,
                () -> authService.getMobileOAuthToken(userId, code),
                (fragment, mobileOAuthTokenSuccess) -> fragment.onMobileOAuthTokenSuccess(mobileOAuthTokenSuccess.getSes_exists()),
                (fragment, e) -> fragment.onOAuthTokenFailure(e.getMessage()));

        start(GET_MOBILE_OAUTH_TOKEN);
    }

    /**
     * Neither callback passes data, so success and failure act only as signals.
     */
    public void alreadyexist(boolean alreadyExist){
        restartableLatestCache(ALREDY_EXIST,
                () -> UserService.alreadyexist(alreadyExist),
                (fragment,alreadyexistSucess) -> fragment.onAlreadyExistSuccess(),
                (fragment,e) -> fragment.onAlreadyExistFailure()
        );
        start(ALREDY_EXIST);
    }
}
