/*
 * Base activity for the app's screens. In onCreate it switches to immersive full screen, applies
 * the saved or default locale, inflates the subclass layout through data binding, and runs the
 * subclass's initView and then addEvent. It then tints the status bar with a remote-config color.
 * It also wraps Firebase Analytics calls, opens a file in the PDF or document reader, and records
 * the file as recent. Interstitial ads are gated by counters: viewFile goes through
 * InterHomeAdsExecutor, while showInterFileAds uses AdCache's open-file count and the
 * interstitials that the load methods store in AdCache and showInterFile clears.
 */
package com.ixsavel.pptreader.base;

import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.common.control.interfaces.AdCallback;
import com.common.control.manager.AdmobManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixsavel.pptreader.AdCache;
import com.ixsavel.pptreader.App;
import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.RemoteConfig;
import com.ixsavel.pptreader.ads.InterHomeAdsExecutor;
import com.ixsavel.pptreader.consent_dialog.ConsentDialogManager;
import com.ixsavel.pptreader.model.ItemFile;
import com.ixsavel.pptreader.model.RecentFile;
import com.ixsavel.pptreader.repository.FileRepository;
import com.ixsavel.pptreader.utils.LanguageUtils;
import com.ixsavel.pptreader.utils.PreferencesHelper;
import com.ixsavel.pptreader.utils.app.AppPreferences;
import com.ixsavel.pptreader.view.OnActionCallback;
import com.ixsavel.pptreader.view.activity.DocReaderActivity;
import com.ixsavel.pptreader.view.activity.PdfReaderActivity;

import java.io.File;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

public abstract class BaseActivity<T extends ViewDataBinding> extends LocalizationActivity implements OnActionCallback {

    /**
     * Assigned in onCreate from the layout of getLayoutId, so it is null until then and subclasses
     * can use it from initView onward.
     */
    protected T binding;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * File-name prefix, followed by a dot, that marks the bundled example file in
     * showInterFileAds.
     */
    private String FILE_EXAMPLE = "file_example";

    /**
     * Mode strings understood by setModeScreen; onCreate always passes FULLSCREEN.
     */
    public static final String FULLSCREEN = "FULLSCREEN";
    public static final String NOFULLSCREEN = "NOFULLSCREEN";

    /**
     * Reads the app color from remote config and accepts it only if it is seven characters
     * starting with '#', so "#1A2B3C" is used while an empty string or "red" falls back to
     * #FF6D00.
     */
    public static int getColorApp() {
        String colorApp = FirebaseRemoteConfig.getInstance().getString(RemoteConfig.KEY_COLOR_APP);
        if (!(colorApp.length() == 7 && colorApp.startsWith("#"))){
            colorApp = "#FF6D00";
        }
        return Color.parseColor(colorApp);
    }

    /**
     * Same validation as getColorApp, but returns the hex string for callers that need text
     * instead of a parsed int.
     */
    public static String getColorAppString() {
        String colorApp = FirebaseRemoteConfig.getInstance().getString(RemoteConfig.KEY_COLOR_APP);
        if (!(colorApp.length() == 7 && colorApp.startsWith("#"))){
            colorApp = "#FF6D00";
        }
        return colorApp;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN asks the consent manager; when it reports a dialog shown, returning
        // true consumes the touch so no view in the activity receives it, while every other action
        // passes straight through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (ConsentDialogManager.getInstance().showConsentDialogOnButtonClick(this)) {
                return true;
            }
            return super.dispatchTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requestWindowFeature is only accepted before
        // content is added to the window.
        setModeScreen(FULLSCREEN);

