// Stand-in for com.welvarix.ssdk.z (unidentified obfuscated SDK, not served here; only what
// ces/c.java calls): the kind of the active network ("WIFI", "MOBILE", ...; "" when none or not
// readable).
package com.welvarix.ssdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class z {
    public static String a(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info == null ? "" : info.getTypeName();
        } catch (SecurityException e) {
            return "";
        }
    }
}
