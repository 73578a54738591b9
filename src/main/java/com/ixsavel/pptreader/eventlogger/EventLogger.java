package com.ixsavel.pptreader.eventlogger;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs a named analytics event with no parameters.
 */
public class EventLogger {

    public static void firebaseLog(Context context, String eventName) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName, new Bundle());
    }
}
