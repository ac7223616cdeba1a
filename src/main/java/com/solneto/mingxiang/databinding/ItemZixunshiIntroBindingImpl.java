/*
 * Gives the counsellor intro layout a binding object that holds only its root view, since none of
 * its child views are looked up here.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of item_zixunshi_intro.xml, whose views are read through fragment_zixunshi_detail that includes it. */
public class ItemZixunshiIntroBindingImpl extends SimpleBinding {
    public ItemZixunshiIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
