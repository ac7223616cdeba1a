/*
 * Supplies the ZixunshiViewModel for a lazy delegate. It holds the store owner, qualifier and
 * parameter supplier, and asks Koin for the view model whenever it is invoked.
 */
package com.solneto.mingxiang.ui.xinlizixun;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.solneto.mingxiang.domain.viewmodel.ZixunshiViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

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
        // The view model is stored in the owner's ViewModelStore, so repeated invokes on one owner
        // return the same instance.
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, this.name, null, Reflection.getOrCreateKotlinClass(
                ZixunshiViewModel.class), this.parameters);
    }

    final ViewModelStoreOwner owner;
    final Qualifier name;
    final Function0 parameters;
}
