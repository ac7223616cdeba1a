/*
 * Runs once in the background. It fetches all groups, then fetches each group's musics one request
 * at a time, converts them to MusicBeans tagged with the group's item type and puts them into
 * AppCache by group id. The group list is set only after the loop, so musics appear in the cache
 * before their groups do.
 */
package unnamed;

import com.solneto.mingxiang.domain.bean.MusicBean;
import com.solneto.mingxiang.domain.bean.MusicGroupBean;
import com.solneto.mingxiang.ui.mingxiang.MingxiangItemTypes;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.mingxiang.MingxiangApiService;
import com.solneto.xbqcore.net.mingxiang.dto.MusicInGroupDto;
import com.solneto.xbqcore.net.mingxiang.vo.MingxiangMusicGroupVO;
import com.solneto.xbqcore.net.mingxiang.vo.MingxiangMusicVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Start-up work: loads the music groups and each group's musics from the server into AppCache, in
 * the background. A failed answer leaves the cache as it was.
 */
public class AppStarter {
    private static final int GROUP_TYPE_NATURE = 1;

    private final AppCache appCache;

    public AppStarter(AppCache appCache) {
        this.appCache = appCache;
    }

    public void start() {
        AppExecutors.runNetworkIO(this::loadMusics);
    }

    private void loadMusics() {
        MingxiangApiService service = HttpUtils.getService(MingxiangApiService.class);
        DataResponse<List<MingxiangMusicGroupVO>> groupResponse = service.allGroup(new BaseDto());
        if (!groupResponse.success()) {
            return;
        }
        List<MusicGroupBean> groups = new ArrayList<>();
        for (MingxiangMusicGroupVO group : groupResponse.getData()) {
            // The group is kept even when its music request below fails; that group then has no
            // entry in the map.
            groups.add(new MusicGroupBean(group.getId(), group.getTitle(), group.getBackgroundImage()));
            DataResponse<List<MingxiangMusicVO>> musicResponse = service.musicInGroup(new MusicInGroupDto(group.getId()));
            if (musicResponse.success()) {
                // Computed once per group; type 1 gives the nature item type and any other value
                // the common one.
                int itemType = group.getType() == GROUP_TYPE_NATURE
                        ? MingxiangItemTypes.getTypeMusicNature() : MingxiangItemTypes.getTypeMusicCommon();
                List<MusicBean> musics = new ArrayList<>();
                for (MingxiangMusicVO vo : musicResponse.getData()) {
                    MusicBean music = MusicConverter.Converter.fromMusicVO(vo);
                    music.setItemType(itemType);
                    musics.add(music);
                }
                // Replaces any earlier list for this group id.
                appCache.getGroupMusics().put(group.getId(), musics);
            }
        }
        // The list is built in full and published in one assignment, so readers never see it half
        // filled.
        appCache.setGroups(groups);
    }
}
