package com.ixsavel.pptreader.view.dialog;

import android.app.Activity;
import android.content.Intent;

import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseActivity;
import com.ixsavel.pptreader.databinding.DialogJumpBinding;
import com.ixsavel.pptreader.view.OnActionCallback;

/**
 * Asks for a page number. OK reports it as a 1-based Integer; Cancel closes without a result.
 */
public class JumpDialog extends BaseActivity<DialogJumpBinding> {

    /**
     * Set by start and cleared once the dialog finishes, like the other dialog activities.
     */
    public static OnActionCallback callback;

    public static void start(Activity context, OnActionCallback onActionCallback) {
        callback = onActionCallback;
        Intent intent = new Intent(context, JumpDialog.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addEvent() {
        binding.btCancel.setOnClickListener(view -> finish());
        binding.btOk.setOnClickListener(view -> {
            // The caller casts the data to int, so only a number is reported; an empty field
            // keeps the dialog open. The reader keeps the page inside the document.
            String text = binding.edtPage.getText().toString().trim();
            int page;
            try {
                page = Integer.parseInt(text);
            } catch (NumberFormatException e) {
                return;
            }
            callback.callback(Const.KEY_OK, page);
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
        return R.layout.dialog_jump;
    }
}
