/*
 * Uploads a profile picture and loads the current profile for ProfilePicEditFragment. Both are
 * restartable requests that are registered with the call's arguments and then started at once.
 */
package com.eldetec.oorcab.user.presenters;

import com.eldetec.oorcab.user.fragment.ProfilePicEditFragment;
import com.eldetec.oorcab.user.services.UserService;

import rx.Subscription;

public class ProfilePicEditPresenter extends BasePresenter<ProfilePicEditFragment> {

    private static final int GET_USER_PROFILE = 0;
    private static final int UPLOAD_IMAGE = 1;

    private Subscription logout, updateUserProfile;


    /**
     * Only the upload URL from the response reaches the fragment.
     */
    public void uploadimage(String path) {
        restartableLatestCache(UPLOAD_IMAGE,
                () -> UserService.galleryimageupload(path),
                (fragment, pictureUploadSuccess) -> fragment.onImageUploadSuccess(pictureUploadSuccess.getUploadurl()),
                (fragment, e) -> fragment.onFailure(e.getMessage())
        );
        start(UPLOAD_IMAGE);
    }



    public void getUserProfile() {
        // The lambda's first parameter is named like the fragment class but holds the fragment
        // instance. Success passes the user and the whole response.
        restartableFirst(GET_USER_PROFILE,
                () -> UserService.getCurrentUsermain(),
                (ProfilePicEditFragment, usermainSuceess) -> ProfilePicEditFragment.onUserProfileSuccess(usermainSuceess.getUser(),usermainSuceess),
                (ProfilePicEditFragment, e) -> ProfilePicEditFragment.onFailure(e.getMessage())
        );
        start(GET_USER_PROFILE);
    }

}
