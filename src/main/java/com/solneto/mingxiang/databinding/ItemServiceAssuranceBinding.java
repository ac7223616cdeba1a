/*
 * Holds the title and description text views of one service assurance row. They are filled by
 * position from the array that the subclass looks up.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of item_service_assurance.xml: the views that code reads. */
public abstract class ItemServiceAssuranceBinding extends SimpleBinding {
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvDesc;

    /** {@code views}: the fields' views (or include binding) in declaration order from index 1. */
    protected ItemServiceAssuranceBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // Both slots must hold TextViews, or the cast throws while the binding is being built.
        tvTitle = (TextView) views[1];
        tvDesc = (TextView) views[2];
    }
}
