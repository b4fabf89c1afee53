/*
 * Screen that verifies the one-time code sent to the mobile number passed in the launch intent.
 * The code is either typed into the PinView or filled in automatically: the SMS User Consent flow
 * broadcasts SMS_RETRIEVED, the receiver launches the consent prompt, and the launcher callback
 * cuts the code out of the message and submits it. Verification goes through OTPPresenter and
 * moves forward through the on…Success methods. A verified code leads to a registration check;
 * existing users get a new OAuth token and then their profile before MainActivity opens, while
 * unknown numbers go to RegisterActivity. A 15-second countdown gates the resend link, and the
 * receiver registered in onCreate is removed in onDestroy.
 */
package com.eldetec.oorcab.user.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.http.success.CurrentUserSuccess;
import com.eldetec.oorcab.user.http.success.MobileUserAlreadyExistsSuccess;
import com.eldetec.oorcab.user.models.User;
import com.eldetec.oorcab.user.presenters.OTPPresenter;
import com.eldetec.oorcab.user.utilities.AccountUtils;
import com.eldetec.oorcab.user.utilities.AppUtils;
import com.eldetec.oorcab.user.utilities.ConversionUtils;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import com.eldetec.oorcab.user.viewmodel.UserViewModel;
import com.chaos.view.PinView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(OTPPresenter.class)
public class VerifyOTP extends BaseActivity<OTPPresenter> {
    private String alreadyexist;
    /**
     * Countdown started by timecounter; the field is replaced each time the timer restarts.
     */
    private CountDownTimer waitTimer;

