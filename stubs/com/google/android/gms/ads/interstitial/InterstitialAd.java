// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads SDK, not
// served here): a loaded interstitial. Ads never fill here, so none is ever created.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
