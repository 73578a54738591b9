/*
 * Supplies app settings and ad identifiers from Firebase Remote Config through one shared
 * instance. A load call sets defaults from an XML resource, fetches, activates, and then stores
 * the active config in a volatile field. The callback-style loaders either answer at once or start
 * a background thread that polls until that field is set, then deliver the answer on the
 * activity's UI thread. The string getters come in two forms: some read the live config on every
 * call, and others return fields that are refreshed only after a successful key-ads load.
 */
package com.ixsavel.pptreader.consent_dialog.remote_config;

import android.app.Activity;
import android.os.Build;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.utils.InternetUtil;

public class RemoteConfigManager {


    /**
     * Remote Config keys read by the callback loaders, by isShowConsent and by
     * limitFunctionClickCount; their fallback values come from the defaults resource set in the
     * load methods.
     */
    private static final String IS_SHOW_CONSENT = "is_show_consent";
    private static final String LIMIT_FUNCTION_IN_APP = "limit_function_in_app";
    private static final String RESHOW_GDPR_SPLASH = "reshow_gdpr_splash";
    private static final String NATIVE_ADS_FULL_SCREEN_INTRO = "native_ads_full_screen_intro";
    /**
     * Created on the first getInstance call and returned by every later call, so all callers share
     * one loading flag and one config reference.
     */
    private static RemoteConfigManager INSTANCE;
    /**
     * Stays null until the first fetchAndActivate completes, whether or not it succeeded. Every
     * getter and loader treats null as "not loaded yet". It is volatile because the completion
     * listener writes it and the polling threads read it.
     */
    private volatile FirebaseRemoteConfig remoteConfig;
    /**
     * Result callbacks used by the asynchronous loaders; each one receives a single value read
     * from the active config.
     */
    public interface BooleanCallback {
        void onResult(boolean value);
    }
    public interface StringCallback {
        void onResult(String value);
    }
    public interface NumberCallback {
        void onResult(long value);
    }

    /**
     * Shared by both load methods, so only one fetch can run at a time. A second call made while
     * the flag is set returns without doing anything. It is volatile so the polling loops see the
     * write made in the completion listener.
     */
    private volatile boolean isLoading = false;

