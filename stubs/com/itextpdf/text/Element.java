// Stand-in for iText 5 (outside library, AGPL, not used here): hands on to OpenPDF (com.lowagie.text).
package com.itextpdf.text;

/**
 * A part that can be added to a Document; the alignment constants come from OpenPDF's Element.
 */
public interface Element extends com.lowagie.text.Element {
}
