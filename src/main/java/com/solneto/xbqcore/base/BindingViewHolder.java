/*
 * Untyped holder for lists that mix several row layouts; callers cast getItemBinding to the
 * concrete binding they need.
 */
package com.solneto.xbqcore.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A BRVAH holder whose row binding is used untyped (a list of several layouts).
 */
public class BindingViewHolder extends TypedBindingViewHolder<ViewDataBinding> {
    public BindingViewHolder(View view) {
        super(view);
    }
}
