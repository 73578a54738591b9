// Stand-in for com.welvarix.ssdk.s (unidentified obfuscated SDK, not served here; only what
// ces/c.java calls): free bytes where the app keeps its files, and total bytes of the data
// partition.
package com.welvarix.ssdk;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

public class s {
    public static long a(Context context) {
        return new StatFs(context.getFilesDir().getPath()).getAvailableBytes();
    }

    public static long c() {
        return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
    }
}
