package com.solneto.xbqcore;

import android.content.Context;

import com.solneto.xbqcore.base.LoadingObserver;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ks;
import unnamed.qy0;
import unnamed.zy0;

/**
 * Factory for LoadingObserver, which needs the Context passed in by the caller at injection time.
 */
final class LoadingObserverCreator extends Lambda<LoadingObserver> implements ks<zy0, qy0, LoadingObserver> {
    public final static LoadingObserverCreator instance = new LoadingObserverCreator();

    LoadingObserverCreator() {
        super(2);
    }

    @Override
    public final LoadingObserver invoke(zy0 receiver$0, qy0 parameters) {
        final zy0 receiver = receiver$0;
        final qy0 dstr$context = parameters;
        Intrinsics.b(receiver, "$receiver");
        Intrinsics.b(dstr$context, "<name for destructuring parameter 0>");
        // The first injection parameter must be a Context. Any other type fails this cast with a
        // ClassCastException.
        Context context = (Context) dstr$context.a();
        LoadingObserver loadingObserver = new LoadingObserver(context);
        return loadingObserver;
    }
}
