// Stand-in for com.welvarix.ssdk.y (unidentified obfuscated SDK, not served here; only what
// ces/c.java calls): the device model.
package com.welvarix.ssdk;

import android.os.Build;

public class y {
    public static String b() {
        return Build.MODEL;
    }
}
