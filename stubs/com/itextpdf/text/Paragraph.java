// Stand-in for iText 5 (outside library, AGPL, not used here): hands on to OpenPDF (com.lowagie.text).
package com.itextpdf.text;

public class Paragraph extends com.lowagie.text.Paragraph implements Element {
    public Paragraph(String string) {
        super(string);
    }
}
