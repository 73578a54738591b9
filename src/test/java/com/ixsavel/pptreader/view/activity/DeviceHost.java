/*
 * Shared setup for the Robolectric activity tests. prepare gives each test emulated storage, the
 * media provider, an empty database and no leftover repository singleton. settle lets background
 * work post its results to the main thread. texts and row read what a RecyclerView shows after
 * forcing a layout.
 */
package com.ixsavel.pptreader.view.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixsavel.pptreader.App;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.host.DeviceMediaStore;
import com.ixsavel.pptreader.repository.FileRepository;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The device for the per-file action, rate, settings and browse tests: storage, a fresh repository and database. */
final class DeviceHost {
    /**
     * Tab positions in the main screen's pager, as passed to row; position 0 is the tab the delete
     * test calls ALL.
     */
    static final int PPT = 1, PDF = 2;

    /** Returns the public Documents folder. */
    static File prepare() throws Exception {
        // Queries to the media authority are answered by DeviceMediaStore.
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        ShadowEnvironment.addExternalDir("storage");
        Field repository = FileRepository.class.getDeclaredField("instance"); // kept across screens
        repository.setAccessible(true);
        // Clears the static instance so no repository built in an earlier test is reused.
        repository.set(null, null);
        App.getInstance().getDatabase().clearAllTables();
        MainActivity.isShowRate = false;
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        dir.mkdirs();
        return dir;
    }

    static void settle() throws InterruptedException {
        // Ten rounds of running due main-looper tasks and sleeping 50 ms, about half a second in
        // all, so results posted by background threads get run.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The row of the main screen's tab that shows name, or null. */
    static View row(MainActivity main, int tab, String name) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).requireView()
                .findViewById(R.id.recycler_view);
        int i = texts(list).indexOf(name);
        return i < 0 ? null : list.getChildAt(i);
    }

    /** The title of each row of list, after laying it out. */
    static List<String> texts(RecyclerView list) {
        // Lays the list out at a fixed 480 by 2000 pixels; without a layout pass the RecyclerView
        // has no child views, and rows beyond 2000 pixels are not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            // Browser rows carry their title in tv_file_name instead; a row with neither view
            // throws.
            if (title == null) title = list.getChildAt(i).findViewById(R.id.tv_file_name);
            out.add(title.getText().toString());
        }
        return out;
    }
}
