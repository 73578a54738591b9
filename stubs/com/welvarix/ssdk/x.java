// Stand-in for com.welvarix.ssdk.x (unidentified obfuscated SDK, not served here; only what
// ces/c.java calls): the app's version code, and storing it in the SDK's preferences.
package com.welvarix.ssdk;

import android.content.Context;
import android.content.pm.PackageManager;

public class x {
    public static long c(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    public static void b(Context context) {
        L.b(context, "version_code", String.valueOf(c(context)));
    }
}
