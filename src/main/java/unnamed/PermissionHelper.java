/*
 * Reads the permissions this package's manifest requests and keeps those whose base protection
 * level is dangerous, which are the ones Android grants at run time. The list is rebuilt from
 * PackageManager on every call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Permissions the app must ask for at run time.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /**
     * The dangerous permissions the manifest requests.
     */
    public static List<String> getPermissions() {
        Context context = AppInfo.getContext();
        PackageManager packageManager = context.getPackageManager();
        String[] requested;
        try {
            requested = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            // A miss for the app's own package becomes an unchecked exception rather than an empty
            // list.
            throw new IllegalStateException(e);
        }
        List<String> permissions = new ArrayList<>();
        // requestedPermissions is null when the manifest requests no permissions, and that case
        // gives an empty list.
        if (requested == null) {
            return permissions;
        }
        for (String name : requested) {
            try {
                PermissionInfo info = packageManager.getPermissionInfo(name, 0);
                // protectionLevel also carries flag bits, so it is masked down to the base level
                // before the comparison. A dangerous permission with extra flags set still counts.
                if ((info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS) {
                    permissions.add(name);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Unknown to this system: nothing to ask for.
            }
        }
        return permissions;
    }
}
