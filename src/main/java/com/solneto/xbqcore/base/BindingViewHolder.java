package com.solneto.xbqcore.base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * A BRVAH holder with the data binding of its row; null for views that are no binding layout
 * (the adapter's header and footer holders).
 */
public class BindingViewHolder extends BaseViewHolder {
    private final ViewDataBinding itemBinding;

    public BindingViewHolder(View view) {
        super(view);
        itemBinding = bindIfLayout(view);
    }

    public ViewDataBinding getItemBinding() {
        return itemBinding;
    }

    static <B extends ViewDataBinding> B bindIfLayout(View view) {
        B binding = DataBindingUtil.getBinding(view);
        if (binding == null && view.getTag() instanceof String) {
            binding = DataBindingUtil.bind(view);
        }
        return binding;
    }
}
