// Stand-in for com.welvarix.ssdk.H (unidentified obfuscated SDK, not served here; only what
// ces/c.java calls): notes the time the first values were reported.
package com.welvarix.ssdk;

public class H {
    private static volatile long reportedAt;

    public static void b() {
        reportedAt = System.currentTimeMillis();
    }
}
