/*
 * Builds and shows a DeleteDialog asking to delete this file, and turns its key/data callback into
 * the caller's argument-free callbackDelete.
 */
package com.ixsavel.pptreader.utils;

import android.content.Context;

import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.utils.callback.ICallbackDelete;
import com.ixsavel.pptreader.view.dialog.DeleteDialog;

public class DialogUtils {

    /**
     * Asks for confirmation; callback runs only when the user confirms.
     */
    public static void showDialogDeleteFile(Context context, ICallbackDelete callback) {
        DeleteDialog dialog = new DeleteDialog(context, context.getString(R.string.delete_this_file));
        // The key and data the dialog passes are dropped.
        dialog.setCallback((key, data) -> callback.callbackDelete());
        dialog.show();
    }
}
