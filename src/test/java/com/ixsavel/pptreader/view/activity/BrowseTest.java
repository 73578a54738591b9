/*
 * Drives the folder browser over Robolectric's emulated external storage. It seeds the public
 * Documents folder with folders and files, then walks down through the file list and back up
 * through the path bar. Each tap is followed by DeviceHost.settle, so the listing read through
 * DeviceHost.texts is rebuilt before it is checked. The test ends by opening a document, which
 * must start the reader, and by pressing back twice: the first press returns to the storage root
 * and the second finishes the screen.
 */
package com.ixsavel.pptreader.view.activity;

import static com.ixsavel.pptreader.view.activity.DeviceHost.settle;
import static com.ixsavel.pptreader.view.activity.DeviceHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavel.pptreader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

/** The folder browser from the storage root. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * Clicks the laid-out row whose title equals name; texts lays the list out first, so its index
     * matches getChildAt. A name that is not shown gives index -1, getChildAt returns null and the
     * test fails with a NullPointerException.
     */
    private static void open(RecyclerView list, String name) throws InterruptedException {
        list.getChildAt(texts(list).indexOf(name)).performClick();
        settle();
    }

    @Test
    public void walksFoldersOpensDocumentsAndBacksOut() throws Exception {
        // Seeds Documents with a nested folder, a folder named 0, a deck, a picture and a
        // dot-file.
        File docs = DeviceHost.prepare();
        File root = Environment.getExternalStorageDirectory();
        new File(docs, "Old/Archive").mkdirs();
        new File(docs, "0").mkdir();
        for (String name : new String[]{"Deck.pptx", "photo.jpg", ".secret.pdf"}) new File(docs, name).createNewFile();
        BrowseActivity browse = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        settle();
        RecyclerView path = browse.findViewById(R.id.rv_directory);
        RecyclerView rows = browse.findViewById(R.id.rv_file);
        // At the root, the path bar holds a single entry.
        assertEquals(Arrays.asList(root.getName()), texts(path));
        assertTrue(texts(rows).contains("Documents"));

        open(rows, "Documents"); // folders first, then documents; hidden files and pictures left out
        assertEquals(Arrays.asList(root.getName(), "Documents"), texts(path));
        assertEquals(Arrays.asList("0", "Old", "deck.pptx"), texts(rows));
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.tv_file_name).getVisibility()); // "0" is hidden
        open(rows, "Old");
        // The path is now root, Documents and Old.
        assertEquals(3, texts(path).size());
        assertEquals(Arrays.asList("Archive"), texts(rows));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.tv_file_name).getVisibility()); // the reused row
        open(path, "Documents");
        assertEquals(Arrays.asList("0", "Old", "deck.pptx"), texts(rows));

        open(rows, "deck.pptx");
        Intent reader = shadowOf(browse).getNextStartedActivity();
        assertEquals(DocReaderActivity.class.getName(), reader.getComponent().getClassName());
        // From Documents, one back press returns to the root; only at the root does back finish
        // the screen.
        browse.onBackPressed();
        settle();
        assertEquals(Arrays.asList(root.getName()), texts(path));
        assertFalse(browse.isFinishing());
        browse.onBackPressed();
        assertTrue(browse.isFinishing());
    }
}
