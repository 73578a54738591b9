// Stand-in for com.common.control.dialog.PrepareLoadingAdsDialog (maker's library, not served
// here): the "loading ad" dialog; the app only names its class.
package com.common.control.dialog;

import android.app.Dialog;
import android.content.Context;

public class PrepareLoadingAdsDialog extends Dialog {
    public PrepareLoadingAdsDialog(Context context) {
        super(context);
    }
}
