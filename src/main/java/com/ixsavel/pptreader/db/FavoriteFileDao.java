/*
 * Room queries over favorite_file, where lookups and deletes go by path.
 */
package com.ixsavel.pptreader.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixsavel.pptreader.model.FavoriteFile;

import java.util.List;

@Dao
public interface FavoriteFileDao {
    @Query("SELECT * FROM favorite_file")
    List<FavoriteFile> getList();

    /**
     * Null when no row has this path.
     */
    @Query("SELECT * FROM favorite_file WHERE path = :path LIMIT 1")
    FavoriteFile getObject(String path);

    @Insert
    void add(FavoriteFile favoriteFile);

    /**
     * Deletes every row with the path; an unknown path deletes nothing.
     */
    @Query("DELETE FROM favorite_file WHERE path = :path")
    void delete(String path);

    /**
     * Matches the row by its id, so a row from getObject can get a new path and be saved back.
     */
    @Update
    void update(FavoriteFile favoriteFile);
}
