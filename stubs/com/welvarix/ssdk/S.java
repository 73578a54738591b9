// Stand-in for com.welvarix.ssdk.S (unidentified obfuscated SDK, not served here; only what
// ces/c.java calls): keeps the context and app key, and counts the value changes reported.
package com.welvarix.ssdk;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class S {
    private static final AtomicInteger CHANGES = new AtomicInteger();
    private static volatile Context context;
    private static volatile String appKey;

    public static void a(Context value, String key) {
        context = value;
        appKey = key;
    }

    public static void c() {
        CHANGES.incrementAndGet();
    }

    public static int a() {
        return CHANGES.get();
    }
}
