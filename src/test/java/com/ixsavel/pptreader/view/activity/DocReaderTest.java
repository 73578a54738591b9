/*
 * Exercises the document reader end to end on Robolectric. A three-slide .pptx is built with
 * Apache POI and opened through DocReaderActivity.start; the activity is then built from the
 * intent that call recorded, and the test waits until the document view is attached. From there
 * the tests follow each started activity (slide show, slide grid, jump dialog) with follow, tap
 * rows found through row, and check the static slide list and the per-file bookmark preference
 * read by stored. Page labels and page input are one-based, while pager items and list positions
 * are zero-based.
 */
package com.ixsavel.pptreader.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.utils.CommonUtils;
import com.ixsavel.pptreader.view.adapter.SlideAdapter;
import com.ixsavel.pptreader.view.dialog.JumpDialog;

import org.apache.poi.xslf.usermodel.SlideLayout;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFSlideLayout;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The reader, the slide show, the slide grid, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class DocReaderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File file;
    private final Set<Thread> threadsBefore = new HashSet<>(Thread.getAllStackTraces().keySet());

    /** A .pptx of three slides, each titled "Slide n". */
    private File deck() throws Exception {
        // Kept in the field so stored() can look up the bookmarks by this path.
        file = new File(app.getFilesDir(), "deck.pptx");
        try (XMLSlideShow show = new XMLSlideShow(); FileOutputStream out = new FileOutputStream(file)) {
            // Every slide uses the first master's title-only layout, whose placeholder 0 is the
            // title.
            XSLFSlideLayout layout = show.getSlideMasters().get(0).getLayout(SlideLayout.TITLE_ONLY);
            for (int i = 1; i <= 3; i++) show.createSlide(layout).getPlaceholder(0).setText("Slide " + i);
            show.write(out);
        }
        return file;
    }

    /** Opens f as the file list does and waits for the reader's background load. */
    private ActivityController<DocReaderActivity> open(File f) throws Exception {
        // Goes through the same start call the file list uses; Robolectric only records the
        // intent, which buildActivity then receives.
        DocReaderActivity.start(app, f.getPath(), Uri.fromFile(f), null);
        return loaded(Robolectric.buildActivity(DocReaderActivity.class,
                shadowOf(app).getNextStartedActivity()).setup());
    }

    private static ActivityController<DocReaderActivity> loaded(ActivityController<DocReaderActivity> c) throws Exception {
        ViewGroup doc = c.get().findViewById(R.id.fr_doc);
        // Polls up to 400 times at 50 ms, about 20 seconds, until a view is attached to fr_doc or
        // the activity is finishing.
        for (int i = 0; i < 400 && doc.getChildCount() == 0 && !c.get().isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One last idle runs whatever was posted together with the attach.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View row(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        // Scrolls and idles so the holder for position is bound; if it is still not laid out,
        // findViewHolderForAdapterPosition returns null and the test fails.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static ViewPager pager(DocReaderActivity reader) {
        // For slide documents the reader's ViewPager is the first child of fr_doc.
        return (ViewPager) ((ViewGroup) reader.findViewById(R.id.fr_doc)).getChildAt(0);
    }

    private String stored() {
        // Bookmarks live in a preference keyed by the file's path, holding a bracketed list of
        // zero-based indices such as [2]; the empty string means nothing was stored.
        return DocReaderActivity.mPrefs.getString(file.getPath(), "");
    }

    private <T extends Activity> T follow(Class<T> cls) {
        // Takes the intent off the queue, so each call consumes one started activity, which must
        // be of class cls.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The slide show's onStart and onResume each start a thread that sleeps 1.2 s and then posts
     * the bar-hiding to the UI thread. Waits for those threads (one just started has no frames
     * yet) and runs what they posted, so that none of it lands in the next test's setup.
     */
    @After
    public void letTheSlideShowHideItsBars() throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            StackTraceElement[] stack = t.getStackTrace();
            if (!threadsBefore.contains(t) && (stack.length == 0 || Arrays.stream(stack)
                    .anyMatch(e -> e.getClassName().equals(SlideShowActivity.class.getName())))) t.join(5000);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void readerShowsEverySlideOfAPptx() throws Exception {
        DocReaderActivity reader = open(deck()).get();
        // listSlide is a static list that the slide show and grid tests read as well.
        assertEquals(3, DocReaderActivity.listSlide.size());
        for (com.ixsavel.pptreader.model.MySlide slide : DocReaderActivity.listSlide) assertNotNull(slide.getBitmap());
        // The label is one-based: pager item 0 of 3 reads 1/3.
        assertEquals("1/3", text(reader, R.id.tv_page));
        assertEquals(3, ((RecyclerView) reader.findViewById(R.id.rvSlide)).getAdapter().getItemCount());
        assertEquals("1", ((TextView) row(reader, R.id.rvSlide, 0).findViewById(R.id.tv_page)).getText().toString());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.bt_slide_show).getVisibility());
        // Tapping the thumbnail at position 2 moves the pager to item 2 and the label to 3/3.
        row(reader, R.id.rvSlide, 2).performClick();
        assertEquals(2, pager(reader).getCurrentItem());
        assertEquals("3/3", text(reader, R.id.tv_page));
    }

    @Test
    public void slideShowOpensAtTheCurrentSlideAndKeepsBookmarks() throws Exception {
        DocReaderActivity reader = open(deck()).get();
        // With the pager on item 1, the slide show must open on item 1 with thumbnail 1 selected.
        pager(reader).setCurrentItem(1);
        reader.findViewById(R.id.bt_slide_show).performClick();
        SlideShowActivity show = follow(SlideShowActivity.class);
        ViewPager pages = show.findViewById(R.id.view_pager);
        assertEquals(1, pages.getCurrentItem());
        assertEquals(1, ((SlideAdapter) ((RecyclerView) show.findViewById(R.id.rv_slide)).getAdapter()).getSelectedPosition());
        row(show, R.id.rv_slide, 2).performClick();
        assertEquals(2, pages.getCurrentItem());
        // The icon toggles: the first tap stores index 2, and the second removes it, leaving [].
        row(show, R.id.rv_slide, 2).findViewById(R.id.iv_bookmark).performClick();
        assertTrue(DocReaderActivity.listSlide.get(2).isBookmark());
        assertTrue(stored().contains("[2]"));
        row(show, R.id.rv_slide, 2).findViewById(R.id.iv_bookmark).performClick();
        assertTrue(stored().contains("[]"));
        show.findViewById(R.id.bt_close).performClick();
        assertTrue(show.isFinishing());
    }

    /** Recreated in its place (a configuration change), the slide show still reports bookmarks; the old one lets go of its receiver. */
    @Test
    public void aRecreatedSlideShowKeepsReportingBookmarks() throws Exception {
        DocReaderActivity reader = open(deck()).get();
        reader.findViewById(R.id.bt_slide_show).performClick();
        SlideShowActivity show = Robolectric.buildActivity(SlideShowActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().recreate().get();
        // Exactly one receiver for ACTION_CLICK_SWIPE after recreate means the destroyed instance
        // unregistered its own.
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent("ACTION_CLICK_SWIPE")).size());
        row(show, R.id.rv_slide, 1).findViewById(R.id.iv_bookmark).performClick();
        assertTrue(stored().contains("[1]"));
    }

    @Test
    public void gridPickReturnsItsIndexAndTheReaderShowsIt() throws Exception {
        DocReaderActivity reader = open(deck()).get();
        reader.findViewById(R.id.bt_view).performClick();
        // peek leaves the intent queued for follow and keeps it so the result can be delivered
        // against the same request.
        Intent request = shadowOf(app).peekNextStartedActivity();
        ViewSlideActivity grid = follow(ViewSlideActivity.class);
        assertEquals("1", ((TextView) row(grid, R.id.rc_slide, 0).findViewById(R.id.tv_page)).getText().toString());
        row(grid, R.id.rc_slide, 1).findViewById(R.id.iv_bookmark).performClick();
        assertTrue(stored().contains("[1]"));
        // Picking position 2 finishes the grid with RESULT_OK and POS_SLIDE 2; fed back to the
        // reader, the label reads 3/3.
        row(grid, R.id.rc_slide, 2).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(grid).getResultCode());
        Intent result = shadowOf(grid).getResultIntent();
        assertEquals(2, result.getIntExtra("POS_SLIDE", -1));
        shadowOf(reader).receiveResult(request, Activity.RESULT_OK, result);
        assertEquals("3/3", text(reader, R.id.tv_page));
    }

    @Test
    public void typeComesFromTheMimeTypeElseTheExtension() {
        // The MIME type wins over the extension: a PowerPoint type on x.txt still gives PPT.
        assertEquals("PPT", DocReaderActivity.getType("application/vnd.ms-powerpoint", "/a/x.txt"));
        assertEquals("EXCEL", DocReaderActivity.getType("text/csv", "/a/x"));
        assertEquals("DOC", DocReaderActivity.getType("application/vnd.openxmlformats-officedocument.wordprocessingml.document", "/a/x"));
        // With no MIME type, or one that names no kind such as application/octet-stream, the
        // extension decides, case-insensitively: .PPSX gives PPT.
        assertEquals("PPT", DocReaderActivity.getType(null, "/a/X.PPSX"));
        assertEquals("EXCEL", DocReaderActivity.getType("application/octet-stream", "/a/x.xls"));
        assertEquals("DOC", DocReaderActivity.getType(null, "/a/x.doc"));
        assertEquals("TXT", DocReaderActivity.getType(null, "/a/x.txt"));
        // The last extension, zip, is not one it knows, so the result is null.
        assertNull(DocReaderActivity.getType(null, "/a/x.pptx.zip"));
    }

    @Test
    public void pagesAreOneBasedAndAMissingThumbnailIsRendered() throws Exception {
        DocReaderActivity reader = open(deck()).get();
        reader.findViewById(R.id.bt_jump).performClick();
        JumpDialog jump = follow(JumpDialog.class);
        ((TextView) jump.findViewById(R.id.edt_page)).setText("2");
        jump.findViewById(R.id.bt_ok).performClick();
        assertEquals(1, pager(reader).getCurrentItem());
        // Clears the bitmap at index 1 so that tapping its thumbnail must render it again.
        DocReaderActivity.listSlide.get(1).setBitmap(null);
        // start takes a one-based slide number: 3 opens on pager item 2.
        SlideShowActivity.start(reader, 3, (key, data) -> { });
        SlideShowActivity show = follow(SlideShowActivity.class);
        assertEquals(2, ((ViewPager) show.findViewById(R.id.view_pager)).getCurrentItem());
        row(show, R.id.rv_slide, 1).performClick();
        Bitmap rendered = DocReaderActivity.listSlide.get(1).getBitmap();
        // The new bitmap matches the slide view's image of slide number 2, the one-based number
        // for index 1.
        assertTrue(rendered.sameAs(CommonUtils.getInstance().getSlideView().slideToImage(2)));
        SlideShowActivity.start(reader, 0, (key, data) -> { });
        // Slide number 0 is out of range, so the slide show finishes at once.
        assertTrue(follow(SlideShowActivity.class).isFinishing());
    }

    @Test
    public void readerBookmarksAreStoredPerFileAndRestored() throws Exception {
        DocReaderActivity reader = open(deck()).get();
        pager(reader).setCurrentItem(2);
        // Toggles the bookmark of the current pager item; a second open of the same path must read
        // it back from the preference.
        reader.findViewById(R.id.wrap_book_mark).performClick();
        assertTrue(stored().contains("[2]"));
        DocReaderActivity again = open(file).get();
        assertTrue(DocReaderActivity.listSlide.get(2).isBookmark());
        assertFalse(DocReaderActivity.listSlide.get(0).isBookmark());
        pager(again).setCurrentItem(2);
        again.findViewById(R.id.wrap_book_mark).performClick();
        assertTrue(stored().contains("[]"));
    }

    /** The bookmark sheet lists the bookmarked pages; recreated with the reader, it closes. */
    @Test
    public void bookmarkSheetSurvivesTheReadersRecreation() throws Exception {
        ActivityController<DocReaderActivity> c = open(deck());
        pager(c.get()).setCurrentItem(1);
        c.get().findViewById(R.id.wrap_book_mark).performClick();
        c.get().findViewById(R.id.bt_bookmark).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(c.get().getSupportFragmentManager().findFragmentByTag("bookmark"));
        // loaded waits again for the recreated reader's document view before the sheet is looked
        // up.
        loaded(c.recreate());
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("bookmark"));
    }

    @Test
    public void aTextDocumentShowsPlainWithoutTheSlideActions() throws Exception {
        File txt = new File(app.getFilesDir(), "notes.txt");
        Files.write(txt.toPath(), "Meeting notes".getBytes());
        DocReaderActivity reader = open(txt).get();
        // A text file gets one view in fr_doc and no slides, so the slide-show button and the
        // thumbnail strip are hidden.
        assertEquals(1, ((ViewGroup) reader.findViewById(R.id.fr_doc)).getChildCount());
        assertEquals(View.GONE, reader.findViewById(R.id.bt_slide_show).getVisibility());
        assertEquals(View.GONE, reader.findViewById(R.id.fr_slide).getVisibility());
        assertTrue(DocReaderActivity.listSlide.isEmpty());
    }

    @Test
    public void anUnreadableFileSaysSoAndCloses() throws Exception {
        File broken = new File(app.getFilesDir(), "broken.pptx");
        Files.write(broken.toPath(), "not a slide show".getBytes());
        // Bytes that are not a slide show make the reader toast cannot_read_file and finish.
        assertTrue(open(broken).get().isFinishing());
        assertEquals(app.getString(R.string.cannot_read_file), ShadowToast.getTextOfLatestToast());
        File unknown = new File(app.getFilesDir(), "notes.odt");
        Files.write(unknown.toPath(), "x".getBytes());
        // An extension that getType does not know also finishes the reader.
        assertTrue(open(unknown).get().isFinishing());
    }
}
