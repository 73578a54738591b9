/*
 * Each test opens one dialog or screen over a bare FragmentActivity host, taps its controls and
 * checks what its callback received, collected in answers. Activity dialogs are launched with
 * their static start methods and then built from the intent the host recorded, through started;
 * fragment dialogs are shown with showNow. The list and pager tests put real fragments on screen,
 * wait for background loading with idle or loaded, and inspect the resulting views.
 */
package com.ixsavel.pptreader.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.model.BookmarkModel;
import com.ixsavel.pptreader.model.ItemFile;
import com.ixsavel.pptreader.repository.FileRepository;
import com.ixsavel.pptreader.view.activity.DocReaderActivity;
import com.ixsavel.pptreader.view.activity.GuideActivity;
import com.ixsavel.pptreader.view.activity.PdfReaderActivity;
import com.ixsavel.pptreader.view.adapter.AppIntroduceViewPager;
import com.ixsavel.pptreader.view.adapter.ViewPagerAdapter;
import com.ixsavel.pptreader.view.dialog.AskPageDialog;
import com.ixsavel.pptreader.view.dialog.BookmarkBottomDialog;
import com.ixsavel.pptreader.view.dialog.BookmarkDialog;
import com.ixsavel.pptreader.view.dialog.ExitAppDialog;
import com.ixsavel.pptreader.view.dialog.ProgressLoadingDialog;
import com.ixsavel.pptreader.view.dialog.SetDefaultAppDialog;
import com.ixsavel.pptreader.view.fragment.FavouriteFragment;
import com.ixsavel.pptreader.view.fragment.RecentFileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Dialogs answer their callbacks with the keys their code sends; the fragments show their content. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a new host and an empty
     * answers list.
     */
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * Callback results in the order they arrive; some tests record the key, others the data
     * object.
     */
    private final List<Object> answers = new ArrayList<>();

    /**
     * Twenty rounds of idle and 50 ms sleeps, about one second, so that work posted from
     * background threads gets run.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Builds the dialog activity the last start call asked for. */
    private <T extends Activity> ActivityController<T> started(Class<T> cls) {
        // Takes the next start recorded on the host and fails if it names another class; the built
        // activity receives that intent with its extras.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static List<BookmarkModel> bookmarks() {
        List<BookmarkModel> list = new ArrayList<>();
        // Two bookmarks, for pages 2 and 4, with small blank thumbnails; they sit at positions 0
        // and 1 in the pickers.
        for (int page : new int[]{2, 4}) list.add(new BookmarkModel(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), page));
        return list;
    }

    @Test
    public void askPageAnswersOkOrCancelAndIgnoresBack() {
        // The same flow runs once per button, and the grant and deny buttons must answer KEY_OK
        // and then cancel, in that order.
        for (int button : new int[]{R.id.bt_grant, R.id.bt_deny}) {
            AskPageDialog.start(host, (key, data) -> answers.add(key));
            AskPageDialog dialog = started(AskPageDialog.class).get();
            assertTrue(dialog.getWindow().isFloating());
            // Back must not close the dialog, so it is still open when the button is pressed.
            dialog.onBackPressed();
            assertFalse(dialog.isFinishing());
            dialog.findViewById(button).performClick();
            assertTrue(dialog.isFinishing());
        }
        assertEquals(List.of("KEY_OK", "cancel"), answers);
    }

    @Test
    public void exitAppAnswersCancelOnlyFromItsButton() {
        ExitAppDialog.start(host, (key, data) -> answers.add(key));
        ExitAppDialog dialog = started(ExitAppDialog.class).get();
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(dialog.isFinishing());
        assertTrue(answers.isEmpty());
        ExitAppDialog.start(host, (key, data) -> answers.add(key));
        started(ExitAppDialog.class).get().findViewById(R.id.tv_tap_exit).performClick();
        assertEquals(List.of("cancel"), answers);
    }

    @Test
    public void progressClosesOnItsFinishBroadcast() {
        ProgressLoadingDialog.start(host);
        ActivityController<ProgressLoadingDialog> controller = started(ProgressLoadingDialog.class);
        assertTrue(controller.get().getWindow().isFloating());
        // The broadcast is limited to the app's package; idle delivers it on the main looper
        // before isFinishing is checked.
        host.sendBroadcast(new Intent(ProgressLoadingDialog.ACTION_FINISH).setPackage(host.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        controller.destroy();
    }

    @Test
    public void setDefaultAnswersBothKeys() {
        SetDefaultAppDialog dialog = SetDefaultAppDialog.newInstance();
        dialog.setCallback((key, data) -> answers.add(key));
        dialog.showNow(host.getSupportFragmentManager(), null);
        // Both buttons are pressed on the same instance, and each press must produce its own key.
        dialog.requireView().findViewById(R.id.bt_set_default).performClick();
        dialog.requireView().findViewById(R.id.bt_not_now).performClick();
        assertEquals(List.of("KEY_SET_DEFAULT", "KEY_NOT_NOW"), answers);
    }

    @Test
    public void bookmarkPickersReportThePickedPage() {
        // The activity picker is tapped at position 1 (page 4) and the bottom sheet at position 0
        // (page 2), so answers holds 4 and then 2.
        BookmarkDialog.start(host, bookmarks(), (key, data) -> answers.add(data));
        ActivityController<BookmarkDialog> controller = started(BookmarkDialog.class);
        assertTrue(controller.get().getWindow().isFloating());
        ((RecyclerView) controller.get().findViewById(R.id.rc_bookmark)).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop();
        BookmarkBottomDialog sheet = new BookmarkBottomDialog(host, bookmarks(), (key, data) -> answers.add(data));
        sheet.showNow(host.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) sheet.requireView().findViewById(R.id.rc_bookmark)).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, ((BookmarkModel) answers.get(0)).getPos());
        assertEquals(2, ((BookmarkModel) answers.get(1)).getPos());
        // After the pick the sheet has dismissed itself and has no dialog left.
        assertNull(sheet.getDialog());
    }

    /** Shows the list in a screen of the app, taps the row of the file just added and returns the screen started. */
    private String tapNewRow(Fragment fragment, String name) throws Exception {
        // Writes a 2000-byte file into the app's files folder. The list loads from FileRepository,
        // so the item is stored there first, as a favourite or as a recent file depending on the
        // fragment.
        File file = new File(host.getFilesDir(), name);
        Files.write(file.toPath(), new byte[2000]);
        ItemFile item = new ItemFile(file.getPath(), 0);
        if (fragment instanceof FavouriteFragment) FileRepository.getInstance(host).addFavourite(item);
        else FileRepository.getInstance(host).addRecent(item);
        // GuideActivity only hosts the fragment, and the activity started by the tap is read from
        // it.
        GuideActivity screen = Robolectric.buildActivity(GuideActivity.class).setup().get();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
        // The newly added row is taken to be the last one in the adapter. Its tap must open the
        // reader that fits the extension: the PDF reader for fav.pdf and the document reader for
        // recent.pptx.
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void favouriteAndRecentOpenTheTappedFile() throws Exception {
        assertEquals(PdfReaderActivity.class.getName(), tapNewRow(new FavouriteFragment(), "fav.pdf"));
        assertEquals(DocReaderActivity.class.getName(), tapNewRow(new RecentFileFragment(), "recent.pptx"));
    }

    private View firstPage(PagerAdapter adapter) throws Exception {
        // The pager gets a view id before its fragment adapter is attached, as a fragment pager
        // adapter requires. After idle, the first child is the first page.
        ViewPager pager = new ViewPager(host);
        pager.setId(View.generateViewId());
        host.setContentView(pager);
        pager.setAdapter(adapter);
        idle();
        return pager.getChildAt(0);
    }

    /** The image view once Glide (on its own threads) has set a drawable, or after 5 s. */
    private static ImageView loaded(View page, int id) throws InterruptedException {
        ImageView image = page.findViewById(id);
        // Up to 100 rounds of idle and 50 ms sleeps, about five seconds. The view is returned
        // whether or not it has loaded, so the caller's assertNotNull is the real check.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return image;
    }

    @Test
    public void introducePageShowsIconTitleAndHtmlSubtitle() throws Exception {
        View page = firstPage(new AppIntroduceViewPager(host, host.getSupportFragmentManager()));
        assertEquals(host.getString(R.string.ppt_reader), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // No angle bracket left in the subtitle shows that its HTML was rendered as styled text
        // rather than shown as raw markup.
        assertFalse(((TextView) page.findViewById(R.id.tv_sub_title)).getText().toString().contains("<"));
        assertNotNull(loaded(page, R.id.iv_icon).getDrawable());
    }

    @Test
    public void introPageLoadsItsAssetImage() throws Exception {
        View page = firstPage(new ViewPagerAdapter(host.getSupportFragmentManager()));
        assertNotNull(loaded(page, R.id.ivPreview).getDrawable());
        // Recreated by the system (its class and arguments only), the page still shows its image.
        Fragment shown = host.getSupportFragmentManager().getFragments().get(0);
        // The page is rebuilt from its class name alone and then given the shown page's arguments.
        // Its image must still load in that state.
        Fragment recreated = host.getSupportFragmentManager().getFragmentFactory()
                .instantiate(host.getClassLoader(), shown.getClass().getName());
        recreated.setArguments(shown.getArguments());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, recreated).commitNow();
        assertNotNull(loaded(recreated.requireView(), R.id.ivPreview).getDrawable());
    }
}
