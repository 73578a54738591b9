// Stand-in for com.tbuonomo.viewpagerdotsindicator.DotsIndicator (dots indicator library, not
// served here): one dot per page of a ViewPager, the current page's dot wider and darker. It
// follows the pager: page changes, an adapter set later, and the adapter's data changes.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class DotsIndicator extends View {
    private static final int COLOR_DOT = 0xFFC4C4C4;
    private static final int COLOR_SELECTED = 0xFF424242;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float dotSize;
    private final float spacing;
    private ViewPager viewPager;
    private PagerAdapter adapter;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            refresh();
        }
    };

    /**
     * Layout attributes such as dot color, size and spacing are not read here: each dot is 8 dp
     * tall with 8 dp between dots, in two fixed colors.
     */
    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = 8 * density;
        spacing = 8 * density;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The wide dot moves only when a page is selected, whereas the library's dots
                // change width and color along with the scroll offset.
                invalidate();
            }
        });
        viewPager.addOnAdapterChangeListener((pager, oldAdapter, newAdapter) -> watch(newAdapter));
        watch(viewPager.getAdapter());
    }

    private void watch(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        refresh();
    }

    private void refresh() {
        requestLayout();
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = count();
        // The current dot is twice as wide as the others.
        float width = count == 0 ? 0 : (count + 1) * dotSize + (count - 1) * spacing;
        setMeasuredDimension(
                resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(dotSize) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        int current = viewPager == null ? 0 : viewPager.getCurrentItem();
        float x = getPaddingLeft();
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - dotSize) / 2f;
        for (int i = 0; i < count; i++) {
            float width = i == current ? 2 * dotSize : dotSize;
            paint.setColor(i == current ? COLOR_SELECTED : COLOR_DOT);
            rect.set(x, top, x + width, top + dotSize);
            canvas.drawRoundRect(rect, dotSize / 2f, dotSize / 2f, paint);
            x += width + spacing;
        }
    }
}
