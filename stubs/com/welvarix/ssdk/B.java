// Stand-in for com.welvarix.ssdk.B (unidentified obfuscated SDK, not served here; only what
// ces/c.java calls): the screen size in pixels ("1080x1920") and its density in dpi.
package com.welvarix.ssdk;

import android.content.Context;
import android.util.DisplayMetrics;

public class B {
    public static String a(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public static String b(Context context) {
        return String.valueOf(context.getResources().getDisplayMetrics().densityDpi);
    }
}
