// Stand-in for barteksc android-pdf-viewer (outside library, not served here), backed by pdfbox-android.
package com.github.barteksc.pdfviewer.listener;

/**
 * Told why the document could not be opened.
 */
public interface OnErrorListener {
    void onError(Throwable t);
}
