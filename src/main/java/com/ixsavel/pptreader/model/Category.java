/*
 * Keeps an ordered list of ItemFile entries under a colour tint string. Entries can be put at the
 * front, at a given index or at the end, and the first entry matching a path can be removed. When
 * a file is added as a File, its favourite flag comes from looking its path up in the app
 * database's favourite table.
 */
package com.ixsavel.pptreader.model;

import com.ixsavel.pptreader.App;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Category implements Serializable {
    private String colorTint;
    public Category() {
        colorTint = "";
    }
    public Category( String colorTint) {
        this.colorTint = colorTint;
    }

    public String getColorTint() {
        return colorTint;
    }

    public void setColorTint(String colorTint) {
        this.colorTint = colorTint;
    }

    private List<ItemFile> list = new ArrayList<>();

    public void clearData(){
        list.clear();
    }


    /**
     * Falls back to a new empty list if setList stored null; that list is not kept, so adding to
     * it does not change this category.
     */
    public List<ItemFile> getList() {
        List<ItemFile> list = this.list;
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<ItemFile> list) {
        this.list = list;
    }

    public void addFile(File file, int numPage) {
        // An index of -1 makes addFile append at the end.
        addFile(-1, file, numPage);
    }
    /**
     * Inserts at position 0, so the latest added item comes first.
     */
    public void add(ItemFile itemFile) {
        list.add(0, itemFile);
    }
    public void addFile(int index, File file, int numPage) {
        try {

            ItemFile itemFile = new ItemFile(file.getPath(), numPage);
            itemFile.setFavorite(App.getInstance().getDatabase().favoriteDao().getObject(file.getPath()) != null);
            if (index >= 0) {
                list.add(index, itemFile);
            } else {
                list.add(itemFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addFile(int index, File file) {
        addFile(index, file, 0);
    }

    /**
     * Removes only the first entry whose path equals the given one; nothing is removed if no path
     * matches.
     */
    public void remove(String path) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPath().equals(path)) {
                list.remove(i);
                break;
            }
        }
    }
}
