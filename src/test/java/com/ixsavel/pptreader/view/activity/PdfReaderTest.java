package com.ixsavel.pptreader.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.view.dialog.DefaultAppDialog;
import com.ixsavel.pptreader.view.dialog.JumpDialog;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The PDF reader opens a document, shows "page/count", pages, jumps, asks for passwords and shares. */
@RunWith(RobolectricTestRunner.class)
public class PdfReaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    private File pdf(int pages, String password) throws Exception {
        File f = tmp.newFile("doc" + pages + ".pdf");
        Document d = new Document();
        PdfWriter w = PdfWriter.getInstance(d, new FileOutputStream(f));
        if (password != null) {
            w.setEncryption(password.getBytes(), "owner".getBytes(), 0, PdfWriter.STANDARD_ENCRYPTION_128);
        }
        d.open();
        for (int i = 1; i <= pages; i++) {
            d.newPage();
            d.add(new Paragraph("Page " + i));
        }
        d.close();
        return f;
    }

    /** Starts the reader the way the app does (path "" for a Uri alone) and lets the load report. */
    private PdfReaderActivity open(String path, Uri data) {
        if (path.isEmpty()) PdfReaderActivity.start(host, data);
        else PdfReaderActivity.start(host, path, data);
        PdfReaderActivity reader = Robolectric.buildActivity(PdfReaderActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return reader;
    }

    private static String page(Activity reader) {
        return ((TextView) reader.findViewById(R.id.tv_pdf_page_numbers)).getText().toString();
    }

    /** Types into the dialog JumpDialog.start opened; false when the dialog stays open. */
    private static boolean jump(Activity reader, String page) {
        reader.findViewById(R.id.bt_jump).performClick();
        JumpDialog dialog = Robolectric.buildActivity(JumpDialog.class,
                shadowOf(reader).getNextStartedActivity()).setup().get();
        ((EditText) dialog.findViewById(R.id.edt_page)).setText(page);
        dialog.findViewById(R.id.bt_ok).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return dialog.isFinishing();
    }

    /** Opened from the list, the reader shows "1/N", pages on a fling and jumps 1-based. */
    @Test
    public void opensFromListPagesAndJumps() throws Exception {
        File f = pdf(4, null);
        PdfReaderActivity reader = open(f.getPath(), Uri.fromFile(f));
        assertEquals("1/4", page(reader));
        // An in-app open asks once to become the default PDF app.
        assertEquals(DefaultAppDialog.class.getName(),
                shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(open(f.getPath(), Uri.fromFile(f))).getNextStartedActivity());

        View pdfView = reader.findViewById(R.id.pdf_view);
        pdfView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
        pdfView.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 150, 0));
        pdfView.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 50, 0));
        assertEquals("2/4", page(reader));
        assertTrue(jump(reader, "3"));
        assertEquals("3/4", page(reader));
        // Switching the swipe direction reloads the document on the same page.
        reader.findViewById(R.id.bt_swipe).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/4", page(reader));
        assertEquals("Vertical", ((TextView) reader.findViewById(R.id.tv_swipe)).getText().toString());
        // Started with a path and no Uri, it opens the file by its path.
        assertEquals("1/4", page(open(f.getPath(), null)));
    }

    /** Jump bounds: past the end shows the last page, below 1 the first, an empty field keeps the dialog. */
    @Test
    public void jumpBounds() throws Exception {
        File f = pdf(3, null);
        PdfReaderActivity reader = open(f.getPath(), Uri.fromFile(f));
        assertTrue(jump(reader, "99"));
        assertEquals("3/3", page(reader));
        assertTrue(jump(reader, "0"));
        assertEquals("1/3", page(reader));
        assertFalse(jump(reader, ""));
    }

    /** A locked PDF asks for the password again after a wrong one, opens with the right one; Cancel closes. */
    @Test
    public void passwordWrongThenRightAndCancel() throws Exception {
        File f = pdf(2, "secret");
        PdfReaderActivity reader = open(f.getPath(), Uri.fromFile(f));
        for (String password : new String[]{"wrong", "secret"}) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("", page(reader));
            ((EditText) dialog.findViewById(R.id.edt_password)).setText(password);
            dialog.findViewById(R.id.tv_done).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
        assertEquals("1/2", page(reader));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        PdfReaderActivity cancelled = open(f.getPath(), Uri.fromFile(f));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(cancelled.isFinishing());
    }

    /** Share sends the file when there is a path, the handed-in Uri when there is none. */
    @Test
    public void shareFileOrUri() throws Exception {
        File f = pdf(1, null);
        Uri content = FileProvider.getUriForFile(host, host.getPackageName() + ".provider", f);
        for (PdfReaderActivity reader : new PdfReaderActivity[]{open(f.getPath(), Uri.fromFile(f)), open("", content)}) {
            assertEquals("1/1", page(reader));
            reader.findViewById(R.id.bt_share).performClick();
            Intent chooser;
            while (!Intent.ACTION_CHOOSER.equals((chooser = shadowOf(reader).getNextStartedActivity()).getAction())) ;
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(content, send.getParcelableExtra(Intent.EXTRA_STREAM));
            assertEquals("application/pdf", send.getType());
        }
    }
}
