/*
 * Keeps the app in the foreground and turns file-system events into notifications. onCreate
 * registers the channel before startForeground posts the ongoing notice, then starts one
 * FileObserver per existing folder. The observers sit in a shared list so that onDestroy can stop
 * them. Each event reaches DocumentObserver.onEvent on the observer's own thread, passes the name
 * filter in isDocument, and ends in notifyNewFile, which builds the tap intent and posts a
 * notification for that path. Watching is not recursive: only files placed directly in the three
 * folders count.
 */
package com.ixsavel.pptreader.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;
import android.os.IBinder;
import android.webkit.MimeTypeMap;

import androidx.core.app.NotificationCompat;

import com.ixsavel.pptreader.BuildConfig;
import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.view.activity.SplashActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Foreground service that watches the storage root and its Download and Documents folders. A
 * document written or moved there gets a notification whose tap opens it through the splash; the
 * list's own sample files ("file_example.*") are the app's writes and get none.
 */
public class FileCreatedService extends Service {
    private static final String CHANNEL_ID = "new_file_channel";
    private static final int FOREGROUND_ID = 1001;
    /**
     * Suffixes are matched after lower-casing, so case in the file name does not matter.
     */
    private static final String[] TYPES = {".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".txt"};

    /**
     * Holding the observers here also keeps them reachable; a FileObserver that is garbage
     * collected stops delivering events.
     */
    private final List<FileObserver> observers = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Channels exist from API 26; below that the channel id given to the builders is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        android.app.Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_file_ppt_new)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.file_watcher_notification))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOnlyAlertOnce(true)
                .build();
        // The three-argument startForeground, which takes the service type, exists from API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(FOREGROUND_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(FOREGROUND_ID, notification);
        }

        File root = Environment.getExternalStorageDirectory();
        watch(root);
        watch(new File(root, Environment.DIRECTORY_DOWNLOADS));
        watch(new File(root, Environment.DIRECTORY_DOCUMENTS));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY has the system recreate the service after killing it, calling
        // onStartCommand with a null intent, which does no harm here because the intent is unused.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        for (FileObserver observer : observers) {
            observer.stopWatching();
        }
        observers.clear();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void watch(File folder) {
        // A folder missing at start is skipped and not watched later, even if it is created
        // afterwards.
        if (!folder.isDirectory()) {
            return;
        }
        // The File constructor exists from API 29; the path one before.
        FileObserver observer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? new DocumentObserver(folder) : new DocumentObserver(folder.getPath());
        observer.startWatching();
        observers.add(observer);
    }

    private static boolean isDocument(String name) {
        // Example: "Deck.PPTX" becomes "deck.pptx", matches ".pptx" and counts; "notes.md" matches
        // no suffix.
        String lower = name.toLowerCase(Locale.ROOT);
        for (String type : TYPES) {
            if (lower.endsWith(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The tap starts the splash with the file as data, marked as coming from a notification.
     */
    private void notifyNewFile(File file) {
        // For a file named a.pptx the extension is "pptx", which is then looked up in MimeTypeMap
        // to set the intent's type.
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT)));
        intent.putExtra(Const.KEY_PUSH_FROM_NOTI, true);
        intent.putExtra("from_noti_recent", true);
        intent.putExtra(Const.AD_ID, BuildConfig.inter_open_reading_book);
        // NEW_TASK is needed because the activity is started from outside any task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The path's hash is both the PendingIntent request code and the notification id, so
        // CREATE then CLOSE_WRITE on one file replace a single notification instead of posting
        // two, and FLAG_UPDATE_CURRENT refreshes its extras.
        int id = file.getPath().hashCode();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        android.app.Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_file_ppt_new)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.new_file_notification, file.getName()))
                .setContentIntent(pendingIntent)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .build();
        getSystemService(NotificationManager.class).notify(id, notification);
    }

    private class DocumentObserver extends FileObserver {
        /**
         * A new file, one written and closed, or one moved in; the same file keeps one notification.
         */
        private static final int MASK = CREATE | CLOSE_WRITE | MOVED_TO;
        private final File folder;

        DocumentObserver(File folder) {
            super(folder, MASK);
            this.folder = folder;
        }

        /**
         * Path form for API levels below 29; the File is kept for resolving names in onEvent.
         */
        DocumentObserver(String path) {
            super(path, MASK);
            this.folder = new File(path);
        }

        @Override
        public void onEvent(int event, String name) {
            // A null name comes with events on the folder itself; sample files named
            // file_example.* are dropped here.
            if (name != null && isDocument(name) && !name.startsWith("file_example.")) {
                notifyNewFile(new File(folder, name));
            }
        }
    }
}
