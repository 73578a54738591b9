/*
 * An activity shown as a loading screen that closes itself when a broadcast with the finish action
 * arrives. start launches it from a context. initView registers the receiver for ACTION_FINISH
 * through BroadcastUtils, and onDestroy unregisters it, so the receiver listens only from view
 * setup until the activity is destroyed.
 */
package com.ixsavel.pptreader.view.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseActivity;
import com.ixsavel.pptreader.databinding.DialogProgressBinding;
import com.ixsavel.pptreader.utils.BroadcastUtils;

public class ProgressLoadingDialog extends BaseActivity<DialogProgressBinding> {
    public static final String ACTION_FINISH = "ac_finish";

    public static void start(Context context) {
        Intent intent = new Intent(context, ProgressLoadingDialog.class);
        context.startActivity(intent);
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void initView() {
        BroadcastUtils.registerReceiver(this, receiver, new IntentFilter(ACTION_FINISH));
    }

    @Override
    protected void addEvent() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_progress;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the receiver does not outlive the activity.
        unregisterReceiver(receiver);
    }
}
