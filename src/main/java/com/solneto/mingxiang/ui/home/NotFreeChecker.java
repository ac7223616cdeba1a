package com.solneto.mingxiang.ui.home;

import unnamed.ConfigUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function used as the initializer for PlayListAdapter's lazy flag.
 */
final class NotFreeChecker extends Lambda implements Function0 {

    public static final NotFreeChecker INSTANCE = new NotFreeChecker();

    @Override
    public Object invoke() {
        return isNotFree();
    }


    public final boolean isNotFree() {
        // VIP tracks are not free for a user without VIP.
        return !ConfigUtils.isVip();
    }

    NotFreeChecker() {
        super(0);
    }
}
