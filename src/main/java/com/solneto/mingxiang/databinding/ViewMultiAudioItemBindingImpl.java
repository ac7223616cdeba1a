/*
 * Wraps the multi audio item layout in the shared binding base, holding only its root because no
 * child lookups are made.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of view_multi_audio_item.xml, which no code reads views from. */
public class ViewMultiAudioItemBindingImpl extends SimpleBinding {
    public ViewMultiAudioItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root);
    }
}
