// Stand-in for com.welvarix.ssdk.L (unidentified obfuscated SDK, not served here; only what
// ces/c.java calls): string values kept in the SDK's SharedPreferences.
package com.welvarix.ssdk;

import android.content.Context;
import android.content.SharedPreferences;

public class L {
    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("welvarix_ssdk", Context.MODE_PRIVATE);
    }

    public static String a(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void b(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
