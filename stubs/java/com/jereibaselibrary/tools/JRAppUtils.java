/* Replacement for the maker's library com.jereibaselibrary: facts about the installed app. */
package com.jereibaselibrary.tools;

import android.content.Context;
import android.content.pm.PackageManager;

public class JRAppUtils {

    /**
     * versionName of the installed package, "" when it is not installed.
     */
    public static String getAppVersionName(Context context, String packageName) {
        try {
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * This app's package name.
     */
    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }
}
