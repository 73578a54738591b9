/*
 * Asks the user to confirm deleting a named file, with "?" added to the name, for example
 * "deck.pptx?". Done sends KEY_DELETE to the callback and then closes. Cancel just closes, with no
 * callback.
 */
package com.ixsavel.pptreader.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.view.OnActionCallback;

public class DeleteDialog extends Dialog {
    private final Context mContext;
    private String nameFile;
    private OnActionCallback callback;

    public DeleteDialog(Context context, String name) {
        super(context);
        mContext = context;
        nameFile = name;
        // Window features must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_delete);
    }

    public void setCallback(OnActionCallback mCallback) {
        callback = mCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.tv_done).setOnClickListener(view -> {
            // setCallback must be called before Done is tapped, because callback is used here
            // without a check.
            callback.callback(Const.KEY_DELETE, null);
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        ((TextView) findViewById(R.id.txtName)).setText(nameFile + "?");


    }

}
