// Stand-in for com.welvarix.ssdk.v (unidentified obfuscated SDK, not served here; only what
// ces/c.java calls): keeps the context and stores the session start time and the last activity
// time (milliseconds) in the SDK's preferences.
package com.welvarix.ssdk;

import android.content.Context;

public class v {
    private static volatile Context context;

    public static void b(Context value) {
        context = value.getApplicationContext();
    }

    public static Context b() {
        return context;
    }

    public static void a(Context value) {
        if (value != null) {
            L.b(value, "session_start", String.valueOf(System.currentTimeMillis()));
        }
    }

    public static void a() {
        if (context != null) {
            L.b(context, "last_active", String.valueOf(System.currentTimeMillis()));
        }
    }
}
