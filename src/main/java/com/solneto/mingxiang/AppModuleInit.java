/*
 * An empty ModuleInit: onCreate ignores the context it receives, so the app's start step does no
 * work.
 */
package com.solneto.mingxiang;

import android.content.Context;

import com.solneto.xbqcore.base.ModuleInit;

/**
 * The app's own per-process start step, run after XbqCoreInitializer. The app has nothing of its
 * own to prepare here: XbqCoreInitializer keeps the application context, and the app's objects
 * come from its Koin module (AppModule.kt).
 */
public final class AppModuleInit implements ModuleInit {
    @Override
    public void onCreate(Context context) {
    }
}
