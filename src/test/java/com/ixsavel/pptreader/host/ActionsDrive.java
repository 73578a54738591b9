package com.ixsavel.pptreader.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavel.pptreader.App;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.view.adapter.ListFileAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Scratch driver (temporary): drives the per-file actions and shoots each screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActionsDrive {
    private final File out = new File("/tmp/a9/shots");
    private int shot;
    private Application app;

    private File setup() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        File target = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        target.mkdirs();
        for (File f : new File("/tmp/docs").listFiles()) {
            Files.copy(f.toPath(), new File(target, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        AppStart.grantStorage(app);
        out.mkdirs();
        return target;
    }

    static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void j12() throws Exception {
        File docs = setup();
        ActivityController<com.ixsavel.pptreader.view.activity.MainActivity> c =
                Robolectric.buildActivity(com.ixsavel.pptreader.view.activity.MainActivity.class).setup();
        AppStart.settle();
        Activity a = c.get();
        RecyclerView rv = visibleList(a.getWindow().getDecorView());
        System.out.println("drive: list " + rv + " items " + (rv == null ? -1 : rv.getAdapter().getItemCount()));
        ListFileAdapter ad = (ListFileAdapter) rv.getAdapter();
        for (int i = 0; i < ad.getList().size(); i++) System.out.println("drive: row " + ad.getList().get(i).getPath());
        snap(a.getWindow().getDecorView(), "main");
        View row = rowOf(rv, "quarterly review.pptx");
        row.findViewById(R.id.iv_favourite).performClick();
        idle();
        System.out.println("drive: fav dao " + App.getInstance().getDatabase().favoriteDao().getList().size());
        snap(a.getWindow().getDecorView(), "fav-starred");
        a.findViewById(R.id.ll_favorite).performClick();
        AppStart.settle();
        snap(a.getWindow().getDecorView(), "favourite-tab");
        a.findViewById(R.id.ll_all_file).performClick();
        AppStart.settle();
        rv = visibleList(a.getWindow().getDecorView());
        row = rowOf(rv, "quarterly review.pptx");
        row.findViewById(R.id.iv_more).performClick();
        idle();
        PopupWindow pw = shadowOf(app).getLatestPopupWindow();
        snap(pw.getContentView().getRootView(), "tools");
        // share
        pw.getContentView().findViewById(R.id.wrap_share).performClick();
        idle();
        Intent share = shadowOf(a).getNextStartedActivity();
        System.out.println("drive: share " + share + " inner " + share.getParcelableExtra(Intent.EXTRA_INTENT));
        Intent inner = share.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri u = inner.getParcelableExtra(Intent.EXTRA_STREAM);
        System.out.println("drive: stream " + u + " readable " + a.getContentResolver().openInputStream(u).available());
        // details
        row.findViewById(R.id.iv_more).performClick();
        idle();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.wrap_detail).performClick();
        AppStart.settle();
        snapDialog("details");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_done).performClick();
        idle();
        // rename: to an existing name, then to a new one
        row.findViewById(R.id.iv_more).performClick();
        idle();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.wrap_rename).performClick();
        AppStart.settle();
        Dialog d = ShadowDialog.getLatestDialog();
        snapDialog("rename");
        EditText e = d.findViewById(R.id.edt_name);
        e.setText("Budget");
        idle();
        d.findViewById(R.id.tv_done).performClick();
        idle();
        System.out.println("drive: existing -> toast " + ShadowToast.getTextOfLatestToast() + " showing " + d.isShowing());
        e.setText("");
        idle();
        System.out.println("drive: empty -> done enabled " + d.findViewById(R.id.tv_done).isEnabled());
        snapDialog("rename-empty");
        e.setText("Annual Review");
        idle();
        d.findViewById(R.id.tv_done).performClick();
        AppStart.settle();
        System.out.println("drive: renamed exists " + new File(docs, "Annual Review.pptx").exists() + " old " + new File(docs, "Quarterly Review.pptx").exists()
                + " fav " + App.getInstance().getDatabase().favoriteDao().getObject(new File(docs, "Annual Review.pptx").getPath())
                + " toast " + ShadowToast.getTextOfLatestToast());
        snap(a.getWindow().getDecorView(), "renamed");
        // delete
        row = rowOf(rv, "todo.txt");
        row.findViewById(R.id.iv_more).performClick();
        idle();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.wrap_delete).performClick();
        AppStart.settle();
        snapDialog("delete");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_done).performClick();
        AppStart.settle();
        System.out.println("drive: deleted " + !new File(docs, "todo.txt").exists() + " toast " + ShadowToast.getTextOfLatestToast());
        snap(a.getWindow().getDecorView(), "deleted");
    }

    private RecyclerView visibleList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof ListFileAdapter && v.isShown()) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = visibleList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private View rowOf(RecyclerView rv, String title) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            android.widget.TextView t = child.findViewById(R.id.tv_title);
            if (t != null && title.contentEquals(t.getText())) return child;
        }
        throw new AssertionError("no row " + title);
    }

    private void snapDialog(String name) throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("drive: dialog " + d + " showing " + (d != null && d.isShowing()));
        if (d != null) snap(d.getWindow().getDecorView(), name);
    }

    private void snap(View view, String name) throws Exception {
        int w = view.getWidth() > 0 ? view.getWidth() : 480;
        int h = view.getHeight() > 0 ? view.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        File png = new File(out, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("drive: screen " + png);
    }
}
