/*
 * Builds and shows AlertDialogs whose texts may be given as string resource ids or any objects,
 * and copies text to the system clipboard. The show methods form a chain, each fixing one default
 * and passing on: showSimpleDialog, showDialog, showDialogWithButtons, showCancelableDialog, then
 * showConfiguredDialog, which calls buildDialog and shows the result. Every text passes through
 * resolveText, and a text that resolves to null drops its title, message or button. Button clicks
 * go to an optional DialogListener. A failed clipboard copy reports itself through
 * showMessageDialog, which enters the same chain.
 */
package com.solneto.xbqcore.crash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import unnamed.Logger;
import unnamed.ThrowableUtils;
import unnamed.ToastUtil;

//程序出错后弹出dialog框口
public class ErrorDialogUtils {
    /**
     * Log tag, used only when a clipboard copy fails.
     */
    private static final String TAG = "b";


    /**
     * 程序出错后弹出对话框，框与界面.
     *
     * @param context                 上下文环境
     * @param title                   弹出框的标题
     * @param msg                     弹出框的内容
     * @param positiveTxt             弹出确定文本
     * @param neturalTxt              弹出框的中央按钮文本
     * @param nagetiveTxt             弹出取消按钮框文本
     * @param lester                  是点击按钮之后的监听
     * @param isDismissOnClickButtion 点击按钮之后是否让无法框消失
     * @param IsCancelable            是否让点击返回键可以关闭
     * @return 对话框，context为空时返回null
     */
    public static AlertDialog buildDialog(Context context, Object title, Object msg,
                                          Object positiveTxt, Object neturalTxt,
                                          Object nagetiveTxt, final DialogListener lester, final boolean isDismissOnClickButtion,
                                          boolean IsCancelable) {
        if (context == null) {
            return null;
        }
        // Each text is resolved once, before the builder is made. A null result below means that
        // title, message or button is left out of the dialog.
        String titleStr = resolveText(context, title);
        String msgStr = resolveText(context, msg);
        String positiveTextStr = resolveText(context, positiveTxt);
        String neturalTextStr = resolveText(context, neturalTxt);
        String netivieTxtStr = resolveText(context, nagetiveTxt);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        AlertDialog dialog;
        if (positiveTextStr != null)
            dialogBuilder.setPositiveButton(positiveTextStr, new DialogInterface.OnClickListener() {
                // Calls onPositive before onPositiveClick, so a listener can use the plain form,
                // the dialog-aware form, or both. With a null listener the click only dismisses,
                // and only when isDismissOnClickButtion is set.
                public void onClick(DialogInterface dialog, int which) {
                    if (lester != null) {
                        lester.onPositive();
                        lester.onPositiveClick(dialog, which);
                    }
                    if (isDismissOnClickButtion)
                        dialog.dismiss();
                }
            });
        if (neturalTextStr != null)
            dialogBuilder.setNeutralButton(neturalTextStr, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (lester != null) {
                        lester.onNeutral();
                        lester.onNeutralClick(dialog, which);
                    }
                    if (isDismissOnClickButtion)
                        dialog.dismiss();
                }
            });
        // The negative button reports through cancel() and then onNegativeClick. Back-key
        // cancelling, controlled by setCancelable below, is a separate path and calls neither,
        // since no cancel listener is set.
        if (netivieTxtStr != null)
            dialogBuilder.setNegativeButton(netivieTxtStr, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    if (lester != null) {
                        lester.cancel();
                        lester.onNegativeClick(dialog, which);
                    }
                    if (isDismissOnClickButtion)
                        dialog.dismiss();

                }
            });
        // The cancelable flag, title and message are set on the created dialog rather than on the
        // builder. The same null checks apply, so a null title leaves the dialog without one.
        dialog = dialogBuilder.create();
        dialog.setCancelable(IsCancelable);
        if (titleStr != null)
            dialog.setTitle(titleStr);
        if (msgStr != null)
            dialog.setMessage(msgStr);
        return dialog;
    }


    /**
     * Turns a dialog text argument into a String. An Integer is looked up as a string resource id
     * through context.getString, a String is used as is, and anything else uses its toString. For
     * example, 42L gives "42" because a Long is not an Integer. A null context or null message
     * gives null, which buildDialog reads as leaving that text out.
     */
    public static String resolveText(Context context, Object message) {
        String textStr = null;
        if (context != null && message != null) {
            if (message instanceof Integer) {
                textStr = context.getString((int) message);
            } else if (message instanceof String) {
                textStr = (String) message;
            } else if (message != null)
                textStr = message.toString();
        }
        return textStr;
    }

    /**
     * 简单的 弹出框口
     *
     * @param context        上下文环境
     * @param title          标题
     * @param msg            内容
     * @param nagetiveTxt    取消按钮框文本
     * @param message_FzieDp 内容字体大小，单位sp，小于12时不设置
     */

    public static void showSimpleDialog(Context context, Object title,
                                        Object msg, Object nagetiveTxt, float message_FzieDp) {

        // Only the negative button is given, with no listener, so clicking it just closes the
        // dialog. The positive and neutral texts resolve to null and are left out.
        showDialog(context, title, msg, null, nagetiveTxt, null, message_FzieDp);
    }

    /**
     * 程序出错后弹出对话框，框与界面.
     *
     * @param context     上下文环境
     * @param title       框顶部标题
     * @param msg         框的内容
     * @param positiveTxt 框的确定文本
     * @param nagetiveTxt 框的取消文本
     * @param lester      监听
     */
    public static void showDialog(Context context, Object title,
                                  Object msg, Object positiveTxt, Object nagetiveTxt,
                                  final DialogListener lester, float message_FzieDp) {

        // Passes a null neutral text, so this dialog gets at most the positive and negative
        // buttons.
        showDialogWithButtons(context, title, msg, positiveTxt, null,
                nagetiveTxt, lester, message_FzieDp);
    }

    /**
     * 程序出错后弹出对话框，框与界面.
     *
     * @param context     上下文环境
     * @param title       框顶部标题
     * @param msg         框的内容
     * @param positiveTxt 框的确定文本
     * @param neturalTxt  框的中央按钮文本
     * @param nagetiveTxt 框的取消文本
     * @param lester      监听
     */
    public static void showDialogWithButtons(Context context, Object title,
                                             Object msg, Object positiveTxt, Object neturalTxt,
                                             Object nagetiveTxt, final DialogListener lester, float message_FzieDp) {
        // Fixes dismiss-on-click to true.
        showCancelableDialog(context, title, msg, positiveTxt, neturalTxt, nagetiveTxt, lester, message_FzieDp, true);
    }


    /**
     * 程序出错后弹出对话框，框与界面.
     *
     * @param context                 上下文环境
     * @param title                   框顶部标题
     * @param msg                     框的内容
     * @param positiveTxt             框的确定文本
     * @param neturalTxt              框的中央按钮文本
     * @param nagetiveTxt             框的取消文本
     * @param lester                  监听
     * @param isDismissOnClickButtion 点击按钮后是否消失
     */
    public static void showCancelableDialog(Context context, Object title,
                                            Object msg, Object positiveTxt, Object neturalTxt,
                                            Object nagetiveTxt, final DialogListener lester, float message_FzieDp, final boolean isDismissOnClickButtion) {

        // Fixes back-key cancelling to true.
        showConfiguredDialog(context, title, msg, positiveTxt, neturalTxt, nagetiveTxt, lester, message_FzieDp, isDismissOnClickButtion, true);
    }


    /**
     * 程序出错后弹出对话框，框与界面.
     *
     * @param context                 上下文环境
     * @param title                   框顶部标题
     * @param msg                     框的内容
     * @param positiveTxt             框的确定文本
     * @param neturalTxt              框的中央按钮文本
     * @param nagetiveTxt             框的取消文本
     * @param lester                  监听
     * @param isDismissOnClickButtion 点击按钮后是否消失
     * @param isCancelable            返回键可否取消
     */

    public static void showConfiguredDialog(Context context, Object title,
                                            Object msg, Object positiveTxt, Object neturalTxt,
                                            Object nagetiveTxt, final DialogListener lester, float message_FzieDp, final boolean isDismissOnClickButtion,
                                            boolean isCancelable) {

        // A null dialog here only comes from a null context. It is reported on standard error
        // instead of thrown.
        AlertDialog dialog = buildDialog(context, title, msg, positiveTxt, neturalTxt, nagetiveTxt, lester, isDismissOnClickButtion, isCancelable);
        if (dialog != null) {
            dialog.show();
            // The size is applied after show() because the dialog's content view, including
            // android.R.id.message, is only created once the dialog is shown. Any exception from
            // the lookup, cast or resize is caught and printed, and the dialog stays shown at its
            // default size.
            if (message_FzieDp >= 12) {
                try {
                    TextView tv = (TextView) dialog.findViewById(android.R.id.message);
                    message_FzieDp = message_FzieDp < 12 ? 12 : message_FzieDp;
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, message_FzieDp);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else
            System.err.println(ErrorDialogUtils.class.getName() + "::popDialog is error...");
    }

    /**
     * 弹出框监听接口
     */
    public interface DialogListener {
        /**
         * Called for the neutral button just before onNeutralClick. Like onPositive and cancel, it
         * carries no arguments.
         */
        void onNeutral();

        void onPositiveClick(DialogInterface dialog, int which);

        void onPositive();

        void onNegativeClick(DialogInterface dialog, int which);

        void onNeutralClick(DialogInterface dialog, int which);

        void cancel();
    }

    /**
     * Gives empty bodies to the three click methods that receive the dialog and button id. A
     * subclass then only has to implement onPositive, onNeutral and cancel.
     */
    public static abstract class DialogListenerAdapter implements DialogListener {

        @Override
        public void onPositiveClick(DialogInterface dialog, int which) {

        }

        @Override
        public void onNegativeClick(DialogInterface dialog, int which) {

        }

        @Override
        public void onNeutralClick(DialogInterface dialog, int which) {

        }
    }

    /*=======================复制文字==============================================*/
    public static void copyToClipboard(Context context, String msg) {
        copyToClipboardWithToast(context, msg, true);
    }

    /**
     * 复制文字
     *
     * @param isShowCopyOkToast 是否显示复制成功的toast
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void copyToClipboardWithToast(Context context, String msg, boolean isShowCopyOkToast)
    {
        // For a null context or a null or empty text, nothing is copied and no toast is shown.
        if (context==null||TextUtils.isEmpty(msg))
            return;

        try {
            // On API level 11 and above, the text goes in as a plain-text ClipData under the label
            // "label". Older levels use the legacy android.text.ClipboardManager.setText.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                ((android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(android.content.ClipData.newPlainText("label", msg));
            else
                ((android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setText(msg);
            // The toast appears only after the copy call returned without an exception.
            if (isShowCopyOkToast)
                ToastUtil.show("调试内容复制成功.");
        } catch (Exception e) {
            // Any failure, including a failed cast of the system service, is logged with its stack
            // trace under TAG. The user is then shown a dialog instead of the toast.
            Logger.logError(TAG, ThrowableUtils.toStackTraceString(e));
            e.printStackTrace();
            showMessageDialog(context, "软件异常：此次复制异常，请重新下载最新版本的软件.");
        }
    }

    public static void showMessageDialog(Context context, Object message)
    {
        // Concatenating with an empty string turns any message into text, so a null message shows
        // as "null" rather than being left out. The size of -1 keeps the default font size.
        showSimpleDialog(context,"提示",message+"","关闭",-1);
    }
}
