/*
 * Loads the rider's profile into editable fields, saves it locally and lets the rider change it.
 * Each action shows the loader and starts a presenter call, and the fragment's callbacks carry the
 * flow forward. An update triggers a fresh profile load that announces the change. A mobile change
 * runs a check, an OTP send and then MobileOTPVerify. Logout runs device removal, then server
 * logout, then a fresh sign-in. The callbacks share the mobile field and the loaded user.
 */
package com.eldetec.oorcab.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.activity.LoginActivity;
import com.eldetec.oorcab.user.activity.MobileOTPVerify;
import com.eldetec.oorcab.user.http.success.CurrentUserSuccess;
import com.eldetec.oorcab.user.http.success.MobileUserAlreadyExistsSuccess;
import com.eldetec.oorcab.user.models.User;
import com.eldetec.oorcab.user.presenters.ProfilePresenter;
import com.eldetec.oorcab.user.utilities.AccountUtils;
import com.eldetec.oorcab.user.utilities.AppUtils;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import com.eldetec.oorcab.user.viewmodel.UserViewModel;

import nucleus.factory.RequiresPresenter;

/**
 * The rider's profile, hosted by the home screen's drawer: view it, edit name and email, open the
 * photo editor, change the mobile number (checked, sent an OTP, then verified in MobileOTPVerify)
 * and log out.
 */
@RequiresPresenter(ProfilePresenter.class)
public class ProfileFragment extends BaseFragment<ProfilePresenter> {

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.tvGender)
    TextView tvGender;
    @BindView(R.id.rlProgressBar)
    RelativeLayout rlProgressBar;
    @BindView(R.id.ivProfilePic)
    ImageView ivProfilePic;

    /**
     * The last loaded profile. It is null until the first load returns, and while it is null the
     * update does nothing.
     */
    private User user;
    /**
     * The number under change, kept from onClickChangeMobile so later callbacks use that value
     * even if the field is edited meanwhile.
     */
    private String mobile;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showLoader();
        // false: the first load fills the form without the update toast or the shared user data.
        getPresenter().getUserProfile(false);
    }

    /**
     * notification is true after an update, when the refreshed profile is announced.
     */
    public void onUserProfileSuccess(CurrentUserSuccess currentUserSuccess, User user, boolean notification) {
        hideLoader();
        this.user = user;
        // Saved on every load, so the stored current user always follows the latest fetched
        // profile.
        AccountUtils.saveCurrentUser(user);
        etName.setText(user.getFullName());
        etEmail.setText(user.getEmail());
        etMobile.setText(user.getTelephone());
        tvGender.setText(user.getGender());
        // A rider with no picture keeps the placeholder.
        if (!AppUtils.isEmpty(user.getProfilePic())) {
            Glide.with(this).load(user.getProfilePic()).into(ivProfilePic);
        }
        if (notification) {
            // The activity-scoped UserViewModel lets other screens in the same activity receive
            // the new data.
            new ViewModelProvider(requireActivity()).get(UserViewModel.class).setUserData(user);
            showToast(getString(R.string.profile_updated));
        }
    }

    public void onUserProfileFailure(String error) {
        hideLoader();
        showToast(error);
    }

    /**
     * The service's third value is the telephone, so the current number is sent unchanged; the
     * number itself changes only through MobileOTPVerify.
     */
    @OnClick(R.id.btUpdate)
    public void onClickUpdate() {
        String name = etName.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        // Checks run in order and stop at the first failure. For example, an empty name with a bad
        // email shows only the name error.
        if (AppUtils.isEmpty(name)) {
            showToast(getString(R.string.error_name_empty));
        } else if (AppUtils.isEmpty(email)) {
            showToast(getString(R.string.error_email_empty));
        } else if (!AppUtils.isValidEmail(email)) {
            showToast(getString(R.string.valid_email));
        } else if (user != null) {
            showLoader();
            getPresenter().updateUserProfile(name, email, user.getTelephone());
        }
    }

    public void onProfileUpdateSuccess() {
        // No hideLoader here: the reload's success or failure callback hides it.
        getPresenter().getUserProfile(true);
    }

    public void onFailure(String error) {
        hideLoader();
        showToast(error);
    }

    @OnClick(R.id.ivProfilePic)
    public void onClickPhoto() {
        // Replaces whatever fills this fragment's container, found as the parent view's id, and
        // adds the change to the back stack so Back returns to the profile. The parent view must
        // have an id.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(((View) getView().getParent()).getId(), new ProfilePicEditFragment())
                .addToBackStack(null)
                .commit();
    }

    public void onImageUploadSuccess(String url) {
        hideLoader();
    }

    /**
     * A new number must be valid, differ from the current one and belong to no other account; an
     * OTP is then sent to it.
     */
    @OnClick(R.id.tvChangeMobile)
    public void onClickChangeMobile() {
        mobile = etMobile.getText().toString().trim();
        if (AppUtils.isEmpty(mobile)) {
            showToast(getString(R.string.error_mobile_empty));
        } else if (!AppUtils.isValidmobile(mobile)) {
            showToast(getString(R.string.valid_mobile));
        } else if (user != null && mobile.equals(user.getTelephone())) {
            showToast(getString(R.string.same_mobile));
        } else {
            showLoader();
            getPresenter().getMobileUserAlreadyExists(mobile, "user");
        }
    }

    public void onMobileUserAlreadyExistsSuccess(MobileUserAlreadyExistsSuccess success) {
        if (success.isUserAlreadyExists()) {
            hideLoader();
            showToast(getString(R.string.mobile_taken));
        } else {
            // The loader stays up through the OTP send; onotpSuccesss hides it.
            getPresenter().sendotp(mobile);
        }
    }

    public void onMobileUserAlreadyExistsFailure(String error) {
        hideLoader();
        showToast(error);
    }

    public void onotpSuccesss() {
        hideLoader();
        Intent intent = new Intent(getActivity(), MobileOTPVerify.class);
        intent.putExtra("mobile", mobile);
        // When the profile is loaded, the saved name and email are passed on, not unsaved edits in
        // the fields.
        intent.putExtra("name", user != null ? user.getFullName() : etName.getText().toString().trim());
        intent.putExtra("email", user != null ? user.getEmail() : etEmail.getText().toString().trim());
        startActivity(intent);
    }

    /**
     * The device is unregistered first, then the session is ended on the server.
     */
    @OnClick(R.id.btLogout)
    public void onClickLogout() {
        showLoader();
        getPresenter().devicedelete();
    }

    public void onDeviceDeleteSuccess() {
        // The loader stays visible between the two calls.
        getPresenter().logout();
    }

    /**
     * The stored session is dropped and sign-in starts over in a new task.
     */
    public void onLogoutSuccess() {
        SharedPrefsUtils.clearPreferences(getActivity());
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // Clearing the task removes the old screens, so Back from sign-in cannot return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    public void onLogoutFailure(String error) {
        hideLoader();
        showToast(error);
    }

    private void showLoader() {
        rlProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoader() {
        rlProgressBar.setVisibility(View.GONE);
    }
}
