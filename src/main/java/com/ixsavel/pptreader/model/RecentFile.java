package com.ixsavel.pptreader.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A recently opened file. The row is keyed by its own id, so a rename can move the path of the
 * same row with update.
 */
@Entity(tableName = "recent_file")
public class RecentFile {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String path;
    /**
     * Time of opening in milliseconds.
     */
    private long time;

    public RecentFile(String path, long time) {
        this.path = path;
        this.time = time;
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

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
