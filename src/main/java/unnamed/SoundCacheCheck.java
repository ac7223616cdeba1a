/*
 * Background step for loading a track that was not cached. It calls cacheMusic() on the cache
 * entry and, if the returned file exists, passes loading back to the main thread through
 * SoundLoadRunnable. If the file is missing, nothing happens and no listener is told.
 */
package unnamed;

import com.solneto.mingxiang.domain.bean.MultiMusicItem;
import com.solneto.xbqcore.base.AppExecutors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SoundCacheCheck extends Lambda implements Function0{
    final MultiAudioPlayer player;
    final MusicCacheItem cacheMusicItem;

    final MultiMusicItem

    musicItem;

    SoundCacheCheck(MultiAudioPlayer player, MusicCacheItem cacheMusicItem, MultiMusicItem item) {
        super(0);
        this.player = player;
        this.cacheMusicItem = cacheMusicItem;
        this.musicItem = item;
    }

    @Override public Object invoke() {
        this.checkAndLoad();
        return Unit.INSTANCE;
    }

    public final void checkAndLoad() {
        if (this.cacheMusicItem.cacheMusic().exists()) {
            AppExecutors.runOnMainThread(new SoundLoadRunnable(this));
        }

    }
}
