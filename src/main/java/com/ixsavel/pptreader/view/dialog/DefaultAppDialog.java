/*
 * Asks, in a dialog-styled activity, whether to set the app as default, and reports the answer
 * through the static callback. "Set default" sends KEY_OK and "not now" sends KEY_CANCEL; each is
 * also logged before the activity finishes.
 */
package com.ixsavel.pptreader.view.dialog;

import android.app.Activity;
import android.content.Intent;

import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseActivity;
import com.ixsavel.pptreader.databinding.DialogSetDefaultAppBinding;
import com.ixsavel.pptreader.view.OnActionCallback;

public class DefaultAppDialog extends BaseActivity<DialogSetDefaultAppBinding> {

    /**
     * Set by start and cleared once the dialog finishes. Both buttons depend on it still being set
     * when tapped.
     */
    public static OnActionCallback callback;

    public static void start(Activity context, OnActionCallback onActionCallback) {
        callback = onActionCallback;
        Intent intent = new Intent(context, DefaultAppDialog.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

    }

    /**
     * Back is ignored, so the dialog closes only through one of its two buttons.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void addEvent() {
        binding.btSetDefault.setOnClickListener(view -> {
            // The callback runs before finish, so the caller gets the answer while this activity
            // is still on screen.
            callback.callback(Const.KEY_OK, null);
            logEvent("click_doc_set_default");
            finish();
        });
        binding.btNotNow.setOnClickListener(view -> {
            callback.callback(Const.KEY_CANCEL, null);
            logEvent("click_doc_not_now");
            finish();
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An instance recreated in this one's place still needs the callback.
        if (isFinishing()) {
            callback = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_set_default_app;
    }


}
