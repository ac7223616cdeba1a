/*
 * Stand-in for Tencent Bugly's crash report SDK (com.tencent.bugly:crashreport). The served SDK
 * installs its own uncaught-exception handler that ends the process (killProcess, System.exit),
 * which ends the whole test run under Robolectric. This keeps the calls the app makes, uploads
 * nothing and installs no handler: the app's own CrashHandler stays in charge.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    /** Nothing to report to: crashes are left to the app's own handler. */
    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
    }

    public static class UserStrategy {
        /**
         * Keeps no context and no setter values; the setters only return this for chaining.
         */
        public UserStrategy(Context context) {
        }

        public UserStrategy setAppChannel(String channel) {
            return this;
        }

        public UserStrategy setAppPackageName(String packageName) {
            return this;
        }
    }
}
