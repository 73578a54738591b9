/*
 * Does the same preload-then-show work as InterHomeAdsExecutor, but for the slideshow and with the
 * slideshow pair of remote-config unit IDs. load fills currentAds through AdmobManager, and show
 * consumes it once. Its counter starts at 1 and is reset to 1.
 */
package com.ixsavel.pptreader.ads

import android.app.Activity
import android.util.Log
import com.common.control.interfaces.AdCallback
import com.common.control.manager.AdmobManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.ixsavel.pptreader.consent_dialog.remote_config.RemoteConfigManager

object InterSlideShowAdsExecutor {
    private val TAG = this.javaClass.simpleName
    private var currentAds: InterstitialAd? = null
    private var count = 1
    private var isAdsLoading = false
    private var listIdAd = mutableListOf(
        RemoteConfigManager.getInstance().getInterSlideShowHigh(),
        RemoteConfigManager.getInstance().getInterSlideShow()
    )

    fun load(context: Activity) {
        // Returns early while an ad is held or loading, so only one ad is pending at a time.
        if (currentAds != null || isAdsLoading) return
        isAdsLoading = true
        // The IDs are re-read on each load, with the high ID first, so changes to remote config
        // are used on the next request.
        listIdAd = mutableListOf(
            RemoteConfigManager.getInstance().getInterSlideShowHigh(),
            RemoteConfigManager.getInstance().getInterSlideShow()
        )
        AdmobManager.getInstance()
            .loadAlternateInter(context, listIdAd, object : AdCallback() {
                override fun onResultInterstitialAd(interstitialAd: InterstitialAd?) {
                    super.onResultInterstitialAd(interstitialAd)
                    // The result may be null, which lets the next load try again.
                    currentAds = interstitialAd
                    isAdsLoading = false
                    Log.i(TAG, "load --- onResultInterstitialAd: ")

                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    isAdsLoading = false
                    Log.i(TAG, "load --- onAdFailedToLoad: ")
                }
            })
    }

    fun show(activity: Activity, onAdsClose: () -> Unit, onAdsNull: () -> Unit) {
        if (currentAds != null) {
            Log.i(TAG, "show ---")
            AdmobManager.getInstance()
                .showInterstitial(activity, currentAds, object : AdCallback() {
                    override fun onNextScreen() {
                        super.onNextScreen()
                        // The ad can be shown only once, so it is dropped before the caller
                        // continues.
                        currentAds = null
                        onAdsClose()
                    }
                })
        } else {
            onAdsNull()
        }
    }

    fun resetCount() {
        // The count restarts at 1, not 0, so after a reset and two countTimeShowAds calls
        // getCountAd returns 3.
        count = 1
    }

    fun countTimeShowAds() {
        count++
    }

    fun getCountAd(): Int {
        return count
    }

}
