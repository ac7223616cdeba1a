/*
 * Start-up hook that a module implements; the caller supplies a Context.
 */
package com.solneto.xbqcore.base;

import android.content.Context;

/**
 * Start-up work of one module, run from the Application.
 */
public interface ModuleInit {
    void onCreate(Context context);
}
