package com.solneto.xbqcore;

import unnamed.dz0;
import unnamed.Metadata;
import unnamed.py0;

@Metadata(d1 = "\0\n\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\"\u0011\u0010\0\u001a\u00020\u0001\u00a2\u0006\b\n\0\u001a\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004", d2 = {"xbqCoreModule", "Lorg/koin/core/module/Module;", "getXbqCoreModule", "()Lorg/koin/core/module/Module;", "xbqcore_release"}, mv = {1, 1, 16})
public final class XbqCoreModuleKt {
    private static final py0 xbqCoreModule = dz0.a(false, false, XbqCoreModuleDefinition.instance, 3, null);

    public static final py0 getXbqCoreModule() {
        return xbqCoreModule;
    }
}
