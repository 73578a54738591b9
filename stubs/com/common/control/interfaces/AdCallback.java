// Stand-in for com.common.control.interfaces.AdCallback (maker's library, not served here): the ad
// events; every method is a no-op the caller overrides.
package com.common.control.interfaces;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdCallback {
    public void onResultInterstitialAd(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onNextScreen() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onNativeAds(NativeAd nativeAd) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(LoadAdError loadAdError) {
    }
}
