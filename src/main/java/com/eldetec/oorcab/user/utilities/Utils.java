package com.eldetec.oorcab.user.utilities;

import android.app.Activity;
import android.content.Context;

public class Utils {

    /**
     * A null or non-Activity context does nothing.
     */
    public static void hideKeyboard(Context context) {
        if (context != null && context instanceof Activity) {
            hideKeyboard(((Activity) context));
        }
    }

}
