/*
 * Abstract binding for activity_welcome.xml exposing the app name text and icon.
 * ActivityWelcomeBindingImpl fills the array.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of activity_welcome.xml: the views that code reads. */
public abstract class ActivityWelcomeBinding extends SimpleBinding {
    @NonNull public final TextView tvAppName;
    @NonNull public final ImageView ivAppIcon;

    /** {@code views}: the fields' views (or include binding) in declaration order from index 1. */
    protected ActivityWelcomeBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // Index 1 is tv_app_name and index 2 is iv_app_icon, in the order the Impl passes the ids.
        // A swap would fail these casts.
        tvAppName = (TextView) views[1];
        ivAppIcon = (ImageView) views[2];
    }
}
