/*
 * Chains itself in front of the previous default uncaught-exception handler. install wraps
 * whatever handler is current. Each crash is logged with its thread name and stack trace, then
 * passed on to that earlier handler.
 */
package com.solneto.xbqcore.crash;

import android.content.Context;

import unnamed.Logger;
import unnamed.ThrowableUtils;

/**
 * Logs the stack trace of every uncaught exception, then hands it on to the handler that was
 * installed before.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private final Thread.UncaughtExceptionHandler previous;

    private CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    public static void install(Context context) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Wrapping is skipped when a CrashHandler is already installed, so repeated install calls
        // never log the same crash twice.
        if (!(current instanceof CrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(current));
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Logger.logError(TAG, "线程 " + thread.getName() + " 崩溃:\n" + ThrowableUtils.toStackTraceString(throwable));
        // With no earlier handler, logging is all that happens.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
