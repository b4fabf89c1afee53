/*
 * Reads and writes the app's default SharedPreferences through static helpers keyed by plain
 * strings. Most helpers reach the store through OneCabApplication's static context, while
 * clearPreferences and both removeKeys overloads use the Context the caller passes in. There is no
 * native double slot, so doubles are written as their String form and parsed back on read, which
 * means a double key is also visible to getString. Each write opens its own Editor. One String
 * setter commits synchronously and every other writer applies asynchronously.
 */
package com.eldetec.oorcab.user.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.eldetec.oorcab.user.OneCabApplication;

public class SharedPrefsUtils {

    public static boolean contains(String key) {
        return PreferenceManager.getDefaultSharedPreferences(OneCabApplication.getStaticContext())
                                .contains(key);
    }

    public static String getString(String key) {
        // A missing key yields an empty string rather than null, so callers must use contains to
        // tell an absent key from a stored empty value.
        return getString(key, "");
    }

    public static String getString(String key, String defaultResult) {
        return PreferenceManager.getDefaultSharedPreferences(OneCabApplication.getStaticContext())
                                .getString(key, defaultResult);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultResult) {
        // The platform getters throw ClassCastException if the key holds a different type, for
        // example reading an int from a key written by set(String, double).
        return PreferenceManager.getDefaultSharedPreferences(OneCabApplication.getStaticContext())
                                .getInt(key, defaultResult);
    }

    public static float getFloat(String key) {
        return getFloat(key, 0);
    }

    public static float getFloat(String key, float defaultResult) {
        return PreferenceManager.getDefaultSharedPreferences(OneCabApplication.getStaticContext())
                                .getFloat(key, defaultResult);
    }

    public static double getDouble(String key) {
        return getDouble(key, 0);
    }

    public static double getDouble(String key, double defaultResult) {
        // The value is read as a string, so this only works for keys written by set(String,
        // double) or as text. For example, "3.5" gives 3.5, while an absent key or "" gives
        // defaultResult through the isEmpty check.
        String string = getString(key);
        if (TextUtils.isEmpty(string)) {
            return defaultResult;
        }
        try {
            return Double.parseDouble(string);
        } catch (NumberFormatException e) {
            return defaultResult;
        }
    }

    public static long getLong(String key) {
        return getLong(key, 0);
    }

    public static long getLong(String key, long defaultResult) {
        return PreferenceManager.getDefaultSharedPreferences(OneCabApplication.getStaticContext())
                                .getLong(key, defaultResult);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultResult) {
        return PreferenceManager.getDefaultSharedPreferences(OneCabApplication.getStaticContext())
                                .getBoolean(key, defaultResult);
    }

    public static void set(String key, String defaultResult) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
                OneCabApplication.getStaticContext()).edit();
        editor.putString(key, defaultResult);
        // commit blocks the calling thread until the write finishes. This differs from the other
        // setters, which return before the write reaches disk.
        editor.commit();
    }

    public static void setCoverage(String key, String defaultResult) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
                OneCabApplication.getStaticContext()).edit();
        editor.putString(key, defaultResult);
        // Stores the value exactly as set(String, String) does, but through apply, so the write is
        // asynchronous.
        editor.apply();
    }

    public static void set(String key, int defaultResult) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
                OneCabApplication.getStaticContext()).edit();
        editor.putInt(key, defaultResult);
        editor.apply();
    }

    public static void set(String key, float defaultResult) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
                OneCabApplication.getStaticContext()).edit();
        editor.putFloat(key, defaultResult);
        editor.apply();
    }

    public static void set(String key, double defaultResult) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
                OneCabApplication.getStaticContext()).edit();
        // A double is stored as text, for example 12.75 becomes "12.75". Read it back with
        // getDouble, not getFloat, which would throw because the slot holds a String.
        editor.putString(key, String.valueOf(defaultResult));
        editor.apply();
    }

    public static void set(String key, long defaultResult) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
                OneCabApplication.getStaticContext()).edit();
        editor.putLong(key, defaultResult);
        editor.apply();
    }

    public static void set(String key, boolean defaultResult) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
                OneCabApplication.getStaticContext()).edit();
        editor.putBoolean(key, defaultResult);
        editor.apply();
    }

    public static void clearPreferences(Context context) {
        // This uses the given context, not the static one. It wipes every key in the default
        // store, including values written by all the setters here.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.clear();
        // Commit the cleared share preference
        editor.apply();
    }

    /**
     * Remove the key with value from share preference if present by string resource id.
     *
     * @param keys The key related with the value needed to remove.
     */
    public static void removeKeys(Context context, final  int ... keys) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context)
                .edit();

        for (int key : keys) {
            // Each id is resolved through context.getString, so it must be a string resource id.
            // An unknown id throws Resources.NotFoundException before anything is applied.
            editor.remove(context.getString(key));
        }

        // Commit the remove key with value from share preference
        editor.apply();
    }

    /**
     * Remove the key with value from share preference if present by string value.
     *
     * @param keys The key related with the value needed to remove.
     */
    public static void removeKeys(Context context, final String ... keys) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context)
                .edit();

        // All removals are batched on one editor and take effect together on apply. Keys that are
        // not present are ignored.
        for (String key : keys) {
            editor.remove(key);
        }

        // Commit the remove key with value from share preference
        editor.apply();
    }

    public static void registerSharedPreferencesChangedListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // The listener is attached to the same default store that the static-context helpers read
        // and write.
        PreferenceManager.getDefaultSharedPreferences(
                OneCabApplication.getStaticContext()).registerOnSharedPreferenceChangeListener(listener);
    }

    public static void unregisterSharedPreferencesChangedListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // Pass the same listener instance that was registered, otherwise nothing is detached.
        PreferenceManager.getDefaultSharedPreferences(
                OneCabApplication.getStaticContext()).unregisterOnSharedPreferenceChangeListener(listener);
    }

    public static void setAchievements(String key,String defaultResult) {
        // Same behaviour as setCoverage: store a string and apply asynchronously. The key alone
        // determines where it lands.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(OneCabApplication.getStaticContext()).edit();
        editor.putString(key, defaultResult);
        editor.apply();
    }

    public static void setTeams(String key, String defaultResult) {
        // Identical string write with apply; only the caller's key separates it from the other
        // setters.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(OneCabApplication.getStaticContext()).edit();
        editor.putString(key, defaultResult);
        editor.apply();
    }

    public static void setTournaments(String key, String defaultResult) {
        // Identical string write with apply, kept separate only by the key the caller passes.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(OneCabApplication.getStaticContext()).edit();
        editor.putString(key, defaultResult);
        editor.apply();
    }

    public static void setClub(String key,String defaultResult) {
        // Same asynchronous string write as the setters around it.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(OneCabApplication.getStaticContext()).edit();
        editor.putString(key, defaultResult);
        editor.apply();
    }

    public static void setAward(String key, String defaultResult) {
        // Same asynchronous string write as the setters around it.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(OneCabApplication.getStaticContext()).edit();
        editor.putString(key, defaultResult);
        editor.apply();
    }
}
