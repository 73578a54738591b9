// Stand-in for com.welvarix.ssdk.r (unidentified obfuscated SDK, not served here; only what
// ces/c.java calls): the device maker, the Android release and the API level.
package com.welvarix.ssdk;

import android.os.Build;

public class r {
    public static String b() {
        return Build.MANUFACTURER;
    }

    public static String f() {
        return Build.VERSION.RELEASE;
    }

    public static int g() {
        return Build.VERSION.SDK_INT;
    }
}
