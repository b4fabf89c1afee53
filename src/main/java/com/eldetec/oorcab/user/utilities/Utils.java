/*
 * Hides the soft keyboard when given an Activity by calling SearchLocationActivity.hideKeyboard; a
 * null or non-Activity context does nothing.
 */
package com.eldetec.oorcab.user.utilities;

import android.app.Activity;
import android.content.Context;

import com.eldetec.oorcab.user.activity.SearchLocationActivity;

public class Utils {

    public static void hideKeyboard(Context context) {
        if (context != null && context instanceof Activity) {
            SearchLocationActivity.hideKeyboard(((Activity) context));
        }
    }

}
