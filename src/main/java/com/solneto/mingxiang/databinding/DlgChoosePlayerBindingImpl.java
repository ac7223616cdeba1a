package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of dlg_choose_player.xml, which no code reads views from. */
public class DlgChoosePlayerBindingImpl extends SimpleBinding {
    public DlgChoosePlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
