/*
 * Runs the app from its first screen and records each screen. start prepares storage, permissions
 * and preferences from system properties, builds the first intent and hands it to run. run builds
 * one activity at a time, lets the work settle, snapshots the screens still up, starts any
 * services the app asked for and queues the app's own next activities. snap and write draw a view
 * into a bitmap and save it as a numbered PNG. The shot counter is shared by every capture, so the
 * files sort in the order they were taken.
 */
package com.ixsavel.pptreader.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.MimeTypeMap;


import com.ixsavel.pptreader.utils.SharePreferenceUtils;
import com.ixsavel.pptreader.utils.app.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: runs the app the way Android does, under Robolectric (the host here). Robolectric
 * creates App from the manifest; this launches the manifest's launcher activity, or the activity
 * named by -Dstart.activity, optionally with a VIEW intent for the file -Dstart.file; it runs the
 * main looper, follows every activity that gets started and writes a PNG of each screen to
 * target/screens/. -Dstart.docs copies a folder of documents into the device's Documents folder;
 * -Dstart.grant=false leaves storage access ungranted; -Dstart.out names another folder for the
 * PNGs. -Dstart.uri=content hands start.file in as another app's content Uri (OtherAppFiles;
 * =stream: without its path); -Dstart.type gives the intent another type (=none: no type).
 * -Dstart.state=chosen (a language chosen) or =returning (and the first run over) writes the
 * app's own preferences first. -Dstart.newfile=/path copies a document into the Documents folder
 * once the app runs, then taps the notification it brings.
 * Not part of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = HostFileObserver.class)
public class AppStart {

