// Stand-in for com.facebook.appevents.AppEventsLogger (Facebook SDK, not served here): app
// activation is logged locally; nothing is sent.
package com.facebook.appevents;

import android.app.Application;
import android.util.Log;

public class AppEventsLogger {
    public static void activateApp(Application application) {
        Log.i("AppEventsLogger", "activateApp " + application.getPackageName());
    }
}
