/*
 * Supplies a LoadingObserver from Koin for use as a lazy initializer. The owner, qualifier and
 * parameter supplier are captured at construction. Each invoke runs a fresh lookup in the root
 * scope with them.
 */
package com.solneto.mingxiang.ui.xinlizixun;

import android.content.ComponentCallbacks;

import com.solneto.xbqcore.base.LoadingObserver;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;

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
        // The root scope is used rather than any Android scope, so the result depends only on the
        // root definitions. The parameter supplier runs only here, at lookup time.
        return ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(LoadingObserver.class), name, parameters);
    }

    final ComponentCallbacks callbacks;
    final Qualifier name;
    final Function0 parameters;
}
