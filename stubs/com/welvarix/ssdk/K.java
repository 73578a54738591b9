// Stand-in for com.welvarix.ssdk.K (unidentified obfuscated SDK, not served here; only what
// ces/c.java calls): reads a stored status record (an int kept in the SDK's SharedPreferences under
// the given key); none stored gives null.
package com.welvarix.ssdk;

import android.content.Context;
import android.content.SharedPreferences;

public class K {
    public static class a {
        public int a;

        a(int status) {
            this.a = status;
        }
    }

    public static a a(Context context, String key) {
        SharedPreferences prefs = L.prefs(context);
        return prefs.contains(key) ? new a(prefs.getInt(key, 0)) : null;
    }
}
