/*
 * Holds a named list of bookmarked page numbers together with a last-viewed page, as a plain
 * mutable holder with no logic of its own.
 */
package com.ixsavel.pptreader.model;

import java.util.List;

public class BookmarkCache {
    private String name;
    private List<Integer> listPageBookMark;
    private int oldPage;//trang hiện tại

    public BookmarkCache(String name, List<Integer> listPageBookMark, int oldPage) {
        this.name = name;
        this.listPageBookMark = listPageBookMark;
        this.oldPage = oldPage;
    }

    /**
     * This constructor leaves oldPage at its default of 0.
     */
    public BookmarkCache(String name, List<Integer> listPageBookMark) {
        this.name = name;
        this.listPageBookMark = listPageBookMark;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this cache.
     */
    public List<Integer> getListPageBookMark() {
        return listPageBookMark;
    }


    public int getOldPage() {
        return oldPage;
    }

    public void setOldPage(int oldPage) {
        this.oldPage = oldPage;
    }
}
