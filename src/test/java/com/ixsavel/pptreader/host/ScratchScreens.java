package com.ixsavel.pptreader.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixsavel.pptreader.model.BookmarkModel;
import com.ixsavel.pptreader.model.ItemFile;
import com.ixsavel.pptreader.repository.FileRepository;
import com.ixsavel.pptreader.view.activity.GuideActivity;
import com.ixsavel.pptreader.view.adapter.AppIntroduceViewPager;
import com.ixsavel.pptreader.view.adapter.ViewPagerAdapter;
import com.ixsavel.pptreader.view.dialog.BookmarkBottomDialog;
import com.ixsavel.pptreader.view.dialog.BookmarkDialog;
import com.ixsavel.pptreader.view.dialog.SetDefaultAppDialog;
import com.ixsavel.pptreader.view.fragment.FavouriteFragment;
import com.ixsavel.pptreader.view.fragment.RecentFileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchScreens {
    File out = new File("/tmp/scr/hosted");

    GuideActivity host() { return Robolectric.buildActivity(GuideActivity.class).setup().get(); }

    void showFragment(String name, Fragment f) throws Exception {
        GuideActivity a = host();
        FrameLayout frame = new FrameLayout(a);
        frame.setId(View.generateViewId());
        frame.setBackgroundColor(Color.WHITE);
        a.setContentView(frame);
        a.getSupportFragmentManager().beginTransaction().add(frame.getId(), f).commitNow();
        AppStart.settle();
        write(a.getWindow().getDecorView(), name);
    }

    void showPager(String name, java.util.function.Function<GuideActivity, androidx.viewpager.widget.PagerAdapter> make) throws Exception {
        GuideActivity a = host();
        ViewPager p = new ViewPager(a);
        p.setId(View.generateViewId());
        a.setContentView(p);
        p.setAdapter(make.apply(a));
        AppStart.settle();
        write(a.getWindow().getDecorView(), name);
        p.setCurrentItem(1, false);
        AppStart.settle();
        write(a.getWindow().getDecorView(), name + "-2");
    }

    @Test
    public void screens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.grantStorage(app);
        out.mkdirs();
        File docs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        docs.mkdirs();
        File pdf = new File(docs, "Report.pdf");
        try (FileOutputStream os = new FileOutputStream(pdf)) { os.write(new byte[3000]); }
        File ppt = new File(docs, "Deck.pptx");
        try (FileOutputStream os = new FileOutputStream(ppt)) { os.write(new byte[5000]); }
        FileRepository.getInstance(app).addFavourite(new ItemFile(pdf.getPath(), 0));
        FileRepository.getInstance(app).addRecent(new ItemFile(ppt.getPath(), 0));

        showFragment("Favourite", new FavouriteFragment());
        showFragment("Recent", new RecentFileFragment());
        showPager("AppIntroduce", a -> new AppIntroduceViewPager(a, a.getSupportFragmentManager()));
        showPager("Intro", a -> new ViewPagerAdapter(a.getSupportFragmentManager()));

        GuideActivity a = host();
        SetDefaultAppDialog d = SetDefaultAppDialog.newInstance();
        d.setCallback((k, v) -> System.out.println("scratch: setdefault " + k));
        d.show(a.getSupportFragmentManager(), "d");
        AppStart.settle();
        write(d.getDialog().getWindow().getDecorView(), "SetDefault");
        d.getDialog().findViewById(com.ixsavel.pptreader.R.id.bt_set_default).performClick();

        List<BookmarkModel> list = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            Bitmap b = Bitmap.createBitmap(96, 64, Bitmap.Config.ARGB_8888);
            b.eraseColor(i == 1 ? Color.RED : i == 2 ? Color.BLUE : Color.GREEN);
            list.add(new BookmarkModel(b, i * 2));
        }
        a = host();
        BookmarkBottomDialog bd = new BookmarkBottomDialog(a, list, (k, v) -> System.out.println("scratch: bottom " + k + " " + ((BookmarkModel) v).getPos()));
        bd.show(a.getSupportFragmentManager(), "b");
        AppStart.settle();
        write(bd.getDialog().getWindow().getDecorView(), "BookmarkBottom");

        a = host();
        BookmarkDialog.start(a, new ArrayList<>(list), (k, v) -> System.out.println("scratch: bookmarkdialog " + k + " " + v));
        Intent next = shadowOf(app).getNextStartedActivity();
        Activity bdlg = Robolectric.buildActivity(BookmarkDialog.class, next).setup().get();
        AppStart.settle();
        write(bdlg.getWindow().getDecorView(), "BookmarkDialog");
    }

    private void write(View view, String name) throws Exception {
        int w = view.getWidth() > 0 ? view.getWidth() : 480;
        int h = view.getHeight() > 0 ? view.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream os = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("scratch: " + name + " " + w + "x" + h);
    }
}
