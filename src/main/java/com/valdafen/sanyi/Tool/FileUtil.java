/*
 * Gives callers one fixed file in the app's internal files directory, so each new picture written
 * there replaces the last one.
 */
package com.valdafen.sanyi.Tool;

import android.content.Context;

import java.io.File;

/**
 * 文件位置。
 */
public class FileUtil {

    /**
     * 拍照/识别时保存图片的文件，每次返回同一路径（应用私有目录下的 pic.jpg）。
     */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
