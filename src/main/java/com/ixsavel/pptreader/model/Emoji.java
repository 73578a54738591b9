package com.ixsavel.pptreader.model;

import androidx.annotation.DrawableRes;

/**
 * Face and texts shown for one star score in the rate dialog.
 */
public class Emoji {
    private final int icon;
    private final String title;
    private final String subTitle;

    public Emoji(@DrawableRes int icon, String title, String subTitle) {
        this.icon = icon;
        this.title = title;
        this.subTitle = subTitle;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
