// Stand-in for com.google.android.ump.ConsentForm (Google's User Messaging Platform, not served
// here): only its dismissal listener; no form is ever shown.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        /** formError is null when the form closed without an error. */
        void onConsentFormDismissed(FormError formError);
    }
}
