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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixsavel.pptreader.App;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.view.activity.MainActivity;
import com.ixsavel.pptreader.view.activity.PdfReaderActivity;
import com.ixsavel.pptreader.view.dialog.DefaultAppDialog;
import com.ixsavel.pptreader.view.dialog.JumpDialog;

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

/** Scratch driver (temporary, PDF-reader helper): drives PdfReaderActivity and takes screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfDrive {
    private final File out = new File("/tmp/j19/drive");
    private int shot;
    private Application app;

    @Test
    public void drive() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppStart.grantStorage(app);
        out.mkdirs();
        String mode = System.getProperty("drive", "list");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        if (mode.equals("list")) {
            PdfReaderActivity.start(host, "/tmp/j19/sample.pdf", Uri.fromFile(new File("/tmp/j19/sample.pdf")));
        } else if (mode.equals("stream")) {
            OtherAppFiles.folder = new File("/tmp/j19");
            OtherAppFiles.data = false;
            Robolectric.setupContentProvider(OtherAppFiles.class, OtherAppFiles.AUTHORITY);
            PdfReaderActivity.start(host, Uri.parse("content://" + OtherAppFiles.AUTHORITY + "/sample.pdf"));
        } else if (mode.equals("bad")) {
            PdfReaderActivity.start(host, "/tmp/j19/bad.pdf", Uri.fromFile(new File("/tmp/j19/bad.pdf")));
        } else {
            PdfReaderActivity.start(host, "/tmp/j19/locked.pdf", Uri.fromFile(new File("/tmp/j19/locked.pdf")));
        }
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<PdfReaderActivity> c = Robolectric.buildActivity(PdfReaderActivity.class, intent).setup();
        AppStart.settle();
        PdfReaderActivity r = c.get();
        log("opened " + text(r, R.id.tv_pdf_page_numbers) + " title=" + text(r, R.id.tv_title));
        next(r);
        snap(r, mode + "-open");
        if (mode.equals("bad")) {
            r.findViewById(R.id.bt_print).performClick();
            log("print toast: " + ShadowToast.getTextOfLatestToast() + " progress " + r.findViewById(R.id.progress_open_pdf).getVisibility());
            return;
        }
        if (mode.equals("locked")) {
            password(r, "wrong");
            log("after wrong: page=" + text(r, R.id.tv_pdf_page_numbers) + " finishing=" + r.isFinishing());
            password(r, "secret");
            log("after right: page=" + text(r, R.id.tv_pdf_page_numbers) + " finishing=" + r.isFinishing());
            snap(r, "locked-opened");
            Dialog d = ShadowDialog.getLatestDialog();
            log("dialog showing " + (d != null && d.isShowing()));
            r.findViewById(R.id.bt_print).performClick();
            AppStart.settle();
            log("print toast: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        fling(r, 1);
        log("after fling: " + text(r, R.id.tv_pdf_page_numbers));
        snap(r, mode + "-page2");
        jump(r, "4");
        jump(r, "99");
        jump(r, "");
        r.findViewById(R.id.bt_mode).performClick();
        log("mode: " + text(r, R.id.tv_mode));
        snap(r, mode + "-night");
        jump(r, "2");
        r.findViewById(R.id.bt_swipe).performClick();
        AppStart.settle();
        log("swipe: " + text(r, R.id.tv_swipe) + " page " + text(r, R.id.tv_pdf_page_numbers));
        snap(r, mode + "-swiped");
        fling(r, 1);
        log("after fling h: " + text(r, R.id.tv_pdf_page_numbers));
        r.findViewById(R.id.bt_mode).performClick();
        r.findViewById(R.id.bt_swipe).performClick();
        AppStart.settle();
        log("back: " + text(r, R.id.tv_mode) + " " + text(r, R.id.tv_swipe) + " page " + text(r, R.id.tv_pdf_page_numbers));
        tap(r);
        log("tap1 header " + r.findViewById(R.id.ll_header).getVisibility());
        tap(r);
        log("tap2 header " + r.findViewById(R.id.ll_header).getVisibility());
        snap(r, mode + "-tapped");
        tap(r);
        r.findViewById(R.id.bt_share).performClick();
        Intent share = shadowOf(r).getNextStartedActivity();
        log("share: " + share + " stream=" + (share == null ? null
                : ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM)));
        r.findViewById(R.id.bt_print).performClick();
        AppStart.settle();
        log("print toast: " + ShadowToast.getTextOfLatestToast() + " jobs="
                + ((android.print.PrintManager) r.getSystemService(android.content.Context.PRINT_SERVICE)).getPrintJobs());
        for (org.robolectric.shadows.ShadowLog.LogItem li : org.robolectric.shadows.ShadowLog.getLogs())
            if (li.msg.contains("print") || li.tag.contains("Print")) log("log " + li.tag + ": " + li.msg);
        java.lang.reflect.Field oc = PdfReaderActivity.class.getDeclaredField("originalContext");
        oc.setAccessible(true);
        android.content.Context octx = (android.content.Context) oc.get(r);
        Object pm = octx.getSystemService(android.content.Context.PRINT_SERVICE);
        java.lang.reflect.Field mc = android.print.PrintManager.class.getDeclaredField("mContext");
        mc.setAccessible(true);
        log("print manager context: " + mc.get(pm).getClass().getName());
        Uri u = r.getIntent().getData();
        com.github.barteksc.pdfviewer.PrintDocumentAdapter a = new com.github.barteksc.pdfviewer.PrintDocumentAdapter(octx, u);
        a.onLayout(null, null, new android.os.CancellationSignal(), new android.print.PrintDocumentAdapter.LayoutResultCallback() {
            @Override public void onLayoutFinished(android.print.PrintDocumentInfo info, boolean changed) { log("layout " + info); }
            @Override public void onLayoutFailed(CharSequence e) { log("layout failed " + e); }
        }, null);
        File dest = new File(out, "printed.pdf");
        try (android.os.ParcelFileDescriptor pfd = android.os.ParcelFileDescriptor.open(dest,
                android.os.ParcelFileDescriptor.MODE_CREATE | android.os.ParcelFileDescriptor.MODE_READ_WRITE)) {
            a.onWrite(new android.print.PageRange[]{android.print.PageRange.ALL_PAGES}, pfd, new android.os.CancellationSignal(),
                    new android.print.PrintDocumentAdapter.WriteResultCallback() {
                @Override public void onWriteFinished(android.print.PageRange[] p) { log("write finished " + dest.length()); }
                @Override public void onWriteFailed(CharSequence e) { log("write failed " + e); }
            });
        }
        App.getInstance().setShowRate(true);
        r.findViewById(R.id.btn_back).performClick();
        log("back: isShowRate=" + MainActivity.isShowRate + " finishing=" + r.isFinishing());
    }

    private void next(Activity r) throws Exception {
        Intent i;
        while ((i = shadowOf(r).getNextStartedActivity()) != null) {
            log("started " + i);
            if (i.getComponent() != null && i.getComponent().getClassName().equals(DefaultAppDialog.class.getName())) {
                Activity d = Robolectric.buildActivity(DefaultAppDialog.class, i).setup().get();
                snap(d, "default-app");
                d.findViewById(R.id.bt_set_default).performClick();
            }
        }
    }

    private void password(PdfReaderActivity r, String pass) throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        log("password dialog showing " + (d != null && d.isShowing()));
        write(d.getWindow().getDecorView(), "password-" + pass);
        ((EditText) d.findViewById(R.id.edt_password)).setText(pass);
        d.findViewById(R.id.tv_done).performClick();
        AppStart.settle();
    }

    private void jump(PdfReaderActivity r, String page) throws Exception {
        r.findViewById(R.id.bt_jump).performClick();
        Intent i = shadowOf(r).getNextStartedActivity();
        ActivityController<JumpDialog> jc = Robolectric.buildActivity(JumpDialog.class, i).setup();
        JumpDialog j = jc.get();
        if (shot < 3) snap(j, "jump");
        ((EditText) j.findViewById(R.id.edt_page)).setText(page);
        j.findViewById(R.id.bt_ok).performClick();
        boolean open = !j.isFinishing();
        if (open) j.findViewById(R.id.bt_cancel).performClick();
        jc.pause().stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        log("jump '" + page + "' -> " + text(r, R.id.tv_pdf_page_numbers) + (open ? " (dialog stayed open)" : ""));
    }

    private void fling(Activity r, int dir) {
        View v = r.findViewById(R.id.pdf_view);
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        boolean h = "Vertical".equals(text(r, R.id.tv_swipe));
        float dx = h ? -dir * 200 : 0, dy = h ? 0 : -dir * 200;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    private void tap(Activity r) throws Exception {
        View v = r.findViewById(R.id.pdf_view);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 100, 100, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    private static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    private static void log(String s) {
        System.out.println("drive: " + s);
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
        try (FileOutputStream os = new FileOutputStream(new File(out, String.format("%02d-%s.png", ++shot, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
