/*
 * Holds a favorite row's circular user icon, music title, feature name and delete button from
 * item_favorite_info, each assigned once from a positional array.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solneto.xbqcore.view.CircleImageView;
import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of item_favorite_info.xml: the views that code reads. */
public abstract class ItemFavoriteInfoBinding extends SimpleBinding {
    @NonNull public final CircleImageView ivUserIcon;
    @NonNull public final TextView tvMusicTitle;
    @NonNull public final TextView tvFeatureName;
    @NonNull public final ImageButton btnDelete;

    /** {@code views}: the fields' views (or include binding) in declaration order from index 1. */
    protected ItemFavoriteInfoBinding(Object bindingComponent, View root, Object[] views) {
        // Slots 1 to 4 are cast in field order and slot 0 is not read. If the last slot is
        // missing, an index error is thrown before btnDelete is set.
        super(bindingComponent, root);
        ivUserIcon = (CircleImageView) views[1];
        tvMusicTitle = (TextView) views[2];
        tvFeatureName = (TextView) views[3];
        btnDelete = (ImageButton) views[4];
    }
}
