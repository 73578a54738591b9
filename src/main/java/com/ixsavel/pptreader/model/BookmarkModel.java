/*
 * Pairs a page bitmap with its page position and a selection flag, as a mutable holder for
 * bookmark items.
 */
package com.ixsavel.pptreader.model;

import android.graphics.Bitmap;

import java.io.Serializable;

public class BookmarkModel implements Serializable {
    private Bitmap bitmap;
    private int pos;
    /**
     * Starts false because the constructor does not set it.
     */
    private boolean select;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public BookmarkModel(Bitmap bitmap, int pos) {
        this.bitmap = bitmap;
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
