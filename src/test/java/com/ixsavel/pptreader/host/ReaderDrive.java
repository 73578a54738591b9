package com.ixsavel.pptreader.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.view.activity.DocReaderActivity;
import com.ixsavel.pptreader.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Scratch driver (temporary, reader helper): reader -> slide show -> grid through the splash. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderDrive {
    private final File out = new File("/tmp/rshots/drive");
    private int shot;

    @Test
    public void drive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage");
        AppStart.grantStorage(app);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File("/tmp/rdocs/deck.pptx")),
                "application/vnd.openxmlformats-officedocument.presentationml.presentation")
                .setComponent(new ComponentName(app, SplashActivity.class));
        Robolectric.buildActivity(SplashActivity.class, view).setup();
        AppStart.settle();
        Intent readerIntent = null, next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            System.out.println("drive: started " + next);
            if (next.getComponent().getClassName().endsWith("DocReaderActivity")) readerIntent = next;
        }
        ActivityController<DocReaderActivity> rc = Robolectric.buildActivity(DocReaderActivity.class, readerIntent).setup();
        AppStart.settle();
        DocReaderActivity reader = rc.get();
        System.out.println("drive: listSlide " + DocReaderActivity.listSlide.size() + " page " + text(reader, R.id.tv_page));
        snap(reader, "reader");

        reader.findViewById(R.id.bt_slide_show).performClick();
        AppStart.settle();
        Intent ssIntent = shadowOf(app).getNextStartedActivity();
        System.out.println("drive: slideshow intent " + ssIntent + " data " + ssIntent.getIntExtra("data", -1));
        rc.pause().stop();
        ActivityController<? extends Activity> sc = Robolectric.buildActivity(
                Class.forName(ssIntent.getComponent().getClassName()).asSubclass(Activity.class), ssIntent).setup();
        AppStart.settle();
        Activity ss = sc.get();
        snap(ss, "slideshow-first");
        ss.findViewById(R.id.bt_close_intro).performClick();
        AppStart.settle();
        ViewPager pager = ss.findViewById(R.id.view_pager);
        ss.findViewById(R.id.ct_swipe).performClick();
        AppStart.settle();
        System.out.println("drive: tap page -> strip " + ss.findViewById(R.id.fr_slide).getVisibility() + " close " + ss.findViewById(R.id.bt_close).getVisibility());
        snap(ss, "slideshow-tapped");
        ss.findViewById(R.id.ct_swipe).performClick();
        AppStart.settle();
        RecyclerView strip = ss.findViewById(R.id.rv_slide);
        System.out.println("drive: ss pager " + pager.getCurrentItem() + " strip children " + strip.getChildCount());
        strip.getChildAt(2).performClick();
        AppStart.settle();
        System.out.println("drive: after thumb 3 pager " + pager.getCurrentItem());
        snap(ss, "slideshow-thumb3");
        pager.setCurrentItem(3);
        AppStart.settle();
        System.out.println("drive: after swipe pager " + pager.getCurrentItem() + " selected " + ((com.ixsavel.pptreader.view.adapter.SlideAdapter) strip.getAdapter()).getSelectedPosition());
        snap(ss, "slideshow-4");
        strip.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_bookmark).performClick();
        AppStart.settle();
        System.out.println("drive: after add bm prefs " + DocReaderActivity.mPrefs.getAll());
        strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_bookmark).performClick();
        AppStart.settle();
        strip.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_bookmark).performClick();
        AppStart.settle();
        System.out.println("drive: after add 1 remove 3 prefs " + DocReaderActivity.mPrefs.getAll());
        snap(ss, "slideshow-bm");
        ss.findViewById(R.id.bt_mirror).performClick();
        System.out.println("drive: mirror -> " + shadowOf(app).getNextStartedActivity() + " toast " + ShadowToast.getTextOfLatestToast());
        ss.findViewById(R.id.bt_change_orientation).performClick();
        System.out.println("drive: rotate -> requested " + ss.getRequestedOrientation());
        ss.findViewById(R.id.bt_close).performClick();
        AppStart.settle();
        System.out.println("drive: ss finishing " + ss.isFinishing());
        sc.pause().stop().destroy();
        rc.restart().resume();
        AppStart.settle();
        snap(reader, "reader-back");

        ((ViewPager) ((android.view.ViewGroup) reader.findViewById(R.id.fr_doc)).getChildAt(0)).setCurrentItem(1);
        AppStart.settle();
        reader.findViewById(R.id.bt_view).performClick();
        AppStart.settle();
        Intent gridIntent = shadowOf(app).getNextStartedActivity();
        System.out.println("drive: grid intent " + gridIntent);
        rc.pause().stop();
        ActivityController<? extends Activity> gc = Robolectric.buildActivity(
                Class.forName(gridIntent.getComponent().getClassName()).asSubclass(Activity.class), gridIntent).setup();
        AppStart.settle();
        Activity grid = gc.get();
        snap(grid, "grid");
        RecyclerView rcs = grid.findViewById(R.id.rc_slide);
        rcs.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_bookmark).performClick();
        AppStart.settle();
        System.out.println("drive: grid bm prefs " + DocReaderActivity.mPrefs.getAll());
        snap(grid, "grid-bm");
        rcs.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppStart.settle();
        System.out.println("drive: grid finishing " + grid.isFinishing() + " result " + shadowOf(grid).getResultCode()
                + " pos " + shadowOf(grid).getResultIntent().getIntExtra("POS_SLIDE", -1));
        shadowOf(reader).receiveResult(gridIntent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        gc.pause().stop().destroy();
        rc.restart().resume();
        AppStart.settle();
        System.out.println("drive: reader page " + text(reader, R.id.tv_page));
        snap(reader, "reader-after-grid");
        reader.findViewById(R.id.bt_bookmark).performClick();
        AppStart.settle();
        snapDialog(reader, "bookmarks");
        reader.findViewById(R.id.bt_jump).performClick();
        AppStart.settle();
        System.out.println("drive: jump -> " + shadowOf(app).getNextStartedActivity());
    }

    private static String text(Activity a, int id) {
        return String.valueOf(((android.widget.TextView) a.findViewById(id)).getText());
    }

    private void snapDialog(DocReaderActivity reader, String name) throws Exception {
        androidx.fragment.app.DialogFragment f = (androidx.fragment.app.DialogFragment)
                reader.getSupportFragmentManager().findFragmentByTag("bookmark");
        System.out.println("drive: dialog " + f + " toast " + ShadowToast.getTextOfLatestToast());
        if (f != null && f.getDialog() != null) write(f.getDialog().getWindow().getDecorView(), name);
    }

    private void snap(Activity a, String name) throws Exception {
        write(a.getWindow().getDecorView(), name);
    }

    private void write(View view, String name) throws Exception {
        int w = view.getWidth() > 0 ? view.getWidth() : 480;
        int h = view.getHeight() > 0 ? view.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        out.mkdirs();
        File png = new File(out, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("drive: screen " + png);
    }
}
