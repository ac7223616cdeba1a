/*
 * Holds the play list and one MediaPlayer at a time. start releases the old player, picks the
 * cached file or the URL and prepares asynchronously; its callbacks tell the listeners and, on
 * completion, call playNext. playNext finds the finished music by id and searches forward,
 * wrapping round, for the next playable one. Errors from setup or from MediaPlayer go through
 * fail, which releases the player before telling listeners.
 */
package unnamed;

import android.media.MediaPlayer;

import com.solneto.mingxiang.domain.bean.MusicBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays one music at a time from a queue with MediaPlayer, from the cached file when there is one,
 * else from its URL. When a music ends the next one in the queue that the user may play (free, or
 * the user is VIP) starts, after the last the first; when there is none, playing stops.
 * Use it on the main thread.
 */
public class AudioPlayer {
    private final AppCache appCache;
    /**
     * Copy-on-write, so a listener may add or remove listeners during a callback without breaking
     * the loop.
     */
    private final List<AudioPlayerListener> listeners = new CopyOnWriteArrayList<>();
    private List<MusicBean> playList = new ArrayList<>();
    private MusicBean currentMusic;
    private MediaPlayer mediaPlayer;

    public AudioPlayer(AppCache appCache) {
        this.appCache = appCache;
    }

    public void addListener(AudioPlayerListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AudioPlayerListener listener) {
        listeners.remove(listener);
    }

    /**
     * Null before the first play.
     */
    public MusicBean getCurrentMusic() {
        return currentMusic;
    }

    public List<MusicBean> getPlayList() {
        return playList;
    }

    /**
     * Makes a copy of queue the play list and plays music.
     */
    public void play(MusicBean music, List<MusicBean> queue) {
        // Copies the queue so later changes to the caller's list do not alter what plays next.
        playList = new ArrayList<>(queue);
        for (AudioPlayerListener listener : listeners) {
            listener.onPlayListChanged(playList);
        }
        start(music);
    }

    private void start(final MusicBean music) {
        // Only one player exists at a time; the previous one is released before the new one is
        // made.
        release();
        currentMusic = music;
        MusicCacheItem cacheItem = appCache.getCacheItem(music);
        String source = cacheItem.isMusicCached() ? cacheItem.getCachedMusic().getAbsolutePath() : music.getUrl();
        MediaPlayer player = new MediaPlayer();
        // Stored before preparing, so a failure or a later start releases this player.
        mediaPlayer = player;
        // Playback begins in the prepared callback, and onstart gets the duration, in
        // milliseconds, that is only known then.
        player.setOnPreparedListener(mp -> {
            mp.start();
            for (AudioPlayerListener listener : listeners) {
                listener.onstart(music, mp.getDuration());
            }
        });
        player.setOnCompletionListener(mp -> {
            for (AudioPlayerListener listener : listeners) {
                listener.onComplete(music);
            }
            playNext(music);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            fail(music, "播放出错（" + what + "）");
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            player.setDataSource(source);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // Bad sources and illegal states end in the same failure path, carrying the
            // exception's message.
            fail(music, "无法播放：" + e.getMessage());
        }
    }

    private void playNext(MusicBean finished) {
        for (int i = 0; i < playList.size(); i++) {
            // Matches by id, so a finished music that is no longer in the list, after play
            // replaced it, starts nothing.
            if (playList.get(i).getId() == finished.getId()) {
                // The steps cover every position once, the finished one last: with four musics and
                // the third finished, it tries indexes 3, 0, 1, then 2, so a lone playable music
                // repeats.
                for (int step = 1; step <= playList.size(); step++) {
                    MusicBean next = playList.get((i + step) % playList.size());
                    if (!next.getNeedvip() || ConfigUtils.isVip()) {
                        start(next);
                        return;
                    }
                }
                // No playable music was found, so nothing starts.
                return;
            }
        }
    }

    private void fail(MusicBean music, String message) {
        release();
        for (AudioPlayerListener listener : listeners) {
            listener.onError(music, message);
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public enum PlayMode {
        REPEAT_ONE,
        REPEAT_ALL,
        SHUFFLE
    }

    /**
     * Callbacks of the player. DefaultImpls holds empty bodies that implementers may call.
     */
    public interface AudioPlayerListener {
        void onProgress(MusicBean music, int progress, int duration);

        void onComplete(MusicBean music);

        void onError(MusicBean music, String errMsg);

        void onResume(MusicBean music);

        void onPlayModeChanged(PlayMode playMode);

        void onstart(MusicBean music, int totalDuration);

        void onPause(MusicBean music);

        void onPlayListChanged(List<MusicBean> musics);

        final class DefaultImpls {
            private DefaultImpls() {
            }

            public static void onProgress(AudioPlayerListener $this, MusicBean music, int progress, int duration) {
            }

            public static void onComplete(AudioPlayerListener $this, MusicBean music) {
            }

            public static void onError(AudioPlayerListener $this, MusicBean music, String errMsg) {
            }

            public static void onResume(AudioPlayerListener $this, MusicBean music) {
            }

            public static void onPlayModeChanged(AudioPlayerListener $this, PlayMode playMode) {
            }

            public static void onstart(AudioPlayerListener $this, MusicBean music, int totalDuration) {
            }

            public static void onPause(AudioPlayerListener $this, MusicBean music) {
            }

            public static void onPlayListChanged(AudioPlayerListener $this, List<MusicBean> musics) {
            }
        }
    }
}
