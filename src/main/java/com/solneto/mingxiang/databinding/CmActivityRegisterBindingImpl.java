/*
 * The app_action_bar include comes first and fills index 1. The six ids follow in field order and
 * fill indices 2 to 7.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mdw.shuimianyingyue.R;

/** Binding of cm_activity_register.xml: finds its views by id. */
public class CmActivityRegisterBindingImpl extends CmActivityRegisterBinding {
    public CmActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, viewsWithInclude(bindingComponent, root,
                "app_action_bar", R.layout.app_action_bar, R.id.et_user_name, R.id.et_password,
                R.id.et_confirm_password, R.id.tv_register, R.id.tv_agreement, R.id.cb_agreement));
    }
}
