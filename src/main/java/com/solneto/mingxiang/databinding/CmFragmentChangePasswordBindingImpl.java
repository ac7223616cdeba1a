/*
 * The actionbar include comes first and fills index 1. The four ids follow and fill indices 2 to
 * 5, matching the parent's field order.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mdw.shuimianyingyue.R;

/** Binding of cm_fragment_change_password.xml: finds its views by id. */
public class CmFragmentChangePasswordBindingImpl extends CmFragmentChangePasswordBinding {
    public CmFragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, viewsWithInclude(bindingComponent, root,
                "actionbar", R.layout.actionbar, R.id.et_old_password, R.id.et_new_password,
                R.id.et_confirm_password, R.id.btn_change_password));
    }
}
