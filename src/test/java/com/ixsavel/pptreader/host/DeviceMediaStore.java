/*
 * Serves file listings the way the device's media files table does. onCreate points the public
 * folders at the storage root. Each query builds a new in-memory SQLite table by walking that root
 * with add, then applies the caller's projection, selection, arguments and order to it. Nothing is
 * kept between queries, and insert, update and delete change nothing.
 */
package com.ixsavel.pptreader.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Host stand-in for the device's MediaStore files table (part of Android, not of the app): each
 * query lists the files under the external storage folder into an in-memory table and runs the
 * caller's selection, arguments and order on it. Register it with
 * {@code Robolectric.setupContentProvider(DeviceMediaStore.class, "media")}.
 */
public class DeviceMediaStore extends ContentProvider {

    @Override
    public boolean onCreate() {
        // On a device the public folders (Documents, Download, ...) sit under the storage root.
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(
                Environment.getExternalStorageDirectory().toPath());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        // A null path gives an in-memory database. A new table is built on every call, so files
        // added since the last query are listed.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                + " title TEXT, media_type INTEGER, relative_path TEXT, bucket_id INTEGER,"
                + " bucket_display_name TEXT, mime_type TEXT, _size INTEGER, date_modified INTEGER,"
                + " date_added INTEGER)");
        File root = Environment.getExternalStorageDirectory();
        add(db, root, root);
        // groupBy and having are null; the caller's arguments bind into its selection as they
        // would on a device.
        return db.query("files", projection, selection, selectionArgs, null, null, sortOrder);
    }

    /**
     * Walks depth first into subfolders. A folder whose listing is null is skipped.
     */
    private void add(SQLiteDatabase db, File root, File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                add(db, root, f);
                continue;
            }
            String name = f.getName();
            int dot = name.lastIndexOf('.');
            // The extension is the text after the last dot, lower-cased, so Deck.PPTX gives pptx
            // and the title Deck. A name with no dot gets an empty extension and a title equal to
            // the whole name.
            String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
            String parent = f.getParentFile().getAbsolutePath();
            // The relative path is the parent folder below the root plus a trailing slash, so a
            // file in root/Documents gives Documents/. A file directly in the root gives an empty
            // string.
            String relative = parent.length() > root.getAbsolutePath().length()
                    ? parent.substring(root.getAbsolutePath().length() + 1) + "/" : "";
            ContentValues v = new ContentValues();
            v.put("_data", f.getAbsolutePath());
            v.put("_display_name", name);
            v.put("title", dot < 0 ? name : name.substring(0, dot));
            v.put("media_type", 0);
            v.put("relative_path", relative);
            // Files in the same folder share a bucket id, taken from the hash of the parent path.
            v.put("bucket_id", parent.hashCode());
            v.put("bucket_display_name", f.getParentFile().getName());
            v.put("mime_type", MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext));
            v.put("_size", f.length());
            // lastModified is in milliseconds and the table holds seconds; date_added reuses the
            // same value.
            v.put("date_modified", f.lastModified() / 1000);
            v.put("date_added", f.lastModified() / 1000);
            db.insert("files", null, v);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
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
