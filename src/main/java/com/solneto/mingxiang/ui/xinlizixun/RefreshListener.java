package com.solneto.mingxiang.ui.xinlizixun;

import unnamed.Intrinsics;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;

/**
 * Stateless shared handler. It only calls it.b() and loads no data.
 */
final class RefreshListener implements OnRefreshListener {
    public static final RefreshListener INSTANCE = new RefreshListener();

    @Override
    public final void onRefresh(RefreshLayout it) {
        Intrinsics.b(it, "it");
        it.b();
    }

}
