// Stand-in for com.mbridge.msdk.out.MBridgeSDKFactory (Mintegral SDK, not served here): the SDK
// object keeps the consent status it is given; nothing is sent.
package com.mbridge.msdk.out;

import android.content.Context;

public class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK();

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }

    public static class MBridgeSDK {
        private volatile int consentStatus;

        public void setConsentStatus(Context context, int status) {
            consentStatus = status;
        }
    }
}
