/*
 * Abstract binding for activity_main.xml that exposes only the navigation host container. Its
 * subclass supplies the views array.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of activity_main.xml: the views that code reads. */
public abstract class ActivityMainBinding extends SimpleBinding {
    @NonNull public final FragmentContainerView navHost;

    /** {@code views}: the fields' views (or include binding) in declaration order from index 1. */
    protected ActivityMainBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // views[1] is the view ActivityMainBindingImpl found for nav_host.
        navHost = (FragmentContainerView) views[1];
    }
}
