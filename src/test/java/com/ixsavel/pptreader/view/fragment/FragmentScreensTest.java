package com.ixsavel.pptreader.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.model.ItemFile;
import com.ixsavel.pptreader.repository.FileRepository;
import com.ixsavel.pptreader.view.activity.DocReaderActivity;
import com.ixsavel.pptreader.view.activity.GuideActivity;
import com.ixsavel.pptreader.view.activity.PdfReaderActivity;
import com.ixsavel.pptreader.view.adapter.AppIntroduceViewPager;
import com.ixsavel.pptreader.view.adapter.ViewPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** J23 fragments: the favourite and recent lists open a tapped file; the intro pages show theirs. */
@RunWith(RobolectricTestRunner.class)
public class FragmentScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private ItemFile file(String name) throws Exception {
        File f = new File(app.getFilesDir(), name);
        Files.write(f.toPath(), new byte[2000]);
        return new ItemFile(f.getPath(), 0);
    }

    /** Shows the fragment in a screen of the app, taps its first row and returns the screen started. */
    private String tapFirstRow(Fragment fragment) {
        GuideActivity host = Robolectric.buildActivity(GuideActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void favouriteAndRecentOpenTheTappedFile() throws Exception {
        FileRepository.getInstance(app).addFavourite(file("fav.pdf"));
        FileRepository.getInstance(app).addRecent(file("recent.pptx"));
        assertEquals(PdfReaderActivity.class.getName(), tapFirstRow(new FavouriteFragment()));
        assertEquals(DocReaderActivity.class.getName(), tapFirstRow(new RecentFileFragment()));
    }

    private ViewPager pager(FragmentActivity host, PagerAdapter adapter) {
        ViewPager pager = new ViewPager(host);
        pager.setId(View.generateViewId());
        host.setContentView(pager);
        pager.setAdapter(adapter);
        return pager;
    }

    @Test
    public void introducePagesShowIconTitleAndHtmlSubtitle() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = pager(host, new AppIntroduceViewPager(host, host.getSupportFragmentManager()));
        assertEquals(3, pager.getAdapter().getCount());
        idle();
        View page = pager.getChildAt(0);
        assertEquals(app.getString(R.string.ppt_reader), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertFalse(((TextView) page.findViewById(R.id.tv_sub_title)).getText().toString().contains("<"));
        assertNotNull(((ImageView) page.findViewById(R.id.iv_icon)).getDrawable());
    }

    @Test
    public void introPagesLoadTheirAssetImage() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = pager(host, new ViewPagerAdapter(host.getSupportFragmentManager()));
        idle();
        assertNotNull(((ImageView) pager.getChildAt(0).findViewById(R.id.ivPreview)).getDrawable());
    }
}
