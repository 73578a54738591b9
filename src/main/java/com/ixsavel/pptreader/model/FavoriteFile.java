package com.ixsavel.pptreader.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A file marked as favourite. The row is keyed by its own id, so a rename can move the path of
 * the same row with update.
 */
@Entity(tableName = "favorite_file")
public class FavoriteFile {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String path;

    public FavoriteFile(String path) {
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
