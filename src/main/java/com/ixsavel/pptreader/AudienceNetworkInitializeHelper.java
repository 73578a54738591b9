package com.ixsavel.pptreader;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Initialises the Audience Network SDK once per process.
 */
public class AudienceNetworkInitializeHelper {

    public static void initialize(Context context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.initialize(context);
        }
    }
}
