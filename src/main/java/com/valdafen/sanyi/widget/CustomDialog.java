/*
 * A Dialog in the widget_custom_dialog style; Builder.create() only builds it with the stored
 * context and leaves the content and showing to the caller.
 */
package com.valdafen.sanyi.widget;

import android.app.Dialog;
import android.content.Context;

import com.valdafen.sanyi.R;

/**
 * 无标题、透明背景的对话框，内容由调用者设置。
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public CustomDialog create() {
            return new CustomDialog(context, R.style.widget_custom_dialog);
        }
    }
}
