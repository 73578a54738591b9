package com.ixsavel.pptreader.consent_dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Consent step of the app. No consent form is shown here: touches are never consumed and the
 * splash listener is answered at once, with no error.
 */
public class ConsentDialogManager {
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
     * True would mean the touch opened a consent form and is consumed.
     */
    public boolean showConsentDialogOnButtonClick(Activity activity) {
        return false;
    }

    /**
     * Posted, so the listener runs after the caller has returned, as a dismissed form would.
     */
    public void showConsentDialogSplash(Activity activity, OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
