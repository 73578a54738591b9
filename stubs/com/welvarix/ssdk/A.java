// Stand-in for com.welvarix.ssdk.A (unidentified obfuscated SDK, not served here; only what
// ces/c.java calls): the app's version name ("" when unknown).
package com.welvarix.ssdk;

import android.content.Context;
import android.content.pm.PackageManager;

public class A {
    public static String b(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
