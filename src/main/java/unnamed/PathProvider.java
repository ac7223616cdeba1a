/*
 * Builds File objects under the app's cache directory by name without creating anything on disk.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Files in the app's cache directory.
 */
public final class PathProvider {
    private PathProvider() {
    }

    public static File getFile(Context context, String name) {
        // The system may clear this directory when storage runs low, so files here can disappear
        // between runs.
        return new File(context.getCacheDir(), name);
    }
}
