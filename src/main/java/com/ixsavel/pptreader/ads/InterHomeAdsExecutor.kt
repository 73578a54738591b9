/*
 * Keeps at most one preloaded home-flow interstitial in currentAds and shows it on demand. Callers
 * run load ahead of time, and the isAdsLoading flag stops requests from overlapping. show either
 * displays the stored ad or calls onAdsNull right away. The counter starts at zero and is changed
 * only by resetCount and countTimeShowAds, so it does not affect load or show.
 */
package com.ixsavel.pptreader.ads

import android.app.Activity
import android.util.Log
import com.common.control.interfaces.AdCallback
import com.common.control.manager.AdmobManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.ixsavel.pptreader.consent_dialog.remote_config.RemoteConfigManager

object InterHomeAdsExecutor {
    private var count = 0
    private val TAG = this.javaClass.simpleName
    private var currentAds: InterstitialAd? = null
    private var isAdsLoading = false

    private var listIdAd = mutableListOf(
        RemoteConfigManager.getInstance().getInterFileHigh(),
        RemoteConfigManager.getInstance().getInterFile()
    )

    fun resetCount() {
        count = 0
    }

    fun load(context: Activity) {
        // Returns early while an ad is held or a request is in flight, so repeated calls leave at
        // most one request outstanding.
        if (currentAds != null || isAdsLoading) {
            Log.i(TAG, "load --- currentAds != null")
            return
        }
        Log.i(TAG, "load --- currentAds == null")
        isAdsLoading = true
        // The IDs are read from RemoteConfigManager again on each load, so values fetched after
        // startup are used, with the high ID listed first.
        listIdAd = mutableListOf(
            RemoteConfigManager.getInstance().getInterFileHigh(),
            RemoteConfigManager.getInstance().getInterFile()
        )
        AdmobManager.getInstance()
            .loadAlternateInter(context, listIdAd, object : AdCallback() {
                override fun onResultInterstitialAd(interstitialAd: InterstitialAd?) {
                    super.onResultInterstitialAd(interstitialAd)
                    // A null result leaves currentAds empty, so a later load call requests again.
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
            Log.i(TAG, "show --- currentAds != null: ")
            AdmobManager.getInstance()
                .showInterstitial(activity, currentAds, object : AdCallback() {
                    override fun onNextScreen() {
                        super.onNextScreen()
                        // Clearing the ad before onAdsClose lets that callback call load straight
                        // away without hitting the guard.
                        currentAds = null
                        onAdsClose()
                    }
                })
        } else {
            Log.i(TAG, "show --- currentAds == null: ")
            onAdsNull()
        }
    }


    fun countTimeShowAds() {
        count++
    }

    fun getCountAd(): Int {
        return count
    }


}
