/*
 * Looks up nav_host under root through the inherited views helper. The resulting array goes to
 * ActivityMainBinding, which reads it at index 1.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mdw.shuimianyingyue.R;

/** Binding of activity_main.xml: finds its views by id. */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, views(bindingComponent, root, R.id.nav_host));
    }
}
