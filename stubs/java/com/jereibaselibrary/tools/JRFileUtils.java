/* Replacement for the maker's library com.jereibaselibrary: the app's folder for its own files. */
package com.jereibaselibrary.tools;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class JRFileUtils {

    /**
     * Path of the app's root folder on external storage (its own external files folder, which
     * needs no storage permission), or of its internal files folder when external storage is not
     * available. The folder is created when missing.
     */
    public static String getRootAppDirctory(Context context) {
        File dir = isSDAvailable() ? context.getExternalFilesDir(null) : null;
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * True when external storage is mounted and writable.
     */
    public static boolean isSDAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
