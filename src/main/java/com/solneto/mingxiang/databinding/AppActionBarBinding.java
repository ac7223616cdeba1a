/*
 * Abstract binding for app_action_bar.xml, with the same two fields as ActionbarBinding.
 * AppActionBarBindingImpl supplies the views.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of app_action_bar.xml: the views that code reads. */
public abstract class AppActionBarBinding extends SimpleBinding {
    @NonNull public final ImageButton btnBack;
    @NonNull public final TextView tvTitle;

    /** {@code views}: the fields' views (or include binding) in declaration order from index 1. */
    protected AppActionBarBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // Index 1 is btn_back and index 2 is tv_title, matching the id order in
        // AppActionBarBindingImpl.
        btnBack = (ImageButton) views[1];
        tvTitle = (TextView) views[2];
    }
}
