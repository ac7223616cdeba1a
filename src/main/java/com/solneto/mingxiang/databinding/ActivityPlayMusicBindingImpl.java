/*
 * A binding with no typed view fields: it extends SimpleBinding directly, passes on the component
 * and root, and looks up no ids.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of activity_play_music.xml, which no code reads views from. */
public class ActivityPlayMusicBindingImpl extends SimpleBinding {
    public ActivityPlayMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