    /**
     * Read once per test instance; the default relative path resolves against the working
     * directory.
     */
    private final File out = new File(System.getProperty("start.out", "target/screens"));
    /**
     * Counts the PNGs written so far; write uses ++shot, so the first file is numbered 01.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's media queries go to DeviceMediaStore under the authority media, which lists
        // the real files on the host disk.
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage"); // a device has its storage from the start
        // Created before any copying, so the Documents folder exists even when start.docs is not
        // given.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).mkdirs();
        String docs = System.getProperty("start.docs");
        if (docs != null) {
            File target = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            target.mkdirs();
            // start.docs must name an existing folder. Subfolders are skipped, only plain files
            // are copied, and a file of the same name is replaced.
            for (File f : new File(docs).listFiles()) {
                if (f.isFile()) Files.copy(f.toPath(), new File(target, f.getName()).toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // Any value other than the exact string false, including no value at all, grants storage,
        // so access is granted by default.
        if (!"false".equals(System.getProperty("start.grant"))) grantStorage(app);
        else denyStorage(app);
        out.mkdirs();
        // The empty default matches neither branch, so the app's preferences are left as they are.
        String state = System.getProperty("start.state", "");
        // Both states mark the language as chosen; returning also records the first open as done,
        // on the next line.
        if (state.equals("chosen") || state.equals("returning")) {
            AppPreferences.getInstance(app).setChooseLanguage(true);
        }
        if (state.equals("returning")) SharePreferenceUtils.setFirstOpen(app);

        Intent intent = new Intent(Intent.ACTION_MAIN);
        String name = System.getProperty("start.activity");
        // With no start.activity, the first launcher activity of this package found by the package
        // manager is used. A name starting with a dot is completed with the package name, so
        // .SplashActivity becomes the package name followed by .SplashActivity.
        if (name == null) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            name = found.get(0).activityInfo.name;
        } else if (name.startsWith(".")) {
            name = app.getPackageName() + name;
        }
        String file = System.getProperty("start.file");
        if (file != null) {
            File f = new File(file).getAbsoluteFile();
            // Takes the extension from the bare file name, so deck.pptx gives pptx; the default
            // intent type is the MIME type mapped from it.
            String ext = MimeTypeMap.getFileExtensionFromUrl(f.getName());
            Uri uri = Uri.fromFile(f);
            String how = System.getProperty("start.uri", "file");
            // Any value but file serves the document through OtherAppFiles from its parent folder,
            // and only stream withholds the path column. The name is Uri-encoded so that it stays
            // a single path segment.
            if (!how.equals("file")) {
                OtherAppFiles.folder = f.getParentFile();
                OtherAppFiles.data = !how.equals("stream");
                Robolectric.setupContentProvider(OtherAppFiles.class, OtherAppFiles.AUTHORITY);
                uri = Uri.parse("content://" + OtherAppFiles.AUTHORITY + "/" + Uri.encode(f.getName()));
            }
            // An explicit start.type overrides the mapped type; the value none sends the intent
            // with its data but no type.
            String type = System.getProperty("start.type",
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext));
            // The VIEW intent replaces the MAIN one entirely, so the launcher category is dropped
            // whenever a file is given.
            intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type.equals("none") ? null : type);
        }
        // The explicit component is set last, so it applies to whichever intent was built.
        intent.setComponent(new ComponentName(app, name));
        run(app, intent);
        // Runs after the first run has drained, so the app is already up when the file lands.
        // settle then gives HostFileObserver's thread and the app time to post a notification.
        String added = System.getProperty("start.newfile");
        if (added != null) {
            File f = new File(added);
            File target = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            Files.copy(f.toPath(), new File(target, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            settle();
            NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // Taps the first notification that has a content intent and whose text names the
            // copied file. Sending its PendingIntent records an activity start, which a new run
            // then follows.
            for (android.app.Notification n : shadowOf(nm).getAllNotifications()) {
                CharSequence text = n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT);
                if (n.contentIntent == null || !String.valueOf(text).contains(f.getName())) continue;
                System.out.println("start: notification tapped: " + text);
                n.contentIntent.send();
                run(app, shadowOf(app).getNextStartedActivity());
                break;
            }
        }
    }

    /** The host's AppOps allows every operation unless told otherwise: all-files access refused. */
    static void denyStorage(Application app) {
        // MODE_ERRORED makes checks of this operation report a refusal; grantStorage sets the
        // opposite mode.
        shadowOf((android.app.AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(92 /* OP_MANAGE_EXTERNAL_STORAGE */, android.os.Process.myUid(),
                        app.getPackageName(), android.app.AppOpsManager.MODE_ERRORED);
    }

    /**
     * Grants the runtime storage and notification permissions and also allows the all-files
     * operation, so both the runtime-permission check and the app-op check pass.
     */
    static void grantStorage(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS);
        shadowOf((android.app.AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(92 /* OP_MANAGE_EXTERNAL_STORAGE */, android.os.Process.myUid(),
                        app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
    }

    /**
     * pending is a first-in, first-out queue of intents to build, and live keeps every controller
     * built so far so that later passes can snapshot earlier screens again. steps stops the loop
     * after twelve activities, even if screens keep starting one another.
     */
    private void run(Application app, Intent first) throws Exception {
        List<ActivityController<? extends Activity>> live = new ArrayList<>();
        List<Intent> pending = new ArrayList<>();
        pending.add(first);
        int steps = 0;
        while (!pending.isEmpty() && steps++ < 12) {
            Intent intent = pending.remove(0);
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            System.out.println("start: " + cls.getSimpleName() + " " + intent);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            live.add(c);
            settle();
            for (ActivityController<? extends Activity> each : live) {
                // The newly built activity is always snapped, even if it finished during setup;
                // earlier ones only while they are not finishing.
                if (each == c || !each.get().isFinishing()) snap(each.get());
            }
            Intent next;
            // Each service the app started gets created and one start command with start id 1,
            // synchronously, before any queued activity is built.
            while ((next = shadowOf(app).getNextStartedService()) != null) {
                System.out.println("start: service " + next.getComponent().getShortClassName());
                Robolectric.buildService(Class.forName(next.getComponent().getClassName())
                        .asSubclass(android.app.Service.class), next).create().startCommand(0, 1);
            }
            // Inserting at index 0 reverses the order in which the host hands the intents back, so
            // pending receives them in start order.
            List<Intent> started = new ArrayList<>(); // the host hands them back last first
            while ((next = shadowOf(app).getNextStartedActivity()) != null) started.add(0, next);
            for (Intent each : started) {
                // An intent with no explicit component, or aimed at another package, is only
                // logged and never built.
                if (each.getComponent() != null
                        && each.getComponent().getPackageName().equals(app.getPackageName())) {
                    pending.add(each);
                } else {
                    System.out.println("start: handed to the system: " + each);
                }
            }
        }
        // Logged once per run call, after the loop ends either by draining the queue or at the
        // step cap.
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        System.out.println("start: notifications posted: " + shadowOf(nm).size());
    }

    /** Lets the main looper and the app's background work run until nothing is left. */
    static void settle() throws InterruptedException {
        // Thirty rounds of idle followed by a 100 ms sleep, about three seconds in all. The sleep
        // gives background threads time to post to the main looper before the next idle.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    /**
     * Only the latest dialog is looked at, and only while it is showing. It is saved under this
     * activity's name with a -dialog suffix, whichever activity opened it.
     */
    private void snap(Activity activity) throws Exception {
        write(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            write(dialog.getWindow().getDecorView(), activity.getClass().getSimpleName() + "-dialog");
        }
    }

    private void write(View view, String name) throws Exception {
        // A view that has not been laid out has zero size, so 480 by 800 is used instead.
        int w = view.getWidth() > 0 ? view.getWidth() : 480;
        int h = view.getHeight() > 0 ? view.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Filled white first, so the transparent parts of the window come out white rather than
        // clear.
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        // The counter is padded to two digits, so the third capture of SplashActivity is
        // 03-SplashActivity.png.
        File png = new File(out, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("start: screen " + png);
    }
}
