// Stand-in for com.welvarix.ssdk.c (unidentified obfuscated SDK, not served here; only what
// ces/c.java calls): runs a task off the main thread on one background thread.
package com.welvarix.ssdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class c {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void a(Runnable task) {
        EXECUTOR.execute(task);
    }
}
