package com.util.onboarding

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Logs an analytics event named by the argument.
 */
fun Context.logEvent(event: String) {
    FirebaseAnalytics.getInstance(this).logEvent(event, Bundle())
}
