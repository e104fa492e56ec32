/* Replacement for the maker's library com.jrfunclibrary: base of the library's screens (an
 * AppCompatActivity, so a support FragmentActivity). Messages, a progress dialog and a two-button
 * alert, all callable from any thread. */
package com.jrfunclibrary.base.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

public class BaseActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;
    private AlertDialog alertDialog;

    /**
     * Shows msg briefly (a Toast); an empty msg shows nothing.
     */
    public void showMessage(String msg) {
        toast(msg, false);
    }

    /**
     * Shows msg; with longTime it stays longer and is tied to the application, so it outlives
     * this screen (for a message given right before finish()).
     */
    public void showMessage(String msg, boolean longTime) {
        toast(msg, longTime);
    }

    private void toast(final String msg, final boolean longTime) {
        if (msg == null || msg.length() == 0) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(longTime ? getApplicationContext() : BaseActivity.this, msg,
                        longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The network could not be reached: says so.
     */
    public void noNetwork() {
        showMessage("网络连接异常,请稍后再试...");
    }

    /**
     * Shows the progress dialog with msg (or changes its text when it is already shown).
     */
    public void showProgress(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(BaseActivity.this);
                    progressDialog.setCanceledOnTouchOutside(false);
                }
                progressDialog.setMessage(msg);
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        });
    }

    /**
     * Closes the progress dialog and the alert shown by showAlertDialog, if any.
     */
    public void closeProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissDialogs();
            }
        });
    }

    /**
     * Shows an alert with title and msg. btn1 is the positive button, btn2 (when not empty) the
     * negative one. A button closes the alert, then calls its listener (if not null) with the
     * button.
     */
    public void showAlertDialog(final String title, final String msg, final String btn1,
                                final View.OnClickListener listener1, final String btn2,
                                final View.OnClickListener listener2) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
                if (title != null && title.length() > 0) {
                    builder.setTitle(title);
                }
                builder.setMessage(msg);
                if (btn1 != null && btn1.length() > 0) {
                    builder.setPositiveButton(btn1, buttonListener(listener1));
                }
                if (btn2 != null && btn2.length() > 0) {
                    builder.setNegativeButton(btn2, buttonListener(listener2));
                }
                alertDialog = builder.create();
                alertDialog.show();
            }
        });
    }

    private DialogInterface.OnClickListener buttonListener(final View.OnClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(((AlertDialog) dialog).getButton(which));
                }
            }
        };
    }

    private void dismissDialogs() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissDialogs();
        super.onDestroy();
    }
}
