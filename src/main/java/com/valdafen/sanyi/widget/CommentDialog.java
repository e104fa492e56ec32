/*
 * Shows a full-width comment input dialog at the bottom of the screen and hands the entered text
 * to a CommentListener. showDialog inflates the layout, wires the publish button, builds a
 * CustomDialog and sizes its window. The click handler reads the text box and the dialog through
 * static fields, so each call overwrites what earlier dialogs refer to.
 */
package com.valdafen.sanyi.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.valdafen.sanyi.R;

public class CommentDialog {
    /**
     * Static and shared by all calls; only the views of the most recently shown dialog are kept
     * here.
     */
    static Context mContext;
    static CustomDialog.Builder customBuilder;
    static CustomDialog dialog;
    static EditText commentEditText;

    public static void showDialog(final Context context,final CommentDialog.CommentListener commentListener) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.comment_dialog, null);
        commentEditText = (EditText)layout.findViewById(R.id.edt_content);
        Button publishBtn = (Button)layout.findViewById(R.id.publish);
        publishBtn.setText(context.getString(R.string.reply));
        publishBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Appending "" turns the Editable into a String. Text of only spaces is not empty
                // and is delivered as it is.
                if (TextUtils.isEmpty(commentEditText.getText()+"")) {
                    Toast toast = Toast.makeText(mContext, context.getString(R.string.input_comment), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 30, 30);
                    toast.show();
                } else {
                    commentListener.comment(commentEditText.getText()+"");
                    dialog.cancel();
                }
            }
        });
        commentEditText.requestFocus();
        customBuilder = new CustomDialog.Builder(context);
        dialog = customBuilder.create();
        dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(layout);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        //设置宽度100%充满屏幕
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dialog.show();


    }

    public interface CommentListener{

        public void  comment(String content);

    }
}
