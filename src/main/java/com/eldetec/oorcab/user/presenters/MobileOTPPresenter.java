/*
 * Runs the one-shot calls that send and verify an OTP for a mobile number, plus the profile update
 * that follows. Each call is composed with deliverFirst and split into a success and a failure
 * callback on MobileOTPVerify; errors the split does not route are printed.
 */
package com.eldetec.oorcab.user.presenters;

import com.eldetec.oorcab.user.activity.MobileOTPVerify;
import com.eldetec.oorcab.user.services.UserService;

import rx.Subscription;

public class MobileOTPPresenter extends BasePresenter<MobileOTPVerify> {

    private static final int CURRENT_USER = 5;

    /**
     * sendotp holds the handle of whichever of sendotp or verifyotp ran last; neither call
     * unsubscribes the earlier one.
     */
    private Subscription sendotp, updateUserProfile;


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
     * Name, email and gender are forwarded unchanged. Failure shares the generic onFailure
     * callback with sendotp.
     */
    public void updateUserProfile(String name, String email, String gender) {
        updateUserProfile = UserService.updateProfile(name, email, gender)
                .compose(deliverFirst()).subscribe(split((activity, profileSuccess) -> {
                            activity.onProfileUpdateSuccess();
                        },
                        (activity, e) -> activity.onFailure(e.getMessage())),
                Throwable::printStackTrace);
    }
}
