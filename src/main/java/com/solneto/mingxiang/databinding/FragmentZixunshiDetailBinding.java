/*
 * Exposes the detail screen of fragment_zixunshi_detail: the included actionbar binding, six text
 * views and btnZixunIntention, all assigned once in the constructor from a positional array.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of fragment_zixunshi_detail.xml: the views that code reads. */
public abstract class FragmentZixunshiDetailBinding extends SimpleBinding {
    @NonNull public final ActionbarBinding actionbar;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvVocation;
    @NonNull public final TextView tvTags;
    @NonNull public final TextView tvIntro;
    @NonNull public final TextView tvDetail;
    @NonNull public final TextView tvServiceAssurance;
    @NonNull public final Button btnZixunIntention;

    /** {@code views}: the fields' views (or include binding) in declaration order from index 1. */
    protected FragmentZixunshiDetailBinding(Object bindingComponent, View root, Object[] views) {
        // Slot 1 holds an ActionbarBinding, slots 2 to 7 hold TextViews and slot 8 holds a Button,
        // so the array needs at least nine entries. The six TextViews share one type, so a
        // reordered id list upstream would put text in the wrong views rather than throw.
        super(bindingComponent, root);
        actionbar = (ActionbarBinding) views[1];
        tvName = (TextView) views[2];
        tvVocation = (TextView) views[3];
        tvTags = (TextView) views[4];
        tvIntro = (TextView) views[5];
        tvDetail = (TextView) views[6];
        tvServiceAssurance = (TextView) views[7];
        btnZixunIntention = (Button) views[8];
    }
}
