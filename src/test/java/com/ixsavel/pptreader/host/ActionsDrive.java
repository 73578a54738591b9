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
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage");
        System.out.println("drive: root " + Environment.getExternalStorageDirectory() + " docs "
                + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS));
        File target = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        target.mkdirs();
        for (File f : new File("/tmp/a9/docs").listFiles()) {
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
        App.getInstance().getDatabase().recentDao().add(new com.ixsavel.pptreader.model.RecentFile(new File(docs, "Quarterly Review.pptx").getPath(), 1L));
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
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Dialog d = ShadowDialog.getLatestDialog();
        snapDialog("rename");
        EditText e = d.findViewById(R.id.edt_name);
        e.setText("Team Plan");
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
                + " recent " + App.getInstance().getDatabase().recentDao().getObject(new File(docs, "Annual Review.pptx").getPath()) + " fav " + App.getInstance().getDatabase().favoriteDao().getObject(new File(docs, "Annual Review.pptx").getPath())
                + " toast " + ShadowToast.getTextOfLatestToast());
        snap(a.getWindow().getDecorView(), "renamed");
        // delete
        row = rowOf(rv, "team plan.pptx");
        row.findViewById(R.id.iv_more).performClick();
        idle();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.wrap_delete).performClick();
        AppStart.settle();
        snapDialog("delete");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_done).performClick();
        AppStart.settle();
        System.out.println("drive: deleted " + !new File(docs, "Team Plan.pptx").exists() + " toast " + ShadowToast.getTextOfLatestToast());
        snap(a.getWindow().getDecorView(), "deleted");
    }

    @Test
    public void j14() throws Exception {
        setup();
        App.getInstance().setShowRate(true); // the splash sets it at each start
        ActivityController<com.ixsavel.pptreader.view.activity.MainActivity> c =
                Robolectric.buildActivity(com.ixsavel.pptreader.view.activity.MainActivity.class).setup();
        AppStart.settle();
        Activity a = c.get();
        RecyclerView rv = visibleList(a.getWindow().getDecorView());
        rowOf(rv, "manual.pdf").performClick();
        AppStart.settle();
        Intent open = shadowOf(a).getNextStartedActivity();
        System.out.println("drive: open " + open);
        c.pause().stop();
        ActivityController<? extends Activity> pdf = Robolectric.buildActivity(
                Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup();
        AppStart.settle();
        snap(pdf.get().getWindow().getDecorView(), "pdf");
        pdf.get().onBackPressed();
        pdf.pause().stop().destroy();
        c.restart().start().resume();
        AppStart.settle();
        snapDialog("rate");
        Dialog d = ShadowDialog.getLatestDialog();
        View bar = d.findViewById(R.id.rating);
        tap(bar, 1.5f);
        AppStart.settle();
        snapDialog("rate-2stars");
        ((EditText) d.findViewById(R.id.edt_content)).setText("Slides load slowly");
        d.findViewById(R.id.bt_rate).performClick();
        AppStart.settle();
        File db = new File(com.google.firebase.FirebaseApp.getInstance().getApplicationContext().getFilesDir(), "firebase_database.json");
        System.out.println("drive: firebase " + (db.exists() ? new String(Files.readAllBytes(db.toPath())) : "none")
                + " toast " + ShadowToast.getTextOfLatestToast() + " rated " + com.common.control.utils.RatePrefUtils.isRated()
                + " showing " + d.isShowing());
    }

    @Test
    public void j14five() throws Exception {
        setup();
        com.ixsavel.pptreader.view.activity.MainActivity.isShowRate = true;
        ActivityController<com.ixsavel.pptreader.view.activity.MainActivity> c =
                Robolectric.buildActivity(com.ixsavel.pptreader.view.activity.MainActivity.class).setup();
        AppStart.settle();
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("drive: five dialog showing " + d.isShowing());
        tap(d.findViewById(R.id.rating), 4.5f);
        AppStart.settle();
        System.out.println("drive: five showing " + d.isShowing() + " rated " + com.common.control.utils.RatePrefUtils.isRated()
                + " started " + shadowOf(c.get()).getNextStartedActivity() + " bound " + shadowOf(app).getBoundServiceConnections());
        snap(c.get().getWindow().getDecorView(), "after-five");
        com.google.android.gms.tasks.Task<?> t = com.google.android.play.core.review.ReviewManagerFactory.create(c.get()).requestReviewFlow();
        AppStart.settle();
        System.out.println("drive: review complete " + t.isComplete() + " ok " + (t.isComplete() && t.isSuccessful()) + " ex " + (t.isComplete() ? t.getException() : null));
    }

    private void tap(View bar, float star) {
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * star / 5f;
        android.view.MotionEvent up = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, 5, 0);
        bar.dispatchTouchEvent(up);
    }

    @Test
    public void j15() throws Exception {
        setup();
        ActivityController<com.ixsavel.pptreader.view.activity.MainActivity> c =
                Robolectric.buildActivity(com.ixsavel.pptreader.view.activity.MainActivity.class).setup();
        AppStart.settle();
        c.get().findViewById(R.id.iv_menu).performClick();
        Intent si = shadowOf(c.get()).getNextStartedActivity();
        System.out.println("drive: settings " + si);
        ActivityController<? extends Activity> st = Robolectric.buildActivity(
                Class.forName(si.getComponent().getClassName()).asSubclass(Activity.class), si).setup();
        AppStart.settle();
        Activity s = st.get();
        snap(s.getWindow().getDecorView(), "settings");
        s.findViewById(R.id.ll_feedback).performClick();
        Intent fb = shadowOf(s).getNextStartedActivity();
        System.out.println("drive: feedback " + fb + " inner " + fb.getParcelableExtra(Intent.EXTRA_INTENT));
        s.findViewById(R.id.go_to_premium).performClick();
        System.out.println("drive: premium toast " + ShadowToast.getTextOfLatestToast());
        s.findViewById(R.id.ll_language).performClick();
        Intent li = shadowOf(s).getNextStartedActivity();
        System.out.println("drive: language " + li);
        ActivityController<? extends Activity> la = Robolectric.buildActivity(
                Class.forName(li.getComponent().getClassName()).asSubclass(Activity.class), li).setup();
        AppStart.settle();
        snap(la.get().getWindow().getDecorView(), "language");
        s.findViewById(R.id.ll_policy).performClick();
        Intent pi = shadowOf(s).getNextStartedActivity();
        System.out.println("drive: policy " + pi);
        ActivityController<? extends Activity> po = Robolectric.buildActivity(
                Class.forName(pi.getComponent().getClassName()).asSubclass(Activity.class), pi).setup();
        AppStart.settle();
        android.webkit.WebView wv = findWeb(po.get().getWindow().getDecorView());
        System.out.println("drive: policy url " + shadowOf(wv).getLastLoadedUrl());
        snap(po.get().getWindow().getDecorView(), "policy");
        s.findViewById(R.id.iv_back).performClick();
        System.out.println("drive: settings finishing " + s.isFinishing());
    }

    private android.webkit.WebView findWeb(View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView r = findWeb(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void j21() throws Exception {
        setup();
        new File(Environment.getExternalStorageDirectory(), "Download/Old").mkdirs();
        ActivityController<com.ixsavel.pptreader.view.activity.BrowseActivity> c =
                Robolectric.buildActivity(com.ixsavel.pptreader.view.activity.BrowseActivity.class).setup();
        AppStart.settle();
        Activity a = c.get();
        snap(a.getWindow().getDecorView(), "browse-root");
        RecyclerView files = a.findViewById(R.id.rv_file);
        clickText(files, "Documents");
        AppStart.settle();
        snap(a.getWindow().getDecorView(), "browse-documents");
        clickText(files, "quarterly review.pptx");
        AppStart.settle();
        System.out.println("drive: browse open " + shadowOf(a).getNextStartedActivity());
        a.onBackPressed();
        AppStart.settle();
        snap(a.getWindow().getDecorView(), "browse-back");
        a.onBackPressed();
        System.out.println("drive: browse finishing " + a.isFinishing());
    }

    private void clickText(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            for (int id : new int[]{R.id.tv_file_name, R.id.tv_title}) {
                android.widget.TextView t = child.findViewById(id);
                if (t != null && text.contentEquals(t.getText())) {
                    child.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no row " + text);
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

    private View rowOf(RecyclerView ignored, String title) {
        View r = rowIn(ignored.getRootView(), title);
        if (r == null) throw new AssertionError("no row " + title);
        return r;
    }

    private View rowIn(View v, String title) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof ListFileAdapter) {
            RecyclerView rv = (RecyclerView) v;
            for (int i = 0; i < rv.getChildCount(); i++) {
                android.widget.TextView t = rv.getChildAt(i).findViewById(R.id.tv_title);
                if (t != null && title.contentEquals(t.getText())) return rv.getChildAt(i);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = rowIn(((ViewGroup) v).getChildAt(i), title);
                if (r != null) return r;
            }
        }
        return null;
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
