package com.solneto.mingxiang.ui.xinlizixun;

import unnamed.Intrinsics;
import unnamed.OnLoadMoreListener;
import unnamed.RefreshLayout;

/**
 * Stateless shared handler. It only calls it.a() and loads no more items.
 */
final class LoadMoreListener implements OnLoadMoreListener {
    public static final LoadMoreListener INSTANCE = new LoadMoreListener();

    @Override
    public final void onLoadMore(RefreshLayout it) {
        Intrinsics.b(it, "it");
        it.a();
    }

}
