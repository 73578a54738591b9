// Stand-in for pdfium-android (outside library, not served here); the PDF work is done by pdfbox-android.
package com.shockwave.pdfium;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.IOException;
import java.io.InputStream;

public class PdfiumCore {

    public PdfiumCore(Context context) {
        PDFBoxResourceLoader.init(context);
    }

    /**
     * Opens the document behind fd (and closes fd): one that needs a password gives
     * PdfPasswordException, one that cannot be read an IOException.
     */
    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(fd);
             PDDocument document = PDDocument.load(in)) {
            return new PdfDocument();
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException(e.getMessage());
        }
    }

    /** Releases a document newDocument opened; this stand-in keeps nothing open, so there is none. */
    public void closeDocument(PdfDocument document) {
    }
}
