/*
 * Stand-in for the maker's JPush wrapper (com.sh.zsh.code.jpush_sdk): the push receiver base.
 * There is no push service here; a host or a test sends these plain broadcasts instead:
 *   action "com.sh.zsh.code.jpush_sdk.MESSAGE_RECEIVED"   (ACTION_MESSAGE_RECEIVED)
 *       extras "message" (String, EXTRA_MESSAGE) and "messageId" (int, EXTRA_MESSAGE_ID, 0 if absent)
 *       -> pushMessage(message, messageId)
 *   action "com.sh.zsh.code.jpush_sdk.NOTIFICATION_OPENED" (ACTION_NOTIFICATION_OPENED)
 *       extra "message" (String, EXTRA_MESSAGE)
 *       -> clickMessage(message)
 * Other actions are ignored. The subclass is declared in the manifest with an intent-filter for
 * both actions (or the sender names it explicitly).
 */
package com.sh.zsh.code.jpush_sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 推送广播接收基类：收到消息交给 pushMessage，点击通知交给 clickMessage。
 */
public abstract class JpushReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE_RECEIVED = "com.sh.zsh.code.jpush_sdk.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "com.sh.zsh.code.jpush_sdk.NOTIFICATION_OPENED";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_MESSAGE_ID = "messageId";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_MESSAGE_RECEIVED.equals(action)) {
            pushMessage(intent.getStringExtra(EXTRA_MESSAGE), intent.getIntExtra(EXTRA_MESSAGE_ID, 0));
        } else if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            clickMessage(intent.getStringExtra(EXTRA_MESSAGE));
        }
    }

    /**
     * 用户点击了推送通知
     */
    public abstract void clickMessage(String message);

    /**
     * 收到一条推送消息
     */
    public abstract void pushMessage(String message, int messageId);
}
