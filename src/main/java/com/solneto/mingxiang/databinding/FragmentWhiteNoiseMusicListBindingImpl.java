/*
 * Wraps the root of fragment_white_noise_music_list in a SimpleBinding that exposes no child
 * views.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of fragment_white_noise_music_list.xml, which no code reads views from. */
public class FragmentWhiteNoiseMusicListBindingImpl extends SimpleBinding {
    /**
     * Only the binding component and root reach the superclass; nothing is found by id.
     */
    public FragmentWhiteNoiseMusicListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root);
    }
}
