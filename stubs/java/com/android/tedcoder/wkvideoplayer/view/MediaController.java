/*
 * Stand-in for wkvideoplayer's MediaController (com.android.tedcoder.wkvideoplayer.view): the
 * control bar of the stand-in SuperVideoPlayer, four plain buttons: 播放/暂停, 播完 (play to the
 * end), 全屏/退出全屏 and 关闭. It decodes nothing.
 */
package com.android.tedcoder.wkvideoplayer.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class MediaController extends LinearLayout {

    /** EXPAND: the player fills the screen; SHRINK: it sits in the page. */
    public enum PageType {
        EXPAND, SHRINK
    }

    /** What the buttons ask of the player. */
    interface MediaControlImpl {
        void onPlayTurn();

        void onPlayFinish();

        void onPageTurn();

        void onClose();
    }

    private final Button playButton;
    private final Button pageButton;
    private final Button finishButton;
    private final Button closeButton;

    MediaController(Context context, final MediaControlImpl control) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.argb(0xAA, 0, 0, 0));
        playButton = addButton("播放", new OnClickListener() {
            @Override
            public void onClick(View v) {
                control.onPlayTurn();
            }
        });
        finishButton = addButton("播完", new OnClickListener() {
            @Override
            public void onClick(View v) {
                control.onPlayFinish();
            }
        });
        pageButton = addButton("全屏", new OnClickListener() {
            @Override
            public void onClick(View v) {
                control.onPageTurn();
            }
        });
        closeButton = addButton("关闭", new OnClickListener() {
            @Override
            public void onClick(View v) {
                control.onClose();
            }
        });
    }

    private Button addButton(String text, OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    /** The play button offers the opposite of the current state. */
    void setPlaying(boolean playing) {
        playButton.setText(playing ? "暂停" : "播放");
    }

    /** Play and 播完 work only while a video is loaded. */
    void setLoaded(boolean loaded) {
        playButton.setEnabled(loaded);
        finishButton.setEnabled(loaded);
    }

    void setPageType(PageType pageType) {
        pageButton.setText(pageType == PageType.EXPAND ? "退出全屏" : "全屏");
    }
}