        // Runs before inflation so the layout resolves its strings with the chosen locale.
        initLanguage();
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.executePendingBindings();
        // Obtained before initView so that logEvent and setUserProperties work from subclass setup
        // code.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initView();
        addEvent();


        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getColorApp());
        }
    }

    /**
     * Subclass setup of the inflated views; called after binding and analytics are ready and
     * before addEvent.
     */
    protected abstract void initView();

    protected abstract void addEvent();

    protected boolean isFullscreen() {
        return false;
    }

    private void setModeScreen(String mode) {
        if (mode.equals(FULLSCREEN)) {
            Log.d("TAG", "setModeScreen: ");
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).show(WindowInsetsCompat.Type.systemBars());
        }
    }

    /**
     * Layout resource that onCreate inflates through DataBindingUtil to produce binding.
     */
    protected abstract int getLayoutId();

    /**
     * Uses the language the user picked if one was saved, otherwise the one from LanguageUtils,
     * and sets it both as the JVM default locale and in this activity's resource configuration.
     */
    protected void initLanguage() {
        if (AppPreferences.getInstance(this).isChooseLanguage()) {
            Locale myLocale = new Locale(AppPreferences.getInstance(this).getCurrentLanguage());
            Locale.setDefault(myLocale);
            Configuration config = new Configuration();
            config.locale = myLocale;
            getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        } else {
            Locale myLocale = new Locale(LanguageUtils.getDefaultLanguage());
            Locale.setDefault(myLocale);
            Configuration config = new Configuration();
            config.locale = myLocale;
            getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        }
    }

    /**
     * Sets a user property whose name and value are both the given string; failures are printed
     * and swallowed.
     */
    public void setUserProperties(String value) {
        try {
            firebaseAnalytics.setUserProperty(value, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a color string that Color.parseColor accepts, such as the hex values returned by
     * getColorApp(String).
     */
    protected void changeStatusBar(String color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(color));
        }
    }

    /**
     * The value is used both as the event name and as the "EVENT" parameter; any exception is
     * printed rather than propagated.
     */
    public void logEvent(String value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("EVENT", value);
            firebaseAnalytics.logEvent(value, bundle);
            Log.d("android_log", "logEvent: "+value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUserProperties(String key, String value) {
        try {
            firebaseAnalytics.setUserProperty(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showInterFileAds(ItemFile itemFile) {
        Log.d("TAG", "showInterFileAds: With Ads");
        Log.i("devlog", "showInterFileAds: from viewFile");
        try {
            // pullCountOpenFile is called before the count is read, and an ad follows only when
            // the count is even: with a count of 4 the reader opens and an ad is shown, with 3 the
            // reader opens with no ad.
            AdCache.getInstance().pullCountOpenFile();
            if (AdCache.getInstance().getCountOpenFile() % 2 == 0) {
                if (itemFile.getPath().toLowerCase().endsWith(".pdf")) {
                    PdfReaderActivity.start(this, itemFile.getPath(), Uri.fromFile(new File(itemFile.getPath())));

                } else {
                    Uri uri = Uri.fromFile(new File(itemFile.getPath()));
                    DocReaderActivity.start(this, itemFile.getPath(), uri, getContentResolver().getType(uri));
                }

                // The example file uses its own interstitial, and only when AdCache.canShowAd
                // allows it; any other file goes through showInterFile.
                if (new File(itemFile.getPath()).getName().startsWith(FILE_EXAMPLE + ".")) {
                    Log.i("devlog", "logic ad Open file example");
                    if (AdCache.getInstance().canShowAd()) {
                        logEvent("open_file_example");
                        AdmobManager.getInstance().showInterstitial(BaseActivity.this, AdCache.getInstance().getInterOpenFileExample(), new AdCallback() {
                            @Override
                            public void onNextScreen() {
                                super.onNextScreen();
                                // Clearing the cached example ad means it is not shown twice; it
                                // is filled again only by another call to
                                // loadInterFileOpenExampleAds.
                                AdCache.getInstance().setInterOpenFileExample(null);
                                AdCache.getInstance().updateAdShownTime();
                            }
                        });
                    }
                } else {
                    showInterFile();
                }

            } else {
                if (itemFile.getPath().toLowerCase().endsWith(".pdf")) {
                    PdfReaderActivity.start(this, itemFile.getPath(), Uri.fromFile(new File(itemFile.getPath())));
                } else {
                    Uri uri = Uri.fromFile(new File(itemFile.getPath()));
                    DocReaderActivity.start(this, itemFile.getPath(), uri, getContentResolver().getType(uri));
                }
            }
            // Counted on every call, ad or not, but skipped if anything above threw, since the
            // catch block ends the method.
            int showInterCount = PreferencesHelper.getInt(Const.KEY_TIME_SHOW_INTER) + 1;
            PreferencesHelper.putInt(Const.KEY_TIME_SHOW_INTER, showInterCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void loadInterFileAds() {
        Log.i("devlog", "loadInterFileAds");
        // Loads only when no file interstitial is cached, so repeated calls don't start duplicate
        // requests; the result is kept in AdCache for showInterFile.
        if (AdCache.getInstance().getInterFile() == null) {
            AdmobManager.getInstance().loadInterAds(BaseActivity.this, "ca-app-pub-0000000000000000/1111111111", new AdCallback() {
                @Override
                public void onResultInterstitialAd(InterstitialAd interstitialAd) {
                    super.onResultInterstitialAd(interstitialAd);
                    Log.i("devlog", "load ad onResultInterstitialAd");
                    AdCache.getInstance().setInterFile(interstitialAd);
                }
            });
        }
    }

    protected void loadInterFileOpenExampleAds() {
        if (AdCache.getInstance().getInterOpenFileExample() == null) {
            AdmobManager.getInstance().loadInterAds(BaseActivity.this, "ca-app-pub-0000000000000000/2222222222", new AdCallback() {
                @Override
                public void onResultInterstitialAd(InterstitialAd interstitialAd) {
                    super.onResultInterstitialAd(interstitialAd);
                    AdCache.getInstance().setInterOpenFileExample(interstitialAd);
                }
            });
        }
    }

    /**
     * Picks a color by extension, ignoring case: "Report.PPTX" gives #D04524, and any unlisted
     * extension gets the same green as spreadsheets.
     */
    protected String getColorApp(String path) {
        if (path.toLowerCase().endsWith(".ppt") || path.toLowerCase().endsWith(".pptx")) {
            return "#D04524";
        } else if (path.toLowerCase().endsWith(".xls") || path.toLowerCase().endsWith(".xlsx")) {
            return "#00733B";
        } else if (path.toLowerCase().endsWith(".pdf")) {
            return "#B30B00";
        } else if (path.toLowerCase().endsWith(".txt")) {
            return "#251D36";
        } else if (path.toLowerCase().endsWith(".doc") || path.toLowerCase().endsWith(".docx")) {
            return "#1A60C2";
        }
        return "#00733B";
    }

    public void viewFile(ItemFile itemFile) {
        // The file opens, is added to recents and triggers doAfterViewFile only inside the
        // callback, so it happens after the ad flow, or at once when no ad is due.
        countInterAndShowIfNeed((key, data) -> {
            nextScreen(itemFile);
            addRecent(itemFile);
            doAfterViewFile();
            return;
        });
        logEvent("open_file_with_pms_inapp");

    }

    /**
     * PDFs, matched case-insensitively, open in PdfReaderActivity; everything else opens in
     * DocReaderActivity with the MIME type the content resolver reports for the file Uri.
     */
    private void nextScreen(ItemFile itemFile) {
        if (itemFile.getPath().toLowerCase().endsWith(".pdf")) {
            PdfReaderActivity.start(BaseActivity.this, itemFile.getPath(), Uri.fromFile(new File(itemFile.getPath())));
        } else {
            Uri uri = Uri.fromFile(new File(itemFile.getPath()));
            DocReaderActivity.start(BaseActivity.this, itemFile.getPath(), uri, getContentResolver().getType(uri));
        }
    }

    /**
     * Hook for subclasses, run after the file has been opened and added to recents; empty by
     * default.
     */
    protected void doAfterViewFile() {

    }

    private void countInterAndShowIfNeed(OnActionCallback onActionCallback) {
        InterHomeAdsExecutor.INSTANCE.countTimeShowAds();
        // Ads show on even, positive counts after countTimeShowAds runs, so counts 2 and 4 show
        // one while 1 and 3 go straight to the callback.
        if (InterHomeAdsExecutor.INSTANCE.getCountAd() % 2 == 0 && InterHomeAdsExecutor.INSTANCE.getCountAd() > 0) {
            // Both lambdas passed to show run the same callback, so the file opens whichever path
            // the executor takes; Unit.INSTANCE is returned because they implement Kotlin
            // functions.
            InterHomeAdsExecutor.INSTANCE.show(this, () -> {
                onActionCallback.callback(null, null);
                return Unit.INSTANCE;
            }, () -> {
                onActionCallback.callback(null, null);
                return Unit.INSTANCE;
            });
        } else {
            onActionCallback.callback(null, null);
        }
    }

    /**
     * Shows the cached file interstitial; once the ad hands control back, the cache is cleared,
     * the show time is recorded and the next ad is loaded, so showInterFileAds finds a fresh one
     * later.
     */
    protected void showInterFile() {
        Log.i("devlog", "showInterFile: ");
        AdmobManager.getInstance().showInterstitial(BaseActivity.this, AdCache.getInstance().getInterFile(), new AdCallback() {
            @Override
            public void onNextScreen() {
                super.onNextScreen();
                Log.i("devlog", "showInterFile with callback onNextScreen");
                AdCache.getInstance().setInterFile(null);
                AdCache.getInstance().updateAdShownTime();
                loadInterFileAds();
            }

        });
    }

    /**
     * Reads the whole recent list from the database on the calling thread; a path that is already
     * present, compared by exact string, is removed and re-added rather than stored twice.
     */
    protected void addRecent(ItemFile itemFile) {
        List<RecentFile> recentList = App.getInstance().getDatabase().recentDao().getList();
        for (int i = 0; i < recentList.size(); i++) {
            if (recentList.get(i).getPath().equals(itemFile.getPath())) {
                FileRepository.getInstance(BaseActivity.this).removeRecent(itemFile);
                FileRepository.getInstance(BaseActivity.this).addRecent(itemFile);
                return;
            }
        }
        FileRepository.getInstance(BaseActivity.this).addRecent(itemFile);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the immersive flags on every return to the foreground, since the system can
        // clear the hidden navigation state while the activity is away.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void callback(String action, Object data) {

    }
}
