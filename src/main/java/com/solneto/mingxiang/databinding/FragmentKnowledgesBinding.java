/*
 * Holds the back button and the expandable list of fragment_knowledges, read by position from an
 * array that the subclass provides.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of fragment_knowledges.xml: the views that code reads. */
public abstract class FragmentKnowledgesBinding extends SimpleBinding {
    @NonNull public final ImageButton btnBack;
    @NonNull public final ExpandableListView expandableListView;

    /** {@code views}: the fields' views (or include binding) in declaration order from index 1. */
    protected FragmentKnowledgesBinding(Object bindingComponent, View root, Object[] views) {
        // btnBack is cast from slot 1 and expandableListView from slot 2. Slot 0 is ignored, so
        // the array must have at least three entries.
        super(bindingComponent, root);
        btnBack = (ImageButton) views[1];
        expandableListView = (ExpandableListView) views[2];
    }
}
