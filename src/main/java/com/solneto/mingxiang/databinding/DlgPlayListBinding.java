/*
 * Abstract binding for dlg_play_list.xml exposing the music count text and the list. Its subclass
 * supplies the views array.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of dlg_play_list.xml: the views that code reads. */
public abstract class DlgPlayListBinding extends SimpleBinding {
    @NonNull public final TextView tvMusicCount;
    @NonNull public final RecyclerView recyclerview;

    /** {@code views}: the fields' views (or include binding) in declaration order from index 1. */
    protected DlgPlayListBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        tvMusicCount = (TextView) views[1];
        // Index 1 is the count text and index 2 is the RecyclerView. The subclass must pass the
        // ids in that order, or these casts fail.
        recyclerview = (RecyclerView) views[2];
    }
}
