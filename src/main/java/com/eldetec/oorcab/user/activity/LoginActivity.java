/*
 * Signs the rider in by mobile number. A number that passes validation disables the button and
 * asks the presenter whether a user already exists. The success callback stores that answer and
 * requests an OTP. When the OTP has been sent, VerifyOTP opens with the number and the answer.
 * Every failure callback re-enables the button, as does the OTP success.
 */
package com.eldetec.oorcab.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.http.success.MobileUserAlreadyExistsSuccess;
import com.eldetec.oorcab.user.presenters.OnBoardingPresenter;
import com.eldetec.oorcab.user.utilities.AppUtils;

import nucleus.factory.RequiresPresenter;

/**
 * Sign-in screen. The number is checked with the server, an OTP is sent to it, and VerifyOTP opens
 * with the number and whether an account already exists for it.
 */
@RequiresPresenter(OnBoardingPresenter.class)
public class LoginActivity extends BaseActivity<OnBoardingPresenter> {

    private EditText etMobile;
    private Button btLogin;
    private String mobile;
    /**
     * Set by the existence check and read only when the OTP success opens VerifyOTP.
     */
    private boolean alreadyExists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etMobile = findViewById(R.id.etMobile);
        btLogin = findViewById(R.id.btLogin);
        btLogin.setOnClickListener(v -> onClickLogin());
    }

    private void onClickLogin() {
        mobile = etMobile.getText().toString().trim();
        if (AppUtils.isEmpty(mobile)) {
            showToast(getString(R.string.error_mobile_empty));
        } else if (!AppUtils.isValidmobile(mobile)) {
            showToast(getString(R.string.valid_mobile));
        } else {
            // The button stays disabled across both requests, the existence check and the OTP
            // send, so the flow cannot start twice.
            btLogin.setEnabled(false);
            getPresenter().getMobileUserAlreadyExists(mobile, "user");
        }
    }

    public void onMobileUserAlreadyExistsSuccess(MobileUserAlreadyExistsSuccess mobileUserAlreadyExistsSuccess) {
        // The mobile field still holds the number validated at the click, so the OTP goes to that
        // number.
        alreadyExists = mobileUserAlreadyExistsSuccess.isUserAlreadyExists();
        getPresenter().sendotp(mobile);
    }

    public void onMobileUserAlreadyExistsFailure(String error) {
        btLogin.setEnabled(true);
        showToast(error);
    }

    public void onotpSuccesss() {
        btLogin.setEnabled(true);
        Intent intent = new Intent(this, VerifyOTP.class);
        intent.putExtra("mobile", mobile);
        // Sent as the text "true" or "false", not as a boolean extra.
        intent.putExtra("alreadyexist", String.valueOf(alreadyExists));
        startActivity(intent);
    }

    public void onFailure(String error) {
        btLogin.setEnabled(true);
        showToast(error);
    }

    public void onVerifyotpSuccess() {
    }

    public void onVerifyotpFailure(String error) {
        showToast(error);
    }

    public void onAlreadyExistSuccess() {
    }

    public void onAlreadyExistFailure() {
    }
}
