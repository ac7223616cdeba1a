/*
 * Wraps the root of footer_zixunshi_service_assurance in a SimpleBinding and declares no view
 * fields of its own.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of footer_zixunshi_service_assurance.xml, whose view is read through fragment_zixunshi_detail that includes it. */
public class FooterZixunshiServiceAssuranceBindingImpl extends SimpleBinding {
    /**
     * The constructor does no id lookup or cast of its own; it only forwards the binding component
     * and the root.
     */
    public FooterZixunshiServiceAssuranceBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root);
    }
}
