/*
 * Holds the ad unit ids the app reads at run time as mutable fields of one shared object, each
 * starting with a fixed id that stays in place until a remote result is applied. loadRemoteConfig
 * pulls Firebase Remote Config and, once a fetch and activate succeeds, rewrites every field from
 * its own boolean flag: true puts back the fixed id, false leaves an empty string. Code that reads
 * a field before that callback, or after a failed fetch, sees the starting id. A caller that
 * copies a field once will not see later changes made by the callback.
 */
package com.ixsavel.pptreader.ads

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.ixsavel.pptreader.R

/**
 * Fields come in pairs, a base id and a High id, and each field has its own flag key: the field
 * name in snake case, plus "_high" for the High one. Either member of a pair can therefore be
 * switched off without the other.
 */
object IdAdRC {
    /**
     * This starting value is kept until loadRemoteConfig's listener runs with a successful result;
     * if no fetch ever succeeds it is never replaced.
     */
    var interSplash = "YOUR_INTER_SPLASH_AD_UNIT_ID"
    var interSplashHigh = "YOUR_INTER_SPLASH_HIGH_AD_UNIT_ID"


    var interFile = "YOUR_INTER_FILE_AD_UNIT_ID"
    var interFileHigh = "YOUR_INTER_FILE_HIGH_AD_UNIT_ID"


    var interOpenOtherApp = "YOUR_INTER_OPEN_OTHER_APP_AD_UNIT_ID"
    var interOpenOtherAppHigh = "YOUR_INTER_OPEN_OTHER_APP_HIGH_AD_UNIT_ID"


    var interOpenReadingBook = "YOUR_INTER_OPEN_READING_BOOK_AD_UNIT_ID"
    var interOpenReadingBookHigh = "YOUR_INTER_OPEN_READING_BOOK_HIGH_AD_UNIT_ID"


    var interSlideShow = "YOUR_INTER_SLIDE_SHOW_AD_UNIT_ID"
    var interSlideShowHigh = "YOUR_INTER_SLIDE_SHOW_HIGH_AD_UNIT_ID"


    var nativeExitApp = "YOUR_NATIVE_EXIT_APP_AD_UNIT_ID"
    var nativeExitAppHigh = "YOUR_NATIVE_EXIT_APP_HIGH_AD_UNIT_ID"


    var nativeViewSlide = "YOUR_NATIVE_VIEW_SLIDE_AD_UNIT_ID"
    var nativeViewSlideHigh = "YOUR_NATIVE_VIEW_SLIDE_AD_UNIT_ID"


    var interOpenFileExample = "YOUR_INTER_OPEN_FILE_EXAMPLE_AD_UNIT_ID"
    var interOpenFileExampleHigh = "YOUR_INTER_OPEN_FILE_EXAMPLE_AD_UNIT_ID"


    var nativeMain = "YOUR_NATIVE_MAIN_AD_UNIT_ID"
    var nativeMainHigh = "YOUR_NATIVE_MAIN_AD_UNIT_ID"


    var nativeLanguage1 = "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID"
    var nativeLanguage1High = "YOUR_NATIVE_LANGUAGE1_HIGH_AD_UNIT_ID"


    var nativeLanguage2 = "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID"
    var nativeLanguage2High = "YOUR_NATIVE_LANGUAGE2_HIGH_AD_UNIT_ID"


    var nativeIntroduce = "YOUR_NATIVE_INTRODUCE_AD_UNIT_ID"
    var nativeIntroduceHigh = "YOUR_NATIVE_INTRODUCE_AD_UNIT_ID"


    var nativePermission = "YOUR_NATIVE_PERMISSION_AD_UNIT_ID"
    var nativePermissionHigh = "YOUR_NATIVE_PERMISSION_AD_UNIT_ID"


    var openApp = "YOUR_OPEN_APP_AD_UNIT_ID"
    var openAppHigh = "YOUR_OPEN_APP_HIGH_AD_UNIT_ID"


    var bannerDoc = "YOUR_BANNER_DOC_AD_UNIT_ID"
    var bannerDocHigh = "YOUR_BANNER_DOC_HIGH_AD_UNIT_ID"


    var bannerMain = "YOUR_BANNER_MAIN_AD_UNIT_ID"
    var bannerMainHigh = "YOUR_BANNER_MAIN_HIGH_AD_UNIT_ID"


    var bannerIntroduce = "YOUR_BANNER_INTRODUCE_AD_UNIT_ID"
    var bannerIntroduceHigh = "YOUR_BANNER_INTRODUCE_AD_UNIT_ID"


    var bannerLanguage = "YOUR_BANNER_LANGUAGE_AD_UNIT_ID"
    var bannerLanguageHigh = "YOUR_BANNER_LANGUAGE_AD_UNIT_ID"


