/*
 * Wraps the white noise music row layout in the shared binding base. No child views are looked up,
 * so callers reach only the root view.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of item_white_noise_music.xml, which no code reads views from. */
public class ItemWhiteNoiseMusicBindingImpl extends SimpleBinding {
    public ItemWhiteNoiseMusicBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root);
    }
}
