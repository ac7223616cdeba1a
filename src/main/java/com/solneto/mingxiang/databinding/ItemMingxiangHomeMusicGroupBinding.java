/*
 * Holds the cover image and title of a music group row from item_mingxiang_home_music_group, read
 * by position from an array.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of item_mingxiang_home_music_group.xml: the views that code reads. */
public abstract class ItemMingxiangHomeMusicGroupBinding extends SimpleBinding {
    @NonNull public final RoundedImageView groupImage;
    @NonNull public final TextView groupTitle;

    /** {@code views}: the fields' views (or include binding) in declaration order from index 1. */
    protected ItemMingxiangHomeMusicGroupBinding(Object bindingComponent, View root, Object[] views) {
        // groupImage comes from slot 1 as a RoundedImageView and groupTitle from slot 2 as a
        // TextView; slot 0 is skipped, so the array needs three entries.
        super(bindingComponent, root);
        groupImage = (RoundedImageView) views[1];
        groupTitle = (TextView) views[2];
    }
}
