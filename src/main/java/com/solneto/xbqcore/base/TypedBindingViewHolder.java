package com.solneto.xbqcore.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * A BRVAH holder with the typed data binding of its row (null for header and footer holders).
 */
public class TypedBindingViewHolder<B extends ViewDataBinding> extends BaseViewHolder {
    private final B itemBinding;

    public TypedBindingViewHolder(View view) {
        super(view);
        itemBinding = BindingViewHolder.bindIfLayout(view);
    }

    public B getItemBinding() {
        return itemBinding;
    }
}
