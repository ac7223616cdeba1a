/*
 * Gives a list row of item_category_music2 typed access to its rounded image, left icon, progress
 * bar, duration and name texts, vip icon and WaveView, all read by position from one array.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solneto.xbqcore.view.WaveView;
import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of item_category_music2.xml: the views that code reads. */
public abstract class ItemCategoryMusic2Binding extends SimpleBinding {
    @NonNull public final RoundedImageView clitem;
    @NonNull public final ImageView ivLeftIcon;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final TextView tvMusicDuration;
    @NonNull public final TextView tvMusicName;
    @NonNull public final ImageView vipIcon;
    @NonNull public final WaveView waveView;

    /** {@code views}: the fields' views (or include binding) in declaration order from index 1. */
    protected ItemCategoryMusic2Binding(Object bindingComponent, View root, Object[] views) {
        // Slots 1 to 7 are cast in field order and slot 0 is skipped, so the array needs at least
        // eight entries. clitem is cast to RoundedImageView, so the view found for that id must be
        // of that type.
        super(bindingComponent, root);
        clitem = (RoundedImageView) views[1];
        ivLeftIcon = (ImageView) views[2];
        progressBar = (ProgressBar) views[3];
        tvMusicDuration = (TextView) views[4];
        tvMusicName = (TextView) views[5];
        vipIcon = (ImageView) views[6];
        waveView = (WaveView) views[7];
    }
}
