// Stand-in for com.common.control.manager.AdmobManager (maker's library, not served here): loads
// and shows interstitial, native and banner ads. No ad network is reached, so ads never fill:
// every load reports onAdFailedToLoad (posted to the main thread), a container meant for an ad is
// emptied and hidden, and a show with no ad goes straight on to onNextScreen.
package com.common.control.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.common.control.interfaces.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

public class AdmobManager {
    private static final String TAG = "AdmobManager";
    private static final int ERROR_CODE_NO_FILL = 3;
    private static AdmobManager instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized AdmobManager getInstance() {
        if (instance == null) {
            instance = new AdmobManager();
        }
        return instance;
    }

    public void loadAlternateInter(Activity activity, List<String> ids, AdCallback callback) {
        fail(ids, null, callback);
    }

    public void loadInterAds(Activity activity, String id, AdCallback callback) {
        fail(id, null, callback);
    }

    /** No ad can exist here, so the flow always goes on at once. */
    public void showInterstitial(Activity activity, InterstitialAd interstitialAd, AdCallback callback) {
        if (callback != null) {
            callback.onNextScreen();
        }
    }

    public void preloadNative(Activity activity, String id, AdCallback callback) {
        fail(id, null, callback);
    }

    public void preloadAlternateNative(Activity activity, List<String> ids, AdCallback callback) {
        fail(ids, null, callback);
    }

    public void showNative(Activity activity, NativeAd nativeAd, FrameLayout container, int layoutId) {
        hide(container);
    }

    public void loadNative(Activity activity, String id, FrameLayout container, int layoutId) {
        fail(id, container, null);
    }

    public void loadNativeWithCallback(Context context, String id, FrameLayout container, int layoutId,
                                       AdCallback callback) {
        fail(id, container, callback);
    }

    public void loadNativeFullScreen(Context context, String id, View container) {
        fail(id, container, null);
    }

    public void loadAlternateBanner(Activity activity, List<String> ids, FrameLayout container,
                                    AdCallback callback) {
        fail(ids, container, callback);
    }

    public void loadAlternateCollapsibleBanner(Activity activity, List<String> ids, FrameLayout container,
                                               AdCallback callback) {
        fail(ids, container, callback);
    }

    private void fail(Object ids, View container, AdCallback callback) {
        mainHandler.post(() -> {
            Log.i(TAG, "no ad for " + ids);
            hide(container);
            if (callback != null) {
                callback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    private static void hide(View container) {
        if (container == null) {
            return;
        }
        if (container instanceof ViewGroup) {
            ((ViewGroup) container).removeAllViews();
        }
        container.setVisibility(View.GONE);
    }
}