    var interBackFile = "YOUR_INTER_BACK_FILE_AD_UNIT_ID"
    var interBackFileHigh = "YOUR_INTER_BACK_FILE_AD_UNIT_ID"


    /**
     * Returns at once, and the fields change later in the callback. It can be called more than
     * once: each call starts a new fetch and, on success, overwrites every field again from the
     * values active at that moment.
     */
    fun loadRemoteConfig() {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A minimum interval of zero makes each fetch go to the server instead of reusing a cached
        // result, so a changed flag is picked up on the next call rather than after the default
        // throttling window.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        // Both setup calls return tasks that are not waited on; the fetch below is started right
        // after them.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // The XML defaults are what getBoolean returns for a key the server does not send. A key
        // missing from both the server and the defaults reads as false, which empties that id.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.default_config)

        // fetchAndActivate makes the fetched values the active ones, so the getBoolean calls below
        // read them and not the previous set.
        val task = mFirebaseRemoteConfig.fetchAndActivate()
        // When no executor is given, the Task API runs this listener on the main thread, so every
        // field is written there.
        task.addOnCompleteListener {
            // Only a successful task updates anything. On failure, for example with no network,
            // every field keeps what it held before this call, which on a first call is its
            // starting id. The task also succeeds when nothing new was activated; the flags then
            // come from the values already active, or from the defaults.
            if (it.isComplete && it.isSuccessful) {
                // Each remote flag turns its ad unit on; a disabled unit gets an empty id
                try {
                    // Example: inter_splash true and inter_splash_high false give interSplash its
                    // fixed id and interSplashHigh an empty string, and a later call with both
                    // flags true restores both ids.
                    interSplash =
                        if (mFirebaseRemoteConfig.getBoolean("inter_splash")) "YOUR_INTER_SPLASH_AD_UNIT_ID" else ""
                    interSplashHigh =
                        if (mFirebaseRemoteConfig.getBoolean("inter_splash_high")) "YOUR_INTER_SPLASH_HIGH_AD_UNIT_ID" else ""


                    interFile =
                        if (mFirebaseRemoteConfig.getBoolean("inter_file")) "YOUR_INTER_FILE_AD_UNIT_ID" else ""
                    interFileHigh =
                        if (mFirebaseRemoteConfig.getBoolean("inter_file_high")) "YOUR_INTER_FILE_HIGH_AD_UNIT_ID" else ""


                    interOpenOtherApp =
                        if (mFirebaseRemoteConfig.getBoolean("inter_open_other_app")) "YOUR_INTER_OPEN_OTHER_APP_AD_UNIT_ID" else ""
                    interOpenOtherAppHigh =
                        if (mFirebaseRemoteConfig.getBoolean("inter_open_other_app_high")) "YOUR_INTER_OPEN_OTHER_APP_HIGH_AD_UNIT_ID" else ""


                    interOpenReadingBook =
                        if (mFirebaseRemoteConfig.getBoolean("inter_open_reading_book")) "YOUR_INTER_OPEN_READING_BOOK_AD_UNIT_ID" else ""
                    interOpenReadingBookHigh =
                        if (mFirebaseRemoteConfig.getBoolean("inter_open_reading_book_high")) "YOUR_INTER_OPEN_READING_BOOK_HIGH_AD_UNIT_ID" else ""


                    interSlideShow =
                        if (mFirebaseRemoteConfig.getBoolean("inter_slide_show")) "YOUR_INTER_SLIDE_SHOW_AD_UNIT_ID" else ""
                    interSlideShowHigh =
                        if (mFirebaseRemoteConfig.getBoolean("inter_slide_show_high")) "YOUR_INTER_SLIDE_SHOW_HIGH_AD_UNIT_ID" else ""


                    // Native, open-app and banner pairs follow the same rule as the interstitial
                    // pairs above; the kind of ad does not change how the flag is applied.
                    nativeExitApp =
                        if (mFirebaseRemoteConfig.getBoolean("native_exit_app")) "YOUR_NATIVE_EXIT_APP_AD_UNIT_ID" else ""
                    nativeExitAppHigh =
                        if (mFirebaseRemoteConfig.getBoolean("native_exit_app_high")) "YOUR_NATIVE_EXIT_APP_HIGH_AD_UNIT_ID" else ""


                    nativeViewSlide =
                        if (mFirebaseRemoteConfig.getBoolean("native_view_slide")) "YOUR_NATIVE_VIEW_SLIDE_AD_UNIT_ID" else ""
                    nativeViewSlideHigh =
                        if (mFirebaseRemoteConfig.getBoolean("native_view_slide_high")) "YOUR_NATIVE_VIEW_SLIDE_AD_UNIT_ID" else ""


                    interOpenFileExample =
                        if (mFirebaseRemoteConfig.getBoolean("inter_open_file_example")) "YOUR_INTER_OPEN_FILE_EXAMPLE_AD_UNIT_ID" else ""
                    interOpenFileExampleHigh =
                        if (mFirebaseRemoteConfig.getBoolean("inter_open_file_example_high")) "YOUR_INTER_OPEN_FILE_EXAMPLE_AD_UNIT_ID" else ""


                    nativeMain =
                        if (mFirebaseRemoteConfig.getBoolean("native_main")) "YOUR_NATIVE_MAIN_AD_UNIT_ID" else ""
                    nativeMainHigh =
                        if (mFirebaseRemoteConfig.getBoolean("native_main_high")) "YOUR_NATIVE_MAIN_AD_UNIT_ID" else ""


                    nativeLanguage1 =
                        if (mFirebaseRemoteConfig.getBoolean("native_language1")) "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID" else ""
                    nativeLanguage1High =
                        if (mFirebaseRemoteConfig.getBoolean("native_language1_high")) "YOUR_NATIVE_LANGUAGE1_HIGH_AD_UNIT_ID" else ""


                    nativeLanguage2 =
                        if (mFirebaseRemoteConfig.getBoolean("native_language2")) "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID" else ""
                    nativeLanguage2High =
                        if (mFirebaseRemoteConfig.getBoolean("native_language2_high")) "YOUR_NATIVE_LANGUAGE2_HIGH_AD_UNIT_ID" else ""


                    nativeIntroduce =
                        if (mFirebaseRemoteConfig.getBoolean("native_introduce")) "YOUR_NATIVE_INTRODUCE_AD_UNIT_ID" else ""
                    nativeIntroduceHigh =
                        if (mFirebaseRemoteConfig.getBoolean("native_introduce_high")) "YOUR_NATIVE_INTRODUCE_AD_UNIT_ID" else ""


                    nativePermission =
                        if (mFirebaseRemoteConfig.getBoolean("native_permission")) "YOUR_NATIVE_PERMISSION_AD_UNIT_ID" else ""
                    nativePermissionHigh =
                        if (mFirebaseRemoteConfig.getBoolean("native_permission_high")) "YOUR_NATIVE_PERMISSION_AD_UNIT_ID" else ""


                    // Each assignment reads its own key, so the order of these pairs does not
                    // matter for the result. The order only decides which fields are already
                    // updated if a call throws partway.
                    openApp =
                        if (mFirebaseRemoteConfig.getBoolean("open_app")) "YOUR_OPEN_APP_AD_UNIT_ID" else ""
                    openAppHigh =
                        if (mFirebaseRemoteConfig.getBoolean("open_app_high")) "YOUR_OPEN_APP_HIGH_AD_UNIT_ID" else ""


                    bannerDoc =
                        if (mFirebaseRemoteConfig.getBoolean("banner_doc")) "YOUR_BANNER_DOC_AD_UNIT_ID" else ""
                    bannerDocHigh =
                        if (mFirebaseRemoteConfig.getBoolean("banner_doc_high")) "YOUR_BANNER_DOC_HIGH_AD_UNIT_ID" else ""


                    bannerMain =
                        if (mFirebaseRemoteConfig.getBoolean("banner_main")) "YOUR_BANNER_MAIN_AD_UNIT_ID" else ""
                    bannerMainHigh =
                        if (mFirebaseRemoteConfig.getBoolean("banner_main_high")) "YOUR_BANNER_MAIN_HIGH_AD_UNIT_ID" else ""


                    bannerIntroduce =
                        if (mFirebaseRemoteConfig.getBoolean("banner_introduce")) "YOUR_BANNER_INTRODUCE_AD_UNIT_ID" else ""
                    bannerIntroduceHigh =
                        if (mFirebaseRemoteConfig.getBoolean("banner_introduce_high")) "YOUR_BANNER_INTRODUCE_AD_UNIT_ID" else ""


                    bannerLanguage =
                        if (mFirebaseRemoteConfig.getBoolean("banner_language")) "YOUR_BANNER_LANGUAGE_AD_UNIT_ID" else ""
                    bannerLanguageHigh =
                        if (mFirebaseRemoteConfig.getBoolean("banner_language_high")) "YOUR_BANNER_LANGUAGE_AD_UNIT_ID" else ""


                    // This pair is assigned last. The listener runs to its end on the main thread,
                    // so other work on that thread sees either the old set of fields or the fully
                    // updated one, never a mix.
                    interBackFile =
                        if (mFirebaseRemoteConfig.getBoolean("inter_back_file")) "YOUR_INTER_BACK_FILE_AD_UNIT_ID" else ""
                    interBackFileHigh =
                        if (mFirebaseRemoteConfig.getBoolean("inter_back_file_high")) "YOUR_INTER_BACK_FILE_AD_UNIT_ID" else ""
                } catch (e: Throwable) {
                    // Failures are ignored; ids set so far are kept
                }
            }
        }
    }
}
