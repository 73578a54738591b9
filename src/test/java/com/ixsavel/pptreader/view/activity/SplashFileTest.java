/*
 * Hands a VIEW intent carrying a file to several SplashActivity variants, and checks that Main
 * starts first with the matching reader right after it. The file's path, Uri and type are passed
 * along as extras. Files are written as zero-filled bytes into external storage that is registered
 * before each test. reader() reuses SplashRoutingTest.splash, which returns the started intents in
 * start order, and insists on exactly two. The tests cover choosing the reader by MIME type or by
 * file-name ending, a content Uri served by another app's provider, and a shortcut extra that is
 * logged to analytics.
 */
package com.ixsavel.pptreader.view.activity;

import static com.ixsavel.pptreader.view.activity.SplashRoutingTest.screen;
import static com.ixsavel.pptreader.view.activity.SplashRoutingTest.splash;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.ixsavel.pptreader.host.OtherAppFiles;
import com.ixsavel.pptreader.utils.SharePreferenceUtils;
import com.ixsavel.pptreader.utils.app.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** A file handed in to a splash opens Main with the matching reader on top. */
@RunWith(RobolectricTestRunner.class)
public class SplashFileTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storage() {
        // Registering the folder here makes getExternalStorageDirectory usable by file() in every
        // test.
        ShadowEnvironment.addExternalDir("storage"); // a device has it from the start
    }

    /**
     * Writes size zero bytes. A size of 0 produces an empty file that still exists on disk.
     */
    private File file(String name, int size) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        Files.write(f.toPath(), new byte[size]);
        return f;
    }

    /** The reader the splash opened on top of Main. */
    private Intent reader(Class<? extends SplashActivity> splash, Uri data, String type) {
        List<Intent> started = splash(splash, new Intent(Intent.ACTION_VIEW).setDataAndType(data, type));
        // Exactly two starts: Main at index 0 and the reader at index 1. A missing reader or an
        // extra screen fails here.
        assertEquals(2, started.size());
        assertEquals(MainActivity.class.getName(), screen(started.get(0)));
        return started.get(1);
    }

    /** A PDF opens the PDF reader by path and Uri, even before a language is chosen. */
    @Test
    public void handedInPdfOpensMainThenPdfReader() throws Exception {
        // Without a chosen language, a launcher start would go to Language. A handed-in file must
        // still reach the reader.
        AppPreferences.getInstance(app).setChooseLanguage(false);
        File pdf = file("paper.pdf", 10);
        Intent open = reader(SplashActivity2.class, Uri.fromFile(pdf), "application/pdf");
        assertEquals(PdfReaderActivity.class.getName(), screen(open));
        assertEquals(pdf.getPath(), open.getStringExtra("PDF_PATH"));
        assertEquals(Uri.fromFile(pdf), open.getData());
    }

    /** The reader is chosen by type, by the name's ending when there is none or a generic one; first run stays pending. */
    @Test
    public void readerChoiceByTypeAndName() throws Exception {
        AppPreferences.getInstance(app).setChooseLanguage(true);
        File pdf = file("scan.pdf", 10);
        // With a null type, the .pdf ending alone picks the PDF reader.
        assertEquals(PdfReaderActivity.class.getName(), screen(reader(SplashActivity7.class, Uri.fromFile(pdf), null)));
        // Opening a file must leave the first-run flag set, so a later launcher start still
        // reaches onboarding.
        assertTrue(SharePreferenceUtils.isFirstTime(app));

        File empty = file("empty.pdf", 0);
        Intent byUri = reader(SplashActivity2.class, Uri.fromFile(empty), "application/pdf");
        // A zero-byte file gets an empty PDF_PATH instead of its path. The Uri is still set on the
        // intent.
        assertEquals("", byUri.getStringExtra("PDF_PATH"));

        File deck = file("deck.pptx", 10);
        // application/octet-stream is treated as generic, so the .pptx ending picks the document
        // reader. The type is passed on unchanged as MIME_TYPE.
        Intent doc = reader(SplashActivity8.class, Uri.fromFile(deck), "application/octet-stream");
        assertEquals(DocReaderActivity.class.getName(), screen(doc));
        assertEquals(deck.getPath(), doc.getStringExtra("FILE_PATH"));
        assertEquals("application/octet-stream", doc.getStringExtra("MIME_TYPE"));

        // The same generic type with a .pdf ending goes to the PDF reader, so the file name
        // decides, not the splash variant.
        File manual = file("manual.pdf", 10);
        assertEquals(PdfReaderActivity.class.getName(),
                screen(reader(SplashActivity8.class, Uri.fromFile(manual), "application/octet-stream")));
    }

    /** A content Uri from another app resolves to its file; a shortcut's extra is read as such. */
    @Test
    public void contentUriFromAnotherAppAndShortcut() throws Exception {
        AppPreferences.getInstance(app).setChooseLanguage(true);
        File docx = file("letter.docx", 10);
        // The provider serves files from this folder, so the content Uri resolves back to
        // letter.docx's real path.
        OtherAppFiles.folder = docx.getParentFile();
        Robolectric.setupContentProvider(OtherAppFiles.class, OtherAppFiles.AUTHORITY);
        Uri uri = Uri.parse("content://" + OtherAppFiles.AUTHORITY + "/letter.docx");
        // The shortcut extra only changes what is logged. The check reads the event from ShadowLog
        // under the FirebaseAnalytics tag.
        Intent in = new Intent(Intent.ACTION_VIEW).setData(uri).putExtra("id_shortcut", "shortcut_ad");
        List<Intent> started = splash(SplashActivity3.class, in);
        assertEquals(DocReaderActivity.class.getName(), screen(started.get(1)));
        assertEquals(docx.getPath(), started.get(1).getStringExtra("FILE_PATH"));
        assertEquals(uri, started.get(1).getData());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(l -> l.msg.startsWith("event loaded_open_splash_without_ad_from_shortcut")));
    }
}
