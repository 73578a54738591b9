// Stand-in for com.facebook.ads.AudienceNetworkAds (Audience Network, not served here): initialize
// marks the SDK initialized; no ad network is reached.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static volatile boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
