// Stand-in for barteksc android-pdf-viewer (outside library, not served here), backed by pdfbox-android.
package com.github.barteksc.pdfviewer.listener;

/**
 * Told the zero-based page now shown and the page count.
 */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
