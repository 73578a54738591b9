/*
 * Holds one Room database for the whole process and hands out both DAOs from it; getDatabase is
 * the only way to reach it.
 */
package com.ixsavel.pptreader.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;

import com.ixsavel.pptreader.model.FavoriteFile;
import com.ixsavel.pptreader.model.RecentFile;

/**
 * The app's database of recent and favourite files. Callers query it on the main thread, so main
 * thread queries are allowed.
 */
@Database(entities = {RecentFile.class, FavoriteFile.class}, version = 1, exportSchema = false)
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    private static final String DATABASE_NAME = "files.db";
    private static volatile RoomDatabase instance;

    public abstract RecentFileDao recentDao();

    public abstract FavoriteFileDao favoriteDao();

    public static RoomDatabase getDatabase(Context context) {
        // Double-checked locking: the volatile read skips the lock once the database is built, and
        // the second check stops two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (RoomDatabase.class) {
                if (instance == null) {
                    // The application context is kept, so an activity passed in is not held by the
                    // singleton.
                    instance = Room.databaseBuilder(context.getApplicationContext(), RoomDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
