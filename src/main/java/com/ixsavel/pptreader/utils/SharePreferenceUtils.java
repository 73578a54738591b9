/*
 * Reads and writes app flags in the Const.SHARE_PREF_NAME file, the same file PreferencesHelper
 * uses, opening it from the passed context on each call.
 */
package com.ixsavel.pptreader.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixsavel.pptreader.Const;

/**
 * First-open, rate and reading-page flags.
 */
public class SharePreferenceUtils {

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(Const.SHARE_PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * True until setFirstOpen is called.
     */
    public static boolean isFirstTime(Context context) {
        return getPreferences(context).getBoolean(Const.IS_FIRST, true);
    }

    public static void setFirstOpen(Context context) {
        // apply updates the in-memory values at once and writes to disk in the background, so an
        // isFirstTime call right after already reads false.
        getPreferences(context).edit().putBoolean(Const.IS_FIRST, false).apply();
    }

    public static void setRated(Context context) {
        getPreferences(context).edit().putBoolean(Const.IS_RATE, true).apply();
    }

    public static void increaseCountRate(Context context) {
        SharedPreferences preferences = getPreferences(context);
        // A missing count reads as 0, so the first call stores 1.
        preferences.edit().putInt(Const.COUNT_RATE, preferences.getInt(Const.COUNT_RATE, 0) + 1).apply();
    }

    /**
     * The page saved for the file at path; 0 when none is saved.
     */
    public static int getCurrentPageReading(Context context, String path) {
        // The key is Const.PDF_LOCATION followed by the full path, so each file path has its own
        // entry.
        return getPreferences(context).getInt(Const.PDF_LOCATION + path, 0);
    }
}
