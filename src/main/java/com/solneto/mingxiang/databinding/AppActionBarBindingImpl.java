/*
 * Looks up btn_back and tv_title, in that order, through the views helper. The parent reads them
 * at indices 1 and 2.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mdw.shuimianyingyue.R;

/** Binding of app_action_bar.xml: finds its views by id. */
public class AppActionBarBindingImpl extends AppActionBarBinding {
    public AppActionBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, views(bindingComponent, root, R.id.btn_back, R.id.tv_title));
    }
}
