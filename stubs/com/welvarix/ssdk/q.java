// Stand-in for com.welvarix.ssdk.q (unidentified obfuscated SDK, not served here; only what
// ces/c.java calls): when the app was first installed (milliseconds, 0 when unknown).
package com.welvarix.ssdk;

import android.content.Context;
import android.content.pm.PackageManager;

public class q {
    public static long a(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
