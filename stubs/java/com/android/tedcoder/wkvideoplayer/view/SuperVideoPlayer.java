/*
 * Stand-in for wkvideoplayer's SuperVideoPlayer (com.android.tedcoder.wkvideoplayer.view): there
 * is no video decoder here. loadAndPlay(uri, seekTime) takes the video's address and shows its
 * title (the file name), the address and the playing state as text; the control bar
 * (MediaController) toggles play/pause, 播完 marks the video played to its end and calls
 * onPlayFinish, 全屏/退出全屏 calls onSwitchPageType, 关闭 calls onCloseVideo. With
 * setAutoHideController(true) the bar hides 3 s after it is shown and a tap on the player shows it
 * again.
 */
package com.android.tedcoder.wkvideoplayer.view;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperVideoPlayer extends RelativeLayout {
    private static final long AUTO_HIDE_DELAY = 3000;

    public interface VideoPlayCallbackImpl {
        void onCloseVideo();

        void onSwitchPageType();

        void onPlayFinish();
    }

    private enum State {
        IDLE, PLAYING, PAUSED, FINISHED
    }

    private final TextView screen;
    private final MediaController mediaController;
    private VideoPlayCallbackImpl videoPlayCallback;
    private Uri uri;
    private int seekTime;
    private State state = State.IDLE;
    private boolean autoHideController = true;

    private final Runnable hideController = new Runnable() {
        @Override
        public void run() {
            mediaController.setVisibility(GONE);
        }
    };

    public SuperVideoPlayer(Context context) {
        this(context, null);
    }

    public SuperVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);

        screen = new TextView(context);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        LayoutParams screenParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(screen, screenParams);

        mediaController = new MediaController(context, new MediaController.MediaControlImpl() {
            @Override
            public void onPlayTurn() {
                if (state == State.PLAYING) {
                    setState(State.PAUSED);
                } else {
                    if (state == State.FINISHED) {
                        seekTime = 0;
                    }
                    setState(State.PLAYING);
                }
                showController();
            }

            @Override
            public void onPlayFinish() {
                setState(State.FINISHED);
                showController();
                if (videoPlayCallback != null) {
                    videoPlayCallback.onPlayFinish();
                }
            }

            @Override
            public void onPageTurn() {
                showController();
                if (videoPlayCallback != null) {
                    videoPlayCallback.onSwitchPageType();
                }
            }

            @Override
            public void onClose() {
                if (videoPlayCallback != null) {
                    videoPlayCallback.onCloseVideo();
                }
            }
        });
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mediaController, barParams);
        mediaController.setPageType(MediaController.PageType.SHRINK);
        setState(State.IDLE);
    }

    public void setVideoPlayCallback(VideoPlayCallbackImpl videoPlayCallback) {
        this.videoPlayCallback = videoPlayCallback;
    }

    /**
     * Starts "playing" the video at uri from seekTime (ms): shows its address and the state.
     */
    public void loadAndPlay(Uri uri, int seekTime) {
        this.uri = uri;
        this.seekTime = seekTime;
        setState(State.PLAYING);
        showController();
    }

    /**
     * Stops playback and lets go of the video.
     */
    public void close() {
        uri = null;
        seekTime = 0;
        setState(State.IDLE);
        removeCallbacks(hideController);
    }

    public void setPageType(MediaController.PageType pageType) {
        mediaController.setPageType(pageType);
    }

    public void setAutoHideController(boolean autoHideController) {
        this.autoHideController = autoHideController;
        showController();
    }

    private void showController() {
        removeCallbacks(hideController);
        mediaController.setVisibility(VISIBLE);
        if (autoHideController) {
            postDelayed(hideController, AUTO_HIDE_DELAY);
        }
    }

    private void setState(State state) {
        this.state = state;
        mediaController.setPlaying(state == State.PLAYING);
        mediaController.setLoaded(uri != null);
        if (uri == null) {
            screen.setText("没有视频");
            return;
        }
        String stateText;
        switch (state) {
            case PLAYING:
                stateText = seekTime > 0 ? "播放中（从 " + formatTime(seekTime) + " 起）" : "播放中";
                break;
            case PAUSED:
                stateText = "已暂停";
                break;
            case FINISHED:
                stateText = "播放完毕";
                break;
            default:
                stateText = "";
                break;
        }
        // Text stands in for frames: unlike the library, whose player plays the video at this
        // address, this stub never opens uri, so a wrong or unreachable address still shows the
        // playing state.
        screen.setText(uri.getLastPathSegment() + "\n视频：" + uri + "\n" + stateText + "\n（此处不解码视频）");
    }

    private static String formatTime(int ms) {
        int seconds = ms / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            showController();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hideController);
        super.onDetachedFromWindow();
    }
}
