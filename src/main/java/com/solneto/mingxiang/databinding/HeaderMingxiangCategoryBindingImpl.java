/*
 * Wraps the root of header_mingxiang_category in a SimpleBinding with no view fields.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of header_mingxiang_category.xml, which no code reads views from. */
public class HeaderMingxiangCategoryBindingImpl extends SimpleBinding {
    /**
     * Only the binding component and the root are passed on; no view is found by id.
     */
    public HeaderMingxiangCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root);
    }
}
