/*
 * Room database of the CategoryEntity table in vidsstatus.db. The synchronized getInstance builds
 * it once per process on the application context, so it holds no activity.
 */
package com.mirerio.whatstatussaver.dumpcodes._DB;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Changing CategoryEntity's columns needs this version raised with a migration, or Room fails to
 * open an existing file.
 */
@Database(entities = {CategoryEntity.class}, version = 1, exportSchema = false)
public abstract class VidsStatusDatabase extends RoomDatabase {

    private static VidsStatusDatabase instance;

    public abstract CategoryListDao categoryListDao();

    public static synchronized VidsStatusDatabase getInstance(Context context) {
        if (instance == null) {
            // The category grid reads and writes on the main thread.
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    VidsStatusDatabase.class, "vidsstatus.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
