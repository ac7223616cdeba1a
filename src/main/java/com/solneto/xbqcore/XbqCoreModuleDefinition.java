package com.solneto.xbqcore;

import com.solneto.xbqcore.base.LoadingObserver;
import com.solneto.xbqcore.viewmodel.ProductViewModel;
import com.solneto.xbqcore.viewmodel.UserViewModel;

import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import unnamed.Metadata;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import kotlin.Unit;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.ModuleKt;

@Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "", "Lorg/koin/core/module/Module;", "invoke"}, mv = {1, 1, 16})
final class XbqCoreModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final XbqCoreModuleDefinition instance = new XbqCoreModuleDefinition();

    XbqCoreModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        registerViewModels(module);
        return Unit.INSTANCE;
    }

    public final void registerViewModels(Module module) {
        Intrinsics.checkParameterIsNotNull(module, "$receiver");
        Function2 definition = UserViewModelCreator.instance;
        Kind kind = Kind.Factory;
        Qualifier scopeQualifier = module.getRootScope();
        Options options = module.makeOptions(false, false);
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UserViewModel.class), null, definition, kind, CollectionsKt.emptyList(), options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        ModuleExtKt.setIsViewModel(beanDefinition);
        definition = ProductViewModelCreator.instance;
        kind = Kind.Factory;
        scopeQualifier = module.getRootScope();
        options = module.makeOptions(false, false);
        beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ProductViewModel.class), null, definition, kind, CollectionsKt.emptyList(), options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        ModuleExtKt.setIsViewModel(beanDefinition);
        definition = LoadingObserverCreator.instance;
        kind = Kind.Factory;
        scopeQualifier = module.getRootScope();
        options = module.makeOptions(false, false);
        beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LoadingObserver.class), null, definition, kind, CollectionsKt.emptyList(), options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
    }
}
