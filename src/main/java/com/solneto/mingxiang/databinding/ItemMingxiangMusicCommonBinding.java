/*
 * Holds the icon, description and name views of item_mingxiang_music_common, assigned once from
 * positions 1 to 3 of an array that a subclass passes in.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of item_mingxiang_music_common.xml: the views that code reads. */
public abstract class ItemMingxiangMusicCommonBinding extends SimpleBinding {
    @NonNull public final ImageView ivMusicIcon;
    @NonNull public final TextView tvMusicDesc;
    @NonNull public final TextView tvMusicName;

    /** {@code views}: the fields' views (or include binding) in declaration order from index 1. */
    protected ItemMingxiangMusicCommonBinding(Object bindingComponent, View root, Object[] views) {
        // tvMusicDesc is read before tvMusicName. Both are TextViews, so a subclass that listed
        // the name id first would swap the two texts without any error.
        super(bindingComponent, root);
        ivMusicIcon = (ImageView) views[1];
        tvMusicDesc = (TextView) views[2];
        tvMusicName = (TextView) views[3];
    }
}
