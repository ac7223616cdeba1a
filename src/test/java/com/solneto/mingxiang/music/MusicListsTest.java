/*
 * Renders the category and home list adapters into RecyclerViews and reads each row back as text,
 * checking how download state, playback, VIP status and images appear. The category adapter has a
 * header view, so its music rows start at position 1. Row flags are read from the title colour,
 * progress bar visibility, whether the wave view holds an animator, and VIP icon visibility.
 * Adapter state changes are matched by music id, which is why bare beans from `withId` are enough
 * to drive them.
 */
package com.solneto.mingxiang.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.domain.bean.MusicBean;
import com.solneto.mingxiang.domain.bean.MusicGroupBean;
import com.solneto.mingxiang.ui.mingxiang.MingxiangCategoryAdapter;
import com.solneto.mingxiang.ui.mingxiang.MingxiangHomeAdapter;
import com.solneto.mingxiang.ui.mingxiang.MingxiangHomeAdapter2;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppCache;
import unnamed.ImageLoader;

public class MusicListsTest extends MusicTesting {
    private static String line(View row) {
        // For example, a row reads "身体扫描 00:02 " with a trailing space.
        return String.join(" ", texts(row)) + " ";
    }

    /** Category rows (after the header): texts, "downloaded" colour, progress bar, playing wave, VIP icon. */
    private static String categoryRows(RecyclerView list) {
        StringBuilder text = new StringBuilder();
        // Starts at 1 to skip the header view added in `categoryList`.
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView name = row.findViewById(R.id.tv_music_name);
            text.append(line(row))
                    .append(name.getCurrentTextColor() == list.getContext().getColor(R.color.music_downloaded_text_color) ? "downloaded " : "")
                    .append(row.findViewById(R.id.progress_bar).getVisibility() == View.VISIBLE ? "loading " : "")
                    .append(ReflectionHelpers.getField(row.findViewById(R.id.wave_view), "animator") != null ? "playing " : "")
                    .append(row.findViewById(R.id.vip_icon).getVisibility() == View.VISIBLE ? "VIP" : "").append("| ");
        }
        return text.toString();
    }

    private static RecyclerView categoryList(List<MusicBean> musics) {
        MingxiangCategoryAdapter adapter = new MingxiangCategoryAdapter(get(ImageLoader.class));
        // The header shifts every music row down by one position.
        adapter.addHeaderView(new TextView(host()));
        adapter.setList(musics);
        return list(adapter);
    }

    private static MusicBean withId(long id) {
        MusicBean music = new MusicBean();
        music.setId(id);
        return music;
    }

    private static void imageLoaded(RecyclerView list, int position, int id) {
        ImageView image = row(list, position).findViewById(id);
        // Images load asynchronously, so this waits until a drawable is set.
        waitFor(() -> image.getDrawable() != null);
    }

    @Test
    public void categoryRowsFollowDownloadPlayingAndVip() {
        RecyclerView list = categoryList(groupMusics(1));
        MingxiangCategoryAdapter adapter = (MingxiangCategoryAdapter) list.getAdapter();
        // For a user without VIP, only the third music shows the VIP icon.
        assertEquals("身体扫描 00:02 | 呼吸练习 00:01 | 深度睡眠 00:02 VIP| ", categoryRows(list));
        imageLoaded(list, 1, R.id.iv_left_icon);

        // Id 102 is the second row and id 101 the first. Id 999 matches no row and changes
        // nothing, as the next assertion shows.
        adapter.changeDownloadStatus(withId(102), MusicBean.DOWNLOADING);
        adapter.addPlayingMusic(withId(101));
        adapter.changeDownloadStatus(withId(999), MusicBean.DOWNLOADING);
        assertEquals("身体扫描 00:02 playing | 呼吸练习 00:01 loading | 深度睡眠 00:02 VIP| ", categoryRows(list));
        adapter.changeDownloadStatus(withId(102), MusicBean.DOWNLOADED);
        adapter.removePlayingMusic(withId(101));
        assertEquals("身体扫描 00:02 | 呼吸练习 00:01 downloaded | 深度睡眠 00:02 VIP| ", categoryRows(list));

        // A new adapter built after VIP login drops the icon but still shows 呼吸练习 as downloaded,
        // so that state is not held only in the adapter.
        becomeVip();
        assertEquals("身体扫描 00:02 | 呼吸练习 00:01 downloaded | 深度睡眠 00:02 | ", categoryRows(categoryList(groupMusics(1))));
    }

    @Test
    public void homeAdaptersShowGroupsCommonAndNatureRows() {
        List<MusicBean> guided = groupMusics(1);
        AppCache cache = get(AppCache.class);
        // One mixed list of groups, guided musics and nature musics; the adapter picks a row
        // layout per item.
        List<MultiItemEntity> items = new ArrayList<>(cache.getGroups());
        items.addAll(guided);
        items.addAll(groupMusics(2));
        MingxiangHomeAdapter home = new MingxiangHomeAdapter(get(ImageLoader.class));
        home.setList(items);
        List<Integer> taps = new ArrayList<>();
        home.setOnItemChildClickListener((adapter, view, position) -> taps.add(position));
        RecyclerView list = list(home);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < items.size(); i++) text.append(line(row(list, i))).append("| ");
        // Guided rows show a duration, while nature rows show only a title.
        assertEquals("冥想引导 | 自然之声 | 身体扫描 00:02 | 呼吸练习 00:01 | 深度睡眠 00:02 | 雨声 | 海浪 | ", text.toString());
        imageLoaded(list, 1, R.id.group_image);
        imageLoaded(list, 2, R.id.iv_music_icon);
        imageLoaded(list, 6, R.id.iv_music_icon);
        row(list, 1).findViewById(R.id.group_image).performClick();

        MingxiangHomeAdapter2 groups = new MingxiangHomeAdapter2(get(ImageLoader.class));
        groups.setList(Arrays.asList(cache.getGroups().get(0), new MusicGroupBean(9, "无图", "")));
        groups.setOnItemChildClickListener((adapter, view, position) -> taps.add(10 + position));
        RecyclerView groupList = list(groups);
        assertEquals("冥想引导 ", line(row(groupList, 0)));
        assertEquals("无图 ", line(row(groupList, 1)));
        imageLoaded(groupList, 0, R.id.group_image);
        assertNull(((ImageView) row(groupList, 1).findViewById(R.id.group_image)).getDrawable());
        row(groupList, 1).findViewById(R.id.group_image).performClick();
        // Home taps report the raw position (1), and the groups adapter's taps are offset by 10.
        // The group without an image still reports its click.
        assertEquals("[1, 11]", taps.toString());
    }
}
