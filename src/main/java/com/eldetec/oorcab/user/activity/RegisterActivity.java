/*
 * Collects name, mobile, email and gender for a new account and validates them in a fixed order.
 * The mobile number and an OTP come in through the launching intent. Valid input goes to
 * RegisterPresenter.getOAuthToken together with a language code read from the saved locale.
 * onOAuthTokenSuccess shows a welcome alert whose positive button, tagged 1, leads through
 * onpButton to MainActivity. The views and click methods are attached by
 * RegisterActivity_ViewBinding.
 */
package com.eldetec.oorcab.user.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.interfaces.CustomAlertDialog;
import com.eldetec.oorcab.user.interfaces.IAlertListener;
import com.eldetec.oorcab.user.presenters.RegisterPresenter;
import com.eldetec.oorcab.user.utilities.AppUtils;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(RegisterPresenter.class)
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements IAlertListener {
    CustomAlertDialog alert;

    private static final String Locale_Preference = "Locale Preference";
    private static final String Locale_KeyValue = "Saved Locale";
    private static SharedPreferences sharedPreferences;
    @BindView(R.id.etname)
    EditText etname;
    @BindView(R.id.etEmail)
    EditText etemail;
    @BindView(R.id.etMobile)
    EditText etMobile;
    /**
     * mobile and otp are taken from the launching intent; gender is set by the radio click
     * handlers and again in main.
     */
    private String mobile, gender, otp;
    @BindView(R.id.rbMale)
    RadioButton rbMale;
    @BindView(R.id.rbFemale)
    RadioButton rbFemale;
    private static final int RC_STORAGE_PERM = 125;
    /**
     * Language code forwarded to the presenter: 1 by default, 2 when the saved locale is "ta".
     */
    private int app_lang = 1;
    @BindView(R.id.tvProfile)
    TextView tvProfile;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        tvProfile.setText(getResources().getString(R.string.registration));
        ButterKnife.bind(this);
        //for custom alert
        alert = new CustomAlertDialog(this);
        alert.setAlertListener(this);
        Intent intent = getIntent();
        // The mobile number is shown prefilled, while otp is never displayed and is only forwarded
        // with the registration call.
        if (intent != null) {
            String mobile = intent.getStringExtra("mobile");
            otp = intent.getStringExtra("otp");
            this.mobile = mobile;
            etMobile.setText(mobile);
        }
        sharedPreferences = getApplicationContext().getSharedPreferences(Locale_Preference, Context.MODE_PRIVATE);
        // The empty default means that, with no saved locale, app_lang stays 1.
        String currentLanguage = sharedPreferences.getString(Locale_KeyValue, "");
        if (currentLanguage.equalsIgnoreCase("ta")) {
            app_lang = 2;
        }
    }


    /**
     * Checks run in this order, and only the first failure shows a toast: name present, mobile
     * present, mobile format, email present, email format. The presenter is called only when all
     * of them pass and gender is already set.
     */
    @OnClick(R.id.btRegister)
    public void main() {
        String name = etname.getText().toString();
        String mobile = etMobile.getText().toString();
        String email = etemail.getText().toString();

        // The checked radio state is read here, overriding any gender left by the click handlers.
        if (rbMale.isChecked()) {
            gender = "male";
        } else if (rbFemale.isChecked()) {
            gender = "female";
        }

        if (AppUtils.isEmpty(name)) {
            Toast.makeText(getApplicationContext(), R.string.error_name_empty,
                    Toast.LENGTH_SHORT).show();
        } else if (AppUtils.isEmpty(mobile)) {
            Toast.makeText(getApplicationContext(), R.string.error_mobile_empty,
                    Toast.LENGTH_SHORT).show();
        } else if (!AppUtils.isValidmobile(mobile)) {
            Toast.makeText(getApplicationContext(), R.string.valid_mobile,
                    Toast.LENGTH_SHORT).show();
        } else if (AppUtils.isEmpty(email)) {
            Toast.makeText(getApplicationContext(), R.string.error_email_empty,
                    Toast.LENGTH_SHORT).show();
        } else if (!AppUtils.isValidEmail(email)) {
            Toast.makeText(getApplicationContext(), R.string.valid_email,
                    Toast.LENGTH_SHORT).show();
        } else if (AppUtils.isValidEmail(email)) {
            if (gender == null) {
                gender = "male";
            } else if (gender != null) {
                getPresenter().getOAuthToken(name, email, gender, mobile, otp, app_lang);

            }
        }
    }


    @OnClick(R.id.ivBack)
    public void onBackClick() {
        onBackPressed();
    }

    public void showLoader() {

    }

    public void hideLoader() {

    }

    public void onOAuthTokenSuccess() {
        hideLoader();
        // The title joins the welcome string, a space, the entered name and " !". The value 1
        // passed here is what onpButton tests before going to MainActivity.
        alert.alert_Two(getResources().getString(R.string.welcome) + " " + etname.getText().toString() + " !",
                getResources().getString(R.string.welcomeMsg),
                getString(R.string.go), 1, getApplicationContext());
    }

    public void onOAuthTokenFailure(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Records the gender and colours the chosen label oor_text and the other secondary_text;
     * onClickFeMale mirrors this.
     */
    @OnClick(R.id.rbMale)
    public void onClickMale() {
        rbMale.isChecked();
        gender = "male";
        rbMale.setTextColor(getResources().getColor(R.color.oor_text));
        rbFemale.setTextColor(getResources().getColor(R.color.secondary_text));
    }

    @OnClick(R.id.rbFemale)
    public void onClickFeMale() {
        rbFemale.isChecked();
        gender = "female";
        rbFemale.setTextColor(getResources().getColor(R.color.oor_text));
        rbMale.setTextColor(getResources().getColor(R.color.secondary_text));
    }

    /**
     * Bound to the same back icon as onBackClick. The binding calls onBackClick first, and then
     * this opens LoginActivity.
     */
    @OnClick(R.id.ivBack)
    public void onClickBack() {
        changeActivity(LoginActivity.class);
    }

    public void onFailure(String error) {
        hideLoader();
    }

    @Override
    public void onEditValue(DialogInterface dialog, String id, int which, int value) {

    }

    @Override
    public void onpButton(DialogInterface dialog, int value) {
        // Only value 1, from the welcome alert, dismisses the dialog and goes to MainActivity;
        // other values do nothing here.
        if (value == 1) {
            dialog.dismiss();
            changeActivity(MainActivity.class);
        }
    }


    @Override
    public void onnButton(DialogInterface dialog, int value) {

    }

    @Override
    public void onpButtonCopy(DialogInterface dialog, int value, int type) {

    }

    @Override
    public void onnButtonCopy(DialogInterface dialog, int value, int type) {

    }
}
