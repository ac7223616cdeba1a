/*
 * Configures a runtime permission request for one activity through chained setters on an instance
 * made by from(). setPermissions keeps only the entries of a string-array resource that
 * PermissionHelper.getPermissions() also lists. setMessageRes joins another array into the dialog
 * text. requestPermissions or checkGranted then either runs the granted callback or shows a
 * rationale dialog, whose cancel runs the rejected callback and whose confirm opens app settings
 * or requests again. setPermissions has to run first, because both entry points read the
 * permission list.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import androidx.annotation.ArrayRes;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * 请求权限的封装
 */
public class PermissionRequester {
    /**
     * Stays null until setPermissions fills it, and both requestPermissions and checkGranted
     * iterate it.
     */
    List<String> permissions;
    String message;
    com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;
    private Context context;
    public interface Callback {
        void onResult();
    }

    /**
     * Default dialog title, replaced through setTitle. The cancel label and the confirm label are
     * fixed.
     */
    String dialogTitle = "权限说明";
    String cancelLabel = "取消";
    Callback grantedCallback;
    Callback rejectedCallback;

    private PermissionRequester(FragmentActivity context) {
        rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(context);
        this.context = context;
    }

    public static PermissionRequester from(FragmentActivity context) {
        return new PermissionRequester(context);
    }

    /**
     * With shouldJumpSetting true, confirming sends the user to the app settings screen instead of
     * asking again. setCancelable(false) means only the two buttons close the dialog.
     */
    private void showRationale(boolean shouldJumpSetting) {
        new AlertDialog.Builder(PermissionRequester.this.context)
                .setTitle(dialogTitle)
                .setMessage(message)
                .setNegativeButton(cancelLabel, (dialog, which) -> {
                    dialog.dismiss();
                    if (rejectedCallback != null) {
                        rejectedCallback.onResult();
                    }
                })
                .setPositiveButton("去授权", (dialog, which) -> {
                    dialog.dismiss();
                    if (shouldJumpSetting) {
                        SettingsLauncher.openAppSettings();
                    } else {
                        // Asking again goes back through requestPermissions, so a further denial
                        // shows this dialog once more.
                        requestPermissions();
                    }
                })
                .setCancelable(false)
                .show();
    }

    public PermissionRequester setPermissions(@ArrayRes int arrayResId) {
        String[] permissions = context.getResources().getStringArray(arrayResId);
        List<String> runtimePermissions = PermissionHelper.getPermissions();
        // 取两者交集
        this.permissions = FluentList.of(permissions).filter(permission -> runtimePermissions.contains(permission)).toList();
        return this;
    }

    public PermissionRequester setGrantedCallback(Callback callback) {
        this.grantedCallback = callback;
        return this;
    }


    public void requestPermissions() {
        // requestEach takes an array, so the list is copied into one of matching size.
        String[] array = new String[permissions.size()];
        permissions.toArray(array);
        // The answers are gathered first, so the granted callback runs only when every permission
        // is granted, and a denial opens one dialog.
        rxPermissions.requestEach(array).toList().subscribe(answers -> {
            if (FluentList.of(answers).allMatch(permission -> permission.granted)) {
                if (grantedCallback != null) {
                    grantedCallback.onResult();
                }
            } else {
                // shouldShowRequestPermissionRationale全为false时，对话框的确认按钮跳转到设置页，否则重新请求权限
                showRationale(FluentList.of(answers).allMatch(permission -> !permission.shouldShowRequestPermissionRationale));
            }
        });
    }

    public PermissionRequester setMessageRes(@ArrayRes int arrayResId) {
        String[] messages = context.getResources().getStringArray(arrayResId);
        // Entries are joined with line breaks after formatting with ItemFormat.DEFAULT, and the
        // result is shown as the dialog body.
        message = FluentList.of(messages).join("\n", ItemFormat.DEFAULT);
        return this;
    }

    public PermissionRequester setTitle(String title) {
        this.dialogTitle = title;
        return this;
    }

    public void checkGranted() {

        // Only current grant states are checked here, and no system prompt is shown. If any
        // permission is missing, the dialog's confirm button requests again rather than opening
        // settings.
        if (FluentList.of(permissions).allMatch(permission -> rxPermissions.isGranted(permission))) {
            if (grantedCallback != null) {
                grantedCallback.onResult();
            }
        } else {
            showRationale(false);
        }
    }

}
