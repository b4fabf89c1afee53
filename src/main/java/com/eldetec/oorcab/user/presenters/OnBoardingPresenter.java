/*
 * Handles server requests for LoginActivity. It has the same one-shot send and verify OTP calls as
 * the other OTP presenters, plus a restartable mobile-exists check and an already-exists report.
 * One-shot results go through deliverFirst and split; restartable requests are registered under
 * their ids and started immediately. Auth calls use an AuthService instance, and user calls use
 * UserService static methods.
 */
package com.eldetec.oorcab.user.presenters;

import com.eldetec.oorcab.user.activity.LoginActivity;
import com.eldetec.oorcab.user.services.AuthService;
import com.eldetec.oorcab.user.services.UserService;

import rx.Subscription;

public class OnBoardingPresenter extends BasePresenter<LoginActivity> {

    private static final int GET_USER_ALREADY_EXISTS = 1;
    private static final int GET_MOBILE_OAUTH_TOKEN = 2;
    private static final int GET_CURRENT_USER_ADD_DEVICE = 4;
    private static final int ALREDY_EXIST = 3;
    private AuthService authService = AuthService.createInstance();
    private UserService userService = UserService.createInstance();
    /**
     * Shared by sendotp and verifyotp. Each call overwrites the handle without unsubscribing the
     * previous one.
     */
    private Subscription sendotp;


    public void sendotp(String mobile) {

        sendotp = UserService.sendotp(mobile).
                compose(deliverFirst())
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
     * The method reference takes the activity and the raw response as its two parameters. Failure
     * passes only the error message.
     */
    public void getMobileUserAlreadyExists(String mobile, String countryCode) {

        restartableFirst(GET_USER_ALREADY_EXISTS,
                () -> authService.getMobileUserAlreadyExists(mobile, countryCode),
                LoginActivity::onMobileUserAlreadyExistsSuccess,
                (fragment, e) -> fragment.onMobileUserAlreadyExistsFailure(e.getMessage())
        );

        start(GET_USER_ALREADY_EXISTS);

    }


    /**
     * The boolean is captured into the factory. Success and failure carry no data back to the
     * activity.
     */
    public void alreadyexist(boolean alreadyExist){
        restartableLatestCache(ALREDY_EXIST,
                () -> UserService.alreadyexist(alreadyExist),
                (fragment, fragmentSucess) -> fragment.onAlreadyExistSuccess(),
                (fragment,e) -> fragment.onAlreadyExistFailure()
        );
        start(ALREDY_EXIST);
    }
}
