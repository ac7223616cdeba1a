/*
 * Holds at most one indeterminate progress dialog in a static field. show first dismisses and
 * clears the current one, and dismiss does nothing when no dialog is held.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One shared progress dialog: showing a new one replaces the one that is showing.
 */
public final class LoadingDialog {
    private static ProgressDialog dialog;

    private LoadingDialog() {
    }

    public static void show(Context context, String title, String message, boolean cancelable) {
        // Done first, so the old dialog never stays on screen after the field points to the new
        // one.
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Cleared even when the dialog was already hidden, so a later dismiss has nothing left
            // to act on.
            dialog = null;
        }
    }
}
