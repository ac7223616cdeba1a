/*
 * Shows short toasts through the application context, either from a string or from a string
 * resource id that is resolved first.
 */
package unnamed;

import android.widget.Toast;

/**
 * Short toasts on the application context.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(String message) {
        Toast.makeText(AppInfo.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        show(AppInfo.getContext().getString(resId));
    }
}
