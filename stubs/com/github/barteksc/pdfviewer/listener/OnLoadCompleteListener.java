// Stand-in for barteksc android-pdf-viewer (outside library, not served here), backed by pdfbox-android.
package com.github.barteksc.pdfviewer.listener;

/**
 * Told the page count once the document has opened.
 */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
