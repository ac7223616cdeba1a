/*
 * Wraps the root of fragment_play_music_multi_audio in a SimpleBinding that holds no typed child
 * views.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of fragment_play_music_multi_audio.xml, which no code reads views from. */
public class FragmentPlayMusicMultiAudioBindingImpl extends SimpleBinding {
    /**
     * The binding component and root go straight to the superclass, with no id lookup or cast.
     */
    public FragmentPlayMusicMultiAudioBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root);
    }
}