    /**
     * Creates the instance lazily on the first call and returns the same object afterwards.
     */
    public static RemoteConfigManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RemoteConfigManager();
        }
        return INSTANCE;
    }


    /**
     * Starts a fetch unless one is already running. It does not invoke any result callback;
     * callers learn the outcome only through remoteConfig becoming non-null.
     */
    public void loadRemote() {
        if (isLoading) {
            return;
        }
        isLoading = true;

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        // A minimum fetch interval of zero makes each fetch ask the server again instead of
        // reusing a recently fetched copy.
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build());
        // Registers in-app defaults so that getBoolean and getLong return the XML values for keys
        // the server does not send, including after a failed fetch.
        remoteConfig.setDefaultsAsync(R.xml.default_config);
        remoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                // The flag is cleared before the field is assigned, so the pollers must wait for
                // both conditions. Because this runs on success and on failure alike, waiters are
                // never left spinning once the task finishes.
                isLoading = false;
                RemoteConfigManager.this.remoteConfig = FirebaseRemoteConfig.getInstance();
            }
        });
    }

    /**
     * Same guarded fetch as loadRemote. On success it also recomputes every cached ad-id field
     * from its boolean key. If loadRemote is already in flight, this call returns without
     * refreshing the cached fields.
     */
    public void loadKeyAdsRemote() {
        if (isLoading) {
            return;
        }
        isLoading = true;

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build());
        remoteConfig.setDefaultsAsync(R.xml.default_config);
        // remoteConfig inside this lambda refers to the local instance captured above, not to the
        // field that is assigned one line later.
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            isLoading = false;
            RemoteConfigManager.this.remoteConfig = FirebaseRemoteConfig.getInstance();
            // On a failed fetch the cached fields keep their previous values: the initial ids, or
            // the results of an earlier successful load.
            if (task.isComplete()) {
                if (task.isSuccessful()) {
                    // Each flag picks between its fixed id and an empty string. For example,
                    // inter_splash=false sets interSplash to "", while true restores the id.
                    interSplash = remoteConfig.getBoolean("inter_splash") ? "ca-app-pub-0000000000000000/0000000001" : "";
                    interSplashHigh = remoteConfig.getBoolean("inter_splash_high") ? "ca-app-pub-0000000000000000/0000000002" : "";
                    interFile = remoteConfig.getBoolean("inter_file") ? "ca-app-pub-0000000000000000/0000000003" : "";
                    interFileHigh = remoteConfig.getBoolean("inter_file_high") ? "ca-app-pub-0000000000000000/0000000004" : "";
                    interOpenOtherApp = remoteConfig.getBoolean("inter_open_other_app") ? "ca-app-pub-0000000000000000/0000000005" : "";
                    interOpenOtherAppHigh = remoteConfig.getBoolean("inter_open_other_app_high") ? "ca-app-pub-0000000000000000/0000000006" : "";
                    interOpenReadingBook = remoteConfig.getBoolean("inter_open_reading_book") ? "ca-app-pub-0000000000000000/0000000007" : "";
                    interOpenReadingBookHigh = remoteConfig.getBoolean("inter_open_reading_book_high") ? "ca-app-pub-0000000000000000/0000000008" : "";
                    interSlideShow = remoteConfig.getBoolean("inter_slide_show") ? "ca-app-pub-0000000000000000/0000000009" : "";
                    interSlideShowHigh = remoteConfig.getBoolean("inter_slide_show_high") ? "ca-app-pub-0000000000000000/0000000010" : "";
                    nativeExitApp = remoteConfig.getBoolean("native_exit_app") ? "ca-app-pub-0000000000000000/0000000011" : "";
                    nativeExitAppHigh = remoteConfig.getBoolean("native_exit_app_high") ? "ca-app-pub-0000000000000000/0000000012" : "";
                    nativeViewSlide = remoteConfig.getBoolean("native_view_slide") ? "ca-app-pub-0000000000000000/0000000013" : "";
                    nativeViewSlideHigh = remoteConfig.getBoolean("native_view_slide_high") ? "ca-app-pub-0000000000000000/0000000013" : "";
                    interOpenFileExample = remoteConfig.getBoolean("inter_open_file_example") ? "ca-app-pub-0000000000000000/0000000014" : "";
                    interOpenFileExampleHigh = remoteConfig.getBoolean("inter_open_file_example_high") ? "ca-app-pub-0000000000000000/0000000014" : "";
                    nativeMain = remoteConfig.getBoolean("native_main") ? "ca-app-pub-0000000000000000/0000000015" : "";
                    nativeMainHigh = remoteConfig.getBoolean("native_main_high") ? "ca-app-pub-0000000000000000/0000000015" : "";
                    nativeLanguage1 = remoteConfig.getBoolean("native_language1") ? "ca-app-pub-0000000000000000/0000000016" : "";
                    nativeLanguage1High = remoteConfig.getBoolean("native_language1_high") ? "ca-app-pub-0000000000000000/0000000017" : "";
                    nativeLanguage2 = remoteConfig.getBoolean("native_language2") ? "ca-app-pub-0000000000000000/0000000016" : "";
                    nativeLanguage2High = remoteConfig.getBoolean("native_language2_high") ? "ca-app-pub-0000000000000000/0000000018" : "";
                    nativeIntroduce = remoteConfig.getBoolean("native_introduce") ? "ca-app-pub-0000000000000000/0000000019" : "";
                    nativeIntroduceHigh = remoteConfig.getBoolean("native_introduce_high") ? "ca-app-pub-0000000000000000/0000000019" : "";
                    nativePermission = remoteConfig.getBoolean("native_permission") ? "ca-app-pub-0000000000000000/0000000020" : "";
                    nativePermissionHigh = remoteConfig.getBoolean("native_permission_high") ? "ca-app-pub-0000000000000000/0000000020" : "";
                    openApp = remoteConfig.getBoolean("open_app") ? "ca-app-pub-0000000000000000/0000000021" : "";
                    openAppHigh = remoteConfig.getBoolean("open_app_high") ? "ca-app-pub-0000000000000000/0000000022" : "";
                    bannerDoc = remoteConfig.getBoolean("banner_doc") ? "ca-app-pub-0000000000000000/0000000023" : "";
                    bannerDocHigh = remoteConfig.getBoolean("banner_doc_high") ? "ca-app-pub-0000000000000000/0000000024" : "";
                    bannerMain = remoteConfig.getBoolean("banner_main") ? "ca-app-pub-0000000000000000/0000000025" : "";
                    bannerMainHigh = remoteConfig.getBoolean("banner_main_high") ? "ca-app-pub-0000000000000000/0000000026" : "";
                    bannerIntroduce = remoteConfig.getBoolean("banner_introduce") ? "ca-app-pub-0000000000000000/0000000027" : "";
                    bannerIntroduceHigh = remoteConfig.getBoolean("banner_introduce_high") ? "ca-app-pub-0000000000000000/0000000027" : "";
                    bannerLanguage = remoteConfig.getBoolean("banner_language") ? "ca-app-pub-0000000000000000/0000000028" : "";
                    bannerLanguageHigh = remoteConfig.getBoolean("banner_language_high") ? "ca-app-pub-0000000000000000/0000000028" : "";
                    interBackFile = remoteConfig.getBoolean("inter_back_file") ? "ca-app-pub-0000000000000000/0000000029" : "";
                    interBackFileHigh = remoteConfig.getBoolean("inter_back_file_high") ? "ca-app-pub-0000000000000000/0000000029" : "";
                }
            }
        });
    }

    /**
     * Delivers the consent flag to the callback. If the result is not ready yet, delivery is
     * deferred until the in-flight load finishes.
     */
    public void loadIsShowConsent(Activity activity, BooleanCallback callback) {
        // On API 23 and above, having no network reports false immediately and skips both the wait
        // and the config read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!InternetUtil.isNetworkAvailable(activity)) {
                callback.onResult(false);
                return;
            }
        }
        // The wait is used only when a load is running and no config is stored yet. Otherwise the
        // answer is produced synchronously on the calling thread.
        if (isLoading && remoteConfig == null) {
            // The loop sleeps 100 ms per pass until isLoading is false and remoteConfig is set. A
            // fetch that completes after about 350 ms costs roughly four passes. An interrupt is
            // printed and the polling continues.
            new Thread(() -> {
                //wait until remote is loaded or error
                while (isLoading || remoteConfig == null) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // The callback is posted to the activity's UI thread, so deferred results arrive
                // on the same thread as the immediate ones.
                activity.runOnUiThread(() -> {
                    if (remoteConfig != null) {
                        callback.onResult(remoteConfig.getBoolean(IS_SHOW_CONSENT));
                    }
                });
            }).start();
        } else {
            // If no load was started and nothing is stored, the callback is never invoked, and the
            // caller gets no answer at all.
            if (remoteConfig != null) {
                callback.onResult(remoteConfig.getBoolean(IS_SHOW_CONSENT));
            }
        }
    }

    /**
     * Same wait-or-answer pattern, but it returns the limit count as a long via NumberCallback.
     */
    public void loadLimitFunctionInAppCount(Activity activity, NumberCallback callback) {
        if (isLoading && remoteConfig == null) {
            new Thread(() -> {
                //wait until remote is loaded or error
                while (isLoading || remoteConfig == null) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                activity.runOnUiThread(() -> {
                    if (remoteConfig != null) {
                        callback.onResult(remoteConfig.getLong(LIMIT_FUNCTION_IN_APP));
                    }
                });
            }).start();
        } else {
            if (remoteConfig != null) {
                callback.onResult(remoteConfig.getLong(LIMIT_FUNCTION_IN_APP));
            }
        }
    }

    /**
     * Same pattern as the other loaders; it reports the long value of the reshow key.
     */
    public void loadReshowGDPRSplashCount(Activity activity, NumberCallback callback) {
        if (isLoading && remoteConfig == null) {
            new Thread(() -> {
                //wait until remote is loaded or error
                while (isLoading || remoteConfig == null) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                activity.runOnUiThread(() -> {
                    if (remoteConfig != null) {
                        callback.onResult(remoteConfig.getLong(RESHOW_GDPR_SPLASH));
                    }
                });
            }).start();
        } else {
            if (remoteConfig != null) {
                callback.onResult(remoteConfig.getLong(RESHOW_GDPR_SPLASH));
            }
        }
    }

    /**
     * Same pattern as the other loaders; it reports the boolean full-screen native flag and has no
     * network check.
     */
    public void loadIsShowFullScreenNativeAds(Activity activity, BooleanCallback callback) {
        if (isLoading && remoteConfig == null) {
            new Thread(() -> {
                //wait until remote is loaded or error
                while (isLoading || remoteConfig == null) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                activity.runOnUiThread(() -> {
                    if (remoteConfig != null) {
                        callback.onResult(remoteConfig.getBoolean(NATIVE_ADS_FULL_SCREEN_INTRO));
                    }
                });
            }).start();
        } else {
            if (remoteConfig != null) {
                callback.onResult(remoteConfig.getBoolean(NATIVE_ADS_FULL_SCREEN_INTRO));
            }
        }
    }

    /**
     * Synchronous read that returns false until a load has stored a config, whatever the server
     * value is.
     */
    public boolean isShowConsent() {
        return remoteConfig != null && remoteConfig.getBoolean(IS_SHOW_CONSENT);
    }


    /**
     * Live getter: it reads the flag on every call. It returns the id when no config is stored or
     * the read throws, and returns "" only when a stored config says false.
     */
    public String getInterSplash() {
        try {
            if (remoteConfig == null){
                return "ca-app-pub-0000000000000000/0000000001";
            }
            else {
                return remoteConfig.getBoolean("inter_splash") ? "ca-app-pub-0000000000000000/0000000001" : "";
            }
        } catch (Exception ignore) {
            // Any exception during the read falls back to the id, so the caller receives a usable
            // value.
            return "ca-app-pub-0000000000000000/0000000001";
        }
    }

    public String getInterSplashHigh() {
        try {
            if (remoteConfig == null){
                return "ca-app-pub-0000000000000000/0000000002";
            }
            else {
                return remoteConfig.getBoolean("inter_splash_high") ? "ca-app-pub-0000000000000000/0000000002" : "";
            }
        } catch (Exception ignore) {
            return "ca-app-pub-0000000000000000/0000000002";
        }
    }

    public String getInterFile() {
        try {
            if (remoteConfig == null){
                return "ca-app-pub-0000000000000000/0000000003";
            }
            else {
                return remoteConfig.getBoolean("inter_file") ? "ca-app-pub-0000000000000000/0000000003" : "";
            }
        } catch (Exception ignore) {
            return "ca-app-pub-0000000000000000/0000000003";
        }
    }

    public String getInterFileHigh() {
        try {
            if (remoteConfig == null){
                return "ca-app-pub-0000000000000000/0000000004";
            }
            else {
                return remoteConfig.getBoolean("inter_file_high") ? "ca-app-pub-0000000000000000/0000000004" : "";
            }
        } catch (Exception ignore) {
            return "ca-app-pub-0000000000000000/0000000004";
        }
    }

    public String getInterOpenOtherApp() {
        try {
            if (remoteConfig == null){
                return "ca-app-pub-0000000000000000/0000000005";
            }
            else {
                return remoteConfig.getBoolean("inter_open_other_app") ? "ca-app-pub-0000000000000000/0000000005" : "";
            }
        } catch (Exception ignore) {
            return "ca-app-pub-0000000000000000/0000000005";
        }
    }

    public String getInterOpenOtherAppHigh() {
        try {
            if (remoteConfig == null){
                return "ca-app-pub-0000000000000000/0000000006";
            }
            else {
                return remoteConfig.getBoolean("inter_open_other_app_high") ? "ca-app-pub-0000000000000000/0000000006" : "";
            }
        } catch (Exception ignore) {
            return "ca-app-pub-0000000000000000/0000000006";
        }
    }

    public String getInterOpenReadingBook() {
        try {
            if (remoteConfig == null){
                return "ca-app-pub-0000000000000000/0000000007";
            }
            else {
                return remoteConfig.getBoolean("inter_open_reading_book") ? "ca-app-pub-0000000000000000/0000000007" : "";
            }
        } catch (Exception ignore) {
            return "ca-app-pub-0000000000000000/0000000007";
        }
    }

    public String getInterOpenReadingBookHigh() {
        try {
            if (remoteConfig == null){
                return "ca-app-pub-0000000000000000/0000000008";
            }
            else {
                return remoteConfig.getBoolean("inter_open_reading_book_high") ? "ca-app-pub-0000000000000000/0000000008" : "";
            }
        } catch (Exception ignore) {
            return "ca-app-pub-0000000000000000/0000000008";
        }
    }

    public String getInterSlideShow() {
        try {
            if (remoteConfig == null){
                return "ca-app-pub-0000000000000000/0000000009";
            }
            else {
                return remoteConfig.getBoolean("inter_slide_show") ? "ca-app-pub-0000000000000000/0000000009" : "";
            }
        } catch (Exception ignore) {
            return "ca-app-pub-0000000000000000/0000000009";
        }
    }

    public String getInterSlideShowHigh() {
        try {
            if (remoteConfig == null){
                return "ca-app-pub-0000000000000000/0000000010";
            }
            else {
                return remoteConfig.getBoolean("inter_slide_show_high") ? "ca-app-pub-0000000000000000/0000000010" : "";
            }
        } catch (Exception ignore) {
            return "ca-app-pub-0000000000000000/0000000010";
        }
    }

    public String getNativeExitApp() {
        try {
            if (remoteConfig == null){
                return "ca-app-pub-0000000000000000/0000000011";
            }
            else {
                return remoteConfig.getBoolean("native_exit_app") ? "ca-app-pub-0000000000000000/0000000011" : "";
            }
        } catch (Exception ignore) {
            return "ca-app-pub-0000000000000000/0000000011";
        }
    }

    public String getNativeExitAppHigh() {
        try {
            if (remoteConfig == null){
                return "ca-app-pub-0000000000000000/0000000012";
            }
            else {
                return remoteConfig.getBoolean("native_exit_app_high") ? "ca-app-pub-0000000000000000/0000000012" : "";
            }
        } catch (Exception ignore) {
            return "ca-app-pub-0000000000000000/0000000012";
        }
    }

    /**
     * Cached getter: it returns the field written by loadKeyAdsRemote. That field holds the
     * initial id until a successful key-ads load changes it, and loadRemote alone never changes
     * it.
     */
    public String getNativeViewSlide() {
        return nativeViewSlide;
    }

    public String getNativeViewSlideHigh() {
        return nativeViewSlideHigh;
    }

    public String getInterOpenFileExample() {
        return interOpenFileExample;
    }

    public String getInterOpenFileExampleHigh() {
        return interOpenFileExampleHigh;
    }

    public String getNativeMain() {
        return nativeMain;
    }

    public String getNativeMainHigh() {
        return nativeMainHigh;
    }

    /**
     * Live getter. Its fallback and true-case value match nativeLanguage2's, so both keys resolve
     * to the same id when enabled.
     */
    public String getNativeLanguage1() {
        try {
            if (remoteConfig == null){
                return "ca-app-pub-0000000000000000/0000000016";
            }
            else {
                return remoteConfig.getBoolean("native_language1") ? "ca-app-pub-0000000000000000/0000000016" : "";
            }
        } catch (Exception ignore) {
            return "ca-app-pub-0000000000000000/0000000016";
        }
    }

    /**
     * Live getter with its own id; it returns "" only when the loaded native_language1_high flag
     * is false.
     */
    public String getNativeLanguage1High() {
        try {
            if (remoteConfig == null){
                return "ca-app-pub-0000000000000000/0000000017";
            }
            else {
                return remoteConfig.getBoolean("native_language1_high") ? "ca-app-pub-0000000000000000/0000000017" : "";
            }
        } catch (Exception ignore) {
            return "ca-app-pub-0000000000000000/0000000017";
        }
    }

    public String getNativeLanguage2() {
        try {
            if (remoteConfig == null){
                return "ca-app-pub-0000000000000000/0000000016";
            }
            else {
                return remoteConfig.getBoolean("native_language2") ? "ca-app-pub-0000000000000000/0000000016" : "";
            }
        } catch (Exception ignore) {
            return "ca-app-pub-0000000000000000/0000000016";
        }
    }

    public String getNativeLanguage2High() {
        try {
            if (remoteConfig == null){
                return "ca-app-pub-0000000000000000/0000000018";
            }
            else {
                return remoteConfig.getBoolean("native_language2_high") ? "ca-app-pub-0000000000000000/0000000018" : "";
            }
        } catch (Exception ignore) {
            return "ca-app-pub-0000000000000000/0000000018";
        }
    }

    public String getNativeIntroduce() {
        return nativeIntroduce;
    }

    public String getNativeIntroduceHigh() {
        return nativeIntroduceHigh;
    }

    public String getNativePermission() {
        return nativePermission;
    }

    public String getNativePermissionHigh() {
        return nativePermissionHigh;
    }

    /**
     * Cached getter, so the open_app flag takes effect only after a successful loadKeyAdsRemote.
     */
    public String getOpenApp() {
        return openApp;
    }

    public String getOpenAppHigh() {
        return openAppHigh;
    }

    /**
     * Live getter for the doc banner. If a fetch has completed, the answer follows the current
     * flag even if loadKeyAdsRemote never ran.
     */
    public String getBannerDoc() {
        try {
            if (remoteConfig == null){
                return "ca-app-pub-0000000000000000/0000000023";
            }
            else {
                return remoteConfig.getBoolean("banner_doc") ? "ca-app-pub-0000000000000000/0000000023" : "";
            }
        } catch (Exception ignore) {
            return "ca-app-pub-0000000000000000/0000000023";
        }
    }

    public String getBannerDocHigh() {
        try {
            if (remoteConfig == null){
                return "ca-app-pub-0000000000000000/0000000024";
            }
            else {
                return remoteConfig.getBoolean("banner_doc_high") ? "ca-app-pub-0000000000000000/0000000024" : "";
            }
        } catch (Exception ignore) {
            return "ca-app-pub-0000000000000000/0000000024";
        }
    }

    /**
     * Live getter; it falls back to the id before loading and on any read error.
     */
    public String getBannerMain() {
        try {
            if (remoteConfig == null){
                return "ca-app-pub-0000000000000000/0000000025";
            }
            else {
                return remoteConfig.getBoolean("banner_main") ? "ca-app-pub-0000000000000000/0000000025" : "";
            }
        } catch (Exception ignore) {
            return "ca-app-pub-0000000000000000/0000000025";
        }
    }

    public String getBannerMainHigh() {
        try {
            if (remoteConfig == null){
                return "ca-app-pub-0000000000000000/0000000026";
            }
            else {
                return remoteConfig.getBoolean("banner_main_high") ? "ca-app-pub-0000000000000000/0000000026" : "";
            }
        } catch (Exception ignore) {
            return "ca-app-pub-0000000000000000/0000000026";
        }
    }

    /**
     * Cached getter; it returns the initial id until a successful key-ads load reports
     * banner_introduce.
     */
    public String getBannerIntroduce() {
        return bannerIntroduce;
    }

    public String getBannerIntroduceHigh() {
        return bannerIntroduceHigh;
    }

    public String getBannerLanguage() {
        return bannerLanguage;
    }

    public String getBannerLanguageHigh() {
        return bannerLanguageHigh;
    }

    /**
     * Cached getter; it reflects inter_back_file only after a successful loadKeyAdsRemote.
     */
    public String getInterBackFile() {
        return interBackFile;
    }

    public String getInterBackFileHigh() {
        return interBackFileHigh;
    }
    /**
     * Initial values for the cached ids. Until loadKeyAdsRemote succeeds they are what the cached
     * getters return, and the loaded-flag assignments overwrite them with the same id or "".
     */
    private String interSplash = "ca-app-pub-0000000000000000/0000000001";
    private String interSplashHigh = "ca-app-pub-0000000000000000/0000000002";
    private String interFile = "ca-app-pub-0000000000000000/0000000003";
    private String interFileHigh = "ca-app-pub-0000000000000000/0000000004";
    private String interOpenOtherApp = "ca-app-pub-0000000000000000/0000000005";
    private String interOpenOtherAppHigh = "ca-app-pub-0000000000000000/0000000006";
    private String interOpenReadingBook = "ca-app-pub-0000000000000000/0000000007";
    private String interOpenReadingBookHigh = "ca-app-pub-0000000000000000/0000000008";
    private String interSlideShow = "ca-app-pub-0000000000000000/0000000009";
    private String interSlideShowHigh = "ca-app-pub-0000000000000000/0000000010";
    private String nativeExitApp = "ca-app-pub-0000000000000000/0000000011";
    private String nativeExitAppHigh = "ca-app-pub-0000000000000000/0000000012";
    private String nativeViewSlide = "ca-app-pub-0000000000000000/0000000013";
    private String nativeViewSlideHigh = "ca-app-pub-0000000000000000/0000000013";
    private String interOpenFileExample = "ca-app-pub-0000000000000000/0000000014";
    private String interOpenFileExampleHigh = "ca-app-pub-0000000000000000/0000000014";
    private String nativeMain = "ca-app-pub-0000000000000000/0000000015";
    private String nativeMainHigh = "ca-app-pub-0000000000000000/0000000015";
    private String nativeLanguage1 = "ca-app-pub-0000000000000000/0000000016";
    private String nativeLanguage1High = "ca-app-pub-0000000000000000/0000000017";
    private String nativeLanguage2 = "ca-app-pub-0000000000000000/0000000016";
    private String nativeLanguage2High = "ca-app-pub-0000000000000000/0000000018";
    private String nativeIntroduce = "ca-app-pub-0000000000000000/0000000019";
    private String nativeIntroduceHigh = "ca-app-pub-0000000000000000/0000000019";
    private String nativePermission = "ca-app-pub-0000000000000000/0000000020";
    private String nativePermissionHigh = "ca-app-pub-0000000000000000/0000000020";
    private String openApp = "ca-app-pub-0000000000000000/0000000021";
    private String openAppHigh = "ca-app-pub-0000000000000000/0000000022";
    private String bannerDoc = "ca-app-pub-0000000000000000/0000000023";
    private String bannerDocHigh = "ca-app-pub-0000000000000000/0000000024";
    private String bannerMain = "ca-app-pub-0000000000000000/0000000025";
    private String bannerMainHigh = "ca-app-pub-0000000000000000/0000000026";
    private String bannerIntroduce = "ca-app-pub-0000000000000000/0000000027";
    private String bannerIntroduceHigh = "ca-app-pub-0000000000000000/0000000027";
    private String bannerLanguage = "ca-app-pub-0000000000000000/0000000028";
    private String bannerLanguageHigh = "ca-app-pub-0000000000000000/0000000028";
    private String interBackFile = "ca-app-pub-0000000000000000/0000000029";
    private String interBackFileHigh = "ca-app-pub-0000000000000000/0000000029";

    /**
     * Returns 0 until a config is stored. After that it returns the server value, or the XML
     * default when the server omits the key.
     */
    public long limitFunctionClickCount() {
        if (remoteConfig == null) {
            return 0;
        }
        return remoteConfig.getLong(LIMIT_FUNCTION_IN_APP);
    }

}
