package com.ixsavel.pptreader.model;

import androidx.annotation.DrawableRes;

/**
 * One row of the per-file action popup: icon and label.
 */
public class PopupMore {
    private final int resImage;
    private final String title;

    public PopupMore(@DrawableRes int resImage, String title) {
        this.resImage = resImage;
        this.title = title;
    }

    public int getResImage() {
        return resImage;
    }

    public String getTitle() {
        return title;
    }
}
