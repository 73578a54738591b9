/*
 * A dialog asking whether to make the app the default, answering through the callback inherited
 * from BaseDialog. Each button passes its own Const key with a null value, so the receiver can
 * tell the two apart by key alone; newInstance attaches an empty arguments bundle.
 */
package com.ixsavel.pptreader.view.dialog;

import android.os.Bundle;

import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseDialog;
import com.ixsavel.pptreader.databinding.DialogSetDefaultAppBinding;

public class SetDefaultAppDialog extends BaseDialog<DialogSetDefaultAppBinding> {
    public static SetDefaultAppDialog newInstance() {
        Bundle bundle = new Bundle();
        SetDefaultAppDialog dialog = new SetDefaultAppDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void initView() {
        binding.btSetDefault.setOnClickListener(v -> callback.callback(Const.KEY_SET_DEFAULT, null));
        binding.btNotNow.setOnClickListener(v -> callback.callback(Const.KEY_NOT_NOW, null));
    }


    @Override
    protected void addEvent() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_set_default_app;
    }

}
