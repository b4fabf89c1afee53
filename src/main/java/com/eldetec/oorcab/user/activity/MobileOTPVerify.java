/*
 * Runs a three-step check of a new mobile number: Verify reads the PIN, refuses an empty one, and
 * asks MobileOTPPresenter to check it; the presenter then calls onVerifyotpSuccess, which starts a
 * profile update, and onProfileUpdateSuccess returns RESULT_OK to the caller and closes. The
 * progress overlay is shown before each presenter request. Every callback that ends a request
 * hides it, except onVerifyotpSuccess, which leaves it visible while the update runs. Resend
 * requests a fresh OTP for the same number.
 */
package com.eldetec.oorcab.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chaos.view.PinView;
import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.presenters.MobileOTPPresenter;
import com.eldetec.oorcab.user.utilities.AppUtils;

import nucleus.factory.RequiresPresenter;

/**
 * Verifies a new mobile number with the OTP ProfileFragment had sent to it, then makes it the
 * profile's number. Extras: "mobile" (the new number), "name" and "email" (kept as they are).
 */
@RequiresPresenter(MobileOTPPresenter.class)
public class MobileOTPVerify extends BaseActivity<MobileOTPPresenter> {

    @BindView(R.id.etOTP)
    PinView etOTP;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.rlProgressBar)
    RelativeLayout rlProgressBar;

    /**
     * Read once from the intent in onCreate; a missing extra stays null and is passed to the
     * presenter unchanged.
     */
    private String mobile, name, email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_otp);
        mobile = getIntent().getStringExtra("mobile");
        name = getIntent().getStringExtra("name");
        email = getIntent().getStringExtra("email");
        tvMobile.setText(mobile);
    }

    @OnClick(R.id.ivBack)
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.btVerify)
    public void onClickVerify() {
        String otp = etOTP.getText().toString();
        // An empty code never reaches the presenter, and the overlay is not shown, so the screen
        // stays usable.
        if (AppUtils.isEmpty(otp)) {
            showToast(getString(R.string.error_otp_empty));
        } else {
            showLoader();
            getPresenter().verifyotp(mobile, otp);
        }
    }

    @OnClick(R.id.tvresend)
    public void resendClick() {
        showLoader();
        getPresenter().sendotp(mobile);
    }

    /**
     * Callback for a resend request; it hides the overlay that resendClick showed.
     */
    public void onotpSuccesss() {
        hideLoader();
        showToast("OTP sent");
    }

    public void onFailure(String error) {
        hideLoader();
        showToast(error);
    }

    /**
     * The presenter's third value goes to the service as the telephone: the verified number.
     */
    public void onVerifyotpSuccess() {
        getPresenter().updateUserProfile(name, email, mobile);
    }

    /**
     * Shows the fixed invalid-OTP message, not the error text it is given.
     */
    public void onVerifyotpFailure(String error) {
        hideLoader();
        showToast(getString(R.string.valid_otp));
    }

    public void onProfileUpdateSuccess() {
        hideLoader();
        showToast(getString(R.string.mobile_updated));
        // The result is set before finish so the caller sees RESULT_OK; leaving by back gives the
        // default RESULT_CANCELED instead.
        setResult(RESULT_OK);
        finish();
    }

    private void showLoader() {
        rlProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoader() {
        rlProgressBar.setVisibility(View.GONE);
    }
}
