// Stand-in for the wxiwei office engine (a renderer; outside library, not served here): opens a
// .ppt or .pptx with Apache POI and renders a slide in a plain form (page background, shape fills
// and each shape's text in its anchor).
package com.wxiwei.office.pg.control;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.sl.draw.DrawPaint;
import org.apache.poi.sl.usermodel.Background;
import org.apache.poi.sl.usermodel.ColorStyle;
import org.apache.poi.sl.usermodel.FillStyle;
import org.apache.poi.sl.usermodel.GroupShape;
import org.apache.poi.sl.usermodel.PaintStyle;
import org.apache.poi.sl.usermodel.Shape;
import org.apache.poi.sl.usermodel.Sheet;
import org.apache.poi.sl.usermodel.SimpleShape;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.TableShape;
import org.apache.poi.sl.usermodel.TextParagraph;
import org.apache.poi.sl.usermodel.TextRun;
import org.apache.poi.sl.usermodel.TextShape;
import org.apache.poi.sl.usermodel.VerticalAlignment;
import org.apache.poi.xslf.usermodel.XMLSlideShow;

import java.awt.Dimension;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class Presentation {
    /** Width of a rendered slide in pixels; the height follows the page's proportions. */
    private static final int WIDTH = 720;
    private final SlideShow<?, ?> show;

    /**
     * Reads the whole show; the content tells a binary .ppt/.pps from an OOXML .pptx/.ppsx.
     */
    public Presentation(InputStream in) throws IOException {
        InputStream is = FileMagic.prepareToCheckMagic(in);
        show = FileMagic.valueOf(is) == FileMagic.OLE2 ? new HSLFSlideShow(is) : new XMLSlideShow(is);
    }

    public int getSlideCount() {
        return show.getSlides().size();
    }

    /**
     * Renders slide n (1-based). Drawing works in the page's points on a scaled canvas.
     */
    public synchronized Bitmap slideToImage(int n) {
        Dimension size = show.getPageSize();
        float scale = (float) WIDTH / size.width;
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, Math.max(1, Math.round(size.height * scale)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        Sheet<?, ?> slide = show.getSlides().get(n - 1);
        Integer background = null;
        // A slide without a background of its own shows its layout's or master's.
        for (Sheet<?, ?> sheet = slide; sheet != null && background == null; sheet = sheet.getMasterSheet()) {
            Background<?, ?> bg = sheet.getBackground();
            background = bg == null ? null : fill(bg.getFillStyle());
        }
        canvas.drawColor(background != null ? background : Color.WHITE);
        drawShapes(canvas, slide.getShapes());
        return bitmap;
    }

    private void drawShapes(Canvas canvas, List<? extends Shape<?, ?>> shapes) {
        for (Shape<?, ?> shape : shapes) {
            try {
                if (shape instanceof GroupShape) {
                    drawShapes(canvas, ((GroupShape<?, ?>) shape).getShapes());
                } else if (shape instanceof TableShape) {
                    TableShape<?, ?> table = (TableShape<?, ?>) shape;
                    for (int r = 0; r < table.getNumberOfRows(); r++) {
                        for (int c = 0; c < table.getNumberOfColumns(); c++) {
                            if (table.getCell(r, c) != null) drawShape(canvas, table.getCell(r, c));
                        }
                    }
                } else {
                    drawShape(canvas, shape);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private void drawShape(Canvas canvas, Shape<?, ?> shape) {
        Rectangle2D anchor = shape.getAnchor();
        if (anchor == null) return;
        RectF rect = new RectF((float) anchor.getX(), (float) anchor.getY(), (float) anchor.getMaxX(), (float) anchor.getMaxY());
        if (shape instanceof SimpleShape) {
            Integer fill = fill(((SimpleShape<?, ?>) shape).getFillStyle());
            if (fill != null) {
                Paint paint = new Paint();
                paint.setColor(fill);
                canvas.drawRect(rect, paint);
            }
        }
        if (shape instanceof TextShape) {
            drawText(canvas, (TextShape<?, ?>) shape, rect);
        }
    }

    /**
     * The whole text of the shape, wrapped to the anchor's width, in the size, weight, colour and
     * alignment of its first run.
     */
    private void drawText(Canvas canvas, TextShape<?, ?> shape, RectF rect) {
        String text = shape.getText();
        if (text == null || text.trim().isEmpty()) return;
        text = text.replace('\r', '\n').replace('\u000b', '\n');
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(18);
        paint.setColor(Color.BLACK);
        Layout.Alignment align = Layout.Alignment.ALIGN_NORMAL;
        search:
        for (TextParagraph<?, ?, ?> paragraph : shape.getTextParagraphs()) {
            for (TextRun run : paragraph.getTextRuns()) {
                if (run.getRawText() == null || run.getRawText().trim().isEmpty()) continue;
                if (run.getFontSize() != null) paint.setTextSize(run.getFontSize().floatValue());
                paint.setFakeBoldText(run.isBold());
                Integer color = color(run.getFontColor());
                if (color != null) paint.setColor(color);
                if (paragraph.getTextAlign() == TextParagraph.TextAlign.CENTER) {
                    align = Layout.Alignment.ALIGN_CENTER;
                } else if (paragraph.getTextAlign() == TextParagraph.TextAlign.RIGHT) {
                    align = Layout.Alignment.ALIGN_OPPOSITE;
                }
                break search;
            }
        }
        int width = (int) Math.max(1, rect.width() - 14.4f);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).setAlignment(align).build();
        float top = rect.top + 3.6f;
        if (shape.getVerticalAlignment() == VerticalAlignment.MIDDLE) {
            top = rect.centerY() - layout.getHeight() / 2f;
        } else if (shape.getVerticalAlignment() == VerticalAlignment.BOTTOM) {
            top = rect.bottom - 3.6f - layout.getHeight();
        }
        canvas.save();
        canvas.translate(rect.left + 7.2f, top);
        layout.draw(canvas);
        canvas.restore();
    }

    private static Integer fill(FillStyle style) {
        return style == null ? null : color(style.getPaint());
    }

    /**
     * A solid paint gives its colour, a gradient its first colour; anything else none.
     */
    private static Integer color(PaintStyle paint) {
        ColorStyle style = null;
        if (paint instanceof PaintStyle.SolidPaint) {
            style = ((PaintStyle.SolidPaint) paint).getSolidColor();
        } else if (paint instanceof PaintStyle.GradientPaint && ((PaintStyle.GradientPaint) paint).getGradientColors().length > 0) {
            style = ((PaintStyle.GradientPaint) paint).getGradientColors()[0];
        }
        java.awt.Color c = style == null ? null : DrawPaint.applyColorTransform(style);
        return c == null ? null : Color.argb(c.getAlpha(), c.getRed(), c.getGreen(), c.getBlue());
    }
}
