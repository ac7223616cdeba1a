/*
 * Supplies Koin with a factory function that wraps the Context passed as the first definition
 * parameter in a new LoadingObserver. XbqCoreModuleDefinition registers the shared instance as a
 * factory definition.
 */
package com.solneto.xbqcore;

import android.content.Context;

import com.solneto.xbqcore.base.LoadingObserver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class LoadingObserverCreator extends Lambda<LoadingObserver> implements Function2<Scope, DefinitionParameters, LoadingObserver> {
    public final static LoadingObserverCreator instance = new LoadingObserverCreator();

    LoadingObserverCreator() {
        // Arity 2 matches the Scope and parameters that Function2 receives.
        super(2);
    }

    @Override
    public final LoadingObserver invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parameters, "<name for destructuring parameter 0>");
        // The caller must pass a Context first; any other type fails this cast.
        Context context = (Context) parameters.get(0);
        LoadingObserver loadingObserver = new LoadingObserver(context);
        return loadingObserver;
    }
}
