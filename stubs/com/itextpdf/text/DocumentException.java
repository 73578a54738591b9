// Stand-in for iText 5 (outside library, AGPL, not used here): hands on to OpenPDF (com.lowagie.text).
package com.itextpdf.text;

/**
 * Checked, as in iText; carries OpenPDF's unchecked DocumentException.
 */
public class DocumentException extends Exception {
    public DocumentException(Exception ex) {
        super(ex.getMessage(), ex);
    }
}
