// Stand-in for com.vungle.ads.VunglePrivacySettings (Vungle SDK, not served here): keeps the
// privacy statuses it is given; nothing is sent.
package com.vungle.ads;

public class VunglePrivacySettings {
    private static volatile boolean gdprConsent;
    private static volatile String gdprMessageVersion;
    private static volatile boolean ccpaOptIn;

    public static void setGDPRStatus(boolean consent, String messageVersion) {
        gdprConsent = consent;
        gdprMessageVersion = messageVersion;
    }

    public static void setCCPAStatus(boolean optIn) {
        ccpaOptIn = optIn;
    }
}
