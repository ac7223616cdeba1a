/*
 * Holds two shared static executors and offers posting to the main thread. Network tasks go to a
 * cached pool that starts a new thread whenever none is idle, so blocking calls never queue behind
 * each other. Background tasks share one thread and run strictly in the order they were submitted.
 * Both pools make daemon threads named xbq-io.
 */
package com.solneto.xbqcore.base;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Background threads for network and disk work, and posting to the main thread.
 */
public final class AppExecutors {
    private static final ThreadFactory DAEMON = runnable -> {
        Thread thread = new Thread(runnable, "xbq-io");
        thread.setDaemon(true);
        return thread;
    };
    /** Network calls may block (polling), so each gets a thread. */
    private static final ExecutorService NETWORK_IO = Executors.newCachedThreadPool(DAEMON);
    /** Background work runs one task at a time, in the order it was given. */
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(DAEMON);

    private AppExecutors() {
    }

    public static void runNetworkIO(Runnable runnable) {
        NETWORK_IO.execute(runnable);
    }

    public static void postOnUiDelayed(long delayMillis, Runnable runnable) {
        // A fresh Handler on the main looper is made for each call, and nothing keeps a reference
        // that could cancel the posted runnable.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    public static void runInBackground(Function0<Unit> block) {
        BACKGROUND.execute(block::invoke);
    }

    public static void runOnMainThread(Function0<Unit> block) {
        new Handler(Looper.getMainLooper()).post(block::invoke);
    }
}
