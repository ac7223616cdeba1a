/*
 * Builds the counsellor row binding by looking up its six child views by id beneath the root.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mdw.shuimianyingyue.R;

/** Binding of item_zixunshi.xml: finds its views by id. */
public class ItemZixunshiBindingImpl extends ItemZixunshiBinding {
    public ItemZixunshiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This id order must match the parent's reads of views[1] to views[6], ending with the
        // three tag labels in order.
        super(bindingComponent, root, views(bindingComponent, root,
                R.id.tv_zixunshi_name, R.id.tv_zixunshi_level, R.id.iv_avatar, R.id.tv_tag1, R.id.tv_tag2,
                R.id.tv_tag3));
    }
}
