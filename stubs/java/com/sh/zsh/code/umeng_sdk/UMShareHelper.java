/*
 * Stand-in for the maker's Umeng wrapper (com.sh.zsh.code.umeng_sdk): there is no share or
 * third-party sign-in service here. init registers with nothing; ShareDialog tells the user that
 * sharing is not available; getPlatformInfo signs nobody in: it always answers onError.
 */
package com.sh.zsh.code.umeng_sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Map;

/**
 * 分享与第三方登录初始化（替身：不连接分享服务）
 */
public class UMShareHelper {
    private static final String TAG = "UMShareHelper";

    /**
     * 初始化分享平台；这里没有分享服务可登记，只记一条日志。
     */
    public static void init(Context context) {
        Log.i(TAG, "share stand-in: no share or third-party sign-in service for "
                + context.getPackageName() + " in this build");
    }

    /**
     * 第三方登录：向平台（"WEIXIN"、"QQ"、"SINA"）取用户信息，结果在主线程回到 listener。
     * 这里没有登录服务，总是回 onError，不会有人登录成功。
     */
    public static void getPlatformInfo(Activity activity, final String platform, final AuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(platform, "此版本不支持第三方登录");
            }
        });
    }

    /**
     * 第三方登录的结果。onComplete 的 data 为平台用户信息（"uid"、"name"、"iconurl"）。
     */
    public interface AuthListener {
        void onComplete(String platform, Map<String, String> data);

        void onError(String platform, String message);
    }
}
