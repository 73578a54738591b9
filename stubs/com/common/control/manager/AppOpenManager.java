// Stand-in for com.common.control.manager.AppOpenManager (maker's library, not served here): the
// app-open ad on resume. It keeps the switches the app sets; no ad network is reached, so no
// app-open ad is ever available and nothing is shown or hidden.
package com.common.control.manager;

import android.util.Log;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class AppOpenManager {
    private static final String TAG = "AppOpenManager";
    private static AppOpenManager instance;

    private final Set<Class<?>> disabledActivities = new HashSet<>();
    private boolean resumeEnabled = true;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.remove(activityClass);
    }

    public void disableAppResume() {
        resumeEnabled = false;
    }

    public void enableAppResume() {
        resumeEnabled = true;
    }

    public void showAdIfAvailable() {
        Log.i(TAG, "showAdIfAvailable: no app-open ad available (resume enabled: " + resumeEnabled + ")");
    }

    /** The view would be hidden while an app-open ad is on screen; none ever is. */
    public void hideNativeOrBannerWhenShowOpenApp(View view) {
    }
}
