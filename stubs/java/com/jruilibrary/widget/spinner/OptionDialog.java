/* Replacement for the maker's library com.jruilibrary: a list of choices in a dialog. The tapped
 * choice goes to the SelectedCall the dialog was made with (the context, when it implements
 * SelectedCall), and the dialog closes. */
package com.jruilibrary.widget.spinner;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public class OptionDialog {

    private final SelectedCall selectedCall;
    private Dialog dialog;

    public interface SelectedCall {
        void selectedCall(OptionModel model);
    }

    /**
     * @param context the screen; it receives the choice when it implements SelectedCall
     */
    public OptionDialog(Context context) {
        this.selectedCall = context instanceof SelectedCall ? (SelectedCall) context : null;
    }

    /**
     * Builds the dialog listing the options' keys, with a "取消" button, and returns it.
     */
    public Dialog createLoadingDialog(Context context, List<OptionModel> options) {
        final List<OptionModel> items = new ArrayList<OptionModel>(options);
        String[] labels = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            labels[i] = items.get(i).getKey();
        }
        dialog = new AlertDialog.Builder(context)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.dismiss();
                        if (selectedCall != null) {
                            selectedCall.selectedCall(items.get(which));
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Shows the dialog built by createLoadingDialog.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
