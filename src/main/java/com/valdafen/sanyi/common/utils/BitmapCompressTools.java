/*
 * Shrinks a bitmap by downscaling and lossy JPEG re-encoding. It returns the image decoded from
 * the final JPEG bytes, so the result carries the JPEG's quality loss.
 */
package com.valdafen.sanyi.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * 图片压缩。
 */
public class BitmapCompressTools {
    /** 长边的最大像素 */
    private static final int MAX_SIDE = 1280;
    /** JPEG 数据的目标大小 */
    private static final int MAX_BYTES = 300 * 1024;

    /**
     * 先把长边缩到 MAX_SIDE 以内，再逐步降低 JPEG 质量（最低 30）直到不超过 MAX_BYTES，
     * 返回解码后的图片。
     */
    public static Bitmap compressByBitmapSize(Bitmap bitmap) {
        Bitmap scaled = bitmap;
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide > MAX_SIDE) {
            // Example: a 4000x3000 image gives scale 0.32 and becomes 1280x960. Math.max(1, ...)
            // keeps very thin images at least one pixel wide.
            float scale = (float) MAX_SIDE / longSide;
            scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Tries quality 90, 80 and so on down to 30, at most seven encodes. If the data is still
        // over MAX_BYTES at quality 30, it is used anyway.
        while (out.size() > MAX_BYTES && quality > 30) {
            quality -= 10;
            out.reset();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        Bitmap result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // Falls back to the scaled bitmap when the JPEG bytes cannot be decoded.
        return result != null ? result : scaled;
    }
}
