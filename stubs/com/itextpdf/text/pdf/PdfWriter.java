// Stand-in for iText 5 (outside library, AGPL, not used here): hands on to OpenPDF (com.lowagie.text).
package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;

import java.io.OutputStream;

public class PdfWriter {

    /** Starts writing the document to os as PDF; returns OpenPDF's writer. */
    public static com.lowagie.text.pdf.PdfWriter getInstance(Document document, OutputStream os) throws DocumentException {
        try {
            return com.lowagie.text.pdf.PdfWriter.getInstance(document, os);
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }
}
