/*
 * Binds each MusicBean in the play list to a row showing its title. The row whose id matches the
 * music given to setCurrentMusic is highlighted, and a VIP tag appears on tracks that need VIP
 * when the user lacks it. The VIP flag comes from NotFreeChecker through a lazy value computed on
 * first access and reused afterwards, so it stays fixed for the adapter's lifetime.
 * setCurrentMusic only stores the music, so callers must refresh the list themselves for the
 * highlight to move.
 */
package com.solneto.mingxiang.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.databinding.ItemMingxiangMusicPlayListBinding;
import com.solneto.mingxiang.domain.bean.MusicBean;
import com.solneto.xbqcore.base.TypedBindingViewHolder;

import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class PlayListAdapter extends BaseQuickAdapter<MusicBean, TypedBindingViewHolder<ItemMingxiangMusicPlayListBinding>> {

    /**
     * Music to highlight; while null, no row is highlighted.
     */
    private MusicBean currentMusic;

    private final Lazy isNotFree$delegate = LazyKt.lazy(NotFreeChecker.INSTANCE);

    /**
     * True when the user lacks VIP; the value is computed on the first call and reused on every
     * later call.
     */
    public final boolean isNotFree() {
        Lazy lazy = this.isNotFree$delegate;
        KProperty property = $$delegatedProperties[0];
        return (Boolean) lazy.getValue();
    }

    public final void setCurrentMusic(MusicBean music) {
        this.currentMusic = music;
    }

    public PlayListAdapter() {
        super(R.layout.item_mingxiang_music_play_list);
    }

    @Override
    protected void convert(TypedBindingViewHolder<ItemMingxiangMusicPlayListBinding> helper, MusicBean item) {
        ItemMingxiangMusicPlayListBinding it = (ItemMingxiangMusicPlayListBinding)helper.getItemBinding();
        TextView titleView = it.tvMusicTitle;
        titleView.setText(item.getTitle());
        long id = item.getId();
        MusicBean current = this.currentMusic;
        // Rows match by id rather than by object identity, so a different MusicBean instance with
        // the same id is still highlighted.
        if (current != null && id == current.getId()) {
            it.tvMusicTitle.setTextColor(this.getContext().getResources().getColor(R.color.red));
            ImageView playIcon = it.playIcon;
            playIcon.setVisibility(View.VISIBLE);
        } else {
            ImageView playIcon = it.playIcon;
            playIcon.setVisibility(View.GONE);
            it.tvMusicTitle.setTextColor(this.getContext().getResources().getColor(R.color.textOnPrimary));
        }

        // The VIP tag shows only when both conditions hold: the user lacks VIP and this track
        // needs VIP.
        if (this.isNotFree() && item.getNeedvip()) {
            TextView vipView = it.tvVip;
            vipView.setVisibility(View.VISIBLE);
        } else {
            TextView vipView = it.tvVip;
            vipView.setVisibility(View.GONE);
        }

    }

    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PlayListAdapter.class), "isNotFree", "isNotFree()Z"))};

}
