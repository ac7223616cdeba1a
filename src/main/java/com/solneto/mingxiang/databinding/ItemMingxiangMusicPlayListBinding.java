/*
 * Exposes the title, play icon and VIP label views of a play list row. Each is taken by position
 * from an array that the concrete subclass supplies.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of item_mingxiang_music_play_list.xml: the views that code reads. */
public abstract class ItemMingxiangMusicPlayListBinding extends SimpleBinding {
    @NonNull public final TextView tvMusicTitle;
    @NonNull public final ImageView playIcon;
    @NonNull public final TextView tvVip;

    /** {@code views}: the fields' views (or include binding) in declaration order from index 1. */
    protected ItemMingxiangMusicPlayListBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // Indexes 1 to 3 follow the field order. Adding a field means adding its id at the
        // matching position in the subclass's views call, or every later slot shifts.
        tvMusicTitle = (TextView) views[1];
        playIcon = (ImageView) views[2];
        tvVip = (TextView) views[3];
    }
}
