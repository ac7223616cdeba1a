/*
 * Holds the icon, description and title views of header_knowledges, read from fixed positions of
 * an array.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of header_knowledges.xml: the views that code reads. */
public abstract class HeaderKnowledgesBinding extends SimpleBinding {
    @NonNull public final ImageView ivIcon;
    @NonNull public final TextView tvDesc;
    @NonNull public final TextView tvTitle;

    /** {@code views}: the fields' views (or include binding) in declaration order from index 1. */
    protected HeaderKnowledgesBinding(Object bindingComponent, View root, Object[] views) {
        // tvDesc is slot 2 and tvTitle is slot 3, not the other way round. Both are TextViews, so
        // a swapped id list would put text in the wrong view without any error.
        super(bindingComponent, root);
        ivIcon = (ImageView) views[1];
        tvDesc = (TextView) views[2];
        tvTitle = (TextView) views[3];
    }
}
