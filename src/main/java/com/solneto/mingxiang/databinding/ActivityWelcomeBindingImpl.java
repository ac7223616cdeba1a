/*
 * Passes tv_app_name, then iv_app_icon, to the views helper. The parent reads them at indices 1
 * and 2 in that order.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mdw.shuimianyingyue.R;

/** Binding of activity_welcome.xml: finds its views by id. */
public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {
    public ActivityWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, views(bindingComponent, root,
                R.id.tv_app_name, R.id.iv_app_icon));
    }
}
