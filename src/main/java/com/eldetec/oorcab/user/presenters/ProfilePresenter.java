/*
 * Handles server requests for ProfileFragment. Restartable requests load the profile, upload an
 * image and check whether a mobile number exists; one-shot calls update the profile, remove the
 * device, log out and send an OTP. One-shot results go through deliverFirst and split, and errors
 * the split does not route are printed.
 */
package com.eldetec.oorcab.user.presenters;

import com.eldetec.oorcab.user.fragment.ProfileFragment;
import com.eldetec.oorcab.user.services.AuthService;
import com.eldetec.oorcab.user.services.UserService;

import rx.Subscription;

public class ProfilePresenter extends BasePresenter<ProfileFragment> {

    private static final int GET_USER_PROFILE = 0;
    private static final int UPLOAD_IMAGE = 1;
    private static final int GET_USER_ALREADY_EXISTS = 2;
    private UserService userService = UserService.createInstance();
    private AuthService authService = AuthService.createInstance();
    /**
     * logout is written by both logout and devicedelete. updateUserProfile and sendotp each hold
     * their own latest call.
     */
    private Subscription logout, updateUserProfile, sendotp;



    /**
     * notification is captured when the request is registered and handed back to
     * onUserProfileSuccess, so the flag travels with the result.
     */
    public void getUserProfile(boolean notification) {
        restartableFirst(GET_USER_PROFILE,
                () -> UserService.getCurrentUsermain(),
                (fragment, usermainSuceess) -> fragment.onUserProfileSuccess(usermainSuceess,usermainSuceess.getUser(),notification),
                (fragment, e) -> fragment.onUserProfileFailure(e.getMessage())
        );
        start(GET_USER_PROFILE);
    }


    /**
     * The third updateProfile argument here is an image path. Success passes no data.
     */
    public void updateUserProfile(String name, String email, String path) {
        updateUserProfile = UserService.updateProfile(name, email, path)
                .compose(deliverFirst()).subscribe(split((fragment, profileSuccess) -> fragment.onProfileUpdateSuccess(),
                        (fragment, e) -> fragment.onFailure(e.getMessage())),
                Throwable::printStackTrace);
    }

    /**
     * Only the upload URL from the response reaches the fragment. Failure shares onFailure with
     * the profile update.
     */
    public void uploadimage(String path) {
        restartableLatestCache(UPLOAD_IMAGE,
                () -> UserService.galleryimageupload(path),
                (fragment, pictureUploadSuccess) -> fragment.onImageUploadSuccess(pictureUploadSuccess.getUploadurl()),
                (fragment, e) -> fragment.onFailure(e.getMessage())
        );
        start(UPLOAD_IMAGE);
    }

    /**
     * Success carries no response data.
     */
    public void devicedelete() {
        logout = UserService.devicedelete()
                .compose(deliverFirst()).subscribe(split((fragment, profileSuccess) -> {
                    fragment.onDeviceDeleteSuccess();
                },
                (activity, e) -> activity.onFailure(e.getMessage())), Throwable::printStackTrace);
    }


    public void logout() {


        logout = UserService.logout().compose(deliverFirst()).subscribe(split((fragment, profileSuccess) -> fragment.onLogoutSuccess(),
                (fragment, e) -> fragment.onLogoutFailure(e.getMessage())), Throwable::printStackTrace);
    }

    public void sendotp(String mobile) {

        sendotp = UserService.sendotp(mobile).compose(deliverFirst())
                .subscribe(split((fragment, success) -> {
                            fragment.onotpSuccesss();
                        },
                        (fragment, e) -> fragment.onFailure(e.getMessage()))

                , Throwable::printStackTrace);
    }

    /**
     * The method reference takes the fragment and the raw response as its parameters.
     */
    public void getMobileUserAlreadyExists(String mobile, String countryCode) {

        restartableFirst(GET_USER_ALREADY_EXISTS,
                () -> authService.getMobileUserAlreadyExists(mobile, countryCode),
                ProfileFragment::onMobileUserAlreadyExistsSuccess,
                (fragment, e) -> fragment.onMobileUserAlreadyExistsFailure(e.getMessage())
        );

        start(GET_USER_ALREADY_EXISTS);

    }


}
