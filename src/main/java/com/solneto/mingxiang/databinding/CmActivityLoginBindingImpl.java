/*
 * viewsWithInclude takes the string and layout of the included actionbar first, which fill index
 * 1. The five ids then fill indices 2 to 6 in field order.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mdw.shuimianyingyue.R;

/** Binding of cm_activity_login.xml: finds its views by id. */
public class CmActivityLoginBindingImpl extends CmActivityLoginBinding {
    public CmActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, viewsWithInclude(bindingComponent, root,
                "actionbar", R.layout.actionbar, R.id.btn_login, R.id.btn_register, R.id.tv_user_agreement,
                R.id.et_user_name, R.id.et_password));
    }
}
