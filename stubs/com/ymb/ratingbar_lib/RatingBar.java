// Stand-in for com.ymb.ratingbar_lib.RatingBar (ratingbar library, not served here): five stars; a
// tap on star n sets the rating to n, fills stars 1..n and tells the listener.
package com.ymb.ratingbar_lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RatingBar extends View {
    private static final int STARS = 5;
    private static final int COLOR_FILLED = 0xFFFFB300;
    private static final int COLOR_EMPTY = 0xFFD6D6D6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float starSize;
    private float rating;
    private OnRatingChangedListener listener;

    public interface OnRatingChangedListener {
        void onRatingChange(RatingBar ratingBar, float rating);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        starSize = 36 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRatingChangedListener(OnRatingChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(
                resolveSize((int) (STARS * starSize) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STARS;
        float size = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom());
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < STARS; i++) {
            float cx = getPaddingLeft() + cell * (i + 0.5f);
            paint.setColor(i < rating ? COLOR_FILLED : COLOR_EMPTY);
            buildStar(cx, cy, size * 0.45f);
            canvas.drawPath(star, paint);
        }
    }

    private void buildStar(float cx, float cy, float outer) {
        star.reset();
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI * i / 5;
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.sin(angle));
            float y = cy - (float) (r * Math.cos(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STARS;
            int stars = (int) ((event.getX() - getPaddingLeft()) / cell) + 1;
            rating = Math.max(1, Math.min(STARS, stars));
            invalidate();
            performClick();
            if (listener != null) {
                listener.onRatingChange(this, rating);
            }
        }
        return true;
    }
}
