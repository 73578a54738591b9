// Stand-in for pdfium-android (outside library, not served here); the PDF work is done by pdfbox-android.
package com.shockwave.pdfium;

/**
 * A document PdfiumCore opened. Its only caller opens it to check that it can be read, so it
 * carries nothing.
 */
public class PdfDocument {
}
