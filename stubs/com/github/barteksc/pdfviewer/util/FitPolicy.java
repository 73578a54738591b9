// Stand-in for barteksc android-pdf-viewer (outside library, not served here), backed by pdfbox-android.
package com.github.barteksc.pdfviewer.util;

/**
 * How a page is scaled into the view. Only fitting to the view's width is used here.
 */
public enum FitPolicy {
    WIDTH
}
