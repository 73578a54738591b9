/*
 * Startup screen that picks an interstitial ad unit pair from how the app was launched, shows the
 * ad when it loads, and then routes to the language, onboarding, main or file reader screen.
 * initView resets the cached native ads and starts the force-update check, and both of its
 * callbacks call loadAd. loadAd resolves the launch file path, logs open events and sets msg, then
 * waits for the consent dialog before calling loadInterAdsSplash. A loaded ad is kept in the
 * static interSplash and shown through showInter; a failed load goes straight to loadMainUI.
 * loadMainUI reads path, so the path must already be resolved when it runs.
 */
package com.ixsavel.pptreader.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.common.control.interfaces.AdCallback;
import com.common.control.interfaces.PermissionCallback;
import com.common.control.manager.AdmobManager;
import com.common.control.manager.AppOpenManager;
import com.common.control.utils.PermissionUtils;
import com.github.ybq.android.spinkit.style.Circle;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixsavel.feature.forceupdate.ForceUpdateManager;
import com.ixsavel.feature.forceupdate.IForceUpdate;
import com.ixsavel.pptreader.AdCache;
import com.ixsavel.pptreader.App;
import com.ixsavel.pptreader.BuildConfig;
import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.RemoteConfig;
import com.ixsavel.pptreader.base.BaseActivity;
import com.ixsavel.pptreader.consent_dialog.ConsentDialogManager;
import com.ixsavel.pptreader.consent_dialog.remote_config.RemoteConfigManager;
import com.ixsavel.pptreader.databinding.ActivitySplashBinding;
import com.ixsavel.pptreader.eventlogger.EventLogger;
import com.ixsavel.pptreader.utils.SharePreferenceUtils;
import com.ixsavel.pptreader.utils.app.AppPreferences;
import com.ixsavel.pptreader.view.dialog.PermissionStorageDialog;
import com.wxiwei.office.utils.RealPathUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    /**
     * Ad unit id chosen in loadAd from the intent extras; it is logged and handed to
     * loadInterAdsSplash.
     */
    private String interSplashAds ;
    /**
     * Static, so a loaded ad outlives this activity instance and is shared by every subclass.
     * Non-null means the ad was loaded but not yet shown; each showInter callback clears it.
     */
    private static InterstitialAd interSplash;
    public static final String ACTION_FINISH = "ACTION_FINISH";
    /**
     * File path resolved from the intent data in loadAd. It stays null for a plain launch, is read
     * later by viewFileDoc and is cleared in onDestroy.
     */
    private String path;

    private boolean isShowMain;
    public static final String ACTION_NOTIFY = "ACTION_NOTIFY";
    public static final String ACTION_UPDATE_DATA = "ACTION_UPDATE_DATA";
    /**
     * Launch source tag set in loadAd: "" for a plain launch, or "from_other_app", "from_shortcut"
     * or "from_notification". It is null until loadAd runs, is appended to event names, and
     * selects listId in loadInterAdsSplash.
     */
    private String msg;

    int count = 1;
    /**
     * Ordered pair of ad ids, the "High" id first, passed to loadAlternateInter. This initializer
     * runs before initView calls loadKeyAdsRemote, and loadAd and loadInterAdsSplash both rebuild
     * the list.
     */
    private ArrayList<String> listId = new ArrayList<>(
        Arrays.asList(RemoteConfigManager.getInstance().getInterSplashHigh(), RemoteConfigManager.getInstance().getInterSplash()));

    @Override
    protected void addEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        // Loads the ad keys before the loadAd path reads any of the getters.
        RemoteConfigManager.getInstance().loadKeyAdsRemote();

        // Empties both language native-ad slots, so readers see null until preloadNativeLfo stores
        // fresh ads.
        AdCache.getInstance().lfo1NativeHigh.setValue(null);
        AdCache.getInstance().lfo2NativeHigh.setValue(null);
        AdCache.getInstance().resetCountInterFile();
        Circle circle = new Circle();
        binding.progressBar.setIndeterminateDrawable(circle);

        // Both outcomes call loadAd, so the ad flow starts only after ForceUpdateManager reports
        // back through one of these callbacks.
        ForceUpdateManager.startCheck(this, BuildConfig.VERSION_CODE, new IForceUpdate() {
            @Override
            public void onUpdate() {
                loadAd();
            }

            @Override
            public void onGoApp() {
                loadAd();
            }
        });

        App.getInstance().setShowRate(true);

        // The two extras are checked independently, so a launch carrying both logs both events.
        if (getIntent().getBooleanExtra(Const.KEY_PUSH_FROM_NOTI, false)) {
            EventLogger.firebaseLog(this, "open_from_notify");
        }
        if (getIntent().getBooleanExtra("from_noti_recent", false)) {
            EventLogger.firebaseLog(SplashActivity.this, "open_app_noti");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An ad that loaded while the process was not started was not shown by the load callback;
        // it is retried here 2000 ms after resuming.
        if (interSplash != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.i("android_log", "run: ");
                    showInter(interSplash);

                }
            }, 2000L);
        }
    }

    /**
     * Registers the defaults and then requests a fetch with a zero-second minimum interval.
     * Fetching does not activate the values, so readers keep seeing the defaults until something
     * activates them.
     */
    private void fetchRemote() {
        FirebaseRemoteConfig mConfig = FirebaseRemoteConfig.getInstance();
        Map<String, Object> defaults = new HashMap<>();
        defaults.put(RemoteConfig.KEY_COLOR_APP,"#E35D3D");
        defaults.put(RemoteConfig.KEY_HAS_ICON_POPUP,true);
        defaults.put(RemoteConfig.KEY_HAS_SHORTCUT,true);
        mConfig.setDefaultsAsync(defaults);
        mConfig.fetch(0);
    }

    /**
     * Denial shows a toast, disables app-open resume and sends ACTION_FINISH as a system
     * broadcast. Pressing deny disables resume and closes every activity in the task.
     */
    private void requestPermission() {
        PermissionStorageDialog dialog = PermissionStorageDialog.newInstance();
        dialog.setCallback(new PermissionCallback() {
            @Override
            public void onPermissionGranted() {}

            @Override
            public void onPermissionDenied() {
                Toast.makeText(SplashActivity.this, "Permission is denied!", Toast.LENGTH_SHORT).show();
                AppOpenManager.getInstance().disableAppResume();
                sendBroadcast(new Intent(ACTION_FINISH));
            }

            @Override
            public void onPressGrant() {}

            @Override
            public void onPressDenied() {
                AppOpenManager.getInstance().disableAppResume();
                finishAffinity();
            }
        });
        dialog.showDialog(this);
    }

    private void loadAd() {
        // Default id, kept only for a launch without intent data.
        interSplashAds = "ca-app-pub-0000000000000000/0000000000";
        // Resets listId to the splash pair. The shortcut branch below leaves it unchanged, so a
        // shortcut launch loads the splash pair.
        listId = new ArrayList<>(
            Arrays.asList(RemoteConfigManager.getInstance().getInterSplashHigh(), RemoteConfigManager.getInstance().getInterSplash()));

        // Intent data means the app was opened with a file.
        if (getIntent().getData() != null) {
            App.data = getIntent().getData();
            try {
                // If RealPathUtil throws, the URI path is rewritten instead. For example,
                // "/external_files/Download/a.pptx" becomes "/storage/emulated/0/Download/a.pptx":
                // "/root" is absent, "external/" does not match "external_", and the last replace
                // swaps the prefix.
                path = RealPathUtil.getPathFromData(this, getIntent().getData());
            } catch (Exception e) {
                path = String.valueOf(Uri.decode(getIntent().getData().getPath()))
                            .replace("/root", "")
                            .replace("external/", "storage/emulated/0/")
                            .replace("external_files/", "storage/emulated/0/");
            }

            // A null path skips both extension-based events.
            if (path != null) {
                // trackingFile and the switch below each log an event. A ".ppt" file therefore
                // logs open_file_ppt twice, once from trackingFile and once from the "PPT" case.
                trackingFile(path);

                switch (getFileType(path)) {
                    case "PDF":
                        logEvent("open_file_pdf");
                        break;
                    case "PPT":
                        logEvent("open_file_ppt");
                        break;
                    case "EXCEL":
                        logEvent("open_file_excel");
                        break;
                    // ".pps" and ".ppsx" also land here, because getFileType maps them to OTHER.
                    case "OTHER":
                        logEvent("open_file_text");
                        break;
                    case "DOC":
                        logEvent("open_file_docx");
                        break;
                    default:
                        break;
                }
            }

            logEventOpenFileFromOtherApp(getIntent().getData());

            // Source precedence: an AD_ID extra means notification; otherwise an "id_shortcut"
            // extra means shortcut; otherwise the file came from another app, which gets its own
            // id and listId.
            interSplashAds = getIntent().getStringExtra(Const.AD_ID);
            if (interSplashAds == null) {
                interSplashAds = getIntent().getStringExtra("id_shortcut");
                if (interSplashAds == null) {
                    interSplashAds = "ca-app-pub-0000000000000000/1111111111";
                    listId = new ArrayList<>(Arrays.asList(RemoteConfigManager.getInstance().getInterOpenOtherAppHigh(), RemoteConfigManager.getInstance().getInterOpenOtherApp()));
                    msg = "from_other_app";
                } else {
                    msg = "from_shortcut";
                }

            } else {
                listId = new ArrayList<>(Arrays.asList(RemoteConfigManager.getInstance().getInterOpenReadingBookHigh(), RemoteConfigManager.getInstance().getInterOpenReadingBook()));
                msg = "from_notification";
            }

        } else {
            msg = "";
            App.isOpenByAnotherApp = false;
            logEvent("open_splash");
        }
        Log.d("TAG", "initView: " + msg);
        Log.d("android_log", "loadAd: " + interSplashAds);


        // The ad load waits for the consent dialog's callback, and that callback runs
        // loadInterAdsSplash whatever formError holds.
        ConsentDialogManager.getInstance().showConsentDialogSplash(this, formError -> loadInterAdsSplash(interSplashAds));

    }

    private void loadInterAdsSplash(String interSplashId) {
        // Native preloading starts before the interstitial request, so the two loads overlap.
        preloadNativeLfo();

        Log.i("cuocdat", "loadInterAdsSplash cao = " + RemoteConfigManager.getInstance().getInterSplashHigh());
        Log.i("cuocdat", "loadInterAdsSplash thap = " + RemoteConfigManager.getInstance().getInterSplash());
        // The id lists are rebuilt from RemoteConfigManager here, after the consent step.
        // "from_shortcut" matches no branch, so it keeps the splash pair set in loadAd.
        if (msg.isEmpty()) {
            listId = new ArrayList<>(Arrays.asList(RemoteConfigManager.getInstance().getInterSplashHigh(), RemoteConfigManager.getInstance().getInterSplash()));
        } else if (msg.equals("from_other_app")) {
            listId = new ArrayList<>(Arrays.asList(RemoteConfigManager.getInstance().getInterOpenOtherAppHigh(), RemoteConfigManager.getInstance().getInterOpenOtherApp()));
        } else if (msg.equals("from_notification")) {
            listId = new ArrayList<>(Arrays.asList(RemoteConfigManager.getInstance().getInterOpenReadingBookHigh(), RemoteConfigManager.getInstance().getInterOpenReadingBook()));
        }

        for (int i = 0; i < listId.size(); i++) {
            Log.i("cuocdat", "listId ------ loadInterAdsSplash = " + listId.get(i));
        }
        AdmobManager.getInstance().loadAlternateInter(this, listId, new AdCallback() {
            @Override
            public void onResultInterstitialAd(InterstitialAd interstitialAd) {
                // Stored before showing, so onResume can still show it if the process is not
                // started now.
                SplashActivity.interSplash = interstitialAd;
                super.onResultInterstitialAd(interstitialAd);
                if (getIntent().getData() == null) {
                    logEvent("loaded_open_splash_with_ad");
                } else {
                    logEvent("loaded_open_splash_with_ad_" + msg);
                }
                // The ad is shown immediately only while the app process is at least STARTED.
                // Otherwise it waits in interSplash for onResume.
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    showInter(interstitialAd);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // On failure, routing happens at once through loadMainUI, which finishes this
                // screen. "Close_Splash" goes out as a local broadcast 2000 ms later.
                if (getIntent().getData() == null) {
                    logEvent("loaded_open_splash_without_ad");
                } else {
                    logEvent("loaded_open_splash_without_ad_" + msg);
                }
                loadMainUI();
                new Handler(getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LocalBroadcastManager.getInstance(SplashActivity.this).sendBroadcast(new Intent("Close_Splash"));
                    }
                }, 2000);
            }

        });
    }

    private void preloadNativeLfo() {
        Log.i("android_log", "preloadNativeLfo: ");
        Uri uri = getIntent().getData();
        // Preloads only for a launch without a file while no language is chosen, the same case in
        // which loadMainUI opens LanguageActivity.
        if (!AppPreferences.getInstance(this).isChooseLanguage() && uri == null) {
            AdmobManager.getInstance().preloadNative(this, RemoteConfigManager.getInstance().getNativeLanguage1High(), new AdCallback() {
                @Override
                public void onNativeAds(NativeAd nativeAd) {
                    super.onNativeAds(nativeAd);
                    // Fills the slot that initView cleared.
                    AdCache.getInstance().lfo1NativeHigh.setValue(nativeAd);
                }
            });

            AdmobManager.getInstance().preloadNative(this, RemoteConfigManager.getInstance().getNativeLanguage2High(), new AdCallback() {
                @Override
                public void onNativeAds(NativeAd nativeAd) {
                    super.onNativeAds(nativeAd);
                    AdCache.getInstance().lfo2NativeHigh.setValue(nativeAd);
                }
            });
        }
    }

    private void logEventOpenFileFromOtherApp(Uri uri) {
        // Substring tests on the whole URI string, checked in order, with the first match winning.
        // For example, a URI containing "com.whatsapp.provider" logs open_file_from_whatsapp. A
        // URI matching none of them logs nothing.
        if (uri.toString().contains("com.whatsapp")) {
            logEvent("open_file_from_whatsapp");
        } else if (uri.toString().contains("org.telegram")) {
            logEvent("open_file_from_telegram");
        } else if (uri.toString().contains("com.viber")) {
            logEvent("open_file_from_viber");
        } else if (uri.toString().contains("com.skype")) {
            logEvent("open_file_from_skype");
        } else if (uri.toString().contains("com.gmail")) {
            logEvent("open_file_from_gmail");
        } else if (uri.toString().contains("com.zing.zalo")) {
            logEvent("open_file_from_zalo");
        } else if (uri.toString().contains("jp.naver.line.android")) {
            logEvent("open_file_from_line");
        }
    }

    /**
     * Trims and lowercases first, so " Report.PDF " maps to "PDF". Any exception, such as a null
     * filePath, falls back to "OTHER".
     */
    private String getFileType(String filePath) {
        try {
            String path = filePath.trim().toLowerCase();
            if (path.endsWith(".pdf")) {
                return "PDF";
            } else if (path.endsWith(".doc") || path.endsWith(".docx")) {
                return "DOC";
            } else if (path.endsWith(".xls") || path.endsWith(".xlsx")) {
                return "EXCEL";
            } else if (path.endsWith(".ppt") || path.endsWith(".pptx")) {
                return "PPT";
            } else {
                return "OTHER";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "OTHER";
        }
    }

    /**
     * Splits PowerPoint extensions more finely than getFileType does. Any exception logs
     * open_file_other.
     */
    private void trackingFile(String filePath) {
        try {
            String path = filePath.trim().toLowerCase();
            if (path.endsWith(".ppsx")) {
                logEvent("open_file_ppsx");
            } else if (path.endsWith(".pps")) {
                logEvent("open_file_pps");
            } else if (path.endsWith(".ppt")) {
                logEvent("open_file_ppt");
            } else if (path.endsWith(".pptx")) {
                logEvent("open_file_pptx");
            } else {
                logEvent("open_file_other");
            }
        } catch (Exception e) {
            e.printStackTrace();
            logEvent("open_file_other");
        }
    }

    private void showInter(InterstitialAd interstitialAd) {
        AdmobManager.getInstance().showInterstitial(this, interstitialAd, new AdCallback() {
            @Override
            public void onNextScreen() {
                super.onNextScreen();
                new Handler(getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LocalBroadcastManager.getInstance(SplashActivity.this).sendBroadcast(new Intent("Close_Splash"));
                    }
                }, 2000);
                sendBroadcast(new Intent("action_dismiss_dialog"));
                interSplash = null;
                AdCache.getInstance().updateAdShownTime();
                loadMainUI();
            }
            @Override
            public void onAdShowedFullScreenContent() {
                // Clearing interSplash once the ad is on screen stops a later onResume from
                // showing it a second time.
                super.onAdShowedFullScreenContent();
                if (getIntent().getData() == null) {
                    logEvent("showed_open_splash_with_ad");
                } else {
                    logEvent("showed_open_splash_with_ad_" + msg);
                }
                interSplash = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(LoadAdError errAd) {
                // Clears interSplash so onResume does not retry this ad, then logs the failure.
                super.onAdFailedToShowFullScreenContent(errAd);
                interSplash = null;
                if (getIntent().getData() == null) {
                    logEvent("showed_open_splash_without_ad");
                } else {
                    logEvent("showed_open_splash_without_ad_" + msg);
                }
            }
        });
    }

    /**
     * Without a chosen language, a plain launch goes to LanguageActivity. Once a language is
     * chosen, the first plain launch goes to onboarding and marks first open. Every other case
     * goes to MainActivity.
     */
    private void loadMainUI() {
        Log.i("android_log", "loadMainUI: ");
        Uri uri = getIntent().getData();
        if (!AppPreferences.getInstance(this).isChooseLanguage()) {
            if (uri == null) {
                LanguageActivity.start(this, true);
            } else {
                MainActivity.start(this);
            }
        } else {
            if (SharePreferenceUtils.isFirstTime(SplashActivity.this)) {
                if (uri == null) {
                    AppOpenManager.getInstance().disableAppResume();
                    OnboardingActivity.start(SplashActivity.this);
                    SharePreferenceUtils.setFirstOpen(SplashActivity.this);
                } else {
                    MainActivity.start(this);
                }
            } else {
                MainActivity.start(this);
            }
        }
        // For a file launch the reader is started after the screen chosen above, so it is the
        // later of the two starts.
        if (uri != null) {
            viewFileDoc();
            logEvent("open_file_from_otherapp");
        }
        finish();
    }

    /**
     * Sends a PDF to PdfReaderActivity and anything else to DocReaderActivity. PDF is decided by
     * MIME type (by the file's name for the generic application/octet-stream), or by the URI path
     * suffix when the type is null.
     */
    private void viewFileDoc() {
        if (PermissionUtils.isStoragePermissionGranted(this)){
            logEvent("open_file_with_pms_otherapp");
        }
        Log.d("android_log", "loadMainUI: " + path);

        try {
            String type = getIntent().getType();
            boolean isPdf = false;
            // Example: type "application/octet-stream" with path ".../A.PDF" lowercases to a
            // ".pdf" suffix, so isPdf is true. The null-type branch compares the raw URI path
            // case-sensitively.
            if (type != null){
                isPdf = type.equals("application/pdf")
                        || type.equals("application/octet-stream") && path != null && path.toLowerCase().endsWith(".pdf");
            }else {
                String uriPath = getIntent().getData().getPath();
                isPdf = uriPath.endsWith(".pdf");
            }
            if (isPdf){
                // A non-empty file at the resolved path opens by path and URI; otherwise (no path
                // found either) by URI alone.
                if (path != null && new File(path).length() > 0){
                    PdfReaderActivity.start(this, path, getIntent().getData());
                }else {
                    PdfReaderActivity.start(this, getIntent().getData());
                }

            }else {
                File file = path == null ? null : new File(path);
                Uri uri = getIntent().getData();
                // Everything that is not a PDF goes here, with path possibly null, along with the
                // URI and the MIME type.
                DocReaderActivity.start(this, path, uri, type);
            }
        } catch (Exception e) {
            // A failure while choosing or starting a reader is only printed, and the activity
            // still finishes below.
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling and closes every activity below this one in the
        // task.
        finishAffinity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        path = null;
    }
}
