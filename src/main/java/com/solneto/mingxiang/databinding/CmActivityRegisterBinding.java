/*
 * Abstract binding for cm_activity_register.xml. It exposes the included app_action_bar binding,
 * three input fields, two texts and the agreement checkbox. CmActivityRegisterBindingImpl builds
 * the array.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of cm_activity_register.xml: the views that code reads. */
public abstract class CmActivityRegisterBinding extends SimpleBinding {
    @NonNull public final AppActionBarBinding titleBar;
    @NonNull public final EditText etUserName;
    @NonNull public final EditText etPassword;
    @NonNull public final EditText etConfirmPassword;
    @NonNull public final TextView tvRegister;
    @NonNull public final TextView tvAgreement;
    @NonNull public final CheckBox cbAgreement;

    /** {@code views}: the fields' views (or include binding) in declaration order from index 1. */
    protected CmActivityRegisterBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // views[1] is the binding of the included app_action_bar layout, so the cast is to
        // AppActionBarBinding rather than to a View.
        titleBar = (AppActionBarBinding) views[1];
        etUserName = (EditText) views[2];
        etPassword = (EditText) views[3];
        etConfirmPassword = (EditText) views[4];
        tvRegister = (TextView) views[5];
        tvAgreement = (TextView) views[6];
        // Indices 2 to 7 follow the six ids in CmActivityRegisterBindingImpl, ending with
        // cb_agreement.
        cbAgreement = (CheckBox) views[7];
    }
}
