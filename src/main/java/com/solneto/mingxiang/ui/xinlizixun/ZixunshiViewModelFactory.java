package com.solneto.mingxiang.ui.xinlizixun;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.solneto.mingxiang.domain.viewmodel.ZixunshiViewModel;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Qualifier;
import unnamed.Reflection;
import unnamed.ViewModelStoreOwnerExtKt;

/**
 * Gets ZixunshiViewModel through Koin's getViewModel, so the instance lives in owner's
 * ViewModelStore and outlasts configuration changes for as long as owner does.
 */
public final class ZixunshiViewModelFactory extends Lambda implements Function0 {

    public ZixunshiViewModelFactory(ViewModelStoreOwner owner,
            Qualifier name, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.name = name;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, Reflection.a(
                ZixunshiViewModel.class), this.name, this.parameters);
    }

    final ViewModelStoreOwner owner;
    final Qualifier name;
    final Function0 parameters;
}
