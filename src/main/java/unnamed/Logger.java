/*
 * Static debug and error logging. The one-argument forms use a fixed default tag, and
 * logError(Throwable) logs the whole stack trace as a single message.
 */
package unnamed;

import android.util.Log;

/**
 * A thin wrapper over android.util.Log.
 */
public final class Logger {
    private static final String TAG = "xbq";

    private Logger() {
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logError(Throwable throwable) {
        Log.e(TAG, ThrowableUtils.toStackTraceString(throwable));
    }
}
