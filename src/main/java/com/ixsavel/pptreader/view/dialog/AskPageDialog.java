package com.ixsavel.pptreader.view.dialog;

import android.app.Activity;
import android.content.Intent;

import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseActivity;
import com.ixsavel.pptreader.databinding.DialogAskPageBinding;
import com.ixsavel.pptreader.view.OnActionCallback;

public class AskPageDialog extends BaseActivity<DialogAskPageBinding> {

    /**
     * Static so that start can pass the callback to the new activity. It is cleared once the
     * dialog finishes, so it is only valid while the dialog is open.
     */
    public static OnActionCallback callback;

    public static void start(Activity context, OnActionCallback onActionCallback) {
        callback = onActionCallback;
        Intent intent = new Intent(context, AskPageDialog.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addEvent() {
        binding.btDeny.setOnClickListener(view -> {
            callback.callback(Const.KEY_CANCEL, null);
            finish();
        });
        binding.btGrant.setOnClickListener(view -> {
            callback.callback(Const.KEY_OK, null);
            finish();
        });

    }

    /**
     * Back does nothing, so the dialog closes only through a button, and every button reports a
     * result.
     */
    @Override
    public void onBackPressed() {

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
        return R.layout.dialog_ask_page;
    }


}
