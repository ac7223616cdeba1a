/*
 * Wraps the floating notification layout in the shared binding base, holding only the root view
 * because no child views are looked up.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of notification_floatwindow.xml, which no code reads views from. */
public class NotificationFloatwindowBindingImpl extends SimpleBinding {
    public NotificationFloatwindowBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root);
    }
}
