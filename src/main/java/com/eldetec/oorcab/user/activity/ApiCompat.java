/*
 * Static wrappers around framework calls that exist only from API 23 or API 26, each marked with
 * @RequiresApi so callers must check Build.VERSION.SDK_INT first. The permission and rationale
 * helpers are overloaded per activity type and forward straight to that activity. The receiver
 * helper adds the SMS Retriever send permission, and VerifyOTP uses it to register for
 * SMS_RETRIEVED broadcasts on API 26 and later.
 */
package com.eldetec.oorcab.user.activity;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.google.android.gms.auth.api.phone.SmsRetriever;

final class ApiCompat {
    @RequiresApi(Build.VERSION_CODES.O)
    static NotificationChannel createNotificationChannel(String channelId, CharSequence name, int importance) {
        return new NotificationChannel(channelId, name, importance);
    }
    @RequiresApi(Build.VERSION_CODES.O)
    public static Intent registerReceiver(VerifyOTP lifecycleOwner, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int export) {
        return lifecycleOwner.registerReceiver(broadcastReceiver,intentFilter,SmsRetriever.SEND_PERMISSION,null,export);
    }

    @RequiresApi(Build.VERSION_CODES.M)
    static Object getSystemService(SearchLocationActivity activity, Class<?> serviceClass) {
        return activity.getSystemService(serviceClass);
    }

    @RequiresApi(Build.VERSION_CODES.M)
    static void requestPermissions( MainActivity activity,String[] strings, int locationPermissionCode) {
        activity.requestPermissions(strings, locationPermissionCode);
    }

    @RequiresApi(Build.VERSION_CODES.M)
    static void requestPermissions( MobileOTPVerify activity,String[] strings, int locationPermissionCode) {
        activity.requestPermissions(strings, locationPermissionCode);
    }
    @RequiresApi(Build.VERSION_CODES.M)
    static void requestPermissions( VerifyOTP activity,String[] strings, int locationPermissionCode) {
        activity.requestPermissions(strings, locationPermissionCode);
    }

    @RequiresApi(Build.VERSION_CODES.M)
    static boolean shouldShowRequestPermissionRationale(MainActivity activity, String locationPermission) {
        return activity.shouldShowRequestPermissionRationale(locationPermission);
    }
    @RequiresApi(Build.VERSION_CODES.M)
    static boolean shouldShowRequestPermissionRationale(MobileOTPVerify activity, String locationPermission) {
        return activity.shouldShowRequestPermissionRationale(locationPermission);
    }
    @RequiresApi(Build.VERSION_CODES.M)
    static boolean shouldShowRequestPermissionRationale(VerifyOTP activity, String locationPermission) {
        return activity.shouldShowRequestPermissionRationale(locationPermission);
    }


}
