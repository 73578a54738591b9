// Stand-in for com.welvarix.ssdk.ces.d (unidentified obfuscated SDK, not served here; only what
// c.java calls): a task for a tag; when it runs it stores the time it ran under that tag in the
// SDK's preferences.
package com.welvarix.ssdk.ces;

import android.content.Context;

import com.welvarix.ssdk.L;

public class d implements Runnable {
    private final Context context;
    private final String tag;

    public d(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    @Override
    public void run() {
        L.b(context, "ran_" + tag, String.valueOf(System.currentTimeMillis()));
    }
}
