package com.ixsavel.pptreader.model;

/**
 * One row of the language list: flag, name in its own language, check mark and language code.
 */
public class ItemLanguage {
    private final int imageFlag;
    private final String name;
    private int imgSelect;
    private final String languageToLoad;

    public ItemLanguage(int imageFlag, String name, int imgSelect, String languageToLoad) {
        this.imageFlag = imageFlag;
        this.name = name;
        this.imgSelect = imgSelect;
        this.languageToLoad = languageToLoad;
    }

    public int getImageFlag() {
        return imageFlag;
    }

    public String getName() {
        return name;
    }

    public int getImgSelect() {
        return imgSelect;
    }

    public void setImgSelect(int imgSelect) {
        this.imgSelect = imgSelect;
    }

    public String getLanguageToLoad() {
        return languageToLoad;
    }
}
