/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize): there is no share or sign-in service
 * here, so no share is ever in flight and there is no activity result to hand on.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * The real SDK hands a share or sign-in result from another app to its pending callback;
     * nothing is ever pending here, so the result is dropped.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
