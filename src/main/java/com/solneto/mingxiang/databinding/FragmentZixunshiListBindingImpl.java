/*
 * Builds FragmentZixunshiListBinding from root by resolving the actionbar include, then
 * refresh_layout and recyclerview.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mdw.shuimianyingyue.R;

/** Binding of fragment_zixunshi_list.xml: finds its views by id. */
public class FragmentZixunshiListBindingImpl extends FragmentZixunshiListBinding {
    /**
     * This order matches the parent's casts: the include binding in slot 1, the SmartRefreshLayout
     * in slot 2 and the RecyclerView in slot 3.
     */
    public FragmentZixunshiListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, viewsWithInclude(bindingComponent, root,
                "actionbar", R.layout.actionbar, R.id.refresh_layout, R.id.recyclerview));
    }
}
