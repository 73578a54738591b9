/*
 * Tests the per-row actions of the main file list: the star, and the More popup's share, details,
 * delete and rename. Each test starts from DeviceHost.prepare, writes 2048-byte files into
 * Documents, then builds MainActivity and waits for its lists. Rows are found on a tab by name
 * through DeviceHost.row, and each tool tap is followed by settle so dialogs and list updates are
 * in place. Results are checked on disk, in the database's recent and favourite tables, in dialogs
 * and toasts, and in what the tabs show.
 */
package com.ixsavel.pptreader.view.activity;

import static com.ixsavel.pptreader.view.activity.DeviceHost.PPT;
import static com.ixsavel.pptreader.view.activity.DeviceHost.row;
import static com.ixsavel.pptreader.view.activity.DeviceHost.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.ixsavel.pptreader.App;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.db.RoomDatabase;
import com.ixsavel.pptreader.model.FavoriteFile;
import com.ixsavel.pptreader.model.RecentFile;
import com.ixsavel.pptreader.utils.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

/** The star and the tools popup (share, rename, details, delete) of a row of the main list. */
@RunWith(RobolectricTestRunner.class)
public class FileActionsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File dir;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        dir = DeviceHost.prepare();
    }

    private void start(String... names) throws Exception {
        // Each file holds 2048 zero bytes, the size the share and details checks expect; files are
        // written before the activity is built so its first listing includes them.
        for (String name : names) Files.write(new File(dir, name).toPath(), new byte[2048]);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }

    /** Taps the row's More icon, then the popup entry with the given id. */
    private void tool(String name, int id) throws InterruptedException {
        row(main, PPT, name).findViewById(R.id.iv_more).performClick();
        // The entry is looked up in the latest popup window the application recorded, which is the
        // one the More tap just opened.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        settle();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void starShareDetailsAndDeleteFromRow() throws Exception {
        start("deck.pptx", "plan.pptx");
        File deck = new File(dir, "deck.pptx");
        row(main, PPT, "deck.pptx").findViewById(R.id.iv_favourite).performClick();
        // The star stores a favourite keyed by the file's full path.
        assertNotNull(App.getInstance().getDatabase().favoriteDao().getObject(deck.getPath()));

        tool("deck.pptx", R.id.wrap_share);
        // The started activity is a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = app.getContentResolver().openInputStream(stream)) { // through the FileProvider
            assertEquals(2048, in.readAllBytes().length);
        }

        tool("deck.pptx", R.id.wrap_detail);
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("deck.pptx", text(info, R.id.txtNameFile));
        assertEquals(deck.getPath(), text(info, R.id.txtPath));
        // Compared through the app's own formatter, so the check does not depend on how 2048 bytes
        // are worded.
        assertEquals(FileUtils.formatFileSize(2048), text(info, R.id.txtSize));
        info.findViewById(R.id.tv_done).performClick();

        tool("deck.pptx", R.id.wrap_delete);
        // Cancel must leave the file; only the second delete, confirmed with tv_done, removes it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(deck.exists());
        tool("deck.pptx", R.id.wrap_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_done).performClick();
        settle();
        assertFalse(deck.exists());
        assertNull(row(main, PPT, "deck.pptx"));
        assertNull(row(main, 0, "deck.pptx")); // the ALL tab drops it on the broadcast
        assertNotNull(row(main, PPT, "plan.pptx"));
    }

    @Test
    public void renameRefusesTakenOrEmptyNameThenMovesTheRows() throws Exception {
        RoomDatabase db = App.getInstance().getDatabase();
        File deck = new File(dir, "deck.pptx");
        // Recent and favourite rows for the old path are seeded before the activity starts, so the
        // rename has both to move.
        db.recentDao().add(new RecentFile(deck.getPath(), 1L));
        db.favoriteDao().add(new FavoriteFile(deck.getPath()));
        start("deck.pptx", "plan.pptx");
        tool("deck.pptx", R.id.wrap_rename);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick(); // before the field takes focus
        // Runs the cancelled dialog's delayed focus step now, so it does not land on the next
        // dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tool("deck.pptx", R.id.wrap_rename);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the field takes focus after 500 ms
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.edt_name);
        // The field starts with the name without its extension.
        assertEquals("deck", name.getText().toString());

        // plan.pptx already exists in the folder, so Done is refused with a toast and the dialog
        // stays open.
        name.setText("plan");
        dialog.findViewById(R.id.tv_done).performClick();
        assertEquals(app.getString(R.string.file_existed), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing() && deck.exists());
        // Empty or blank input disables Done rather than raising an error.
        name.setText("");
        assertFalse(dialog.findViewById(R.id.tv_done).isEnabled());
        name.setText("   ");
        assertFalse(dialog.findViewById(R.id.tv_done).isEnabled());
        name.setText(" .pptx"); // the bare extension
        dialog.findViewById(R.id.tv_done).performClick();
        // The bare extension gets past the disabled check but is refused with a field error.
        assertEquals("not empty this field!", name.getError().toString());
        assertTrue(dialog.isShowing() && deck.exists());

        // A free name renames the file on disk, keeping .pptx, and moves both database rows to the
        // new path.
        name.setText("annual");
        dialog.findViewById(R.id.tv_done).performClick();
        settle();
        File annual = new File(dir, "annual.pptx");
        assertTrue(annual.exists() && !deck.exists());
        assertNotNull(db.recentDao().getObject(annual.getPath()));
        assertNotNull(db.favoriteDao().getObject(annual.getPath()));
        assertNull(db.recentDao().getObject(deck.getPath()));
        assertNull(db.favoriteDao().getObject(deck.getPath()));
        // The PPT tab then lists the new name.
        assertNotNull(row(main, PPT, "annual.pptx"));
    }
}
