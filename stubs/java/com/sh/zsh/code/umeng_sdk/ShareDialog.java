/*
 * Stand-in for the maker's Umeng share dialog (com.sh.zsh.code.umeng_sdk): a plain dialog that
 * lists the share targets; choosing one only tells the user that sharing is not available here
 * (there is no share service), and nothing is sent anywhere.
 */
package com.sh.zsh.code.umeng_sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 分享弹框：列出分享平台，选择后提示“分享不可用”。
 */
public class ShareDialog {
    /** 分享平台 */
    private static final String[] TARGETS = {"微信好友", "微信朋友圈", "QQ好友", "QQ空间", "新浪微博"};

    private final Context context;
    private final String title;

    private ShareDialog(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    /**
     * image, text and url would make up the shared web page; with no share service they go nowhere.
     *
     * @param image 缩略图地址，可为 null 或 ""
     * @param text  分享描述
     * @param url   分享链接
     * @param title 分享标题
     */
    public static ShareDialog getInstance(Context context, String image, String text, String url, String title) {
        return new ShareDialog(context, title);
    }

    public void showDialog() {
        new AlertDialog.Builder(context)
                .setTitle(TextUtils.isEmpty(title) ? "分享到" : "分享到：" + title)
                .setItems(TARGETS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Toast.makeText(context, "此版本不支持分享到" + TARGETS[which], Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
