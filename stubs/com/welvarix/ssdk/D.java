// Stand-in for com.welvarix.ssdk.D (unidentified obfuscated SDK, not served here; only what
// ces/c.java calls): the battery level in percent.
package com.welvarix.ssdk;

import android.content.Context;
import android.os.BatteryManager;

public class D {
    private final BatteryManager manager;

    private D(Context context) {
        manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
    }

    public static D a(Context context) {
        return new D(context);
    }

    public int b() {
        return manager == null ? -1 : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }
}
