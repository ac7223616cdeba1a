/*
 * Passes the btn_back and tv_title ids to the inherited views helper. The parent reads the result
 * at indices 1 and 2, so the id order must match its field order.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mdw.shuimianyingyue.R;

/** Binding of actionbar.xml: finds its views by id. */
public class ActionbarBindingImpl extends ActionbarBinding {
    public ActionbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, views(bindingComponent, root, R.id.btn_back, R.id.tv_title));
    }
}
