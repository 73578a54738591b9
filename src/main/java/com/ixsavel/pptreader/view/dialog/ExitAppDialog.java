/*
 * Confirms leaving the app in a dialog-styled activity that also shows a native ad. Tapping
 * tvTapExit sends KEY_CANCEL through the static callback and finishes. Tapping ctExit only
 * finishes, so the caller gets no callback.
 */
package com.ixsavel.pptreader.view.dialog;

import android.content.Context;
import android.content.Intent;

import com.common.control.manager.AdmobManager;
import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseActivity;
import com.ixsavel.pptreader.databinding.DialogExitAppBinding;
import com.ixsavel.pptreader.view.OnActionCallback;

public class ExitAppDialog extends BaseActivity<DialogExitAppBinding> {

    public static OnActionCallback callback;

    /**
     * The callback is stored statically so the new activity can read it. It is cleared in
     * onDestroy once the activity is finishing.
     */
    public static void start(Context context, OnActionCallback onActionCallback) {
        callback = onActionCallback;
        Intent intent = new Intent(context, ExitAppDialog.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Fills frAd with a native ad laid out by custom_native_onboarding.
        AdmobManager.getInstance().loadNative(ExitAppDialog.this, "ca-app-pub-xxxxxxxxxxxxxxxx/xxxxxxxxxx", binding.frAd, R.layout.custom_native_onboarding);
    }

    @Override
    protected void addEvent() {
        binding.tvTapExit.setOnClickListener(view -> {
            callback.callback(Const.KEY_CANCEL, null);
            finish();
        });
        binding.ctExit.setOnClickListener(view -> finish());

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared once the dialog finishes, like the other dialog activities.
        if (isFinishing()) {
            callback = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_exit_app;
    }


}
