/*
 * Stand-in for the maker's JPush wrapper (com.sh.zsh.code.jpush_sdk): there is no push service
 * here, so nothing registers with one. Pushes reach the app only as the plain broadcasts that
 * JpushReceiver describes, sent by a host or a test.
 */
package com.sh.zsh.code.jpush_sdk;

import android.content.Context;
import android.util.Log;

/**
 * 推送初始化与别名设置（替身：不连接推送服务）
 */
public class JpushHelper {
    private static final String TAG = "JpushHelper";

    /**
     * 初始化推送；这里没有推送服务可连，只记一条日志。
     */
    public static void initJpush(Context context) {
        Log.i(TAG, "push stand-in: no push service in this build, " + context.getPackageName()
                + " receives pushes only as " + JpushReceiver.ACTION_MESSAGE_RECEIVED + " / "
                + JpushReceiver.ACTION_NOTIFICATION_OPENED + " broadcasts");
    }

    /**
     * 设置推送别名（用户 id）；没有服务可登记，只记一条日志。
     */
    public static void setAlias(Context context, String alias) {
        Log.i(TAG, "push stand-in: alias \"" + alias + "\" not registered anywhere (no push service)");
    }
}
