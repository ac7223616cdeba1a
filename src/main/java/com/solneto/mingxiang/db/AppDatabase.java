/*
 * Declares the Room database that holds the favorite_info table and builds instances backed by the
 * file mingxiang.db.
 */
package com.solneto.mingxiang.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.solneto.mingxiang.db.entity.FavoriteInfo;

/**
 * The app's local database: the favorites.
 */
@Database(entities = {FavoriteInfo.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract FavoriteInfoDao favoriteInfoDao();

    public static AppDatabase create(Context context) {
        // Every call builds a new instance. The schema is version 1, it is not exported, and no
        // migrations are registered.
        return Room.databaseBuilder(context, AppDatabase.class, "mingxiang.db").build();
    }
}
