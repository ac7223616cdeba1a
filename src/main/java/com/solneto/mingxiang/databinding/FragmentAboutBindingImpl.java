/*
 * Builds FragmentAboutBinding from root by resolving the actionbar include and four view ids into
 * one array.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mdw.shuimianyingyue.R;

/** Binding of fragment_about.xml: finds its views by id. */
public class FragmentAboutBindingImpl extends FragmentAboutBinding {
    /**
     * The actionbar tag and layout come first because the parent reads slot 1 as an
     * ActionbarBinding; the ids after them follow the parent's field order.
     */
    public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, viewsWithInclude(bindingComponent, root,
                "actionbar", R.layout.actionbar, R.id.iv_app_icon, R.id.tv_app_desc, R.id.tv_kefuqq,
                R.id.tv_app_version));
    }
}
