/*
 * Abstract binding for cm_fragment_change_password.xml. It exposes the included actionbar binding,
 * three password fields and the submit button. CmFragmentChangePasswordBindingImpl supplies the
 * array.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of cm_fragment_change_password.xml: the views that code reads. */
public abstract class CmFragmentChangePasswordBinding extends SimpleBinding {
    @NonNull public final ActionbarBinding actionbar;
    @NonNull public final EditText etOldPassword;
    @NonNull public final EditText etNewPassword;
    @NonNull public final EditText etConfirmPassword;
    @NonNull public final Button btnChangePassword;

    /** {@code views}: the fields' views (or include binding) in declaration order from index 1. */
    protected CmFragmentChangePasswordBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // views[1] is the included actionbar's binding, and indices 2 to 5 are the old, new and
        // confirm fields and the button, in the Impl's id order.
        actionbar = (ActionbarBinding) views[1];
        etOldPassword = (EditText) views[2];
        etNewPassword = (EditText) views[3];
        etConfirmPassword = (EditText) views[4];
        btnChangePassword = (Button) views[5];
    }
}
