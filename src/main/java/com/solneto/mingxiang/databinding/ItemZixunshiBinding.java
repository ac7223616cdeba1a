/*
 * Holds the six views of a counsellor list row: name, level, avatar and three tag labels. Each is
 * cast from a fixed array position that the concrete subclass supplies.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of item_zixunshi.xml: the views that code reads. */
public abstract class ItemZixunshiBinding extends SimpleBinding {
    @NonNull public final TextView tvZixunshiName;
    @NonNull public final TextView tvZixunshiLevel;
    @NonNull public final ImageView ivAvatar;
    @NonNull public final TextView tvTag1;
    @NonNull public final TextView tvTag2;
    @NonNull public final TextView tvTag3;

    /** {@code views}: the fields' views (or include binding) in declaration order from index 1. */
    protected ItemZixunshiBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // Positions 1 to 6 follow field order. A view of the wrong type at any position throws a
        // ClassCastException here, before the binding can be used.
        tvZixunshiName = (TextView) views[1];
        tvZixunshiLevel = (TextView) views[2];
        ivAvatar = (ImageView) views[3];
        tvTag1 = (TextView) views[4];
        tvTag2 = (TextView) views[5];
        tvTag3 = (TextView) views[6];
    }
}
