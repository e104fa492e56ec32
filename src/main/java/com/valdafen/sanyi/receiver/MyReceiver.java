/*
 * Handles push-notification callbacks: tapping a notification opens the message screen, and an
 * arriving push message is only logged.
 */
package com.valdafen.sanyi.receiver;

import android.content.Intent;

import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.ui.MessageActivity;
import com.sh.zsh.code.jpush_sdk.JpushReceiver;
import com.umeng.socialize.utils.Log;

public class MyReceiver extends JpushReceiver {
    @Override
    public void clickMessage(String message) {
        // The start goes through the application context rather than an Activity, and Android
        // requires FLAG_ACTIVITY_NEW_TASK for that.
        MyApplication.context.startActivity(new Intent(MyApplication.context, MessageActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void pushMessage(String message, int messageId) {
        Log.e("========", "======???" + message);
    }

}
