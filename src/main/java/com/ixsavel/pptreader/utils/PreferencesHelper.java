/*
 * Static helpers over one SharedPreferences file named by Const.SHARE_PREF_NAME; the int and long
 * getters fall back to 0, the boolean getter to the given default, and each put writes through
 * apply.
 */
package com.ixsavel.pptreader.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixsavel.pptreader.Const;

/**
 * App-wide key/value store; init must run first (App does it at start).
 */
public class PreferencesHelper {
    /**
     * Null until init runs, so any get or put before that throws NullPointerException.
     */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        // The application context is used so the stored preferences hold no reference to a
        // short-lived Activity.
        preferences = context.getApplicationContext().getSharedPreferences(Const.SHARE_PREF_NAME, Context.MODE_PRIVATE);
    }

    public static long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    public static void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
