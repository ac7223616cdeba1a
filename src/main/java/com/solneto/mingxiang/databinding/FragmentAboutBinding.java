/*
 * Gives typed access to the parts of the about screen: the included actionbar binding, the
 * circular app icon, and text views for the description, kefuqq and version.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solneto.xbqcore.view.CircleImageView;
import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of fragment_about.xml: the views that code reads. */
public abstract class FragmentAboutBinding extends SimpleBinding {
    @NonNull public final ActionbarBinding actionbar;
    @NonNull public final CircleImageView ivAppIcon;
    @NonNull public final TextView tvAppDesc;
    @NonNull public final TextView tvKefuqq;
    @NonNull public final TextView tvAppVersion;

    /** {@code views}: the fields' views (or include binding) in declaration order from index 1. */
    protected FragmentAboutBinding(Object bindingComponent, View root, Object[] views) {
        // Slot 1 holds the include's ActionbarBinding rather than a View, which is why views is an
        // Object[]. Slots 2 to 5 are cast to views in field order, so the array needs at least six
        // entries.
        super(bindingComponent, root);
        actionbar = (ActionbarBinding) views[1];
        ivAppIcon = (CircleImageView) views[2];
        tvAppDesc = (TextView) views[3];
        tvKefuqq = (TextView) views[4];
        tvAppVersion = (TextView) views[5];
    }
}
