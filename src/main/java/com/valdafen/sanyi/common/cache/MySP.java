/*
 * Keeps per-install and per-user first-use flags through the base library's preferences singleton:
 * each finish method stores true, and the matching is-first method returns that flag inverted.
 */
package com.valdafen.sanyi.common.cache;

import android.content.Context;

/**
 * 和产品业务相关的存储在本地的标记位操作类
 */
public class MySP extends com.jereibaselibrary.cache.SharedPreferencesTool {

    public MySP(Context context) {
        super(context);
    }

    /**
     * 是否第一次使用APP，以标记第一次使用APP时的操作细节
     */
    public static void firstLoginFinish() {
        newInstance().saveData("firstLogin", true);
    }

    public static boolean isFirstLogin() {
        boolean firstLogin = newInstance().getBooleanData("firstLogin");
        return !firstLogin;
    }

    /**
     * 是否第一次登录，以标记不同用户每个第一次登录时的操作细节
     */
    public static void firstSignFinish(Long userid) {
        newInstance().saveData(userid + "first", true);
    }

    /**
     * The key joins the id with "first", so user 42 uses "42first", and a null id gives
     * "nullfirst".
     */
    public static boolean isFirstSignup(Long userid) {
        return !newInstance().getBooleanData(userid + "first");
    }

}
