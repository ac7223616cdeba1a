package com.solneto.mingxiang.ui.xinlizixun;

import android.content.ComponentCallbacks;

import com.solneto.xbqcore.base.LoadingObserver;

import unnamed.ComponentCallbacksExtKt;
import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Qualifier;
import unnamed.Reflection;

/**
 * Resolves a LoadingObserver from the Koin container reached through callbacks, using the optional
 * qualifier and parameters. Every invoke does a fresh lookup, so wrap it in a lazy to resolve only
 * once.
 */
public final class ShowloadingFactory extends Lambda implements Function0 {

    public ShowloadingFactory(ComponentCallbacks callbacks,
            Qualifier name, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.name = name;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier name = this.name;
        Function0 parameters = this.parameters;
        return ComponentCallbacksExtKt.getKoin(callbacks).e().c()
                .a(Reflection.a(LoadingObserver.class), name, parameters);
    }

    final ComponentCallbacks callbacks;
    final Qualifier name;
    final Function0 parameters;
}
