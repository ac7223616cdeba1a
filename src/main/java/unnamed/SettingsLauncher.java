/*
 * Sends the user to the system details screen for this app.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens system settings screens.
 */
public final class SettingsLauncher {
    private SettingsLauncher() {
    }

    /**
     * The app's details page in the system settings, where the user can grant permissions.
     */
    public static void openAppSettings() {
        Context context = AppInfo.getContext();
        // The package: Uri tells the settings screen which app's details to open.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        // Needed because the application context is not an activity, and starting an activity from
        // it without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
