/*
 * Builds an alert from dialog_ios_alert in the widget_custom_dialog style, with a title, a message
 * and one or two buttons. builder() must run first, because it inflates the layout and sets every
 * view field the setters use. show() then displays the dialog. Both buttons go through bind, which
 * dismisses the dialog before calling the listener.
 */
package com.valdafen.sanyi.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valdafen.sanyi.R;

/**
 * 一个或两个按钮的提示框：new IOSAlertDialog(ctx).builder().setTitle(..).setMsg(..)
 * .setPositiveButton(..)[.setNegativeButton(..)].show()。点击按钮先关闭对话框，再调用监听。
 */
public class IOSAlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView title;
    private TextView msg;
    private TextView positive;
    private TextView negative;
    private View line;

    public IOSAlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Calling this again inflates a fresh layout and dialog, and the setters then act on those.
     */
    public IOSAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ios_alert, null);
        title = (TextView) view.findViewById(R.id.dialog_ios_alert_title);
        msg = (TextView) view.findViewById(R.id.dialog_ios_alert_msg);
        positive = (TextView) view.findViewById(R.id.dialog_ios_alert_positive);
        negative = (TextView) view.findViewById(R.id.dialog_ios_alert_negative);
        line = view.findViewById(R.id.dialog_ios_alert_line);
        dialog = new Dialog(context, R.style.widget_custom_dialog);
        dialog.setContentView(view);
        return this;
    }

    public IOSAlertDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    public IOSAlertDialog setMsg(String text) {
        msg.setText(text);
        return this;
    }

    public IOSAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        bind(positive, text, listener);
        return this;
    }

    public IOSAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        bind(negative, text, listener);
        // The negative button and its divider are made visible only here, so without this call the
        // dialog has only the positive button.
        negative.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
        return this;
    }

    private void bind(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs; a null listener only closes it.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
