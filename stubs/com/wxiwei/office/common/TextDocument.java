// Stand-in for the wxiwei office engine (a renderer; outside library, not served here): reads a Word,
// Excel/CSV or text document with Apache POI into plain text pages and shows them in a plain view.
package com.wxiwei.office.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.apache.poi.extractor.POITextExtractor;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.util.IOUtils;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class TextDocument {
    /** A title per page (a sheet's name, else null) and the page's text. */
    private final List<String> titles = new ArrayList<>();
    private final List<String> pages = new ArrayList<>();
    private final boolean sheet;

    /**
     * type is "DOC", "EXCEL" or "TXT". The content tells the binary formats from the OOXML ones;
     * an "EXCEL" input that is neither is read as CSV, a "DOC" one as text.
     */
    public TextDocument(InputStream in, String type) throws IOException {
        InputStream is = FileMagic.prepareToCheckMagic(in);
        FileMagic magic = FileMagic.valueOf(is);
        boolean office = magic == FileMagic.OLE2 || magic == FileMagic.OOXML;
        sheet = "EXCEL".equals(type);
        if (sheet && office) {
            try (Workbook workbook = magic == FileMagic.OLE2 ? new HSSFWorkbook(is) : new XSSFWorkbook(is)) {
                DataFormatter formatter = new DataFormatter();
                FormulaEvaluator evaluator = workbook.getCreationHelper().createFormulaEvaluator();
                for (Sheet s : workbook) {
                    List<String[]> rows = new ArrayList<>();
                    for (Row row : s) {
                        String[] cells = new String[Math.max(0, row.getLastCellNum())];
                        for (int c = 0; c < cells.length; c++) {
                            Cell cell = row.getCell(c);
                            try {
                                cells[c] = formatter.formatCellValue(cell, evaluator);
                            } catch (RuntimeException e) {
                                cells[c] = formatter.formatCellValue(cell);
                            }
                        }
                        rows.add(cells);
                    }
                    titles.add(s.getSheetName());
                    pages.add(table(rows));
                }
            }
        } else if (sheet) {
            List<String[]> rows = new ArrayList<>();
            for (String line : read(is).split("\r?\n")) {
                rows.add(line.split(",", -1));
            }
            titles.add(null);
            pages.add(table(rows));
        } else if ("DOC".equals(type) && office) {
            try (POITextExtractor extractor = magic == FileMagic.OLE2
                    ? new WordExtractor(new HWPFDocument(is)) : new XWPFWordExtractor(new XWPFDocument(is))) {
                titles.add(null);
                pages.add(extractor.getText());
            }
        } else {
            titles.add(null);
            pages.add(read(is));
        }
    }

    private static String read(InputStream is) throws IOException {
        return new String(IOUtils.toByteArray(is), StandardCharsets.UTF_8);
    }

    /**
     * Rows as text in columns padded to their widest cell (at most 24 characters), split by " | ".
     */
    private static String table(List<String[]> rows) {
        List<Integer> widths = new ArrayList<>();
        for (String[] row : rows) {
            for (int c = 0; c < row.length; c++) {
                row[c] = row[c].replace('\n', ' ').trim();
                if (widths.size() <= c) widths.add(0);
                widths.set(c, Math.min(24, Math.max(widths.get(c), row[c].length())));
            }
        }
        StringBuilder sb = new StringBuilder();
        for (String[] row : rows) {
            StringBuilder line = new StringBuilder();
            for (int c = 0; c < row.length; c++) {
                String cell = row[c].length() > 24 ? row[c].substring(0, 23) + "…" : row[c];
                line.append(String.format("%-" + Math.max(1, widths.get(c)) + "s", cell));
                if (c < row.length - 1) line.append(" | ");
            }
            sb.append(line.toString().replaceAll("\\s+$", "")).append('\n');
        }
        return sb.toString();
    }

    /**
     * A vertical scroll of white pages on grey; sheets in a fixed-width font that scrolls sideways.
     */
    public View createView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.LTGRAY);
        list.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        for (int i = 0; i < pages.size(); i++) {
            if (titles.get(i) != null) {
                TextView title = new TextView(context);
                title.setText(titles.get(i));
                title.setTextColor(Color.BLACK);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
                list.addView(title);
            }
            TextView page = new TextView(context);
            page.setText(pages.get(i));
            page.setTextColor(Color.BLACK);
            page.setBackgroundColor(Color.WHITE);
            page.setPadding(pad, pad, pad, pad);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = pad / 2;
            if (sheet) {
                page.setTypeface(Typeface.MONOSPACE);
                page.setTextSize(12);
                HorizontalScrollView row = new HorizontalScrollView(context);
                row.setBackgroundColor(Color.WHITE);
                row.addView(page);
                list.addView(row, params);
            } else {
                page.setTextSize(15);
                list.addView(page, params);
            }
        }
        ScrollView scroll = new ScrollView(context);
        scroll.setFillViewport(true);
        scroll.addView(list);
        return scroll;
    }
}
