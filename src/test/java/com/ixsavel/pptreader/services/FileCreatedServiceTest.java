/*
 * Runs FileCreatedService against real files on the host disk. The test creates the service,
 * writes three files into Documents and polls the notification shadow until one with a content
 * intent appears. It then sends that intent and follows the splash routing through
 * SplashRoutingTest's splash helper, expecting the main screen followed by the reader for the new
 * file.
 */
package com.ixsavel.pptreader.services;

import static com.ixsavel.pptreader.view.activity.SplashRoutingTest.screen;
import static com.ixsavel.pptreader.view.activity.SplashRoutingTest.splash;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;

import com.ixsavel.pptreader.host.HostFileObserver;
import com.ixsavel.pptreader.view.activity.DocReaderActivity;
import com.ixsavel.pptreader.view.activity.MainActivity;
import com.ixsavel.pptreader.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** A new document in a watched folder gives a notification whose tap opens it through the splash. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostFileObserver.class)
public class FileCreatedServiceTest {

    @Test
    public void newDocumentNotifiesAndTheTapOpensIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Documents is created before the service, so the folder exists when watching starts.
        ShadowEnvironment.addExternalDir("storage"); // a device has it from the start
        File docs = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOCUMENTS);
        docs.mkdirs();
        ServiceController<FileCreatedService> service = Robolectric.buildService(FileCreatedService.class).create();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Files.write(new File(docs, "file_example.pdf").toPath(), new byte[1]); // a sample the app writes
        Files.write(new File(docs, "photo.png").toPath(), new byte[1]);
        File deck = new File(docs, "deck.pptx");
        Files.write(deck.toPath(), new byte[1]);

        List<Notification> tappable = new ArrayList<>();
        // Polls up to 100 times at 50 ms, about five seconds, because the file events arrive on
        // HostFileObserver's own thread. The loop stops after the first pass that finds any
        // notification with a content intent.
        for (int i = 0; i < 100 && tappable.isEmpty(); i++) {
            Thread.sleep(50);
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                if (n.contentIntent != null) tappable.add(n);
            }
        }
        service.destroy();
        // Only the pass that ended the loop fills the list, and it must hold exactly one
        // notification, the one for the pptx.
        assertEquals(1, tappable.size()); // the sample and the picture give none
        assertTrue(tappable.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("deck.pptx"));

        tappable.get(0).contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), screen(tap));
        // started holds the activities the splash launched, in order: index 0 is the main screen
        // and index 1 is the reader, which carries the file path extra.
        List<Intent> started = splash(SplashActivity.class, tap);
        assertEquals(MainActivity.class.getName(), screen(started.get(0)));
        assertEquals(DocReaderActivity.class.getName(), screen(started.get(1)));
        assertEquals(deck.getPath(), started.get(1).getStringExtra("FILE_PATH"));
        // The analytics event is checked through the log lines under the library's tag; any line
        // that starts with the event name counts.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(l -> l.msg.startsWith("event open_from_notify")));
    }
}
