/*
 * Room queries over recent_file, where lookups and deletes go by path.
 */
package com.ixsavel.pptreader.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixsavel.pptreader.model.RecentFile;

import java.util.List;

@Dao
public interface RecentFileDao {
    /**
     * Newest first.
     */
    @Query("SELECT * FROM recent_file ORDER BY time DESC")
    List<RecentFile> getList();

    /**
     * Null when no row has this path.
     */
    @Query("SELECT * FROM recent_file WHERE path = :path LIMIT 1")
    RecentFile getObject(String path);

    /**
     * Inserts a new row with a fresh id whether or not the path is stored already; getObject tells
     * the two cases apart.
     */
    @Insert
    void add(RecentFile recentFile);

    @Query("DELETE FROM recent_file WHERE path = :path")
    void delete(String path);

    /**
     * Matches by id, so saving a fetched row with a newer time moves it to the top of getList.
     */
    @Update
    void update(RecentFile recentFile);
}
