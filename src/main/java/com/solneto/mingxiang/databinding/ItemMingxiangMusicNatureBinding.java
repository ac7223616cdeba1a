/*
 * Holds typed references to the icon and name views of the nature sound row. They are cast from an
 * array that the concrete subclass fills by looking up ids.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of item_mingxiang_music_nature.xml: the views that code reads. */
public abstract class ItemMingxiangMusicNatureBinding extends SimpleBinding {
    @NonNull public final ImageView ivMusicIcon;
    @NonNull public final TextView tvMusicName;

    /** {@code views}: the fields' views (or include binding) in declaration order from index 1. */
    protected ItemMingxiangMusicNatureBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // Slot 0 is never read. If slot 1 or slot 2 holds a view of the wrong type, the cast
        // throws a ClassCastException during construction.
        ivMusicIcon = (ImageView) views[1];
        tvMusicName = (TextView) views[2];
    }
}
