package com.eldetec.oorcab.user.utilities;

import android.os.Build;
import android.util.Patterns;

import com.eldetec.oorcab.user.models.City;
import com.eldetec.oorcab.user.models.MyTicketsData;
import com.eldetec.oorcab.user.models.OurServices;
import com.eldetec.oorcab.user.models.Trip;
import com.eldetec.oorcab.user.models.UserLocations;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Checks on input and failures, and state shared between screens in static fields.
 */
public class AppUtils {

    /**
     * Device details sent with the OTP token request.
     */
    public static String mPkg_OSBld_PhoneModel = Build.MODEL;
    public static String mPkg_OSBld_Brand = Build.BRAND;
    public static String mPkg_OSBld_AndroidVersion = Build.VERSION.RELEASE;

    public static boolean booking, ridelater, schedulecab, getcabflag, isSessionActive;
    /**
     * The rental screen's picked time: hour and min in 24-hour form, difftime the whole hours from
     * now.
     */
    public static int hour, min, difftime;
    public static Date cdate, sdate;
    /**
     * Minutes a searched location stays valid.
     */
    public static int locationSessionTiming;
    public static City cityFeatures;
    public static MyTicketsData myTicketsData;
    public static ArrayList<OurServices> ourServicesArrayList = new ArrayList<>();
    public static Trip tripLists;
    public static List<UserLocations> userUniqueLocations;

    /**
     * The message for a failure that carries no server error body; never null.
     */
    public static String checkThrowable(Throwable throwable) {
        String message = throwable.getMessage();
        return message != null ? message : throwable.toString();
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidmobile(String mobile) {
        return mobile != null && Patterns.PHONE.matcher(mobile).matches();
    }
}
