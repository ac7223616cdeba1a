/*
 * Finds, adds and removes favorites by decoding each stored JSON row of one type and comparing it
 * in memory with the caller's track or mix. The remove and exists methods go through findFavorite,
 * so they share its matching rule. The paged source and the id-based methods pass straight through
 * to the DAO.
 */
package com.solneto.mingxiang.db;

import androidx.paging.DataSource;

import com.solneto.mingxiang.db.entity.FavoriteInfo;
import com.solneto.mingxiang.domain.bean.MultiMusicItem;
import com.solneto.mingxiang.domain.bean.MusicBean;
import com.solneto.mingxiang.ui.mine.MultiMusicListTokenHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.GsonUtils;

/**
 * Favorites over Room. A track is the same favorite when its id matches; a mix when it holds the
 * same musics, in any slots. Call it off the main thread.
 */
public class DataRepository {
    /**
     * Gson needs this full generic type to decode a stored mix back into MultiMusicItem objects.
     */
    private static final Type MULTI_MUSIC_LIST = new MultiMusicListTokenHolder().getType();

    private final FavoriteInfoDao favoriteInfoDao;

    public DataRepository(AppDatabase database) {
        this.favoriteInfoDao = database.favoriteInfoDao();
    }

    public DataSource.Factory<Integer, FavoriteInfo> findAllFavoriteSource() {
        return favoriteInfoDao.findAll();
    }

    public FavoriteInfo findFavorite(MusicBean music) {
        // Only single-track rows are scanned. The first row the query returns whose decoded id
        // equals the track's id wins.
        for (FavoriteInfo info : favoriteInfoDao.findByType(FavoriteInfo.TYPE_MUSIC)) {
            MusicBean stored = GsonUtils.fromJson(info.getMusicInfo(), MusicBean.class);
            if (stored.getId() == music.getId()) {
                return info;
            }
        }
        return null;
    }

    public boolean addFavorite(MusicBean music) {
        // Stores the track as JSON without checking for an existing entry. The result is true when
        // the returned row id is positive.
        return favoriteInfoDao.insert(new FavoriteInfo(FavoriteInfo.TYPE_MUSIC, GsonUtils.toJson(music))) > 0;
    }

    public void removeFavorite(MusicBean music) {
        FavoriteInfo info = findFavorite(music);
        if (info != null) {
            favoriteInfoDao.delete(info);
        }
    }

    public boolean favoriteExists(MusicBean music) {
        return findFavorite(music) != null;
    }

    public FavoriteInfo findFavorite(List<MultiMusicItem> musics) {
        List<Long> musicIds = musicIds(musics);
        // Stored sound ids, stream ids and volumes play no part in the match; only the music ids
        // are compared.
        for (FavoriteInfo info : favoriteInfoDao.findByType(FavoriteInfo.TYPE_MULTI_MUSIC)) {
            List<MultiMusicItem> stored = GsonUtils.fromJson(info.getMusicInfo(), MULTI_MUSIC_LIST);
            // For example, a stored mix with musics 7 and 3 and one empty slot yields [3, 7], so
            // it matches a request holding 3 and 7 in any slots.
            if (musicIds(stored).equals(musicIds)) {
                return info;
            }
        }
        return null;
    }

    public boolean addFavorite(List<MultiMusicItem> musics) {
        // Stores the whole slot list as JSON, empty slots included, without a duplicate check.
        return favoriteInfoDao.insert(new FavoriteInfo(FavoriteInfo.TYPE_MULTI_MUSIC, GsonUtils.toJson(musics))) > 0;
    }

    public void removeFavorite(List<MultiMusicItem> musics) {
        FavoriteInfo info = findFavorite(musics);
        if (info != null) {
            favoriteInfoDao.delete(info);
        }
    }

    public boolean favoriteExists(List<MultiMusicItem> musics) {
        return findFavorite(musics) != null;
    }

    public FavoriteInfo findFavoriteById(long id) {
        return favoriteInfoDao.findById(id);
    }

    public void deleteFavorite(FavoriteInfo info) {
        favoriteInfoDao.delete(info);
    }

    public void deleteAllFavorites() {
        favoriteInfoDao.deleteAll();
    }

    /**
     * The ids of the slots that hold a music, sorted.
     */
    private static List<Long> musicIds(List<MultiMusicItem> musics) {
        List<Long> ids = new ArrayList<>();
        for (MultiMusicItem item : musics) {
            // Empty slots are skipped, so a mix with no music yields an empty list, which equals
            // the list of any other empty mix.
            if (item.getMusic() != null) {
                ids.add(item.getMusic().getId());
            }
        }
        // Sorting makes the comparison ignore slot order. Duplicate ids are kept, so a mix with
        // two copies of a track does not match a mix with one.
        Collections.sort(ids);
        return ids;
    }
}
