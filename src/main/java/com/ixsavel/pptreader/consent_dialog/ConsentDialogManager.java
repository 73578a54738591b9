package com.ixsavel.pptreader.consent_dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.ixsavel.pptreader.consent_dialog.remote_config.RemoteConfigManager;

/**
 * Consent step of the app, through Google's User Messaging Platform, while Remote Config
 * "is_show_consent" is on. Until ads may be requested, the form comes on the first splash and
 * again every "reshow_gdpr_splash" splashes, and in the app each touch after
 * "limit_function_in_app" uses opens it and is consumed.
 */
public class ConsentDialogManager {
    private static final String PREFS = "consent_dialog";
    private static final String KEY_SPLASH_COUNT = "splash_count";
    private static final String KEY_USE_COUNT = "use_count";
    private static ConsentDialogManager instance;

    public interface OnConsentFormDismissedListener {
        /**
         * formError is null when the consent step ended without an error.
         */
        void onConsentFormDismissed(String formError);
    }

    public static ConsentDialogManager getInstance() {
        if (instance == null) {
            instance = new ConsentDialogManager();
        }
        return instance;
    }

    /**
     * True means the touch opened the consent form and is consumed. Counting starts over then.
     */
    public boolean showConsentDialogOnButtonClick(Activity activity) {
        RemoteConfigManager config = RemoteConfigManager.getInstance();
        if (!config.isShowConsent() || UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
            return false;
        }
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long uses = prefs.getLong(KEY_USE_COUNT, 0) + 1;
        boolean open = uses > config.limitFunctionClickCount();
        prefs.edit().putLong(KEY_USE_COUNT, open ? 0 : uses).apply();
        if (open) {
            showForm(activity, formError -> {
            });
        }
        return open;
    }

    /**
     * The listener runs on the main thread after the caller has returned, as a dismissed form would.
     */
    public void showConsentDialogSplash(Activity activity, OnConsentFormDismissedListener listener) {
        RemoteConfigManager config = RemoteConfigManager.getInstance();
        config.loadIsShowConsent(activity, isShowConsent -> {
            if (!isShowConsent) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
                return;
            }
            config.loadReshowGDPRSplashCount(activity, reshow -> {
                // Splashes since the form last came; a first splash is due at once.
                SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                long splashes = prefs.getLong(KEY_SPLASH_COUNT, reshow);
                boolean due = splashes >= reshow
                        && !UserMessagingPlatform.getConsentInformation(activity).canRequestAds();
                prefs.edit().putLong(KEY_SPLASH_COUNT, due ? 1 : splashes + 1).apply();
                if (due) {
                    showForm(activity, listener);
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
                }
            });
        });
    }

    /**
     * Updates the consent state, then shows the form if the service requires one.
     */
    private void showForm(Activity activity, OnConsentFormDismissedListener listener) {
        UserMessagingPlatform.getConsentInformation(activity).requestConsentInfoUpdate(activity,
                new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                        formError -> listener.onConsentFormDismissed(formError == null ? null : formError.getMessage())),
                formError -> listener.onConsentFormDismissed(formError.getMessage()));
    }
}
