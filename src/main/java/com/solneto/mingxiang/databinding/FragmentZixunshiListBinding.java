/*
 * Gives typed access to the included actionbar of fragment_zixunshi_list, its SmartRefreshLayout
 * and its RecyclerView, taken by position from an array.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of fragment_zixunshi_list.xml: the views that code reads. */
public abstract class FragmentZixunshiListBinding extends SimpleBinding {
    @NonNull public final ActionbarBinding actionbar;
    @NonNull public final SmartRefreshLayout refreshLayout;
    @NonNull public final RecyclerView recyclerview;

    /** {@code views}: the fields' views (or include binding) in declaration order from index 1. */
    protected FragmentZixunshiListBinding(Object bindingComponent, View root, Object[] views) {
        // Slot 1 holds the ActionbarBinding, slot 2 the SmartRefreshLayout and slot 3 the
        // RecyclerView. Slot 0 is skipped, so an array of only three entries would throw.
        super(bindingComponent, root);
        actionbar = (ActionbarBinding) views[1];
        refreshLayout = (SmartRefreshLayout) views[2];
        recyclerview = (RecyclerView) views[3];
    }
}
