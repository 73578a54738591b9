// Stand-in for com.welvarix.ssdk.C (unidentified obfuscated SDK, not served here; only what
// ces/c.java calls): the device memory, total (b) and available (c), in bytes.
package com.welvarix.ssdk;

import android.app.ActivityManager;
import android.content.Context;

public class C {
    private final ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();

    private C(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            manager.getMemoryInfo(info);
        }
    }

    public static C a(Context context) {
        return new C(context);
    }

    public long b() {
        return info.totalMem;
    }

    public long c() {
        return info.availMem;
    }
}
