/*
 * Declares the Room access to favorite_info that DataRepository builds on: single-row writes
 * matched by entity, reads filtered by id or type, and a paged source of all rows.
 */
package com.solneto.mingxiang.db;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.solneto.mingxiang.db.entity.FavoriteInfo;

import java.util.List;

@Dao
public interface FavoriteInfoDao {
    @Insert
    long insert(FavoriteInfo info);

    /**
     * Room finds the row to delete by primary key, so only the id of the passed entity decides
     * which row goes.
     */
    @Delete
    void delete(FavoriteInfo info);

    @Query("DELETE FROM favorite_info")
    void deleteAll();

    @Query("SELECT * FROM favorite_info WHERE id = :id")
    FavoriteInfo findById(long id);

    @Query("SELECT * FROM favorite_info WHERE musicType = :musicType")
    List<FavoriteInfo> findByType(int musicType);

    @Query("SELECT * FROM favorite_info ORDER BY id DESC")
    DataSource.Factory<Integer, FavoriteInfo> findAll();
}
