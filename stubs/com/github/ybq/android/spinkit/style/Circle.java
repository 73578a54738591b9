// Stand-in for com.github.ybq.android.spinkit.style.Circle (SpinKit, not served here): an
// indeterminate spinner drawable, twelve dots on a ring whose brightness runs round while started.
package com.github.ybq.android.spinkit.style;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * The dots fade with distance behind the head, from full alpha at the head down to a twelfth,
 * stepping every 100 ms; SpinKit's Circle grows and shrinks its dots instead of fading them.
 */
public class Circle extends Drawable implements Animatable, Runnable {
    private static final int DOTS = 12;
    private static final long FRAME_MS = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int head;
    private boolean running;

    public Circle() {
        paint.setColor(Color.GRAY);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        float dot = radius / 6f;
        float ring = radius - dot;
        int color = paint.getColor();
        for (int i = 0; i < DOTS; i++) {
            double angle = 2 * Math.PI * i / DOTS;
            int age = (head - i + DOTS) % DOTS;
            paint.setAlpha(Color.alpha(color) * (DOTS - age) / DOTS);
            canvas.drawCircle(bounds.exactCenterX() + (float) (ring * Math.sin(angle)),
                    bounds.exactCenterY() - (float) (ring * Math.cos(angle)), dot, paint);
        }
        paint.setColor(color);
    }

    @Override
    public void run() {
        head = (head + 1) % DOTS;
        invalidateSelf();
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setTintList(ColorStateList tint) {
        if (tint != null) {
            paint.setColor(tint.getColorForState(getState(), tint.getDefaultColor()));
            invalidateSelf();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
