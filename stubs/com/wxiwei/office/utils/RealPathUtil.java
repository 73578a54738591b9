// Stand-in for the wxiwei office engine (a renderer; outside library, not served here): resolves a
// handed-in Uri to the file path behind it.
package com.wxiwei.office.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

public class RealPathUtil {

    /**
     * A file Uri gives its path; a content Uri the path its provider gives (external-storage
     * documents by their id, others by the _data column). Anything else throws.
     */
    public static String getPathFromData(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equals(uri.getScheme())) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())
                    && DocumentsContract.isDocumentUri(context, uri)) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":", 2);
                if ("primary".equalsIgnoreCase(split[0]) && split.length == 2) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            }
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex("_data");
                    if (index >= 0 && cursor.getString(index) != null) {
                        return cursor.getString(index);
                    }
                }
            }
        }
        throw new IllegalArgumentException("No file path behind " + uri);
    }
}
