/*
 * Keeps process-wide ad state in one lazily created instance: preloaded interstitial ads stored
 * and read through setters and getters, two LiveData slots for native ads, a counter of opened
 * files, and a slideshow-ads flag. canShowAd and updateAdShownTime together enforce a 20-second
 * gap between ads, using a timestamp kept through PreferencesHelper.
 */
package com.ixsavel.pptreader;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ixsavel.pptreader.utils.PreferencesHelper;

public class AdCache {
    private static AdCache instance;
    private int countOpenFile = 0;
    private boolean isShowSlideShowAds = false;
    private InterstitialAd interFile;
    public static InterstitialAd interBackFile;
    private Bitmap currentSnap;
    /**
     * Starts holding null, so an observer attached before an ad is posted receives null first.
     */
    public MutableLiveData<NativeAd> lfo1NativeHigh = new MutableLiveData<>(null);
    public MutableLiveData<NativeAd> lfo2NativeHigh = new MutableLiveData<>(null);
    private InterstitialAd interCategory;
    private InterstitialAd interOpenFileExample;
    private InterstitialAd interSlideShow;

    private static final long AD_INTERVAL = 20000; // 20 seconds

    public InterstitialAd getInterOpenFileExample() {
        return interOpenFileExample;
    }

    public void setInterOpenFileExample(InterstitialAd interOpenFileExample) {
        this.interOpenFileExample = interOpenFileExample;
    }

    public InterstitialAd getInterSlideShow() {
        return interSlideShow;
    }

    public void setInterSlideShow(InterstitialAd interSlideShow) {
        this.interSlideShow = interSlideShow;
    }

    private AdCache() {
    }

    /**
     * Creates the instance on the first call; the private constructor leaves this as the only way
     * to obtain one.
     */
    public static AdCache getInstance() {
        if (instance == null) {
            instance = new AdCache();
        }
        return instance;
    }


    public int getCountOpenFile() {
        return countOpenFile;
    }

    /**
     * Adds one per call; only resetCountInterFile sets it back to 0.
     */
    public void pullCountOpenFile() {
        this.countOpenFile = countOpenFile + 1;
    }

    public void setShowSlideShowAds(boolean showSlideShowAds) {
        isShowSlideShowAds = showSlideShowAds;
    }

    public boolean isShowSlideShowAds() {
        return isShowSlideShowAds;
    }

    public InterstitialAd getInterFile() {
        return interFile;
    }

    public void setInterFile(InterstitialAd interFile) {
        this.interFile = interFile;
    }

    public void resetCountInterFile() {
        this.countOpenFile = 0;
    }
    public InterstitialAd getInterBackFile() {
        return interBackFile;
    }

    public void setInterBackFile(InterstitialAd interBackFile) {
        // Writes the static field, so the value belongs to the class rather than to the instance.
        AdCache.interBackFile = interBackFile;
    }


    public boolean canShowAd() {
        long currentTime = System.currentTimeMillis();
        long lastShownTime = PreferencesHelper.getLong(Const.KEY_LAST_AD_SHOWN_TIME);
        // A stored 0 counts as never shown. Example: last shown at 100000 ms and now 115000 ms
        // gives 15000 < 20000, so false; at 120000 ms the gap reaches 20000 and the result is
        // true. If the clock moves back, the difference is negative and stays false until it
        // catches up.
        return lastShownTime == 0 || (currentTime - lastShownTime) >= AD_INTERVAL;
    }

    public void updateAdShownTime() {
        long currentTime = System.currentTimeMillis();
        // Only this call moves the timestamp, so canShowAd stays true until it runs.
        PreferencesHelper.putLong(Const.KEY_LAST_AD_SHOWN_TIME, currentTime);
    }

}
