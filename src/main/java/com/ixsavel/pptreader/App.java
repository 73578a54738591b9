/*
 * Application entry point that, in onApplicationCreate, passes consent settings to ad SDKs, starts
 * SolarEngine, records the launch time, and registers screens with AppOpenManager. It then opens
 * the Room database, publishes itself as the static instance, initializes preferences, remote
 * config and the Facebook SDKs, and starts FileCreatedService. The remaining overrides give
 * MyApplication fixed settings: the subscription and lifetime product ids, the open-app ad id and
 * on/off flags. It also registers for activity lifecycle callbacks and keeps a list of live
 * activities, so that creating SplashActivity finishes the activities still listed.
 */
package com.ixsavel.pptreader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.control.MyApplication;
import com.common.control.dialog.PrepareLoadingAdsDialog;
import com.common.control.manager.AppOpenManager;
import com.common.control.model.PurchaseModel;
import com.facebook.FacebookSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.ixsavel.pptreader.consent_dialog.remote_config.RemoteConfigManager;
import com.ixsavel.pptreader.db.RoomDatabase;
import com.ixsavel.pptreader.services.FileCreatedService;
import com.ixsavel.pptreader.utils.PreferencesHelper;
import com.ixsavel.pptreader.view.activity.OnboardingActivity;
import com.ixsavel.pptreader.view.activity.SplashActivity;
import com.ixsavel.pptreader.view.activity.SplashActivity2;
import com.ixsavel.pptreader.view.activity.SplashActivity3;
import com.ixsavel.pptreader.view.activity.SplashActivity4;
import com.ixsavel.pptreader.view.activity.SplashActivity5;
import com.reyun.solar.engine.SolarEngineConfig;
import com.reyun.solar.engine.SolarEngineManager;
import com.vungle.ads.VunglePrivacySettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class App extends MyApplication implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "PTTReaderApp";
    public static final String PRODUCT_LIFETIME = "com.ppt.reader.buyforever";
    public static final long NO_TIME = -1;
    private Gson gson;
    public static int clickX, clickY, width, height;
    private boolean isShowRate = false;

    public boolean isShowRate() {
        return isShowRate;
    }

    public void setShowRate(boolean showRate) {
        isShowRate = showRate;
    }

    /**
     * Returns null until onApplicationCreate has run, because the field is assigned there.
     */
    public static App getInstance() {
        return instance;
    }

    public RoomDatabase getDatabase() {
        return database;
    }

    /**
     * Delegates to hasAds, which in this class returns true, so the result is true as written.
     */
    public boolean checkAds() {
        return hasAds();
    }


    private static App instance;
    public static boolean isFirstTimeRecentFile = true;
    public static boolean isFirstTimeFavourite = true;
    public static boolean isFirstTimeAllFile = true;
    public static Object data;
    private RoomDatabase database;
    private static final String APP_KEY_SOLAR_ENGINE = "YOUR_SOLAR_ENGINE_APP_KEY";
    /**
     * Stays at NO_TIME (-1) until onApplicationCreate records the launch.
     */
    private long startAppTime = NO_TIME;
    public static final String PRODUCT_SUBS = "subscription.ppt.reader.fullaccess";


    /**
     * Activities in the order their onActivityPreCreated ran, minus those destroyed; it is read
     * only to finish them when SplashActivity is created.
     */
    private final ArrayList<Activity> lsActivity = new ArrayList<>();

    public static boolean isOpenByAnotherApp = false;

    @Override
    protected void onApplicationCreate() {
        MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(this.getApplicationContext(), 1);
        VunglePrivacySettings.setGDPRStatus(true, "v2.2.0");
        VunglePrivacySettings.setCCPAStatus(true);

        initSolarEngine();
        // Taken after SolarEngine starts; getCanShowAdsTime adds 15 seconds to it.
        startAppTime = System.currentTimeMillis();
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity2.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity3.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity4.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity5.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(PrepareLoadingAdsDialog.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(OnboardingActivity.class);
        // The database is opened before instance is set, so getDatabase already has a value once
        // getInstance returns non-null.
        database = RoomDatabase.getDatabase(this);
        instance = this;
        gson = new Gson();
        // Runs before RemoteConfigManager and the SDK setup below; AdCache's ad-gap checks also
        // read and write through PreferencesHelper.
        PreferencesHelper.init(this);
        // Registering here is what fills lsActivity and drives the splash cleanup in
        // onActivityPreCreated.
        registerActivityLifecycleCallbacks(this);
        RemoteConfigManager.getInstance().loadRemote();
        // Init Audience Network SDK.
        FacebookSdk.sdkInitialize(this);
        AudienceNetworkAds.initialize(getApplicationContext());

        AudienceNetworkInitializeHelper.initialize(this);
        AppEventsLogger.activateApp(this);
        try {
            Intent intent = new Intent(this, FileCreatedService.class);
            // From API 26 a background app may not use startService, so startForegroundService is
            // used, and the service must then call startForeground within the platform's time
            // limit.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        } catch (Exception e) {
            // Any exception from starting the service is only printed, so app startup still
            // completes.
            e.printStackTrace();
        }

    }

    /**
     * Waits five seconds on a new thread and then logs either the advertising id or a note that
     * limited ad tracking is on. getAdvertisingIdInfo blocks and may not be called on the main
     * thread. Nothing is returned or stored. Any error, including an interruption of the sleep, is
     * only logged.
     */
    public void getGaid(Context context) {
        new Thread(() -> {
            try {
                Thread.sleep(5000);
                AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                boolean isDataCollectionDisabled = idInfo.isLimitAdTrackingEnabled();
                if (isDataCollectionDisabled) {
                    Log.d("Test Get Gaid", "getGaid: ------- " + "Users have enabled \"Restricted AD Tracking\" and cannot access GAID");
                } else {
                    Log.d("Test Get Gaid", "getGaid: ------- " + idInfo.getId());
                }
            } catch (Exception e) {
                Log.e("Test Get Gaid", "getGaid: error ------- " + e);
            }
        }).start();
    }

    @Override
    public boolean enableAdsResume() {
        return true;
    }

    private void initSolarEngine() {
        // preInit and initialize use the same key; the callback logs code 0 as success and any
        // other code as failure.
        SolarEngineManager.getInstance().preInit(this, APP_KEY_SOLAR_ENGINE);
        SolarEngineConfig config = new SolarEngineConfig.Builder().build();
        // Debug mode follows the build's DEBUG flag.
        config.isDebugModel = BuildConfig.DEBUG;

        SolarEngineManager.getInstance().initialize(this, APP_KEY_SOLAR_ENGINE, config, code -> {
            if (code == 0) {
                Log.i(TAG, "initSolarEngineSuccess: " + code);
            } else {
                Log.i(TAG, "initSolarEngineFail: " + code);
            }
        });
    }


    /**
     * Launch time plus 15000 ms. Example: a launch at 1,000,000 ms gives 1,015,000. Before
     * onApplicationCreate runs, startAppTime is -1 and the result is 14999.
     */
    public long getCanShowAdsTime() {
        return startAppTime + 15 * 1000;
    }


    public Gson getGson() {
        return gson;
    }

    @Override
    protected List<PurchaseModel> getPurchaseList() {
        // One subscription product of type subs; singletonList returns an immutable list.
        return Collections.singletonList(new PurchaseModel(PRODUCT_SUBS, "subs"));
    }

    @Override
    protected List<PurchaseModel> getPurchaseListInApp() {
        // One one-time product of type inapp, in an immutable single-item list.
        return Collections.singletonList(new PurchaseModel(PRODUCT_LIFETIME, "inapp"));
    }

    @Override
    public String getOpenAppAdId() {
        return BuildConfig.open_app;
    }


    @Override
    protected boolean isShowAdsTest() {
        return BuildConfig.TEST_AD;
    }

    @Override
    protected String getPolicyUrl() {
        return null;
    }

    @Override
    protected boolean isInitBilling() {
        return true;
    }

    @Override
    protected boolean hasAds() {
        return true;
    }

    @Override
    protected boolean isShowDialogLoadingAd() {
        return true;
    }

    @Override
    protected boolean hasAdjust() {
        return false;
    }

    @Override
    protected String getAdjustAppToken() {
        return null;
    }

    @Override
    protected String getEmailSupport() {
        return null;
    }

    @Override
    protected String getSubjectSupport() {
        return null;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Drops the destroyed activity so the list keeps no finished references; remove does
        // nothing for an activity that was never added.
        lsActivity.remove(activity);
    }

    /**
     * Android calls this only on API 29 and higher, so on older devices lsActivity stays empty.
     * Finished activities are collected in removeAc and removed after the loop, because removing
     * inside the for-each would throw ConcurrentModificationException. After a splash the list
     * holds only that splash; an activity leaves it when it is destroyed.
     */
    @Override
    public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        Application.ActivityLifecycleCallbacks.super.onActivityPreCreated(activity, savedInstanceState);
        ArrayList<Activity> removeAc = new ArrayList<>();
        // A new splash screen closes every activity that is still open
        if (activity instanceof SplashActivity && !lsActivity.isEmpty()) {
            // Reached only when the new activity is SplashActivity or a subclass of it; each
            // listed activity is finished and queued for removal.
            for (Activity ac : lsActivity) {
                ac.finish();
                removeAc.add(ac);
            }
        }
        lsActivity.removeAll(removeAc);
        // The new activity is added after the removal step, so the loop never finishes the
        // activity being created.
        lsActivity.add(activity);
    }

}
