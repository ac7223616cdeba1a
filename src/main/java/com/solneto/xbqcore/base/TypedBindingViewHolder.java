/*
 * Looks up the row's binding once, in the constructor, and keeps it for the holder's whole life.
 */
package com.solneto.xbqcore.base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * A BRVAH holder with the typed data binding of its row; null for views that are no binding layout
 * (the adapter's header and footer holders).
 */
public class TypedBindingViewHolder<B extends ViewDataBinding> extends BaseViewHolder {
    private final B itemBinding;

    public TypedBindingViewHolder(View view) {
        super(view);
        B binding = DataBindingUtil.getBinding(view);
        // A view that is not bound yet still carries its layout tag, which is a String, so it is
        // bound here. Views with no such tag keep a null binding.
        if (binding == null && view.getTag() instanceof String) {
            binding = DataBindingUtil.bind(view);
        }
        itemBinding = binding;
    }

    public B getItemBinding() {
        return itemBinding;
    }
}
