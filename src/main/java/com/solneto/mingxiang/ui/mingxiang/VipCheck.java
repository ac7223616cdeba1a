package com.solneto.mingxiang.ui.mingxiang;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.ConfigUtils;

/**
 * Supplies the adapter's lazy flag. invoke boxes !ConfigUtils.isVip() because Function0 returns Object.
 */
final class VipCheck extends Lambda implements Function0 {
    public static final VipCheck instance = new VipCheck();

    VipCheck() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(invokeBoolean());
    }

    public final boolean invokeBoolean() {
        return !ConfigUtils.isVip();
    }
}
