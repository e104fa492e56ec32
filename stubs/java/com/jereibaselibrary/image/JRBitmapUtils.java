/* Replacement for the maker's library com.jereibaselibrary: shrinks photos before upload and
 * saves bitmaps into the app's root folder. */
package com.jereibaselibrary.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jereibaselibrary.application.JrApp;
import com.jereibaselibrary.tools.JRFileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class JRBitmapUtils {

    /** Longest side, in pixels, of a photo after compressByBitmapSize. */
    private static final int MAX_SIDE = 1280;
    /** Size cap, in bytes, of the JPEG encoding of a photo after compressByBitmapSize. */
    private static final int MAX_BYTES = 300 * 1024;

    /**
     * Scales the bitmap down so its longest side is at most 1280 px, then re-encodes it as JPEG,
     * lowering the quality until it fits in 300 KB (or the quality reaches 30). null stays null.
     */
    public static Bitmap compressByBitmapSize(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longest = Math.max(width, height);
        if (longest > MAX_SIDE) {
            float scale = (float) MAX_SIDE / longest;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                    Math.max(1, Math.round(height * scale)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > MAX_BYTES && quality > 30) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        Bitmap compressed = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return compressed != null ? compressed : bitmap;
    }

    /**
     * Writes the bitmap into the app's root folder (JRFileUtils.getRootAppDirctory) under
     * fileName: PNG when the name ends in ".png", JPEG otherwise. Returns the written file.
     */
    public static File saveFile(Bitmap bitmap, String fileName) throws IOException {
        File dir = new File(JRFileUtils.getRootAppDirctory(JrApp.getContext()));
        File file = new File(dir, fileName);
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        FileOutputStream out = new FileOutputStream(file);
        try {
            if (!bitmap.compress(format, 90, out)) {
                throw new IOException("cannot encode " + fileName);
            }
            out.flush();
        } finally {
            out.close();
        }
        return file;
    }
}
