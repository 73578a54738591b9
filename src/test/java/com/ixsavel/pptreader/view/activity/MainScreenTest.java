/*
 * Runs MainActivity and FileRepository under Robolectric over real files written into the public
 * Documents folder, after DeviceHost.prepare and a reset of the static sort mode. Screen tests
 * build the activity and call settle after each action, then read each tab page's ListFileAdapter
 * list. Pages are reached through the ViewPager's FragmentPagerAdapter by tab index, using the
 * ALL..XLSX constants. Other tests call FileRepository directly: sorting, grouping by extension,
 * and finishing a load whose media-store rows lack a path. All-files access is granted or refused
 * through the AppOpsManager shadow.
 */
package com.ixsavel.pptreader.view.activity;

import static com.ixsavel.pptreader.view.activity.DeviceHost.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixsavel.pptreader.App;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.model.FileCategory;
import com.ixsavel.pptreader.model.ItemFile;
import com.ixsavel.pptreader.repository.FileRepository;
import com.ixsavel.pptreader.view.adapter.ListFileAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main screen over the device's documents, and the rules its lists rest on. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Tab indices follow the order the tabs are labelled and the order of the repository's
     * category list, as the tab and category tests assert.
     */
    private static final int ALL = 0, PPT = 1, PDF = 2, DOCX = 3, XLSX = 4;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so a test can drive lifecycle steps, such as pause then resume, on the running
     * activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        DeviceHost.prepare();
        // The sort mode is static on ListFileAdapter and outlives a test (the sort popup test
        // leaves it at size), so every test starts from date order.
        ListFileAdapter.setModeSort(FileRepository.SORT_DATE);
    }

    /** Documents of the given names: the first is the newest and the largest. */
    private static void docs(String... names) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        for (int i = 0; i < names.length; i++) {
            File f = new File(dir, names[i]);
            // Sizes fall by 100 bytes and modification times by one minute per index. For three
            // names the files are 300, 200 and 100 bytes, with the first modified latest.
            Files.write(f.toPath(), new byte[100 * (names.length - i)]);
            f.setLastModified(1_700_000_000_000L - i * 60_000L);
        }
    }

    private void storage(int mode) {
        // Sets the mode for this app's uid and package; tests pass MODE_ERRORED for access refused
        // and MODE_ALLOWED for access granted.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                92 /* OP_MANAGE_EXTERNAL_STORAGE */, android.os.Process.myUid(), app.getPackageName(), mode);
    }

    private void start(String... names) throws Exception {
        docs(names);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        settle();
    }

    private void click(int id) throws InterruptedException {
        main.findViewById(id).performClick();
        settle();
    }

    private View page(int tab) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        // requireView throws IllegalStateException if the fragment for that tab has no view yet.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).requireView();
    }

    private RecyclerView list(int tab) {
        return page(tab).findViewById(R.id.recycler_view);
    }

    private List<String> names(int tab) {
        return names(((ListFileAdapter) list(tab).getAdapter()).getList());
    }

    private static List<String> names(List<ItemFile> files) {
        List<String> out = new ArrayList<>();
        for (ItemFile f : files) out.add(f.getName());
        return out;
    }

    private View row(int tab, int position) {
        // Throws NullPointerException when the position is not laid out, because the view holder
        // lookup then returns null.
        return list(tab).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void storageDialogThenListAndNotificationPermission() throws Exception {
        // Access is refused before the activity starts, so the request dialog is the latest dialog
        // right after start.
        storage(AppOpsManager.MODE_ERRORED);
        start("deck.pptx");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Deny closes the dialog and leaves the exit panel visible.
        dialog.findViewById(R.id.bt_deny).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ct_exit).getVisibility());

        click(R.id.ct_exit); // the panel brings the request back while access is missing
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.bt_allow).performClick();
        settle();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                shadowOf(app).getNextStartedActivity().getAction());
        storage(AppOpsManager.MODE_ALLOWED); // granted on the system screen, then back
        // The grant is picked up on resume after the system screen: the dialog closes and the PPT
        // list fills.
        controller.pause().resume();
        settle();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("deck.pptx"), names(PPT));

        // The splash-close local broadcast plus half a second of main-looper time leads to the
        // notification permission request.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("Close_Splash"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Arrays.asList("android.permission.POST_NOTIFICATIONS"),
                Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void tabsByTypeWithColoursAndSampleForEmptyTab() throws Exception {
        start("a.pptx", "b.pdf", "c.docx");
        TabLayout tabs = main.findViewById(R.id.ll_tab);
        for (int i = 0; i < 5; i++) assertEquals("ALL PPT PDF DOCX XLSX".split(" ")[i],
                ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.txt_tab_name)).getText().toString());
        // PPT, not ALL, is the tab selected on start.
        assertEquals(PPT, tabs.getSelectedTabPosition());
        assertEquals(Arrays.asList("a.pptx"), names(PPT));
        assertEquals(3, names(ALL).size());

        tabs.getTabAt(PDF).select();
        settle();
        // Selecting the PDF tab recolours the toolbar to the parsed red.
        assertEquals(Color.parseColor("#C80404"),
                ((ColorDrawable) main.findViewById(R.id.toolbar).getBackground()).getColor());

        // No spreadsheet: the tab writes its sample, shown without actions.
        assertEquals(Arrays.asList("file_example.xls"), names(XLSX));
        // The sample row hides its more button, so it offers no actions.
        assertEquals(View.GONE, row(XLSX, 0).findViewById(R.id.iv_more).getVisibility());
    }

    @Test
    public void bottomBarFiltersAndFavouriteToggles() throws Exception {
        start("a.pptx", "b.pdf");
        // With nothing opened yet, Recent shows the sample presentation instead of an empty list.
        click(R.id.ll_recent);
        assertEquals(Arrays.asList("file_example.pptx"), names(ALL));
        click(R.id.ll_all_file);
        // Date order puts a.pptx first, so row 1 of ALL is b.pdf.
        row(ALL, 1).findViewById(R.id.iv_favourite).performClick(); // b.pdf
        click(R.id.ll_favorite);
        assertEquals(Arrays.asList("b.pdf"), names(ALL));
        assertEquals(Arrays.asList("b.pdf"), names(PDF));
        // In favourites the PPT tab has no match and falls back to the sample.
        assertEquals(Arrays.asList("file_example.pptx"), names(PPT));

        // In favourite mode, row 0 of ALL is b.pdf, the only favourite.
        row(ALL, 0).findViewById(R.id.iv_favourite).performClick(); // unfavourite
        click(R.id.ll_favorite);
        assertEquals(Arrays.asList("file_example.pptx"), names(ALL));
        click(R.id.ll_all_file);
        // Leaving favourites restores both real files in date order.
        assertEquals(Arrays.asList("a.pptx", "b.pdf"), names(ALL));
    }

    @Test
    public void searchFiltersByNameAndBackLeaves() throws Exception {
        start("Budget Plan.pptx", "notes.pptx");
        EditText search = main.findViewById(R.id.edt_search);
        // Tapping the field enters search mode, which the back arrow shows.
        search.performClick();
        settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_back_search).getVisibility());
        // The upper-case query still matches, so the name filter ignores case.
        search.setText("BUDGET");
        settle();
        assertEquals(Arrays.asList("Budget Plan.pptx"), names(PPT));
        click(R.id.btn_clear_text);
        assertEquals(2, names(PPT).size());
        search.setText("documents"); // the folder's name, not a file's
        settle();
        assertEquals(View.VISIBLE, page(PPT).findViewById(R.id.ll_empty).getVisibility());

        // Back first leaves search: the arrow hides, no exit panel appears and the full list
        // returns.
        main.onBackPressed();
        settle();
        assertEquals(View.GONE, main.findViewById(R.id.iv_back_search).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ct_exit).getVisibility());
        assertEquals(2, names(PPT).size());
    }

    /** Opens the sort popup and taps its entry at index. */
    private RecyclerView sortBy(int index) throws InterruptedException {
        click(R.id.img_option);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        RecyclerView entries = popup.getContentView().findViewById(R.id.rv_popup);
        // A negative index only opens the popup so its entries can be inspected without choosing
        // one.
        if (index >= 0) entries.getChildAt(index).performClick();
        settle();
        // After a tap, the popup must have closed.
        assertFalse(index >= 0 && popup.isShowing());
        return entries;
    }

    @Test
    public void sortPopupOrdersAndMarksEntry() throws Exception {
        start("b.pptx", "c.pptx", "a.pptx"); // newest and largest first
        sortBy(2); // Size
        // Sizes are 300, 200 and 100 bytes for b, c and a, so size order is ascending: a, c, b.
        assertEquals(Arrays.asList("a.pptx", "c.pptx", "b.pptx"), names(PPT));
        assertEquals(FileRepository.SORT_SIZE, ListFileAdapter.getModeSort());
        RecyclerView entries = sortBy(-1);
        for (int i = 0; i < 4; i++) {
            // Of the four entries, only Size at index 2 is marked selected.
            assertEquals(i == 2, entries.getChildAt(i).findViewById(R.id.tv_title).isSelected());
        }
    }

    @Test
    public void rowOpensReaderAndSavesRecent() throws Exception {
        start("a.pptx", "b.pdf");
        // A PDF row opens PdfReaderActivity, while a presentation row opens DocReaderActivity.
        row(PDF, 0).performClick();
        settle();
        assertEquals(PdfReaderActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        row(PPT, 0).performClick(); // the second open offers an interstitial, which never fills
        settle();
        assertEquals(DocReaderActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        row(PDF, 0).performClick(); // opened again: still one recent entry
        settle();
        // Three opens of two distinct files leave two rows in the recent table.
        assertEquals(2, App.getInstance().getDatabase().recentDao().getList().size());

        click(R.id.ll_recent);
        // Recent now lists the two opened files instead of the sample.
        assertEquals(Arrays.asList("a.pptx", "b.pdf"), names(ALL));
    }

    @Test
    public void backShowsExitPanel() throws Exception {
        start("a.pptx");
        // Back outside search shows the exit panel with the tap-to-exit text.
        main.onBackPressed();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ct_exit).getVisibility());
        assertEquals(main.getString(R.string.tap_to_exit),
                ((TextView) main.findViewById(R.id.tv_tap_exit)).getText().toString());
        // Tapping the panel itself hides it and keeps the activity running.
        click(R.id.ct_exit);
        assertEquals(View.GONE, main.findViewById(R.id.ct_exit).getVisibility());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // Only the text inside the panel finishes the activity.
        click(R.id.tv_tap_exit);
        assertTrue(main.isFinishing());
    }

    @Test
    public void categoryByExtension() throws Exception {
        // Besides the recognised types, a .txt file and a name ending in .bak check that unlisted
        // extensions are left out.
        docs("a.ppt", "b.pptx", "c.pdf", "d.doc", "e.docx", "f.xls", "g.xlsx", "h.csv", "i.txt", "j.pptx.bak");
        FileRepository repository = FileRepository.getInstance(app);
        List<Object> emitted = new ArrayList<>();
        // The first emission marks the load as done; the loop below allows up to 100 settles for
        // it.
        repository.loadAllFile().subscribe(emitted::add);
        for (int i = 0; i < 100 && emitted.isEmpty(); i++) settle();
        List<FileCategory> categories = repository.getListCategory();
        // .ppt joins .pptx, .doc joins .docx, and .xls, .xlsx and .csv share the spreadsheet
        // category.
        assertEquals(Arrays.asList("a.ppt", "b.pptx"), names(categories.get(PPT).getList()));
        assertEquals(Arrays.asList("c.pdf"), names(categories.get(PDF).getList()));
        assertEquals(Arrays.asList("d.doc", "e.docx"), names(categories.get(DOCX).getList()));
        assertEquals(Arrays.asList("f.xls", "g.xlsx", "h.csv"), names(categories.get(XLSX).getList()));
        // ALL holds the 8 recognised files, 2 + 1 + 2 + 3, and neither the .txt nor the .bak file.
        assertEquals(8, categories.get(ALL).getList().size());
    }

    /** A media store whose rows come without the path column. */
    public static class PathlessMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the _id column exists, so a lookup of the file path column finds none.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            cursor.addRow(new Object[]{1});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void rowsThatCannotBeReadStillEndTheLoad() throws Exception {
        // Registered under the "media" authority so the repository's media store queries reach
        // this provider.
        Robolectric.setupContentProvider(PathlessMediaStore.class, "media");
        List<Object> emitted = new ArrayList<>();
        FileRepository.getInstance(app).loadAllFile().subscribe(emitted::add);
        for (int i = 0; i < 20 && emitted.isEmpty(); i++) settle();
        // The load still emits exactly once despite the unreadable row.
        assertEquals(1, emitted.size());
    }

    @Test
    public void sortOrders() throws Exception {
        // Modification times fall from b.pdf to C.pdf to a.pdf, and sizes are 300, 200 and 100
        // bytes in that order.
        docs("b.pdf", "C.pdf", "a.pdf"); // newest and largest first
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        List<ItemFile> list = new ArrayList<>();
        // The list starts in a, b, C order, so both the date and size sorts must reorder it.
        for (String name : new String[]{"a.pdf", "b.pdf", "C.pdf"}) {
            list.add(new ItemFile(new File(dir, name).getPath()));
        }
        FileRepository repository = FileRepository.getInstance(app);
        repository.sortFile(list, FileRepository.SORT_DATE);
        // Date order is newest first.
        assertEquals(Arrays.asList("b.pdf", "C.pdf", "a.pdf"), names(list));
        repository.sortFile(list, FileRepository.SORT_SIZE);
        // Size order is smallest first: a (100), C (200), b (300).
        assertEquals(Arrays.asList("a.pdf", "C.pdf", "b.pdf"), names(list));
        repository.sortFile(list, FileRepository.SORT_AZ);
        // Name order ignores case; a plain String comparison would put "C" before "a".
        assertEquals(Arrays.asList("a.pdf", "b.pdf", "C.pdf"), names(list));
        repository.sortFile(list, FileRepository.SORT_ZA);
        // Z to A is the exact reverse of the name order.
        assertEquals(Arrays.asList("C.pdf", "b.pdf", "a.pdf"), names(list));
    }
}
