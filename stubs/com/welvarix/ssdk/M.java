// Stand-in for com.welvarix.ssdk.M (unidentified obfuscated SDK, not served here; only what
// ces/c.java calls): gives a Handler on the main thread.
package com.welvarix.ssdk;

import android.os.Handler;
import android.os.Looper;

public class M {
    private static final M INSTANCE = new M();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static M a() {
        return INSTANCE;
    }

    public Handler c() {
        return handler;
    }
}
