// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK, not served
// here): a loaded native ad. Ads never fill here, so none is ever created.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
