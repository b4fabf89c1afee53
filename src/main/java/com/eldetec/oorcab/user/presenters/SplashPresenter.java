/*
 * Fetches the current user for the splash screen and passes the whole success object, or the error
 * message, to SplashActivity.
 */
package com.eldetec.oorcab.user.presenters;

import com.eldetec.oorcab.user.activity.SplashActivity;
import com.eldetec.oorcab.user.services.UserService;

import rx.Subscription;

public class SplashPresenter extends BasePresenter<SplashActivity> {

    private static final int CURRENT_USER = 2;
    private static final int GET_LATLANG = 3;
    private Subscription versionCheckSubscription;

    public SplashPresenter() {
        super();
    }


    public void getCurrentUser() {

        // Registered with restartableFirst under CURRENT_USER and started straight away; the
        // failure callback receives only the message text.
        restartableFirst(CURRENT_USER,
                () -> UserService.getCurrentUser(),
                (splashActivitySubscription, getcurrentuserSuccess) -> splashActivitySubscription.onCurrentUserSuccess(getcurrentuserSuccess),
                (splashActivitySubscription, throwable) -> splashActivitySubscription.onCurrentUserFailure(throwable.getMessage()));
        start(CURRENT_USER);
    }

}
