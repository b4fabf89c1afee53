/*
 * Validates sign-up input and then requests an OAuth token as one restartable request for
 * RegisterActivity. Validation errors come back through the same failure callback as server
 * errors.
 */
package com.eldetec.oorcab.user.presenters;

import com.eldetec.oorcab.user.activity.RegisterActivity;
import com.eldetec.oorcab.user.http.failure.OneCabApiFailure;
import com.eldetec.oorcab.user.services.AuthService;
import com.eldetec.oorcab.user.utilities.AppUtils;

import rx.Observable;

public class RegisterPresenter extends BasePresenter<RegisterActivity> {

    private static final int GET_OAUTH_TOKEN_SIGN_UP = 0;
    private static final int UPLOAD_IMAGE = 1;

    private AuthService authService = AuthService.createInstance();

    /**
     * The checks run in order: name empty, email empty, email invalid, gender empty. The first one
     * that fails becomes an error Observable, and its message reaches onOAuthTokenFailure. For
     * example, name "A" with an empty email gives "Email cannot be empty", and the email format is
     * never checked. Because the checks live inside the factory, they run again whenever the
     * factory runs.
     */
    public void getOAuthToken(String name, String emailId, String gender, String userId, String code, int type) {
        restartableFirst(GET_OAUTH_TOKEN_SIGN_UP,
                () -> {
                    if (name.isEmpty())
                        return Observable.error(new OneCabApiFailure("Name cannot be empty"));
                    else if (emailId.isEmpty())
                        return Observable.error(new OneCabApiFailure("Email cannot be empty"));
                    else if (!AppUtils.isValidEmail(emailId))
                        return Observable.error(new OneCabApiFailure("Invalid Email"));
                    else if (gender.isEmpty())
                        return Observable.error(new OneCabApiFailure("Please choose gender"));
                    else {
                        // The loader is shown only after every check passes, right before the
                        // token request is built.
                        if (view() != null)
                            view()
                                    .take(1)
                                    .subscribe(activity -> {
                                        if (activity != null)
                                            activity.showLoader();
                                    }, e -> {});

                        return authService.getOAuthToken(name, emailId, gender, userId, code, type);
                    }
                },
                (activity, oAuthSuccess) -> activity.onOAuthTokenSuccess(),
                (activity, e) -> activity.onOAuthTokenFailure(e.getMessage())
        );
        start(GET_OAUTH_TOKEN_SIGN_UP);
    }
}
