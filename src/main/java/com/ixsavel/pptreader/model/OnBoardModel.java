/*
 * Immutable holder for one introduction page; being Serializable, a page can travel in a Bundle or
 * an Intent extra.
 */
package com.ixsavel.pptreader.model;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

/**
 * One introduction page: image, title and an HTML subtitle.
 */
public class OnBoardModel implements Serializable {
    private final int icon;
    private final String title;
    private final String subTitle;

    /**
     * The fields are final and set only here, so a page never changes after creation.
     */
    public OnBoardModel(@DrawableRes int icon, String title, String subTitle) {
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
