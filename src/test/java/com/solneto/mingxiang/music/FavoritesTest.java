/*
 * Exercises favoriting of single tracks and three-slot mixes through FavoriteInfoViewModel, and
 * the FavoriteAdapter that shows the paged favorites. Each toggle or exists query goes through
 * `after`, which clears the matching LiveData, runs the call and waits for a fresh answer, so no
 * check reads the previous result. The paged favorites are read back as a string of music types
 * with the newest first. The adapter test drives row clicks, deletion and cleanup against that
 * same paged list.
 */
package com.solneto.mingxiang.music;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.db.entity.FavoriteInfo;
import com.solneto.mingxiang.domain.bean.MultiMusicItem;
import com.solneto.mingxiang.domain.bean.MusicBean;
import com.solneto.mingxiang.domain.viewmodel.FavoriteInfoViewModel;
import com.solneto.mingxiang.ui.mine.FavoriteAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

public class FavoritesTest extends MusicTesting {
    /**
     * One view model per test instance; every helper below reads and writes its LiveData.
     */
    private final FavoriteInfoViewModel vm = get(FavoriteInfoViewModel.class);

    /**
     * Runs an action and returns the next non-null value of a LiveData. The action must post a
     * non-null value, or the wait never ends.
     */
    private static <T> T after(MutableLiveData<T> data, Runnable action) {
        // Clearing first lets the wait tell a new answer from an old one; without it, a second
        // `true` in a row would return at once.
        data.setValue(null);
        action.run();
        waitFor(() -> data.getValue() != null);
        return data.getValue();
    }

    private boolean toggle(Runnable action) {
        return after(vm.getToggleFavoriteLiveData(), action);
    }

    private boolean exists(Runnable action) {
        return after(vm.getFavoriteExistsLiveData(), action);
    }

    /** Mixer slots 1..3 holding these musics (null: empty slot). */
    private static List<MultiMusicItem> mix(MusicBean... musics) {
        // Slot i gets order number i + 1. For example, mix(a, b, null) gives slot 1 holding a,
        // slot 2 holding b, and slot 3 empty.
        List<MultiMusicItem> slots = new ArrayList<>();
        for (int i = 0; i < musics.length; i++) {
            slots.add(new MultiMusicItem(i + 1));
            slots.get(i).setMusic(musics[i]);
        }
        return slots;
    }

    /** Music types of the paged list, newest first. */
    private String types() {
        PagedList<FavoriteInfo> list = vm.getFindAllFavoriteLiveData().getValue();
        StringBuilder types = new StringBuilder();
        // A null list (no page yet) gives "". Tracks show as type 0 and mixes as type 1, so "10"
        // means a mix is newest and a track follows.
        for (int i = 0; list != null && i < list.size(); i++) types.append(list.get(i).getMusicType());
        return types.toString();
    }

    @Test
    public void toggleTrackAndMixThenPagedList() {
        // An empty observer keeps the paged LiveData active, so `types()` sees each new page.
        vm.getFindAllFavoriteLiveData().observeForever(list -> { });
        MusicBean body = groupMusics(1).get(0);
        List<MusicBean> nature = groupMusics(2);
        assertEquals(true, toggle(() -> vm.toggleFavorite(body)));
        assertEquals(true, exists(() -> vm.exists(body)));
        assertEquals(false, exists(() -> vm.exists(groupMusics(1).get(1))));
        assertEquals(true, toggle(() -> vm.toggleFavorite(mix(nature.get(0), nature.get(1), null))));
        // A mix is found by its set of musics, whatever slots they sit in. A mix holding only part
        // of the set, as on the next line, is not found.
        assertEquals(true, exists(() -> vm.exists(mix(null, nature.get(1), nature.get(0)))));
        assertEquals(false, exists(() -> vm.exists(mix(nature.get(0), null, null))));
        waitFor(() -> types().equals("10"));

        // Toggling an existing favorite removes it and reports false.
        assertEquals(false, toggle(() -> vm.toggleFavorite(body)));
        assertEquals(false, exists(() -> vm.exists(body)));
        waitFor(() -> types().equals("1"));
        // A mix can be removed using a different slot order than the one it was saved with.
        assertEquals(false, toggle(() -> vm.toggleFavorite(mix(null, nature.get(0), nature.get(1)))));
        waitFor(() -> types().isEmpty());
    }

    private static String text(View row) {
        return text(row, R.id.tv_music_title) + "|" + text(row, R.id.tv_feature_name);
    }

    @Test
    public void adapterRowsClicksDeleteAndClear() {
        List<MusicBean> guided = groupMusics(1);
        toggle(() -> vm.toggleFavorite(guided.get(0)));
        List<MultiMusicItem> mix = mix(guided.get(1), guided.get(2), null);
        mix.get(1).setStreamId(7);
        toggle(() -> vm.toggleFavorite(mix));

        FavoriteAdapter adapter = new FavoriteAdapter(get(ImageLoader.class));
        List<String> clicks = new ArrayList<>();
        // Every callback is logged as text, so a single assertion checks their order and
        // arguments. Delete also removes the row through the view model.
        adapter.setItemClickListener(new FavoriteAdapter.ItemClickListener() {
            public void onDeleteClick(int position, FavoriteInfo info) {
                clicks.add("delete" + position + ":" + info.getMusicType());
                vm.deleteFavorite(info);
            }

            public void onMusicClick(int position, MusicBean music) {
                clicks.add("music" + position + ":" + music.getTitle());
            }

            public void onMultiMusicClick(int position, List<MultiMusicItem> musics) {
                clicks.add("mix" + position + ":" + musics.size() + musics.get(0).getMusic().getTitle());
            }
        });
        // Each new paged list from the view model is handed straight to the adapter.
        vm.getFindAllFavoriteLiveData().observeForever(adapter::submitList);
        RecyclerView list = list(adapter);
        // The mix was saved last, so it is row 0; the track is row 1.
        waitFor(() -> adapter.getItemCount() == 2);
        assertEquals("深度睡眠|白噪音", text(row(list, 0)));
        ImageView mixIcon = row(list, 0).findViewById(R.id.iv_user_icon);
        assertEquals(R.drawable.deep_sleep_96, shadowOf(mixIcon.getDrawable()).getCreatedFromResId());
        assertEquals("身体扫描|音乐", text(row(list, 1)));
        ImageView trackIcon = row(list, 1).findViewById(R.id.iv_user_icon);
        waitFor(() -> trackIcon.getDrawable() != null);

        row(list, 0).performClick();
        row(list, 1).performClick();
        row(list, 1).findViewById(R.id.btn_delete).performClick();
        waitFor(() -> adapter.getItemCount() == 1);
        // The mix callback gets all three slots, including the empty third one. The delete
        // callback reports row 1 with music type 0, the track.
        assertEquals("[mix0:3呼吸练习, music1:身体扫描, delete1:0]", clicks.toString());
        assertEquals("深度睡眠|白噪音", text(row(list, 0)));
        // Removes every remaining favorite, so the adapter ends up empty.
        vm.cleanupFavorite();
        waitFor(() -> adapter.getItemCount() == 0);
    }
}
