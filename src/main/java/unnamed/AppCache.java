/*
 * Keeps start-up music data in memory: AppStarter fills the group map first and the group list
 * last, and readers get the live structures. getCacheItem pairs a music with a file named after
 * its id in a music folder under the cache directory.
 */
package unnamed;

import android.content.Context;

import com.solneto.mingxiang.domain.bean.MusicBean;
import com.solneto.mingxiang.domain.bean.MusicGroupBean;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The music groups and each group's musics as loaded at start (in memory), and the music files
 * cached in the app's cache directory.
 */
public class AppCache {
    private final File musicDir;
    /**
     * A ConcurrentHashMap because AppStarter writes it from a network thread while other threads
     * may read it.
     */
    private final Map<Long, List<MusicBean>> groupMusics = new ConcurrentHashMap<>();
    private volatile List<MusicGroupBean> groups = Collections.emptyList();

    public AppCache(Context context) {
        this.musicDir = new File(context.getCacheDir(), "music");
    }

    public List<MusicGroupBean> getGroups() {
        return groups;
    }

    public void setGroups(List<MusicGroupBean> groups) {
        this.groups = groups;
    }

    /**
     * Musics by group id.
     */
    public Map<Long, List<MusicBean>> getGroupMusics() {
        return groupMusics;
    }

    public MusicCacheItem getCacheItem(MusicBean music) {
        return new MusicCacheItem(music, new File(musicDir, String.valueOf(music.getId())));
    }
}
