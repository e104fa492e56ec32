/*
 * Keeps one static current dialog shared across activities. show and showAlert build their dialog
 * on the UI thread and pass it to replace, which first dismisses the current dialog. A tap on an
 * alert button clears the static slot only when that alert is still the current dialog.
 * dismissProgress closes the current dialog only if it is a progress dialog, so an alert stays up.
 */
package com.valdafen.sanyi.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

/**
 * 当前显示的对话框（进度框或提示框，同一时间只有一个）。显示新的会先关闭旧的；
 * dismiss() 关闭当前的，没有时什么也不做。
 */
public class MyProgressDialog {
    /**
     * Holds the dialog across calls until dismiss() sets it back to null.
     */
    private static Dialog dialog;

    /**
     * 显示进度框。cancelable 为 true 时可以用返回键关闭。
     */
    public static void show(final Activity activity, final String message, final boolean cancelable) {
        // runOnUiThread lets callers use this from any thread; a finishing activity gets no
        // dialog.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }
                ProgressDialog progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage(message);
                progressDialog.setCancelable(cancelable);
                progressDialog.setCanceledOnTouchOutside(false);
                replace(progressDialog);
            }
        });
    }

    /**
     * 显示提示框：点击任一按钮先关闭对话框，再调用对应的监听（监听可以为 null）。
     * cancelText 为空时只有确定按钮；cancelable 为 false 时返回键和点击外部都不能关闭。
     */
    public static void showAlert(final Activity activity, final String title, final String message,
                                 final String okText, final View.OnClickListener ok,
                                 final String cancelText, final View.OnClickListener cancel, final boolean cancelable) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                        .setTitle(title)
                        .setMessage(message)
                        .setCancelable(cancelable)
                        .setPositiveButton(okText, null);
                // An empty or null cancelText leaves out the negative button.
                if (!TextUtils.isEmpty(cancelText)) {
                    builder.setNegativeButton(cancelText, null);
                }
                AlertDialog alertDialog = builder.create();
                alertDialog.setCanceledOnTouchOutside(cancelable);
                replace(alertDialog);
                bind(alertDialog.getButton(AlertDialog.BUTTON_POSITIVE), alertDialog, ok);
                bind(alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE), alertDialog, cancel);
            }
        });
    }

    private static void bind(Button button, final Dialog owner, final View.OnClickListener listener) {
        // getButton can return null, and then no listener is bound.
        if (button == null) {
            return;
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If another dialog has since replaced this one, only this one is closed, so the
                // newer current dialog stays.
                if (dialog == owner) {
                    dismiss();
                } else {
                    owner.dismiss();
                }
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    private static void replace(Dialog newDialog) {
        dismiss();
        dialog = newDialog;
        newDialog.show();
    }

    /**
     * 当前对话框是进度框时关闭它；提示框留着。
     */
    public static void dismissProgress() {
        if (dialog instanceof ProgressDialog) {
            dismiss();
        }
    }

    /**
     * 关闭当前对话框。
     */
    public static void dismiss() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // 所属界面已销毁，窗口已经不在
            }
            // Cleared even when dismissing threw, so the slot never keeps a dialog whose window is
            // gone.
            dialog = null;
        }
    }
}