    @BindView(R.id.etOTP)
    PinView etOTP;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvresend)
    TextView tvresend;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rlProgressBar)
    RelativeLayout rlProgressBar;
    @BindView(R.id.llTimer)
    LinearLayout llTimer;
    @BindView(R.id.tvtimecounter)
    TextView tvtimecounter;

    /**
     * Number being verified. It is first read from the "mobile" extra and later overwritten with
     * the telephone returned by the registration check.
     */
    private String mobile;
    private String gender;
    /**
     * These profile fields and the code are captured in onMobileUserAlreadyExistsSuccess before
     * the next request is made.
     */
    private String otp;
    private String fullName;
    private String email;

    /**
     * One request code serves both the first request and the re-requests from the rationale
     * dialog, so every result arrives in the same switch branch.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static Activity fa = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fa = VerifyOTP.this;
        //this is request full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.otp_layout);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; the view fields stay null until this call.
        ButterKnife.bind(this);
        // The permission answer arrives asynchronously in onRequestPermissionsResult while the
        // rest of setup continues.
        requestPermission();

        Intent in = getIntent();
        if (in != null) {
            mobile = in.getStringExtra("mobile");
            alreadyexist = in.getStringExtra("alreadyexist");
        }

        tvMobile.setText(mobile);
        // If a user with a non-zero ID is already stored, the screen moves straight to
        // MainActivity instead of verifying again.
        check();
        timecounter();
        etOTP.requestFocus();
        // Starts waiting for one incoming SMS that needs consent; a match is reported through the
        // SMS_RETRIEVED broadcast handled by broadcastReceiver.
        SmsRetriever.getClient(getApplicationContext()).startSmsUserConsent(null);
        // Define the filter to specify the broadcast action
        IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // The flagged overload exists only from API 26, so older versions use the four-argument
        // form. On both paths only senders holding SmsRetriever.SEND_PERMISSION reach the
        // receiver, and onDestroy unregisters it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            ApiCompat.registerReceiver(this,broadcastReceiver,filter,RECEIVER_EXPORTED);
        }else {
            registerReceiver(broadcastReceiver, filter, SmsRetriever.SEND_PERMISSION, null);
        }

        etOTP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A length above 3 means four or more characters have been entered, and at that
                // point the soft keyboard is hidden.
                if (editable.toString().length() > 3) {
                    hideKeyBoard(etOTP);
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Uses the view's window token, so the view must be attached to a window for the keyboard to
     * close.
     */
    protected void hideKeyBoard(View v) {
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void check() {
        // A stored user whose ID is 0 is treated as not logged in.
        User user = AccountUtils.getCurrentUser();
        if (user != null && user.getUserId() != 0) {
            changeActivity(MainActivity.class);
        }

    }

    @OnClick(R.id.ivBack)
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.btVerify)
    public void onClickLogin() {
        clickVerify();
    }

    /**
     * The mobile is checked first and then the code. Only when both are non-empty is the loader
     * shown and the presenter asked to verify, and the loader stays up until a later success or
     * failure method hides it.
     */
    private void clickVerify() {
        final String otp = etOTP.getText().toString();
        if (AppUtils.isEmpty(mobile)) {
            Toast.makeText(getApplicationContext(), R.string.error_mobile_empty, Toast.LENGTH_SHORT).show();
        } else if (AppUtils.isEmpty(otp)) {
            Toast.makeText(getApplicationContext(), R.string.error_otp_empty, Toast.LENGTH_SHORT).show();
        } else if (!AppUtils.isEmpty(otp)) {
            showLoader();
            getPresenter().verifyotp(mobile, otp);
        }
    }

    private void requestPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is added to the
        // request only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.POST_NOTIFICATIONS}, PERMISSION_REQUEST_CODE);
        } else  {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // On this branch two results are expected in request order: location at index 0
                // and notifications at index 1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (grantResults.length > 0) {
                        boolean locationAccepted = grantResults[0]
                                == PackageManager.PERMISSION_GRANTED;
                        boolean notificationsAccepted = grantResults[1]
                                == PackageManager.PERMISSION_GRANTED;

                        if (!locationAccepted || !notificationsAccepted) {
                            // The explanation dialog depends only on fine location. Its OK button
                            // re-requests location, notifications and CALL_PHONE under the same
                            // request code, so the answer comes back into this method.
                            if (ApiCompat.shouldShowRequestPermissionRationale(VerifyOTP.this,
                                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                                showMessageOKCancel("You need to allow access to all the permissions",
                                        new DialogInterface.OnClickListener() {
                                            @TargetApi(Build.VERSION_CODES.M)
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                ApiCompat.requestPermissions(VerifyOTP.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                                                Manifest.permission.POST_NOTIFICATIONS,
                                                                Manifest.permission.CALL_PHONE},
                                                        PERMISSION_REQUEST_CODE);
                                            }
                                        });

                            }
                        }
                    }
                }else {
                    // Below API 33 only location was requested, so index 0 holds its result. The
                    // SDK_INT check keeps the API 23 helpers from running on older versions.
                    if (grantResults.length > 0
                            && grantResults[0] != PackageManager.PERMISSION_GRANTED
                            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Marshmallow+
                        if (ApiCompat.shouldShowRequestPermissionRationale(VerifyOTP.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                            showMessageOKCancel("You need to allow access to all the permissions",
                                    new DialogInterface.OnClickListener() {
                                        @TargetApi(Build.VERSION_CODES.M)
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            ApiCompat.requestPermissions(VerifyOTP.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                                    PERMISSION_REQUEST_CODE);
                                        }
                                    });
                        }
                    }
                }

                break;
        }
    }

    /**
     * OK runs the given listener. Cancel has no listener and only dismisses the dialog, which
     * leaves the permission denied.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(VerifyOTP.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }


    /**
     * Registered as a field initializer so that registration happens during construction, before
     * the activity starts, as registerForActivityResult requires. It receives the result of the
     * consent prompt launched by broadcastReceiver.
     */
    ActivityResultLauncher<Intent> autoReadSMSResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // RESULT_OK means the user allowed the message to be shared; if the user
                    // declines, nothing is filled in.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);

                            // Messages shorter than 6 characters cannot contain the selector
                            // character read next.
                            if (message == null || message.length() < 6) {
                                return;
                            }
                            // The character at index 5 selects the message layout. If it is "u" or
                            // "U" and the message has at least 15 characters, characters 11 to 14
                            // become the code. Any other character needs at least 17 characters
                            // and takes 13 to 16. A message too short for its layout is ignored.
                            String m = message.substring(5, 6);
                            String otp;
                            if (m.equalsIgnoreCase("u") && message.length() >= 15) {
                                otp = message.substring(11, 15);
                            } else if (!m.equalsIgnoreCase("u") && message.length() >= 17) {
                                otp = message.substring(13, 17);
                            } else {
                                return;
                            }

                            Log.d("<<M>>", m);

                            // Filling the PinView also fires the TextWatcher, which hides the
                            // keyboard once four characters are in, and clickVerify then submits
                            // the code without a tap.
                            etOTP.setText(otp);
                            clickVerify();
                        }
                    }
                }
            }
    );

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This method is called when the BroadcastReceiver is receiving a broadcast intent.
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equalsIgnoreCase(intent.getAction())) {
                // Read the status of the SMS retrieval.
                Bundle extras = intent.getExtras();
                // The status extra tells whether a matching message arrived; on success the extras
                // also carry the consent intent.
                Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                if (smsRetrieverStatus.getStatusCode() == CommonStatusCodes.SUCCESS) {
                    // Intent that asks the user for consent to share the message.
                    Intent messageIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                    try {
                        // Start the intent using ActivityResultLauncher.
                        autoReadSMSResultLauncher.launch(messageIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No activity can show the consent prompt.
                    }
                }
                // The status code is logged for every SMS_RETRIEVED broadcast, whether or not
                // retrieval succeeded.
                Log.d("<<SMS>>RETRIVE", String.valueOf(smsRetrieverStatus.getStatusCode()));
            }
        }
    };

    /**
     * Once the code is accepted, the next step asks whether this mobile is registered, passing
     * "user" as the second argument; the loader stays visible.
     */
    public void onVerifyotpSuccess() {
        getPresenter().getMobileUserAlreadyExists(mobile, "user");
    }


    /**
     * The resend has completed, so the loader shown in resendClick is hidden.
     */
    public void onotpSuccesss() {
        hideLoader();
        showToast("OTP sent");
    }

    public void onFailure(String error) {
        hideLoader();
    }

    /**
     * A rejected code hides the loader and shows a fixed invalid-code message instead of the error
     * text.
     */
    public void onVerifyotpFailure(String error) {
        hideLoader();
        showToast(getResources().getString(R.string.valid_otp));
    }

    public void onMobileUserAlreadyExistsFailure(String error) {
        hideLoader();
        Toast.makeText(VerifyOTP.this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the returned profile fields and rereads the code from the PinView. A registered
     * number keeps the loader up and requests a new OAuth token with the mobile and the code. An
     * unknown number goes to RegisterActivity with both values, and finish removes this screen
     * from the back stack.
     */
    public void onMobileUserAlreadyExistsSuccess(MobileUserAlreadyExistsSuccess mobileUserAlreadyExistsSuccess) {
        fullName = mobileUserAlreadyExistsSuccess.getUser().getFullName();
        email = mobileUserAlreadyExistsSuccess.getUser().getEmail();
        mobile = mobileUserAlreadyExistsSuccess.getUser().getTelephone();
        gender = mobileUserAlreadyExistsSuccess.getUser().getGender();
        otp = Objects.requireNonNull(etOTP.getText()).toString();

        if (mobileUserAlreadyExistsSuccess.isUserAlreadyExists()) {
            getPresenter().getNewOAuthToken(mobile, otp);
        } else {
            hideLoader();

            Intent intent = new Intent(getApplicationContext(), RegisterActivity.class);
            intent.putExtra("mobile", mobile);
            intent.putExtra("otp", otp);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Both branches end in getCurrentUser, either directly or after alreadyexist(true) reports
     * back through onAlreadyExistSuccess.
     */
    public void onMobileOAuthTokenSuccess(boolean isUserExist) {
        hideLoader();
        if (isUserExist) {
            getPresenter().alreadyexist(true);
        } else {
            getPresenter().getCurrentUser();
        }
    }

    /**
     * Writes the token under "regId" in the private "ah_firebase" preferences; apply saves it in
     * the background.
     */
    private void storeRegIdInPref(String _token) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regId", _token);
        editor.apply();
    }

    /**
     * Saves the full response, stores the user as a string under "UserKey" and gives the user to a
     * UserViewModel scoped to this activity before opening MainActivity. A null response keeps the
     * user on this screen with a retry toast.
     */
    public void onCurrentUserSuccess(CurrentUserSuccess currentUserSuccess) {
        if (currentUserSuccess != null) {
            AccountUtils.saveCurrentUserResponse(currentUserSuccess);
            if (currentUserSuccess.getUser() != null) {
                SharedPrefsUtils.setAchievements("UserKey", ConversionUtils.getUserString(currentUserSuccess.getUser()));
                UserViewModel userViewModel = new ViewModelProvider(VerifyOTP.this).get(UserViewModel.class);
                if (currentUserSuccess.getUser() != null) {
                    userViewModel.setUserData(currentUserSuccess.getUser());
                }
            }
            changeActivity(MainActivity.class);
            finish();
        } else {
            showToast("Try Again!");
        }

    }

    public void onCurrentUserAndAddDeviceSuccess() {

    }

    public void onCurrentUserAndAddDeviceFailure(String error) {
        Toast.makeText(VerifyOTP.this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * The same message is shown for any token failure, and the error text itself is not displayed.
     */
    public void onOAuthTokenFailure(String error) {
        hideLoader();
        Toast.makeText(VerifyOTP.this, "You are not authorized", Toast.LENGTH_SHORT).show();


    }

    public void onCurrentUserFailure(String error) {

    }

    /**
     * The progress layout is visible while a request runs; hideLoader uses GONE so it takes no
     * layout space.
     */
    public void showLoader() {
        rlProgressBar.setVisibility(View.VISIBLE);
    }

    public void hideLoader() {
        rlProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onAlreadyExistSuccess() {

        getPresenter().getCurrentUser();
    }

    public void onAlreadyExistFailure() {

    }

    /**
     * Counts down 15 seconds in 1-second ticks. Minutes and leftover seconds are truncated and not
     * zero-padded. For example, 13,998 ms left shows "(0 : 13)" and 5,000 ms shows "(0 : 5)".
     */
    public void timecounter() {
        waitTimer = new CountDownTimer(15000, 1000) {
            public void onTick(long millisUntilFinished) {
                // The null check skips updates once the bound views have been cleared.
                if (tvtimecounter != null) {
                    llTimer.setVisibility(View.VISIBLE);
                    tvtimecounter.setVisibility(View.VISIBLE);
                    tvtimecounter.setText("" + String.format("(%d : %d)",
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

                }
            }

            // When time runs out, the timer row is hidden and the resend link is shown in its
            // highlight colour.
            public void onFinish() {
                llTimer.setVisibility(View.GONE);
                tvresend.setVisibility(View.VISIBLE);
                tvtimecounter.setFocusableInTouchMode(true);
                tvtimecounter.setVisibility(View.GONE);
                tvtimecounter.requestFocus();
                tvresend.setTextColor(Color.parseColor("#0e97b0"));
                tvresend.setText(getResources().getString(R.string.resendOtp));
            }
        }.start();
    }

    /**
     * Restarts the countdown, shows the loader and asks for a new code; the link stays hidden
     * until the new timer finishes.
     */
    @OnClick(R.id.tvresend)
    public void resendClick() {
        timecounter();
        showLoader();
        getPresenter().sendotp(mobile);
        tvresend.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }
}
