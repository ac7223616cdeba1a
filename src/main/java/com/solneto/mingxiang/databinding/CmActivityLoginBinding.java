/*
 * Abstract binding for cm_activity_login.xml. It exposes the included actionbar's binding, the
 * login and register buttons, the agreement text and both input fields. CmActivityLoginBindingImpl
 * builds the array.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of cm_activity_login.xml: the views that code reads. */
public abstract class CmActivityLoginBinding extends SimpleBinding {
    @NonNull public final ActionbarBinding actionbar;
    @NonNull public final Button btnLogin;
    @NonNull public final Button btnRegister;
    @NonNull public final TextView tvUserAgreement;
    @NonNull public final EditText etUserName;
    @NonNull public final EditText etPassword;

    /** {@code views}: the fields' views (or include binding) in declaration order from index 1. */
    protected CmActivityLoginBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // views[1] holds a binding of the included layout, not a View, hence the ActionbarBinding
        // cast.
        actionbar = (ActionbarBinding) views[1];
        // Indices 2 to 6 follow the five ids in CmActivityLoginBindingImpl, so reordering either
        // side breaks the casts.
        btnLogin = (Button) views[2];
        btnRegister = (Button) views[3];
        tvUserAgreement = (TextView) views[4];
        etUserName = (EditText) views[5];
        etPassword = (EditText) views[6];
    }
}
