// Stand-in for com.common.control.utils.RatePrefUtils (maker's library, not served here): the
// "app already rated" flag, kept in the application's SharedPreferences. MyApplication hands it the
// application context at start.
package com.common.control.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class RatePrefUtils {
    private static final String PREFS = "common_control_rate";
    private static final String KEY_RATED = "rated";
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static boolean isRated() {
        return prefs().getBoolean(KEY_RATED, false);
    }

    public static void forceRate() {
        prefs().edit().putBoolean(KEY_RATED, true).apply();
    }

    private static SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
