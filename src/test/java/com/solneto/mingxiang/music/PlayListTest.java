/*
 * Checks PlayListDialog and AudioPlayer queue behaviour on group 1, whose third track needs VIP.
 * `play` caches each track and gives ShadowMediaPlayer a one-second media entry for it, so tracks
 * finish and the player advances by itself. `rows` renders each row as its play marker, red
 * highlight, title and VIP tag. The tests compare rows across taps, auto-advance and the change to
 * VIP. The last test checks where PlayMusicViewModel gets its list.
 */
package com.solneto.mingxiang.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.domain.bean.MusicBean;
import com.solneto.mingxiang.ui.home.PlayListDialog;
import com.solneto.mingxiang.ui.home.PlayMusicViewModel;
import com.solneto.xbqcore.ui.CommonProductActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppCache;
import unnamed.AudioPlayer;

public class PlayListTest extends MusicTesting {
    /** Group 1: 身体扫描, 呼吸练习, 深度睡眠 (needs VIP). */
    private static AudioPlayer playGroupOne() {
        return play(groupMusics(1));
    }

    /** The queue downloaded into the cache, each file playing 1 s, and its first track playing. */
    private static AudioPlayer play(List<MusicBean> queue) {
        for (MusicBean music : queue) {
            // ShadowMediaPlayer matches media by data source, so the info is registered under the
            // cached file's path.
            String path = get(AppCache.class).getCacheItem(music).cacheMusic().getAbsolutePath();
            // MediaInfo(1000, 0) means a 1000 ms duration with no preparation delay, so each track
            // ends after one second.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        AudioPlayer player = get(AudioPlayer.class);
        player.play(queue.get(0), queue);
        return player;
    }

    private static PlayListDialog show(AudioPlayer player) {
        PlayListDialog dialog = new PlayListDialog(host(), player);
        dialog.show();
        // Idling runs the queued work from showing the dialog, so rows exist before they are read.
        idle();
        return dialog;
    }

    /** Rows as seen: ">" play icon, "!" red title, "[VIP]" tag. */
    private static String rows(PlayListDialog dialog) {
        RecyclerView list = dialog.viewBinding.recyclerview;
        int red = list.getContext().getColor(R.color.red);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView title = row.findViewById(R.id.tv_music_title);
            text.append(row.findViewById(R.id.play_icon).getVisibility() == View.VISIBLE ? ">" : "")
                    .append(title.getCurrentTextColor() == red ? "!" : "").append(title.getText())
                    .append(row.findViewById(R.id.tv_vip).getVisibility() == View.VISIBLE ? "[VIP] " : " ");
        }
        return text.toString();
    }

    private static void tap(PlayListDialog dialog, int position) {
        row(dialog.viewBinding.recyclerview, position).performClick();
    }

    @Test
    public void sheetShowsQueueAndFollowsPlayer() {
        PlayListDialog dialog = show(playGroupOne());
        assertEquals("(3)", dialog.viewBinding.tvMusicCount.getText().toString());
        assertEquals(">!身体扫描 呼吸练习 深度睡眠[VIP] ", rows(dialog));
        // After the first track's second has run out, the player moves to the second track and the
        // highlight follows.
        waitFor(() -> rows(dialog).equals("身体扫描 >!呼吸练习 深度睡眠[VIP] "));
    }

    @Test
    public void tapPlaysFreeTracksAndSendsOthersToPurchase() {
        AudioPlayer player = playGroupOne();
        PlayListDialog dialog = show(player);
        tap(dialog, 1);
        // Id 102 is the second track, the free one that was tapped.
        assertEquals(102, player.getCurrentMusic().getId());
        assertEquals("身体扫描 >!呼吸练习 深度睡眠[VIP] ", rows(dialog));
        tap(dialog, 2);
        // Tapping the VIP track as a guest opens the product screen with feature "VIP" and leaves
        // the current track playing.
        Intent buy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonProductActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("VIP", buy.getStringExtra("feature"));
        assertEquals(102, player.getCurrentMusic().getId());
        assertEquals("身体扫描 >!呼吸练习 深度睡眠[VIP] ", rows(dialog));
        dialog.dismiss();

        becomeVip();
        PlayListDialog vipDialog = show(player);
        // It is the same player; after VIP the tag is gone, and tapping the third track plays it
        // with no purchase screen.
        assertEquals("身体扫描 >!呼吸练习 深度睡眠 ", rows(vipDialog));
        tap(vipDialog, 2);
        assertEquals(103, player.getCurrentMusic().getId());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        waitFor(() -> rows(vipDialog).equals("身体扫描 呼吸练习 >!深度睡眠 "));
    }

    @Test
    public void autoAdvanceGoesOnlyToTracksTheUserMayPlay() {
        List<Long> started = new ArrayList<>();
        get(AudioPlayer.class).addListener((AudioPlayer.AudioPlayerListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {AudioPlayer.AudioPlayerListener.class}, (p, method, args) -> {
                    if (method.getName().equals("onstart")) started.add(((MusicBean) args[0]).getId());
                    return null;
                }));
        // Items 1 and 2 of group 1: id 102 is free and id 103 needs VIP.
        List<MusicBean> freeThenVip = groupMusics(1).subList(1, 3);
        deviceLogin();
        play(freeThenVip);
        waitFor(() -> started.size() == 2);
        // As a guest, when 102 ends the player restarts 102 instead of advancing to the VIP track.
        assertEquals(Arrays.asList(102L, 102L), started);

        becomeVip();
        started.clear();
        play(freeThenVip);
        waitFor(() -> started.size() == 2);
        // After VIP, auto-advance moves on to 103.
        assertEquals(Arrays.asList(102L, 103L), started);
    }

    @Test
    public void viewModelTakesGroupListFromCacheElseServer() {
        AppCache cache = get(AppCache.class);
        List<MusicBean> guided = groupMusics(1);
        // When the cache has the group's list, the view model uses that same list instance.
        assertSame(guided, new PlayMusicViewModel(guided.get(1), cache).getPlayList());

        MusicBean rain = groupMusics(2).get(0);
        // An empty cached list for group 2 makes the view model fetch the group from the server;
        // the fetched entries carry the server's file URLs.
        cache.getGroupMusics().put(2L, new ArrayList<>());
        PlayMusicViewModel fetched = new PlayMusicViewModel(rain, cache);
        waitFor(() -> fetched.getPlayList().size() == 2);
        assertEquals("海浪", fetched.getPlayList().get(1).getTitle());
        assertEquals(server.baseUrl() + "/files/music/202.wav", fetched.getPlayList().get(1).getUrl());
    }
}
