/*
 * Photo capture screen. onCreate reads the target path and shows a hint chosen from the photoPage
 * extra. The shutter button calls takePhoto, which draws a solid-colour 640 by 480 bitmap, writes
 * it as a JPEG to that path and then calls returnPhoto. Subclasses change the hint and the way the
 * result is returned by overriding getHint and returnPhoto.
 */
package com.valdafen.sanyi.ui.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照界面：照片写到 extra "camerPath"，取景框上按 extra "photoPage" 提示要拍什么
 * （101 学历证书、102 身份证正面、103 身份证反面、104 手持身份证、106 证件照）；
 * 拍好后以 RESULT_OK 返回，调用方自己从 camerPath 读照片。
 * 这里没有相机设备（框架的相机在 Robolectric 里出不了照片），所以这是一个替代的取景界面：
 * 按“拍照”时把一张纯色的占位 JPEG 写到 camerPath。
 */
public class CameraActivity extends BaseActivity {
    /** 占位照片的尺寸和颜色 */
    private static final int PHOTO_WIDTH = 640;
    private static final int PHOTO_HEIGHT = 480;
    private static final int PHOTO_COLOR = 0xFF9E9E9E;

    protected String camerPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_take);
        camerPath = getIntent().getStringExtra("camerPath");
        ((TextView) findViewById(R.id.camera_hint)).setText(getHint());
        findViewById(R.id.camera_shutter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
    }

    /**
     * 取景框上的提示
     */
    protected String getHint() {
        // A missing photoPage extra reads as 0 and gets the default hint, as does any code not
        // listed here.
        switch (getIntent().getIntExtra("photoPage", 0)) {
            case 101:
                return "请将最高学历证书放入框内";
            case 102:
                return "请将身份证正面放入框内";
            case 103:
                return "请将身份证反面放入框内";
            case 104:
                return "请手持身份证，正对镜头";
            case 106:
                return "请正对镜头，拍摄证件照";
            default:
                return "请将拍摄对象放入框内";
        }
    }

    private void takePhoto() {
        Bitmap bitmap = Bitmap.createBitmap(PHOTO_WIDTH, PHOTO_HEIGHT, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PHOTO_COLOR);
        File file = new File(camerPath);
        // The parent directories are created first so the stream can open inside a new folder. The
        // result of mkdirs is not checked, so if creation fails the stream constructor throws, and
        // that is handled as an IOException below.
        file.getParentFile().mkdirs();
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // Quality 90 on the 0 to 100 JPEG scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                // The stream has its own finally so the file is closed even if compress throws.
                out.close();
            }
        } catch (IOException e) {
            showMessage("照片保存失败");
            // On failure the screen stays open and no result is set, so the user can press the
            // shutter again.
            return;
        } finally {
            // The bitmap is recycled on both success and failure, after writing has ended.
            bitmap.recycle();
        }
        returnPhoto();
    }

    /**
     * 照片已写到 camerPath，返回调用方。
     */
    protected void returnPhoto() {
        setResult(RESULT_OK);
        finish();
    }
}
