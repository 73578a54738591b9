// Stand-in for com.welvarix.ssdk.t (unidentified obfuscated SDK, not served here; only what
// ces/c.java calls): the time since boot in milliseconds.
package com.welvarix.ssdk;

import android.os.SystemClock;

public class t {
    public static long a() {
        return SystemClock.elapsedRealtime();
    }
}
