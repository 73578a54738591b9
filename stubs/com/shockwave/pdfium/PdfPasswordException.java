// Stand-in for pdfium-android (outside library, not served here); the PDF work is done by pdfbox-android.
package com.shockwave.pdfium;

import java.io.IOException;

/**
 * A document that needs a password was opened without the right one.
 */
public class PdfPasswordException extends IOException {
    public PdfPasswordException(String message) {
        super(message);
    }
}
