/*
 * Gives screens access to the user's favorites: a paged list of all saved favorites, plus two
 * Boolean LiveData fields that carry the results of toggle and existence checks. Each action runs
 * its repository calls on a background executor and reports back through postValue, so observers
 * are notified on the main thread. The single-track and list overloads share the same two result
 * fields, so an observer cannot tell which call a posted value came from.
 */
package com.solneto.mingxiang.domain.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.paging.LivePagedListBuilder

import com.solneto.mingxiang.db.DataRepository
import com.solneto.mingxiang.db.entity.FavoriteInfo
import com.solneto.mingxiang.domain.bean.MultiMusicItem
import com.solneto.mingxiang.domain.bean.MusicBean
import com.solneto.xbqcore.base.BaseViewModel

import com.solneto.xbqcore.base.AppExecutors

class FavoriteInfoViewModel(val dataRepository: DataRepository) : BaseViewModel() {

    /**
     * Built once when the view model is created; rows are loaded lazily from the repository's
     * source in pages of 20.
     */
    val findAllFavoriteLiveData: LiveData<PagedList<FavoriteInfo>> =
        LivePagedListBuilder(dataRepository.findAllFavoriteSource(), 20).build()
    val favoriteExistsLiveData = MutableLiveData<Boolean>()
    val toggleFavoriteLiveData = MutableLiveData<Boolean>()

    /**
     * 切换收藏状态
     */
    fun toggleFavorite(musicBean: MusicBean) {
        AppExecutors.runInBackground {
            val favoriteInfo = dataRepository.findFavorite(musicBean)
            // The lookup decides the direction: no stored entry means add, an existing entry means
            // remove. After adding, the repository's result is posted; after removing, false is
            // always posted, so true means "now a favorite".
            if (favoriteInfo == null) {
                // 收藏
                val result = dataRepository.addFavorite(musicBean)
                toggleFavoriteLiveData.postValue(result)
            } else {
                // 取消收藏
                dataRepository.removeFavorite(musicBean)
                toggleFavoriteLiveData.postValue(false)
            }
        }
    }


    /**
     * 切换收藏状态
     */
    fun toggleFavorite(list: List<MultiMusicItem>) {
        AppExecutors.runInBackground {
            // Same add-or-remove decision as the single-track toggle, applied to the whole list as
            // one favorite.
            val favoriteInfo = dataRepository.findFavorite(list)
            if (favoriteInfo == null) {
                // 收藏
                val result = dataRepository.addFavorite(list)
                toggleFavoriteLiveData.postValue(result)
            } else {
                // 取消收藏
                dataRepository.removeFavorite(list)
                toggleFavoriteLiveData.postValue(false)
            }
        }
    }

    /**
     * 从收藏页取消收藏
     */
    fun deleteFavorite(favoriteInfo: FavoriteInfo) {
        AppExecutors.runInBackground {
            // The row is fetched again by id so the delete uses the stored entity; if it is
            // already gone, nothing is deleted. No result is posted.
            dataRepository.findFavoriteById(favoriteInfo.id)
                ?.let { cmFavoriteInfo -> dataRepository.deleteFavorite(cmFavoriteInfo) }
        }
    }

    /**
     * 清空收藏
     */
    fun cleanupFavorite() {
        AppExecutors.runInBackground {
            dataRepository.deleteAllFavorites()
        }
    }

    /**
     * 判断收藏列表里是否存在此音乐
     */
    fun exists(musicBean: MusicBean) {
        AppExecutors.runInBackground {
            // The answer goes to the same field used by the list overload.
            dataRepository.favoriteExists(musicBean).also {
                favoriteExistsLiveData.postValue(it)
            }
        }
    }


    /**
     * 判断收藏列表里是否存在此音乐
     */
    fun exists(list: List<MultiMusicItem>) {
        AppExecutors.runInBackground {
            dataRepository.favoriteExists(list).also {
                favoriteExistsLiveData.postValue(it)
            }
        }
    }
}
