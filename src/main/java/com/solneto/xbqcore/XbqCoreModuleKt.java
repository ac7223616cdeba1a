package com.solneto.xbqcore;

import org.koin.dsl.ModuleKt;
import unnamed.Metadata;
import org.koin.core.module.Module;

@Metadata(d1 = "\0\n\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\"\u0011\u0010\0\u001a\u00020\u0001\u00a2\u0006\b\n\0\u001a\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004", d2 = {"xbqCoreModule", "Lorg/koin/core/module/Module;", "getXbqCoreModule", "()Lorg/koin/core/module/Module;", "xbqcore_release"}, mv = {1, 1, 16})
public final class XbqCoreModuleKt {
    private static final Module xbqCoreModule = ModuleKt.module(false, false, XbqCoreModuleDefinition.instance);

    public static final Module getXbqCoreModule() {
        return xbqCoreModule;
    }
}
