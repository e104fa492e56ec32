/*
 * Stand-in for the Baidu OCR SDK's camera screen (com.baidu.ocr.ui.camera): there is no camera
 * here. It takes the extras "outputFilePath" (where the photo of the card is to be) and
 * "contentType" (e.g. "IDCardFront"). If a photo is already at outputFilePath (put there by a host
 * or a test), "使用此照片" finishes with RESULT_OK and "contentType" set back to the given type, as
 * the callers read; "取消" or Back finishes with RESULT_CANCELED.
 */
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

public class CameraocrActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String outputFilePath = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        final String contentType = getIntent().getStringExtra(KEY_CONTENT_TYPE);
        boolean hasPhoto = outputFilePath != null && new File(outputFilePath).isFile();
        setResult(RESULT_CANCELED);

        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView info = new TextView(this);
        info.setText("此处没有相机，无法拍摄证件（" + contentType + "）。\n照片位置：" + outputFilePath
                + (hasPhoto ? "\n该位置已有照片。" : "\n该位置没有照片。"));
        root.addView(info);

        Button use = new Button(this);
        use.setText("使用此照片");
        use.setEnabled(hasPhoto);
        use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent result = new Intent();
                result.putExtra(KEY_CONTENT_TYPE, contentType);
                setResult(RESULT_OK, result);
                finish();
            }
        });
        root.addView(use);

        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        root.addView(cancel);

        setContentView(root);
    }
}
