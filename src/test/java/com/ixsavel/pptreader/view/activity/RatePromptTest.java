/*
 * Drives MainActivity under Robolectric to check the in-app rating dialog: that it appears once
 * after a PDF is read and closed, and what Later, three stars and four stars each lead to. setUp
 * gets a fresh folder from DeviceHost.prepare. promptOnStart forces the prompt flag and builds
 * Main. stars taps the dialog's rating bar. The dialog is always read through
 * ShadowDialog.getLatestDialog, so "no new prompt" is checked by the latest dialog still being the
 * same object after Main resumes again.
 */
package com.ixsavel.pptreader.view.activity;

import static com.ixsavel.pptreader.view.activity.DeviceHost.PDF;
import static com.ixsavel.pptreader.view.activity.DeviceHost.row;
import static com.ixsavel.pptreader.view.activity.DeviceHost.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.common.control.utils.RatePrefUtils;
import com.google.firebase.FirebaseApp;
import com.ixsavel.pptreader.App;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.view.dialog.RateInAppDialog;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** The rate prompt after a PDF is read, and what each star count leads to. */
@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Main is kept here so a test can pause and resume the same instance later and read whether it
     * is finishing.
     */
    private ActivityController<MainActivity> controller;
    /**
     * The test writes its PDF into this folder so that Main's list has a PDF row to click.
     */
    private File dir;

    @Before
    public void setUp() throws Exception {
        dir = DeviceHost.prepare();
    }

    /**
     * The flag must be set before Main is built, because the prompt is shown during setup. settle
     * then runs the pending work so the dialog exists before the latest one is taken as the
     * prompt.
     */
    private Dialog promptOnStart() throws Exception {
        MainActivity.isShowRate = true; // as the reader leaves it
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return ShadowDialog.getLatestDialog();
    }

    private static void stars(Dialog prompt, int count) throws InterruptedException {
        View bar = prompt.findViewById(R.id.rating);
        // Aims at the middle of the count-th star across the padded width. For example, with a
        // width of 500 and no padding, 3 stars give 500 × 2.5 / 5 = 250, the centre of the third
        // star, well away from the edges where the bar could round to a neighbour.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (count - 0.5f) / 5;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
        settle();
    }

    @Test
    public void pdfReadThenClosedShowsThePromptOnce() throws Exception {
        // A one-page PDF is enough for Main to list it under PDF and for the reader to open it.
        Document pdf = new Document();
        PdfWriter.getInstance(pdf, new FileOutputStream(new File(dir, "manual.pdf")));
        pdf.open();
        pdf.add(new Paragraph("Page one"));
        pdf.close();
        App.getInstance().setShowRate(true); // the splash sets it at each start
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        row(controller.get(), PDF, "manual.pdf").performClick();
        settle();
        // Robolectric does not launch started activities by itself, so the reader is built by hand
        // from the intent that the row click queued.
        Intent open = shadowOf(app).getNextStartedActivity();
        // Main is paused and stopped as if the reader covered it. After back in the reader,
        // restart, start and resume return to Main, and that is when the prompt is expected.
        controller.pause().stop();
        ActivityController<PdfReaderActivity> reader = Robolectric.buildActivity(PdfReaderActivity.class, open).setup();
        settle();
        reader.get().onBackPressed();
        controller.restart().start().resume();
        settle();

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof RateInAppDialog && prompt.isShowing());
        // Later only dismisses the dialog and leaves the app unrated. The pause and resume
        // afterwards must not create another dialog, which proves the prompt is shown once.
        prompt.findViewById(R.id.bt_later).performClick();
        assertFalse(prompt.isShowing());
        assertFalse(RatePrefUtils.isRated());
        controller.pause().resume();
        settle();
        assertSame(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void threeStarsStoreFeedbackAndThank() throws Exception {
        Dialog prompt = promptOnStart();
        // Three stars reveal the feedback field. Submitting it must close the dialog, toast the
        // thank-you text, mark the app rated and write the text to the database file.
        stars(prompt, 3);
        EditText feedback = prompt.findViewById(R.id.edt_content);
        assertEquals(View.VISIBLE, feedback.getVisibility());
        feedback.setText("Slides load slowly");
        prompt.findViewById(R.id.bt_rate).performClick();
        settle();
        assertFalse(prompt.isShowing());
        assertEquals(app.getString(R.string.thankyou), ShadowToast.getTextOfLatestToast());
        assertTrue(RatePrefUtils.isRated());
        // The Firebase stand-in keeps its tree in the files folder of the first app it was given.
        File db = new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), "firebase_database.json");
        String stored = new String(Files.readAllBytes(db.toPath()));
        // The stored text is passed as the failure message so a miss shows what was actually
        // written.
        assertTrue(stored, stored.contains("\"feedback_140\"") && stored.contains("Slides load slowly"));
    }

    @Test
    public void fourStarsRateAtOnceThoughNoStoreAnswers() throws Exception {
        Dialog prompt = promptOnStart();
        // Four stars close the dialog without any button press. Main must still be open
        // afterwards.
        stars(prompt, 4);
        assertFalse(prompt.isShowing());
        assertTrue(RatePrefUtils.isRated());
        assertFalse(controller.get().isFinishing());
        // The flag is forced again, so only the rated state can keep the prompt from coming back.
        MainActivity.isShowRate = true;
        controller.pause().resume();
        settle();
        assertSame(prompt, ShadowDialog.getLatestDialog()); // rated: no prompt again
    }
}
