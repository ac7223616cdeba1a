/*
 * Drives MultiAudioPlayer, a three-slot sound mixer, against Robolectric's shadow SoundPool. Each
 * listener callback is logged as event name, slot number and title; `events()` drains that log, so
 * each assertion sees only what happened since the last one. A slot's sound reaches the pool only
 * after its download, so `loaded` waits for a sound id before answering the load for that cached
 * path. `played` reads the shadow's playbacks of the cached file. The second test rebuilds the
 * app's Koin graph to check that slots and volumes outlive the player instance.
 */
package com.solneto.mingxiang.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import com.solneto.mingxiang.MXApp;
import com.solneto.mingxiang.domain.bean.MultiMusicItem;
import com.solneto.mingxiang.domain.bean.MusicBean;

import org.junit.Test;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppCache;
import unnamed.MultiAudioPlayer;

public class MixerTest extends MusicTesting {
    private final List<String> events = new ArrayList<>();
    /**
     * Set by `mixer()`. The slot, pool and loaded helpers all read it, so `mixer()` must run
     * first.
     */
    private MultiAudioPlayer mixer;

    private MultiAudioPlayer mixer() {
        // After Koin is restarted this returns a new player, so the listener has to be added
        // again.
        mixer = get(MultiAudioPlayer.class);
        mixer.addListener(new MultiAudioPlayer.MultiAudioPlayerListener() {
            public void onPlaySuccess(MultiMusicItem item) { log("play", item); }
            public void onPlayError(MultiMusicItem item) { log("playError", item); }
            public void onLoadSuccess(MultiMusicItem item) { log("load", item); }
            public void onLoadError(MultiMusicItem item) { log("loadError", item); }
            public void onStoped(MultiMusicItem item) { log("stop", item); }
        });
        return mixer;
    }

    private void log(String what, MultiMusicItem item) {
        // An example entry is "play1雨声"; an empty slot logs just "stop1".
        events.add(what + item.getOrderNo() + (item.getMusic() == null ? "" : item.getMusic().getTitle()));
    }

    private String events() {
        String text = String.join(",", events);
        events.clear();
        return text;
    }

    private ShadowSoundPool pool() {
        // The mixer's SoundPool is reached reflectively through `getSoundPool` and wrapped in its
        // shadow, which lets the test answer loads and read playbacks.
        return shadowOf((SoundPool) ReflectionHelpers.callInstanceMethod(mixer, "getSoundPool"));
    }

    private static String path(MusicBean music) {
        // The shadow pool tracks loads and playbacks by this cached file path.
        return get(AppCache.class).getCacheItem(music).getCachedMusic().getAbsolutePath();
    }

    private MultiMusicItem slot(int orderNo) {
        // Order numbers start at 1, while the list index starts at 0.
        return mixer.getMusics().get(orderNo - 1);
    }

    /** Waits for the sound of a slot to be given to the pool (after its download), then answers the load. */
    private void loaded(int orderNo, boolean success) {
        // Answering the load before the sound id is set would leave no matching load for the
        // shadow to complete.
        waitFor(() -> slot(orderNo).getSoundId() != null);
        pool().notifyPathLoaded(path(slot(orderNo).getMusic()), success);
    }

    /** The last playback of a music: "volume loop". */
    private String played(MusicBean music) {
        List<ShadowSoundPool.Playback> plays = pool().getPathPlaybacks(path(music));
        // A result of "1x 1.0/1.0 loop -1" means one playback, full volume on both channels, and
        // loop -1, which SoundPool treats as loop forever.
        ShadowSoundPool.Playback last = plays.get(plays.size() - 1);
        return plays.size() + "x " + last.leftVolume + "/" + last.rightVolume + " loop " + last.loop;
    }

    @Test
    public void addedSoundIsDownloadedAndLoops() {
        MusicBean rain = groupMusics(2).get(0);
        mixer().addMusic(rain);
        loaded(1, true);
        // Filling a slot stops it first, even when it was empty, before loading and playing.
        assertEquals("stop1,load1雨声,play1雨声", events());
        assertEquals("1x 1.0/1.0 loop -1", played(rain));
        assertTrue(get(AppCache.class).getCacheItem(rain).isMusicCached());
        assertTrue(mixer.isPlaying());
        assertEquals("雨声", mixer.getMusicsTitle());
    }

    @Test
    public void slotsVolumeStopRemoveAndRestart() {
        List<MusicBean> sounds = new ArrayList<>(groupMusics(2));
        sounds.addAll(groupMusics(1));
        mixer();
        for (int i = 0; i < 3; i++) {
            mixer.addMusic(sounds.get(i));
            loaded(i + 1, true);
        }
        assertEquals("雨声 / 海浪 / 身体扫描", mixer.getMusicsTitle());
        events();
        // With all three slots full, the first new music replaces slot 1 and the second replaces
        // slot 2; each shows stop, then load, then play.
        mixer.addMusic(sounds.get(3));
        loaded(1, true);
        mixer.addMusic(sounds.get(4));
        loaded(2, true);
        assertEquals("stop1雨声,load1呼吸练习,play1呼吸练习,stop2海浪,load2深度睡眠,play2深度睡眠", events());
        // Adding a music that is already in slot 3 reloads it in place, so its path now has two
        // playbacks.
        mixer.addMusic(sounds.get(2));
        loaded(3, true);
        assertEquals("stop3身体扫描,load3身体扫描,play3身体扫描", events());
        assertEquals("2x 1.0/1.0 loop -1", played(sounds.get(2)));

        mixer.setVolumn(1, 0.3f);
        mixer.stopMusic(1);
        assertEquals("stop1呼吸练习", events());
        // A slot stopped on its own drops out of the title. After `stopAll`, every filled slot is
        // listed again.
        assertEquals("深度睡眠 / 身体扫描", mixer.getMusicsTitle());
        mixer.stopAll();
        assertEquals("stop1呼吸练习,stop2深度睡眠,stop3身体扫描", events());
        assertFalse(mixer.isPlaying());
        assertEquals("呼吸练习 / 深度睡眠 / 身体扫描", mixer.getMusicsTitle());
        mixer.startAll();
        loaded(1, true);
        loaded(2, true);
        loaded(3, true);
        assertEquals("2x 0.3/0.3 loop -1", played(sounds.get(3)));
        events();

        // Removal stops and empties slot 2; later titles skip that slot.
        mixer.removeMusic(sounds.get(4));
        assertEquals("stop2深度睡眠", events());
        mixer.stopAll();
        events();
        assertEquals("呼吸练习 / 身体扫描", mixer.getMusicsTitle());

        // Stopping Koin and re-running the application's onCreate rebuilds the dependency graph.
        // The new player comes back with the same slots, not playing.
        GlobalContextExtKt.stopKoin();
        ((MXApp) RuntimeEnvironment.getApplication()).onCreate();
        mixer();
        assertEquals("呼吸练习 / 身体扫描", mixer.getMusicsTitle());
        assertFalse(mixer.isPlaying());
        mixer.startAll();
        loaded(1, true);
        // When slot 3 fails to load, only loadError is logged and the title keeps just the playing
        // slot. The new pool shows one playback, still at 0.3.
        loaded(3, false);
        assertEquals("load1呼吸练习,play1呼吸练习,loadError3身体扫描", events());
        assertEquals("1x 0.3/0.3 loop -1", played(sounds.get(3)));
        assertEquals("呼吸练习", mixer.getMusicsTitle());
    }
}
