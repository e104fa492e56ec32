/*
 * Shows a single-choice list dialog built from SpinnerModel labels and hands the tapped model to a
 * SelectedCall. createLoadingDialog must run before show, because show uses the dialog it builds;
 * each call builds a new dialog that replaces the last one.
 */
package com.valdafen.sanyi.widget.lineFromView;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

/**
 * 单选列表对话框：先 createLoadingDialog 设定选项，再 show()；点中一项后对话框关闭，
 * 并把该项交给 SelectedCall。
 */
public class SpinnerDialog {
    private final Context context;
    private AlertDialog dialog;

    public SpinnerDialog(Context context) {
        this.context = context;
    }

    /**
     * @param selectedCall 接收选中项
     * @param list         选项
     * @param title        标题，可以为 null
     */
    public void createLoadingDialog(final SelectedCall selectedCall, final List<SpinnerModel> list, String title) {
        // Labels are copied in list order, so the tapped index which points straight back to the
        // same list entry; an empty list gives a dialog with no items.
        String[] items = new String[list.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = list.get(i).getText();
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The dialog is dismissed first, and then the chosen model itself, not its
                        // label, goes to the callback.
                        d.dismiss();
                        selectedCall.selectedCall(list.get(which));
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    public interface SelectedCall {
        void selectedCall(SpinnerModel spinnerModel);
    }
}
