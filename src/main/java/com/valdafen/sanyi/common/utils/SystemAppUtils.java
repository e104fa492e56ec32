/*
 * Reads this app's display label and version name from the package manager.
 */
package com.valdafen.sanyi.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 系统与本应用的信息。
 */
public class SystemAppUtils {

    /**
     * 应用名称（清单中的 label）。
     */
    public static String getSystemName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * 应用版本名（versionName）。
     */
    public static String getSystemVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The checked NameNotFoundException is rethrown unchecked as IllegalStateException, so
            // callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
