/*
 * Stores one application context in a static field at init and answers package and manifest
 * questions from it. init must run before any other method, since every one of them dereferences
 * the stored context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app, read through the application context stored by {@link #init}.
 */
public final class AppInfo {
    private static Context context;

    private AppInfo() {
    }

    public static void init(Context ctx) {
        // Keeps the application context rather than the given one, so a passed-in Activity is not
        // held.
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * A manifest meta-data value of the application, or null when it is not declared.
     */
    public static String getMetaData(String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            // String.valueOf turns non-string meta-data into text, so an integer 5 comes back as
            // "5".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getPackageName() {
        return context.getPackageName();
    }

    public static PackageInfo getPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The checked exception becomes an unchecked IllegalStateException, which
            // getVersionCode passes on to its caller.
            throw new IllegalStateException(e);
        }
    }

    public static int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    public static boolean isAppInstalled(String packageName) {
        try {
            // Any NameNotFoundException counts as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
