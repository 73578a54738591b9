package com.ixsavel.pptreader.model;

import android.graphics.Bitmap;

/**
 * One slide of the open presentation. equals is left to Object, so List.indexOf finds this very
 * slide even when two slides look alike.
 */
public class MySlide {
    private Bitmap bitmap;
    private boolean bookmark;
    private boolean selected;
    private int stt;

    public MySlide(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isBookmark() {
        return bookmark;
    }

    public void setBookmark(boolean bookmark) {
        this.bookmark = bookmark;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStt(int stt) {
        this.stt = stt;
    }
}
