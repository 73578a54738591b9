package com.ixsavel.pptreader.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.ixsavel.pptreader.R;
import com.wxiwei.office.pg.control.Presentation;

import java.io.File;

/**
 * Sharing, the support mail, and the presentation the reader has open (read by the slide show).
 */
public class CommonUtils {
    private static CommonUtils instance;
    private Presentation slideView;

    public static CommonUtils getInstance() {
        if (instance == null) {
            instance = new CommonUtils();
        }
        return instance;
    }

    /**
     * Hands the file to other apps through the app's FileProvider ("<package>.provider").
     */
    public void shareFile(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        shareFile(context, file.getPath(), uri);
    }

    /**
     * The type comes from the path's extension, else from the resolver for uri; "" for path when
     * only the Uri is known.
     */
    public void shareFile(Context context, String path, Uri uri) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                path.substring(path.lastIndexOf('.') + 1).toLowerCase());
        if (TextUtils.isEmpty(type)) {
            type = context.getContentResolver().getType(uri);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(TextUtils.isEmpty(type) ? "*/*" : type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.share));
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * Opens a mail app addressed to the support address for feedback.
     */
    public void support(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + activity.getString(R.string.support_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " - Feedback");
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
    }

    public Presentation getSlideView() {
        return slideView;
    }

    public void setSlideView(Presentation slideView) {
        this.slideView = slideView;
    }
}
