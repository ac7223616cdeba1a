/*
 * Koin factory function that returns a new ProductViewModel; XbqCoreModuleDefinition registers its
 * shared instance as a view-model factory definition.
 */
package com.solneto.xbqcore;

import com.solneto.xbqcore.viewmodel.ProductViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ProductViewModelCreator extends Lambda<ProductViewModel> implements Function2<Scope, DefinitionParameters, ProductViewModel> {
    public static final ProductViewModelCreator instance = new ProductViewModelCreator();

    ProductViewModelCreator() {
        // Arity 2 matches Function2's scope and parameters.
        super(2);
    }

    @Override
    public final ProductViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parameters, "it");
        // Parameters are null-checked but never read, so every call builds a fresh view model with
        // no arguments.
        return new ProductViewModel();
    }
}
