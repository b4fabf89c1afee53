/*
 * Gates entry to SplashActivity behind the location permissions, plus notification permission from
 * API 33 (TIRAMISU) on. It shows a one-button screen whose action depends on haveToGoSetting. The
 * button either starts a location-settings check and asks the system for permissions, or opens
 * this app's system settings page, after which onResume asks again. onRequestPermissionsResult
 * then chooses between moving on, one automatic retry counted in permissionRequestCount, and
 * showMessage, which rewrites the screen and can switch it into settings mode.
 */
package com.eldetec.oorcab.user.activity;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.eldetec.oorcab.user.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public class PermissionActivity extends BaseActivity implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Sent with each permission request here and checked in onRequestPermissionsResult, so results
     * carrying other codes skip the handling there.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    String MY_PREF = "my_pref";
    SharedPreferences loginPreference;
    SharedPreferences gpspref;
    String GPS = "gps";
    private Button btAllow;
    private LinearLayout llContent;
    private boolean gps = false;
    String permission;
    private TextView tvTitle,tvMessage;
    /**
     * Counts automatic re-requests after a denial. At 0, the next denial asks once more and raises
     * it to 1. At 1, a denial switches the screen to settings mode. Nothing resets it.
     */
    private int permissionRequestCount = 0;
    private boolean location;
    private Boolean hasForeGroundLocPer = false;
    /**
     * Chooses the button's action: false requests permissions, true opens the app's system
     * settings page. Only showMessage (given true) and onResume set it, and nothing sets it back
     * to false.
     */
    private boolean haveToGoSetting = false;
    /**
     * Marks that the settings page was opened from this screen, so onResume re-checks only on that
     * return and not on every resume.
     */
    private boolean isRequest = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        setContentView(R.layout.activity_permission);

        btAllow = findViewById(R.id.btAllow);
        tvTitle = findViewById(R.id.tvTitle);
        tvMessage = findViewById(R.id.tvMessage);
        llContent = findViewById(R.id.llContent);

        // The action is chosen from haveToGoSetting at click time, so the same button serves the
        // first request and the later settings route.
        btAllow.setOnClickListener(v -> {
            if (haveToGoSetting) {
                // Setting isRequest makes the next onResume, on return from settings, re-check the
                // permissions once.
                isRequest = true;
                // Opens the system details page for this package, where the permissions can be
                // granted by hand.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                // The settings check completes asynchronously, so requestPermission runs at once
                // without waiting for its result.
                EnableGPSAutoMatically();
                requestPermission();
            }
        });
    }

    /**
     * Moves straight on to SplashActivity when every needed permission is already held; otherwise
     * asks for the whole set, and the answer arrives in onRequestPermissionsResult. From API 33,
     * POST_NOTIFICATIONS joins the set because notifications need a runtime grant there.
     */
    private void requestPermission() {
        if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.POST_NOTIFICATIONS)
                    == PackageManager.PERMISSION_GRANTED) {
                Intent i = new Intent(PermissionActivity.this, SplashActivity.class);
                // CLEAR_TOP closes any activities above an existing SplashActivity in the task,
                // and finish removes this screen so Back cannot return to it.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            } else {
                // This array order fixes the grantResults indexes in the callback: 0 is fine
                // location, 1 is coarse location, 2 is notifications.
                ActivityCompat.requestPermissions(PermissionActivity.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.POST_NOTIFICATIONS},
                        PERMISSION_REQUEST_CODE);
            }
        } else {
            if (ActivityCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Intent i = new Intent(PermissionActivity.this, SplashActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }else {
                // Below API 33 only the two location permissions are requested, so grantResults
                // has indexes 0 and 1.
                ActivityCompat.requestPermissions(PermissionActivity.this, new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);
            }
            }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // An empty grantResults means the request was interrupted, for example the dialog
                // was cancelled; the else branch below treats it like a denial.
                if (grantResults.length > 0) {
                    boolean per1 = false, per2 = false, per3 = false;
                    per1 = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    per2 = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    per3 = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    if (per1 && per2 && per3) {
                        Log.d("Permission All", "Granted");
                        gotosplashActivity();
                    } else if (per1 && per2) {
                        if (permissionRequestCount == 0) {
                            permissionRequestCount++;
                            requestPermission();
                            showMessage(getResources().getString(R.string.oorwelcome),
                                    "All permission are required to access OORCab",
                                    "Allow", false);
                        } else {
                            showMessage("Alert!", "All permission are required to access OORCab",
                                    "Go To Settings", true);
                        }

                    } else {
                        // Any location denial skips the retry and puts the screen straight into
                        // settings mode, whatever the count.
                        showMessage(getResources().getString(R.string.locper),
                                getResources().getString(R.string.gpsenable) + " \n\n\n " +
                                        getResources().getString(R.string.gotosetting),
                                getResources().getString(R.string.opensetting), true);
                    }

                } else {
                    // Interrupted request: one more automatic try with a toast, then settings mode
                    // if the next request is interrupted too.
                    if (permissionRequestCount == 0) {
                        permissionRequestCount++;
                        showToast("All permission are required to access OORCab");
                        requestPermission();
                    } else {
                        showMessage("Alert!", "All permission are required to access OORCab",
                                "Go To Settings", true);
                    }

                }
            } else {
                if (grantResults.length > 0) {
                    // Below API 29, a denial of either location permission calls requestPermission
                    // again without touching permissionRequestCount, and no message is shown.
                    if (VERSION.SDK_INT < 29) {
                        boolean per1 = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                        boolean per2 = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                        if (per1 && per2) {
                            Log.d("Permission All", "Granted");
                            gotosplashActivity();
                        } else {
                            requestPermission();
                        }
                    } else {
                        // API 29 to 32: both location grants move on; every other outcome reaches
                        // the settings-mode message at the end of this block.
                        boolean finelocation = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                        boolean coarselocation = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                        if (finelocation && coarselocation) {
                            gotosplashActivity();
                        } else if (finelocation && coarselocation) {
                            if (permissionRequestCount == 0) {
                                permissionRequestCount++;
                                requestPermission();
                                showMessage(getResources().getString(R.string.oorwelcome),
                                        "All permission are required to access OORCab",
                                        "Allow", false);
                            } else {
                                showMessage("Alert!", "All permission are required to access OORCab",
                                        "Go To Settings", true);
                            }

                        } else {
                            showMessage(getResources().getString(R.string.locper),
                                    getResources().getString(R.string.gpsenable) + " \n\n\n " +
                                            getResources().getString(R.string.gotosetting),
                                    getResources().getString(R.string.opensetting), true);
                        }
                    }

                } else {
                    // Same one-retry rule for an interrupted request as in the API 33 branch.
                    if (permissionRequestCount == 0) {
                        permissionRequestCount++;
                        showToast("All permission are required to access OORCab");
                        requestPermission();
                    } else {
                        showMessage("Alert!", "All permission are required to access OORCab",
                                "Go To Settings", true);
                    }

                }
            }


        }
    }

    /**
     * Same exit as in requestPermission: SplashActivity with CLEAR_TOP, then this screen finishes.
     */
    private void gotosplashActivity() {
        Intent intent = new Intent(PermissionActivity.this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Turns the screen into a message view by rewriting the title, message and button text and
     * hiding llContent. The flag can only be raised. Example: after an API 33 location denial sets
     * it to true, a later notification-only denial shows the welcome text with false, yet the
     * button still opens settings.
     */
    private void showMessage(String title, String message, String buttonText, Boolean haveToGoSetting) {
        if (!this.haveToGoSetting) {
            this.haveToGoSetting = haveToGoSetting;
        }
        tvTitle.setText(title);
        tvMessage.setText(message);
        btAllow.setText(buttonText);
        llContent.setVisibility(View.GONE);
    }

    /**
     * Connection callbacks are registered only on the settings-check client. The check is sent
     * right after connect() without waiting for them, so they do nothing.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
    //for auto gps
    private void EnableGPSAutoMatically() {
        // Each call builds its own client, registers this activity as its listener and connects.
        // The check below asks whether the device's location settings satisfy a high-accuracy
        // request.
        GoogleApiClient googleApiClient = null;

        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // The 30 s interval and 5 s fastest interval only describe the requirement to the settings
        // check; no location updates are requested here.
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        final GoogleApiClient client = googleApiClient;
        // The callback first detaches this activity from the client and disconnects it, so each
        // click's client is released after its single result.
        result.setResultCallback(result1 -> {
            client.unregisterConnectionCallbacks(this);
            client.unregisterConnectionFailedListener(this);
            client.disconnect();
            final Status status = result1.getStatus();
            Log.d("ccc33>>>", status.getStatus() + ">>>" + status.getStatusMessage());
            final LocationSettingsStates state = result1.getLocationSettingsStates();
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    // All location settings are satisfied. The client can initialize location
                    // requests here.
                    Log.d("ccc11>>>", status.toString());
                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    // Location settings are not satisfied. But could be fixed by showing the user
                    // a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult().
                        Log.d("ccc22>>>", "");
                        // The outcome of the system dialog returns to this activity as an activity
                        // result under request code 1000.
                        status.startResolutionForResult(this, 1000);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    // Location settings are not satisfied. However, we have no way to fix the
                    // settings so we won't show the dialog.
                    Log.d("ccc33>>>", "");
                    break;
            }
        });
    }

    /**
     * Runs after returning from settings. When isRequest is set, it clears it, keeps the button in
     * settings mode, then moves on if everything is granted, and requests again otherwise.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isRequest) {
            isRequest = false;
            haveToGoSetting = true;
            requestPermission();
        }
    }

}
