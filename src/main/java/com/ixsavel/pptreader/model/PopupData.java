package com.ixsavel.pptreader.model;

/**
 * One entry of the sort popup: its label, whether it is the chosen one and its direction.
 */
public class PopupData {
    private String title;
    private boolean isSelected;
    private boolean isSortUp;

    public PopupData(String title, boolean isSelected, boolean isSortUp) {
        this.title = title;
        this.isSelected = isSelected;
        this.isSortUp = isSortUp;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSortUp() {
        return isSortUp;
    }

    public void setSortUp(boolean sortUp) {
        isSortUp = sortUp;
    }
}
