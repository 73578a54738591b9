/*
 * Gates app start on a minimum version code read from Firebase Remote Config. A build that is new
 * enough goes straight to the callback's onGoApp. An older build gets a dialog whose only way out
 * is opening the store page.
 */
package com.ixsavel.feature.forceupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixsavel.pptreader.R;

/**
 * Remote config "force_update_version" is the lowest version code allowed to run; 0 lets every
 * version run.
 */
public class ForceUpdateManager {
    public static final String KEY_FORCE_UPDATE_VERSION = "force_update_version";

    /**
     * Uses whatever values Remote Config has active at call time. For example, versionCode 14 with
     * a minimum of 15 shows the dialog, while 15 or more continues into the app.
     */
    public static void startCheck(Activity activity, int versionCode, IForceUpdate callback) {
        long minVersion = FirebaseRemoteConfig.getInstance().getLong(KEY_FORCE_UPDATE_VERSION);
        if (versionCode >= minVersion) {
            callback.onGoApp();
            return;
        }
        // The dialog cannot be cancelled and has only a positive button, so back presses and
        // outside taps do not close it, and onGoApp is never called on this path.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.force_update_title)
                .setMessage(R.string.force_update_message)
                .setCancelable(false)
                .setPositiveButton(R.string.update, (dialog, which) -> {
                    openStore(activity);
                    callback.onUpdate();
                })
                .show();
    }

    private static void openStore(Activity activity) {
        // The market scheme opens the store app; if no app handles it, the web page is opened
        // instead.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
