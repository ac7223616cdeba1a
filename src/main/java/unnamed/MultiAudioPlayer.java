/*
 * Mixes up to three looping background tracks through one shared SoundPool, with each track held
 * in a fixed numbered slot. addMusic picks a slot, frees whatever it held, stores the track, saves
 * the slots and starts loading. Loading goes straight to the pool when the file is cached;
 * otherwise it runs a background check that hands the load back to the main thread. Playback
 * begins only in the pool's load-complete callback, which loops the sound and records its stream
 * id. Every method shares the slot state (music, sound id, stream id, volume), and listeners hear
 * of each load, play and stop outcome.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.util.Log;

import androidx.annotation.MainThread;

import com.solneto.mingxiang.domain.bean.MultiMusicItem;
import com.solneto.mingxiang.domain.bean.MusicBean;
import com.solneto.xbqcore.base.AppExecutors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The mutating methods are synchronized on this instance, while the load-complete callback,
 * restoreMusics and the read-only queries touch the same slots without taking that lock.
 */
public final class MultiAudioPlayer {
    // Property reference for the lazily created sound pool.
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MultiAudioPlayer.class), "soundPool", "getSoundPool()Landroid/media/SoundPool;"))};

    /**
     * Looked up in cacheAndLoad to decide whether a track can be loaded from a local file at once.
     */
    private final AppCache appCache;
    /**
     * Written after each add, remove and successful play, and read back in restoreMusics.
     */
    private final MusicSharedPref musicSharePref;
    /**
     * Kotlin lazy holder: SoundPoolCreator builds the pool on the first getSoundPool call, so
     * constructing the player creates no pool.
     */
    private final Lazy soundPool$delegate;
    /**
     * Notified in insertion order; the list allows duplicates, so a listener added twice is
     * notified twice.
     */
    private final List<MultiAudioPlayerListener> listeners;
    /**
     * Round-robin counter that findOrderNo uses only when every slot is busy; taken modulo the
     * slot count, values 0, 1, 2, 3 pick indexes 0, 1, 2, 0.
     */
    private final AtomicInteger musicOrderNo;

    /**
     * Three fixed slots with order numbers 1, 2 and 3; slots are never added or removed, and only
     * their contents change.
     */
    private final List<MultiMusicItem> musics;
    /**
     * Attached to the pool when it is created; turns a finished load into playback.
     */
    private final SoundPool.OnLoadCompleteListener soundLoadCompleteListener;

    public final void addListener(MultiAudioPlayerListener multiAudioPlayerListener) {
        Intrinsics.checkParameterIsNotNull(multiAudioPlayerListener, "multiAudioPlayerListener");
        listeners.add(multiAudioPlayerListener);
    }

    /**
     * Returns true when no slot carries this number, e.g. 0 or 4; the public slot methods use it
     * to ignore such numbers without error.
     */
    private boolean isOrderNoInvalid(int orderNo) {
        Iterator<MultiMusicItem> musicItem = musics.iterator();

        Object match = null;
        while (musicItem.hasNext()) {
            Object e = musicItem.next();
            if (((MultiMusicItem) e).getOrderNo() == orderNo) {
                match = e;
                break;
            }
        }

        return match == null;
    }

    private int findOrderNo(MusicBean musicBean) {
        /**
         * 获取某音乐排序号。假如已有项存放该音乐，则返回该项的排序号；假如musics[0]、musics[1]已被使用，musics[2]未使用，则返回musics[2]的排序号。
         * 如果musics已全部使用，则循环序号
         */
        MultiMusicItem match = null;
        Iterator musicItem = this.musics.iterator();

        while (musicItem.hasNext()) {
            MultiMusicItem e = (MultiMusicItem) musicItem.next();
            MusicBean music = e.getMusic();

            // Compares music ids, not object identity, so a different MusicBean instance with the
            // same id still finds its slot.
            if (music != null && music.getId() == musicBean.getId()) {
                match = e;
                break;
            }
        }


        // No slot holds this track yet, so take the first slot with no music assigned.
        if (match == null) {
            musicItem = musics.iterator();
            match = null;

            while (musicItem.hasNext()) {
                MultiMusicItem elem = (MultiMusicItem) musicItem.next();

                if (elem.getMusic() == null) {
                    match = elem;
                    break;
                }
            }
        }

        // Every slot has music: prefer one whose sound is not loaded, e.g. after stopMusic or a
        // failed load.
        if (match == null) {
            musicItem = this.musics.iterator();
            match = null;

            while (musicItem.hasNext()) {
                MultiMusicItem elem = (MultiMusicItem) musicItem.next();
                if (elem.getSoundId() == null) {
                    match = elem;
                    break;
                }
            }
        }

        // Next, prefer a slot that is loaded but has no live stream, e.g. after a failed play.
        if (match == null) {
            musicItem = this.musics.iterator();
            match = null;

            while (musicItem.hasNext()) {
                MultiMusicItem elem = (MultiMusicItem) musicItem.next();

                if (elem.getStreamId() == null) {
                    match = elem;
                    break;
                }
            }
        }

        // Every slot is assigned, loaded and playing, so rotate: with the counter at 4, 4 % 3 = 1
        // picks index 1, which is order number 2.
        if (match == null) {
            match = this.musics.get(this.musicOrderNo.getAndAdd(1) % this.musics.size());
        }

        return match.getOrderNo();
    }

    /**
     * Empties a slot before reuse. Numbers that match no slot return early. Listeners get onStoped
     * before the stream is stopped, so they still see the old music and ids. Then the sound is
     * unloaded and all three fields are cleared.
     */
    @MainThread
    private final synchronized void releaseOrder(int orderNo) {
        if (this.isOrderNoInvalid(orderNo)) {
            return;
        }

        Iterator<MultiMusicItem> musicItems = musics.iterator();
        Object match = null;

        while (musicItems.hasNext()) {
            Object elem = musicItems.next();
            if (((MultiMusicItem) elem).getOrderNo() == orderNo) {
                match = elem;
                break;
            }
        }
        if (match != null) {
            MultiMusicItem item = (MultiMusicItem) match;
            Iterator listenerItem = listeners.iterator();
            while (listenerItem.hasNext()) {
                MultiAudioPlayerListener e = (MultiAudioPlayerListener) listenerItem.next();
                e.onStoped(item);
            }

            Number streamId = item.getStreamId();
            if (streamId != null) {
                int streamId2 = streamId.intValue();
                getSoundPool().stop(streamId2);
            }

            Number soundId = item.getSoundId();
            if (soundId != null) {
                int soundId2 = soundId.intValue();
                getSoundPool().unload(soundId2);
            }
            // Clearing music as well makes findOrderNo treat the slot as free again.
            item.setStreamId(null);
            item.setSoundId(null);
            item.setMusic(null);
        } else {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }

    /**
     * Returns the live slot list itself, so callers see every later change to the slot items.
     */
    public final List<MultiMusicItem> getMusics() {
        return this.musics;
    }

    /**
     * Requires the slot to have music and throws a NullPointerException otherwise. A cached file
     * is loaded at once on the caller's thread; otherwise SoundCacheCheck runs in the background
     * and posts the load back to the main thread if the file then exists.
     */
    private void cacheAndLoad(MultiMusicItem musicItem) {
        AppCache cache = appCache;
        MusicBean music = musicItem.getMusic();
        if (music == null) {
            Intrinsics.throwNpe();
        }

        MusicCacheItem cacheMusicItem = cache.getCacheItem(music);
        if (cacheMusicItem.isMusicCached()) {
            String absolutePath = cacheMusicItem.getCachedMusic().getAbsolutePath();
            Intrinsics.checkExpressionValueIsNotNull(absolutePath, "cacheMusicItem.getCachedMusic().absolutePath");
            loadInternal(musicItem, absolutePath);
        } else {
            AppExecutors.runInBackground(new SoundCacheCheck(this, cacheMusicItem, musicItem));
        }

    }

    private void loadInternal(MultiMusicItem musicItem, String musicPath) {
        // A non-zero id only means loading has started; decoding success or failure arrives later
        // in soundLoadCompleteListener, which finds the slot by this stored id.
        int soundId = getSoundPool().load(musicPath, 1);
        // Zero is treated as an immediate failure, reported through onLoadError without waiting
        // for the callback.
        if (soundId == 0) {
            musicItem.setSoundId((Integer) null);
            Iterator iterator = listeners.iterator();

            while(iterator.hasNext()) {
                MultiAudioPlayerListener e = (MultiAudioPlayerListener)iterator.next();
                e.onLoadError(musicItem);
            }
        } else {
            musicItem.setSoundId(soundId);
        }

    }

    // Accessors used by the lambda classes.
    public static final List<MultiAudioPlayerListener> getListeners(MultiAudioPlayer player) {
        return player.listeners;
    }

    public static final void loadInternalOf(MultiAudioPlayer player, MultiMusicItem musicItem, String musicPath) {
        player.loadInternal(musicItem, musicPath);
    }

    public static final SoundPool.OnLoadCompleteListener getSoundLoadCompleteListener(MultiAudioPlayer player) {
        return player.soundLoadCompleteListener;
    }

    public MusicSharedPref getMusicSharePref() {
        return this.musicSharePref;
    }

    /**
     * Stops and unloads one slot but keeps its music assigned, so startAll loads and plays it
     * again. Listeners get onStoped after the ids are cleared. Unknown numbers do nothing.
     */
    @MainThread
    public final synchronized void stopMusic(int orderNo) {
        if (this.isOrderNoInvalid(orderNo)) {
            return;
        }

        Iterable items = this.musics;
        Iterator iterator = items.iterator();

        Object match;
        Object elem;
        // Scans to the slot with this number; on a match or at the end, control falls through to
        // the single pass below, which always returns.
        while(true) {
            if (iterator.hasNext()) {
                match = iterator.next();
                elem = match;
                if (((MultiMusicItem)elem).getOrderNo() != orderNo) {
                    continue;
                }
            } else {
                match = null;
            }

            MultiMusicItem item = (MultiMusicItem)match;
            if (item != null) {
                Number streamId = item.getStreamId();
                if (streamId != null) {
                    int streamId2 = streamId.intValue();
                    getSoundPool().stop(streamId2);
                }
            }

            if (item != null) {
                Number soundId = item.getSoundId();
                if (soundId != null) {
                    int soundId2 = soundId.intValue();
                    getSoundPool().unload(soundId2);
                }
            }

            if (item != null) {
                item.setStreamId((Integer)null);
            }

            if (item != null) {
                item.setSoundId((Integer)null);
            }

            if (item != null) {
                Iterator listenerIterator = this.listeners.iterator();

                while(listenerIterator.hasNext()) {
                    MultiAudioPlayerListener e = (MultiAudioPlayerListener)listenerIterator.next();
                    e.onStoped(item);
                }

                return;
            }

            return;
        }
    }

    /**
     * Stores the volume on the slot so the next play uses it, and applies it to both channels of a
     * live stream at once. A slot that is not playing just keeps the value until its next load
     * completes.
     */
    @MainThread
    public final synchronized void setVolumn(int orderNo, float volumn) {
        if (this.isOrderNoInvalid(orderNo)) {
            return;
        }

        Iterable items = this.musics;
        Iterator iterator = items.iterator();

        Object elem;
        Object e;
        while(true) {
            if (iterator.hasNext()) {
                e = iterator.next();
                elem = e;
                if (((MultiMusicItem)elem).getOrderNo() != orderNo) {
                    continue;
                }
            } else {
                e = null;
            }

            MultiMusicItem match = (MultiMusicItem)e;
            if (match == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            MultiMusicItem musicItem = match;
            musicItem.setVolumn(volumn);
            Number it = musicItem.getStreamId();
            if (it != null) {
                int streamId = it.intValue();
                getSoundPool().setVolume(streamId, volumn, volumn);
            }

            return;
        }
    }

    /**
     * Example: slots 1 and 2 hold A and B and slot 3 is empty. Adding C picks slot 3, releaseOrder
     * clears it, C is stored and saved, and then loading starts. Adding A again reuses slot 1,
     * stopping it and loading A afresh.
     */
    @MainThread
    public final synchronized void addMusic(MusicBean music) {
        Intrinsics.checkParameterIsNotNull(music, "music");
        int orderNo = this.findOrderNo(music);
        this.releaseOrder(orderNo);
        Iterable items = this.musics;
        Iterator iterator = items.iterator();

        Object match;
        Object elem;
        while(true) {
            if (iterator.hasNext()) {
                match = iterator.next();
                elem = match;
                if (((MultiMusicItem)elem).getOrderNo() != orderNo) {
                    continue;
                }
            } else {
                match = null;
            }

            MultiMusicItem musicItem = (MultiMusicItem)match;
            if (musicItem == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            musicItem.setMusic(music);
            // Saved before loading starts, so the assignment persists even if the load later
            // fails.
            musicSharePref.saveMusics(musics);
            cacheAndLoad(musicItem);
            return;
        }
    }

    @MainThread
    public final synchronized void removeMusic(MusicBean music) {
        Intrinsics.checkParameterIsNotNull(music, "music");
        Iterable items = this.musics;
        Iterator iterator = items.iterator();

        Object next;
        Object elem;
        Object match;
        while(true) {
            if (iterator.hasNext()) {
                next = iterator.next();
                elem = next;
                MusicBean itemMusic = ((MultiMusicItem)elem).getMusic();
                if (itemMusic == null || itemMusic.getId() != music.getId()) {
                    continue;
                }

                match = next;
                break;
            }

            match = null;
            break;
        }

        MultiMusicItem item = (MultiMusicItem)match;
        if (item != null) {
            Number streamId = item.getStreamId();
            if (streamId != null) {
                int streamId2 = streamId.intValue();
                getSoundPool().stop(streamId2);
            }

            Number soundId = item.getSoundId();
            if (soundId != null) {
                int soundId2 = soundId.intValue();
                getSoundPool().unload(soundId2);
            }

            item.setStreamId((Integer)null);
            item.setSoundId((Integer)null);
            Iterator listenerIterator = this.listeners.iterator();

            while(listenerIterator.hasNext()) {
                MultiAudioPlayerListener e = (MultiAudioPlayerListener)listenerIterator.next();
                e.onStoped(item);
            }
            item.setMusic(null);
            musicSharePref.saveMusics(musics);

        }
    }

    public final void removeListener(MultiAudioPlayerListener multiAudioPlayerListener) {
        Intrinsics.checkParameterIsNotNull(multiAudioPlayerListener, "multiAudioPlayerListener");
        this.listeners.remove(multiAudioPlayerListener);
    }

    /**
     * Joins the titles of playing slots with " / "; if none is playing, it joins every assigned
     * slot instead. E.g. A playing and B stopped gives "A"; both stopped gives "A / B"; no music
     * at all gives an empty string.
     */
    public final String getMusicsTitle() {
        List items = this.musics;
        Collection playing = (Collection)(new ArrayList());
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            Object element;
            Object streamValue;
            check: {
                element = iterator.next();
                MultiMusicItem it = (MultiMusicItem)element;
                Number streamId;
                if (it.getMusic() != null) {
                    streamId = it.getStreamId();
                    if (streamId != null) {
                        streamValue = streamId.intValue();
                        break check;
                    }
                }

                streamValue = null;
            }

            if ((Integer)streamValue != null) {
                playing.add(element);
            }
        }

        Iterable titled = (List)playing;
        if (((List)titled).size() == 0) {
            Iterable allItems = this.musics;
            Collection withMusic = (Collection)(new ArrayList());
            Iterator allIterator = allItems.iterator();

            while(allIterator.hasNext()) {
                Object element = allIterator.next();
                if (((MultiMusicItem)element).getMusic() != null) {
                    withMusic.add(element);
                }
            }

            titled = (List)withMusic;
        }

        // A limit of -1 means no truncation, so the "..." marker is never appended.
        return CollectionsKt.joinToString(titled, " / ", "", "", -1, "...", MusicTitleSelector.INSTANCE);
    }

    /**
     * Copies only music and volume from each saved item into the slot with the same order number,
     * so sound and stream ids stay null and nothing plays until startAll. Saved items whose number
     * matches no slot are skipped, and a null load leaves every slot untouched.
     */
    public final void restoreMusics() {
        Iterable saved = musicSharePref.loadMusics();
        if (saved != null) {
            Iterator savedIterator = saved.iterator();

            while(savedIterator.hasNext()) {
                Object e = savedIterator.next();
                MultiMusicItem musicItem = (MultiMusicItem)e;
                Iterable items = musics;
                Iterator iterator = items.iterator();

                Object match;
                Object elem;
                while(true) {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }

                    match = iterator.next();
                    elem = match;
                    if (((MultiMusicItem)elem).getOrderNo() == musicItem.getOrderNo()) {
                        break;
                    }
                }

                MultiMusicItem restored = (MultiMusicItem)match;
                if (restored != null) {
                    restored.setMusic(musicItem.getMusic());
                    restored.setVolumn(musicItem.getVolumn());
                }
            }
        }


    }

    /**
     * Restores the saved slots at start; startAll plays them.
     */
    public final void initialize() {
        restoreMusics();
    }

    /**
     * True when any slot has a stream id; ids are set only after a successful play and cleared on
     * every stop path and on a failed play.
     */
    public final boolean isPlaying() {
        List items = this.musics;
        boolean playing;
        if (((Collection)items).isEmpty()) {
            playing = false;
        } else {
            Iterator iterator = items.iterator();

            while(true) {
                if (!iterator.hasNext()) {
                    playing = false;
                    break;
                }

                Object element = iterator.next();
                MultiMusicItem it = (MultiMusicItem)element;
                if (it.getStreamId() != null) {
                    playing = true;
                    break;
                }
            }
        }

        return playing;
    }

    /**
     * Starts loading each slot that has music; playback begins later in the load-complete
     * callback, not here.
     */
    @MainThread
    public final synchronized void startAll() {
        Iterable items = this.musics;
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            Object e = iterator.next();
            MultiMusicItem it = (MultiMusicItem)e;
            if (it.getMusic() != null) {
                cacheAndLoad(it);
            }
        }

    }

    /**
     * Stops and unloads every slot but keeps the music assigned, so startAll can resume them.
     * Every slot, empty ones included, produces an onStoped call.
     */
    @MainThread
    public final synchronized void stopAll() {
        Iterable items = this.musics;
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            MultiMusicItem item = (MultiMusicItem)element;
            Number streamId = item.getStreamId();
            if (streamId != null) {
                int streamId2 = streamId.intValue();
                getSoundPool().stop(streamId2);
            }

            item.setStreamId((Integer)null);
            Number soundId = item.getSoundId();
            if (soundId != null) {
                int soundId2 = soundId.intValue();
                getSoundPool().unload(soundId2);
            }

            item.setSoundId((Integer)null);
            Iterator listenerIterator = this.listeners.iterator();

            while(listenerIterator.hasNext()) {
                MultiAudioPlayerListener listener = (MultiAudioPlayerListener)listenerIterator.next();
                listener.onStoped(item);
            }
        }

    }

    /**
     * Only wires fields: the pool is built on first use, and initialize fills the slots from saved
     * state.
     */
    public MultiAudioPlayer(Context context, AppCache appCache, MusicSharedPref musicSharePref) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        this.appCache = appCache;
        this.musicSharePref = musicSharePref;

        // Creates the sound pool on first use and hooks up the load listener.
        final class SoundPoolCreator extends Lambda<SoundPool> implements Function0<SoundPool> {
            SoundPoolCreator() {
                super(0);
            }

            @Override
            public final SoundPool invoke() {
                SoundPool pool;
                // Both branches cap the pool at three simultaneous streams, one per slot; the
                // older constructor uses the music stream with source quality 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    pool = new SoundPool.Builder().setMaxStreams(3).build();
                } else {
                    pool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
                }

                // Set once at creation, so every load on this pool reports to the player's
                // callback.
                pool.setOnLoadCompleteListener(MultiAudioPlayer.getSoundLoadCompleteListener(MultiAudioPlayer.this));
                return pool;
            }
        }

        // LazyKt.lazy without a mode is synchronized, so concurrent first calls still build only
        // one pool.
        this.soundPool$delegate = LazyKt.lazy(new  SoundPoolCreator());


        this.listeners = (List)(new ArrayList());
        this.musicOrderNo = new AtomicInteger(0);
        this.musics = CollectionsKt.listOf(new MultiMusicItem[]{new MultiMusicItem(1), new MultiMusicItem(2), new MultiMusicItem(3)});

        // Finds the slot by the finished sound id and ignores ids that no slot holds, e.g. a slot
        // released before its load ended. A status of 0 means success.
        this.soundLoadCompleteListener = new SoundPool.OnLoadCompleteListener() {
            public void onLoadComplete(SoundPool soundPool, int soundId, int status) {
                Log.v("soundPool", "sid " + soundId + " loaded with status " + status);
                Iterator musicIterator = MultiAudioPlayer.this.getMusics().iterator();

                Iterator listenerIterator;
                Object match;
                while(true) {
                    if (musicIterator.hasNext()) {
                        Object elem = musicIterator.next();
                        Integer itemSoundId = ((MultiMusicItem)elem).getSoundId();
                        if (itemSoundId == null || itemSoundId != soundId) {
                            continue;
                        }

                        match = elem;
                        break;
                    }

                    match = null;
                    break;
                }

                MultiMusicItem item = (MultiMusicItem)match;
                if (item != null) {
                    Iterator iterator;
                    MultiAudioPlayer.MultiAudioPlayerListener e;
                    // On failure the sound id is cleared, so findOrderNo and isPlaying treat the
                    // slot as not loaded, and onLoadError is raised.
                    if (status != 0) {
                        item.setSoundId((Integer)null);
                        iterator = MultiAudioPlayer.getListeners(MultiAudioPlayer.this).iterator();

                        while(iterator.hasNext()) {
                            e = (MultiAudioPlayer.MultiAudioPlayerListener)iterator.next();
                            e.onLoadError(item);
                        }
                    } else {
                        iterator = MultiAudioPlayer.getListeners(MultiAudioPlayer.this).iterator();

                        while(iterator.hasNext()) {
                            e = (MultiAudioPlayer.MultiAudioPlayerListener)iterator.next();
                            e.onLoadSuccess(item);
                        }

                        SoundPool pool = soundPool;
                        if (soundPool == null) {
                            Intrinsics.throwNpe();
                        }

                        Integer playSoundId = item.getSoundId();
                        if (playSoundId == null) {
                            Intrinsics.throwNpe();
                        }

                        // Plays both channels at the slot's volume with priority 1, loop -1
                        // (repeat until stopped) and rate 1.0; a result of 0 means no stream was
                        // started.
                        int streamId = pool.play(playSoundId, item.getVolumn(), item.getVolumn(), 1, -1, 1.0F);
                        if (streamId == 0) {
                            item.setStreamId((Integer)null);
                            listenerIterator = MultiAudioPlayer.getListeners(MultiAudioPlayer.this).iterator();

                            while(listenerIterator.hasNext()) {
                                e = (MultiAudioPlayer.MultiAudioPlayerListener)listenerIterator.next();
                                e.onPlayError(item);
                            }
                        } else {
                            item.setStreamId(streamId);
                            // Slots are saved after each successful play, so the stored list
                            // matches what last started.
                            MultiAudioPlayer.this.getMusicSharePref().saveMusics(MultiAudioPlayer.this.getMusics());
                            listenerIterator = MultiAudioPlayer.getListeners(MultiAudioPlayer.this).iterator();

                            while(listenerIterator.hasNext()) {
                                e = (MultiAudioPlayer.MultiAudioPlayerListener)listenerIterator.next();
                                e.onPlaySuccess(item);
                            }

                        }
                    }
                }

            }
        };
    }

    /**
     * Every pool call goes through here; the first call runs SoundPoolCreator, and later calls
     * reuse the same pool.
     */
    private final SoundPool getSoundPool() {
        Lazy delegate = this.soundPool$delegate;
        KProperty property = $$delegatedProperties[0];
        return (SoundPool)delegate.getValue();
    }

    /**
     * Callbacks receive the live slot item, so reading it later shows its state at that time, not
     * at the event.
     */
    public  interface MultiAudioPlayerListener {
        void onPlaySuccess(MultiMusicItem musicItem);

        void onPlayError(MultiMusicItem musicItem);

        void onLoadSuccess(MultiMusicItem musicItem);

        void onLoadError(MultiMusicItem musicItem);

        void onStoped(MultiMusicItem musicItem);

        /**
         * Static empty bodies for three of the callbacks that only check the item is non-null;
         * onLoadError and onStoped have none here.
         */
        public static final class NoOpListener {
            public static void onPlaySuccess(MultiAudioPlayerListener $this, MultiMusicItem musicItem) {
                Intrinsics.checkParameterIsNotNull(musicItem, "musicItem");
            }

            public static void onPlayError(MultiAudioPlayerListener $this, MultiMusicItem musicItem) {
                Intrinsics.checkParameterIsNotNull(musicItem, "musicItem");
            }

            public static void onLoadSuccess(MultiAudioPlayerListener $this, MultiMusicItem musicItem) {
                Intrinsics.checkParameterIsNotNull(musicItem, "musicItem");
            }
        }
    }
}
