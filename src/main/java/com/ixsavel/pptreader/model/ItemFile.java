/*
 * Takes a snapshot of one file on disk: path, name, size and last-modified time are read at
 * construction and not refreshed later. Flags for favourite, locked and saved password, and an
 * icon id, are set by callers. Only the two-argument constructor fills numPage and checks the
 * favourite table.
 */
package com.ixsavel.pptreader.model;

import com.ixsavel.pptreader.App;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class ItemFile implements Serializable {
    private String path;
    private String name;
    private long date;
    private int numPage, icon;
    private boolean isFavorite,isLocked,isSavePass;
    private long length;


    public long getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans the whole favourites list and sets isFavorite on the first path match; an exception,
     * such as a database error, is printed and keeps whatever fields were already set.
     */
    public ItemFile(String path, int numPage) {
        try {
            this.path = path;
            File file = new File(path);
            this.name = file.getName();
            this.length = file.length();
            this.date = file.lastModified();
            this.numPage = numPage;
            List<FavoriteFile> list = App.getInstance().getDatabase().favoriteDao().getList();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPath().equals(path)) {
                    isFavorite = true;
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does no database access, so isFavorite stays false and numPage stays 0.
     */
    public ItemFile(String path) {
        this.path = path;
        File file = new File(path);
        this.name = file.getName();
        this.length = file.length();
        this.date = file.lastModified();
    }

    public long getDate() {
        return date;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isSavePass() {
        return isSavePass;
    }

    public void setSavePass(boolean savePass) {
        isSavePass = savePass;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    /**
     * Returns the stored value plus one, so a stored 0 is reported as 1.
     */
    public int getNumPage() {
        return numPage + 1;
    }

    public String getPath() {
        return path;
    }

    /**
     * Updates name to match the new path but keeps length and date from the old file.
     */
    public void setPath(String path) {
        this.name = new File(path).getName();
        this.path = path;
    }
}
