package com.solneto.xbqcore;

import com.solneto.xbqcore.base.LoadingObserver;
import com.solneto.xbqcore.viewmodel.ProductViewModel;
import com.solneto.xbqcore.viewmodel.UserViewModel;

import unnamed.bz0;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Function1;
import unnamed.Metadata;
import unnamed.hx0;
import unnamed.ip;
import unnamed.ks;
import unnamed.Reflection;
import unnamed.py0;
import unnamed.sx0;
import unnamed.Unit;
import unnamed.vx0;
import unnamed.wx0;
import unnamed.xx0;

@Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "", "Lorg/koin/core/module/Module;", "invoke"}, mv = {1, 1, 16})
final class XbqCoreModuleDefinition extends Lambda<Unit> implements Function1<py0, Unit> {
    public static final XbqCoreModuleDefinition instance = new XbqCoreModuleDefinition();

    XbqCoreModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(py0 module) {
        final py0 receiver$0 = module;
        registerViewModels(receiver$0);
        return Unit.a;
    }

    public final void registerViewModels(py0 receiver$0) {
        Intrinsics.b(receiver$0, "$receiver");
        vx0 qualifier = vx0.a;
        ks definition = UserViewModelCreator.instance;
        wx0 kind = wx0.Factory;
        bz0 scope = receiver$0.b();
        xx0 options = py0.a(receiver$0, false, false, 2, null);
        sx0 beanDefinition = new sx0(scope, Reflection.a(UserViewModel.class), null, definition, kind, ip.a(), options, null, null, 384, null);
        bz0.a(scope, beanDefinition, false, 2, null);
        hx0.a(beanDefinition);
        qualifier = vx0.a;
        definition = ProductViewModelCreator.instance;
        kind = wx0.Factory;
        scope = receiver$0.b();
        options = py0.a(receiver$0, false, false, 2, null);
        beanDefinition = new sx0(scope, Reflection.a(ProductViewModel.class), null, definition, kind, ip.a(), options, null, null, 384, null);
        bz0.a(scope, beanDefinition, false, 2, null);
        hx0.a(beanDefinition);
        qualifier = vx0.a;
        definition = LoadingObserverCreator.instance;
        kind = wx0.Factory;
        scope = receiver$0.b();
        options = py0.a(receiver$0, false, false, 2, null);
        beanDefinition = new sx0(scope, Reflection.a(LoadingObserver.class), null, definition, kind, ip.a(), options, null, null, 384, null);
        bz0.a(scope, beanDefinition, false, 2, null);
    }
}
