/*
 * Wraps the root of header_zixunshilist_must_appointment_in_advance in a SimpleBinding that
 * declares no view fields of its own.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of header_zixunshilist_must_appointment_in_advance.xml, which no code reads views from. */
public class HeaderZixunshilistMustAppointmentInAdvanceBindingImpl extends SimpleBinding {
    /**
     * The constructor forwards its two arguments to SimpleBinding and does no id lookup or cast.
     */
    public HeaderZixunshilistMustAppointmentInAdvanceBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root);
    }
}
