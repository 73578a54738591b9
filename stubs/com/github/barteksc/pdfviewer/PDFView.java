// Stand-in for barteksc android-pdf-viewer (outside library, not served here), backed by pdfbox-android:
// the document is opened and its pages rendered by com.tom_roush.pdfbox.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfPasswordException;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows one page at a time, scaled to the view's width. A drag or fling along the swipe direction
 * (horizontal or vertical) turns to the next or previous page, with the neighbour page following
 * the drag. A single tap goes to the click listener. Night mode inverts the page colours.
 */
public class PDFView extends View {
    private static final String PASSWORD_ERROR = "Password required or incorrect password.";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /** Rendered pages near the current one, keyed by page index. */
    private final SparseArray<Bitmap> pages = new SparseArray<>();
    private final GestureDetector gestureDetector;
    private PDDocument document;
    private PDFRenderer renderer;
    private int pageCount;
    private int currentPage;
    private boolean swipeHorizontal;
    private boolean nightMode;
    private int spacingPx;
    private OnPageChangeListener onPageChangeListener;
    private float dragOffset;
    private int flingStep;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (e1 == null) return false;
                dragOffset = swipeHorizontal ? e2.getX() - e1.getX() : e2.getY() - e1.getY();
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float along = swipeHorizontal ? velocityX : velocityY;
                float across = swipeHorizontal ? velocityY : velocityX;
                if (Math.abs(along) > Math.abs(across)) {
                    flingStep = along < 0 ? 1 : -1;
                }
                return true;
            }
        });
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri, null);
    }

    public Configurator fromFile(File file) {
        return new Configurator(null, file);
    }

    /** Zero-based page shown, 0 before a document is loaded. */
    public int getCurrentPage() {
        return currentPage;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        paint.setColorFilter(nightMode ? new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0})) : null);
    }

    /** Shows the zero-based page, kept inside the document, and reports it. */
    public void jumpTo(int page, boolean withAnimation) {
        if (renderer == null) return;
        // withAnimation is ignored here, so the page changes at once, while the library animates
        // the scroll to the new page.
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (Math.abs(pages.keyAt(i) - currentPage) > 1) pages.removeAt(i);
        }
        invalidate();
        if (onPageChangeListener != null) onPageChangeListener.onPageChanged(currentPage, pageCount);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only page turns and single taps are handled here; the library's pinch zoom and
        // double-tap zoom have no counterpart.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) flingStep = 0;
        gestureDetector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // A fling turns the page; so does a drag over a quarter of the view.
            int step = flingStep;
            if (step == 0 && Math.abs(dragOffset) > extent() / 4f) step = dragOffset < 0 ? 1 : -1;
            dragOffset = 0;
            int target = currentPage + step;
            if (action == MotionEvent.ACTION_UP && step != 0 && target >= 0 && target < pageCount) {
                jumpTo(target, true);
            } else {
                invalidate();
            }
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        pages.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(nightMode ? Color.DKGRAY : Color.LTGRAY);
        if (renderer == null || getWidth() == 0) return;
        float step = extent() + spacingPx;
        drawPage(canvas, currentPage, dragOffset);
        if (dragOffset < 0) drawPage(canvas, currentPage + 1, dragOffset + step);
        if (dragOffset > 0) drawPage(canvas, currentPage - 1, dragOffset - step);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycle();
    }

    private float extent() {
        return swipeHorizontal ? getWidth() : getHeight();
    }

    private void drawPage(Canvas canvas, int index, float offset) {
        Bitmap bitmap = pageBitmap(index);
        if (bitmap == null) return;
        float top = Math.max(0, (getHeight() - bitmap.getHeight()) / 2f);
        canvas.drawBitmap(bitmap, swipeHorizontal ? offset : 0, swipeHorizontal ? top : top + offset, paint);
    }

    private Bitmap pageBitmap(int index) {
        if (index < 0 || index >= pageCount) return null;
        Bitmap bitmap = pages.get(index);
        if (bitmap == null) {
            try {
                PDPage page = document.getPage(index);
                float width = page.getRotation() % 180 == 0 ? page.getCropBox().getWidth() : page.getCropBox().getHeight();
                bitmap = renderer.renderImage(index, getWidth() / width);
            } catch (Exception e) {
                Log.e("PDFView", "page " + index + ": " + e);
                return null;
            }
            pages.put(index, bitmap);
        }
        return bitmap;
    }

    private void recycle() {
        pages.clear();
        renderer = null;
        pageCount = 0;
        currentPage = 0;
        if (document != null) {
            try {
                document.close();
            } catch (IOException ignored) {
            }
            document = null;
        }
    }

    /**
     * Opens the document on the calling thread; the listeners hear of the result on the main
     * thread afterwards, as they would after the library's background load.
     */
    private void load(Configurator c) {
        recycle();
        swipeHorizontal = c.swipeHorizontal;
        spacingPx = Math.round(c.spacing * getResources().getDisplayMetrics().density);
        setNightMode(c.nightMode);
        onPageChangeListener = c.onPageChangeListener;
        try {
            PDFBoxResourceLoader.init(getContext());
            try (InputStream in = c.uri != null
                    ? getContext().getContentResolver().openInputStream(c.uri) : new FileInputStream(c.file)) {
                document = PDDocument.load(in, c.password == null ? "" : c.password);
            }
        } catch (Exception e) {
            Throwable error = e instanceof InvalidPasswordException ? new PdfPasswordException(PASSWORD_ERROR) : e;
            Log.e("PDFView", "load: " + error);
            if (c.onErrorListener != null) mainHandler.post(() -> c.onErrorListener.onError(error));
            invalidate();
            return;
        }
        renderer = new PDFRenderer(document);
        if (!c.annotationRendering) renderer.setAnnotationsFilter(annotation -> false);
        pageCount = document.getNumberOfPages();
        currentPage = Math.max(0, Math.min(c.defaultPage, pageCount - 1));
        invalidate();
        final int count = pageCount;
        final int page = currentPage;
        mainHandler.post(() -> {
            if (c.onLoadCompleteListener != null) c.onLoadCompleteListener.loadComplete(count);
            if (c.onPageChangeListener != null) c.onPageChangeListener.onPageChanged(page, count);
        });
    }

    /**
     * Settings for one load. Fling, snap and auto spacing are taken as given: here a page always
     * turns whole.
     */
    public class Configurator {
        private final Uri uri;
        private final File file;
        private boolean annotationRendering;
        private int spacing;
        private int defaultPage;
        private boolean swipeHorizontal;
        private boolean nightMode;
        private String password;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;

        private Configurator(Uri uri, File file) {
            this.uri = uri;
            this.file = file;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        /** Pages always fit the view's width, the one policy there is. */
        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            return this;
        }

        /** Gap between pages in dp, seen while dragging. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
