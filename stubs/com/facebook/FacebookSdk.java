// Stand-in for com.facebook.FacebookSdk (Facebook SDK, not served here): marks the SDK initialized;
// nothing is sent.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static volatile boolean initialized;

    public static void sdkInitialize(Context context) {
        initialized = true;
    }
}
