/*
 * Wraps the primarylight3 bottom layout in the shared binding base, holding only the root view
 * because no child views are looked up.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of primarylight3_bottom.xml, which no code reads views from. */
public class Primarylight3BottomBindingImpl extends SimpleBinding {
    public Primarylight3BottomBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root);
    }
}
