/*
 * Vehicle photo variant of CameraActivity. The hint is fixed, the result code is the img extra
 * parsed as an integer, and the photo path is returned in a path extra.
 */
package com.valdafen.sanyi.ui.common;

import android.content.Intent;

/**
 * 评估拍照：与 CameraActivity 相同（无相机设备，写占位照片），照片类型为 extra "img"；
 * 返回时结果码为照片类型，extra "path" 为照片路径。
 */
public class CameraActivity2 extends CameraActivity {

    @Override
    protected String getHint() {
        return "请将车辆拍摄部位放入框内";
    }

    @Override
    protected void returnPhoto() {
        Intent data = new Intent();
        data.putExtra("path", camerPath);
        setResult(Integer.parseInt(getIntent().getStringExtra("img")), data);
        finish();
    }
}
