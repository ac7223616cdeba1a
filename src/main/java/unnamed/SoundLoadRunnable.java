/*
 * Main-thread step that loads a slot's now-cached file into the pool. It calls the player's static
 * loadInternalOf accessor with the player, slot and cache entry captured by the SoundCacheCheck
 * that posted it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SoundLoadRunnable extends Lambda implements Function0 {
    final SoundCacheCheck soundCacheCheck;

    SoundLoadRunnable(SoundCacheCheck soundCacheCheck) {
        super(0);
        this.soundCacheCheck = soundCacheCheck;
    }

    @Override
    public Object invoke() {
        this.loadSound();
        return Unit.INSTANCE;
    }

    public final void loadSound() {
        SoundCacheCheck check = this.soundCacheCheck;
        MultiAudioPlayer.loadInternalOf(check.player,
                check.musicItem, check.cacheMusicItem.getCachedMusic().getAbsolutePath());
    }
}
