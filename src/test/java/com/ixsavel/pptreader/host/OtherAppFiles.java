package com.ixsavel.pptreader.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Host stand-in for another app's file provider (a file manager or a mail app handing a document
 * in as a content Uri): content://com.example.files/NAME serves the file of that name in
 * {@code folder} (openFile, getType, and a row of _display_name, _size and, when {@code data} is
 * set, _data: the path, which many apps do not give). Register it with
 * {@code Robolectric.setupContentProvider(OtherAppFiles.class, OtherAppFiles.AUTHORITY)}.
 */
public class OtherAppFiles extends ContentProvider {
    public static final String AUTHORITY = "com.example.files";

    public static File folder;
    public static boolean data = true;

    private static File file(Uri uri) {
        return new File(folder, uri.getLastPathSegment());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(uri.getLastPathSegment()));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        File f = file(uri);
        String[] columns = projection != null ? projection : new String[]{"_display_name", "_size", "_data"};
        MatrixCursor cursor = new MatrixCursor(columns);
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            row[i] = "_display_name".equals(columns[i]) ? f.getName()
                    : "_size".equals(columns[i]) ? f.length()
                    : "_data".equals(columns[i]) && data ? f.getAbsolutePath() : null;
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
