/*
 * Holds the track being played, its play mode and the playlist of tracks from the same group. The
 * constructor fills the playlist from the app cache's per-group lists when one is present.
 * Otherwise it starts with an empty list, asks the server for the group's tracks on the network
 * executor, and replaces the list with the converted tracks once the response succeeds.
 */
package com.solneto.mingxiang.ui.home;

import com.solneto.mingxiang.domain.bean.MusicBean;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.mingxiang.MingxiangApiService;
import com.solneto.xbqcore.net.mingxiang.dto.MusicInGroupDto;
import com.solneto.xbqcore.net.mingxiang.vo.MingxiangMusicVO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import unnamed.AppCache;
import unnamed.MusicConverter;

public final class PlayMusicViewModel extends BaseViewModel {
    private MusicBean currentMusic;
    private AppCache appCache;
    /**
     * Volatile because the network callback can replace the list on a background thread while
     * other threads read it through getPlayList.
     */
    private volatile List<MusicBean> playList;

    public final void setPlayList(List<MusicBean> playList) {
        this.playList = playList;
    }

    public final List<MusicBean> getPlayList() {
        return playList;
    }

    public final MusicBean getCurrentMusic() {
        return currentMusic;
    }

    public enum PlayModeEnum {
        REPEAT_ONE,
        REPEAT_ALL,
        SHUFFLE
    }

    private PlayModeEnum playMode;

    public PlayMusicViewModel(MusicBean currentMusic, AppCache appCache) {
        this.currentMusic = currentMusic;
        this.appCache = appCache;
        // Every new instance starts in REPEAT_ALL.
        this.playMode = PlayModeEnum.REPEAT_ALL;
        this.playList = new ArrayList<>();

        // The cache is keyed by the current track's group id; a null or empty list here sends
        // control to the network fetch below.
        List<MusicBean> musicBeans = (List<MusicBean>) this.appCache.getGroupMusics().get(this.currentMusic.getGroupId());
        if (musicBeans == null || musicBeans.size() == 0) {
            AppExecutors.runNetworkIO(() -> {
                DataResponse<List<MingxiangMusicVO>> res = HttpUtils.getService(MingxiangApiService.class)
                        .musicInGroup(new MusicInGroupDto(getCurrentMusic().getGroupId()));
                // On a failed response the empty list set above stays as the playlist.
                if (res.success()) {
                    // Each server item is converted to a MusicBean in the server's order before
                    // the whole list is swapped in with one assignment.
                    setPlayList(
                            res.getData().stream().map
                                    (it -> MusicConverter.Converter.fromMusicVO(it))
                                    .collect(Collectors.toList())
                    );
                }
            });
        } else {
            setPlayList(musicBeans);
        }
    }
}
