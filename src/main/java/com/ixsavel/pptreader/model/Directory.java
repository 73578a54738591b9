package com.ixsavel.pptreader.model;

/**
 * A folder: its display name and absolute path.
 */
public class Directory {
    private final String name;
    private final String path;

    public Directory(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
