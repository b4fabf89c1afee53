package com.eldetec.oorcab.user;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.eldetec.oorcab.user.services.ConnectivityReceiver;
import com.facebook.FacebookSdk;

/**
 * The app's process-wide state. It keeps the one instance for code that has no context at hand,
 * and starts the Facebook SDK, whose application context many screens read.
 */
public class OneCabApplication extends Application {

    private static OneCabApplication instance;

    public static OneCabApplication getInstance() {
        return instance;
    }

    public static Context getStaticContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
        FacebookSdk.setClientToken(getString(R.string.facebook_client_token));
        FacebookSdk.sdkInitialize(this);
        // Network changes reach ConnectivityReceiver's listener (the home screen's banner).
        registerReceiver(new ConnectivityReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
