// Stand-in for com.google.android.ump.ConsentInformation (Google's User Messaging Platform, not
// served here). There is no consent server: an update completes and records that consent is not
// required, so ads may be requested from then on. The state is kept in the app's SharedPreferences.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private static final String KEY_NOT_REQUIRED = "consent_not_required";
    private final SharedPreferences prefs;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    ConsentInformation(Context context) {
        prefs = context.getSharedPreferences("user_messaging_platform", Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        prefs.edit().putBoolean(KEY_NOT_REQUIRED, true).apply();
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    /** False until an update has answered. */
    public boolean canRequestAds() {
        return prefs.getBoolean(KEY_NOT_REQUIRED, false);
    }
}
