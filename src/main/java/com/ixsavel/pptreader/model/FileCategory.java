/*
 * Describes one file category by title, type string and colour tint, and holds its ItemFile
 * entries. getList filters the stored entries at call time, so callers only see files whose
 * current length on disk is above zero.
 */
package com.ixsavel.pptreader.model;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileCategory implements Serializable {
    private String title;
    private String type;
    private String colorTint;

    public FileCategory(String colorTint) {
        this.colorTint = colorTint;
    }

    public FileCategory(String title, String type) {
        this.title = title;
        this.type = type;
    }

    public FileCategory(String title, String type, String colorTint) {
        this.title = title;
        this.type = type;
        this.colorTint = colorTint;
    }

    public String getColorTint() {
        return colorTint;
    }

    private List<ItemFile> list = new ArrayList<>();

    public void clearData() {
        list.clear();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ItemFile> getList() {

        try {
            List<ItemFile> existingFiles = new ArrayList<>();
            for (ItemFile itemFile : list) {
                // File.length returns 0 for a missing file, so this drops both deleted and empty
                // files; the stored list itself is left unchanged.
                if (new File(itemFile.getPath()).length() > 0) {
                    existingFiles.add(itemFile);
                }
            }
            return existingFiles;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public void setList(List<ItemFile> list) {
        this.list = list;
    }

    public void addFile(File file) {
        // Uses the one-argument ItemFile constructor, which skips the favourite lookup and leaves
        // numPage at 0.
        list.add(new ItemFile(file.getPath()));
    }
}
