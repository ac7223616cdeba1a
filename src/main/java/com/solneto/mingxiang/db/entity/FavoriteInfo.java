package com.solneto.mingxiang.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * A favorite: musicType 0 holds one MusicBean as JSON, musicType 1 a JSON list of MultiMusicItem.
 */
@Entity(tableName = "favorite_info")
public class FavoriteInfo {
    public static final int TYPE_MUSIC = 0;
    public static final int TYPE_MULTI_MUSIC = 1;

    /**
     * Left at 0 on new entries so that Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int musicType;
    private String musicInfo;

    public FavoriteInfo() {
    }

    /**
     * Room ignores this constructor and builds rows with the empty one and the setters. Callers
     * use this one for new rows, which leaves id at 0.
     */
    @Ignore
    public FavoriteInfo(int musicType, String musicInfo) {
        this.musicType = musicType;
        this.musicInfo = musicInfo;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getMusicType() {
        return musicType;
    }

    public void setMusicType(int musicType) {
        this.musicType = musicType;
    }

    public String getMusicInfo() {
        return musicInfo;
    }

    public void setMusicInfo(String musicInfo) {
        this.musicInfo = musicInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FavoriteInfo)) {
            return false;
        }
        FavoriteInfo other = (FavoriteInfo) o;
        // Two entries are equal only when id, type and JSON text all match. An unsaved copy with
        // id 0 therefore differs from a stored row that has a generated id, even when the JSON
        // text is the same.
        return id == other.id && musicType == other.musicType && Objects.equals(musicInfo, other.musicInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, musicType, musicInfo);
    }
}
