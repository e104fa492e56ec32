/*
 * Plays one training video whose relative path arrives in the launching intent under FILEPATH_KEY.
 * Nothing plays until the play button is tapped; onClick then hides the button, shows the
 * SuperVideoPlayer and loads a URL built from SystemConfig. The player callback closes the video
 * back to portrait and switches between portrait with SHRINK and landscape with EXPAND.
 * onConfigurationChanged sizes the player to the full screen in landscape, or to full width and
 * 200dp of height in portrait. The timer chronometer is passed to the StudyActivity base through
 * setChronometer.
 */
package com.valdafen.sanyi.ui.trainconter;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.tedcoder.wkvideoplayer.util.DensityUtil;
import com.android.tedcoder.wkvideoplayer.view.MediaController;
import com.android.tedcoder.wkvideoplayer.view.SuperVideoPlayer;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.constans.config.SystemConfig;

public class VideoActivity extends StudyActivity implements View.OnClickListener {
    @InjectView(R.id.timer)
    Chronometer timer;

    /**
     * TrainActivity puts the file's resource path under this key.
     */
    public static final String FILEPATH_KEY = "path_key";
    private SuperVideoPlayer mSuperVideoPlayer;
    private View mPlayBtnView;
    private String path;

    private SuperVideoPlayer.VideoPlayCallbackImpl mVideoPlayCallback = new SuperVideoPlayer.VideoPlayCallbackImpl() {
        @Override
        public void onCloseVideo() {
            // Closing also hides the player, brings back the play button and returns the page to
            // portrait.
            mSuperVideoPlayer.close();
            mPlayBtnView.setVisibility(View.VISIBLE);
            mSuperVideoPlayer.setVisibility(View.GONE);
            resetPageToPortrait();
        }

        @Override
        public void onSwitchPageType() {
            // This checks the requested orientation, not the actual one, so the first toggle goes
            // to landscape unless landscape was requested earlier.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mSuperVideoPlayer.setPageType(MediaController.PageType.SHRINK);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                mSuperVideoPlayer.setPageType(MediaController.PageType.EXPAND);
            }
        }

        @Override
        public void onPlayFinish() {
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.inject(this);
        // Called after inject, so timer already holds the layout's Chronometer.
        setChronometer(timer);
        // 获取传递过来的视频地址
        path = getIntent().getStringExtra(FILEPATH_KEY);
        mSuperVideoPlayer = (SuperVideoPlayer) findViewById(R.id.video_player_item_1);
        mPlayBtnView = findViewById(R.id.play_btn);
        mPlayBtnView.setOnClickListener(this);
        mSuperVideoPlayer.setVideoPlayCallback(mVideoPlayCallback);
    }

    @Override
    public void onClick(View v) {
        mPlayBtnView.setVisibility(View.GONE);
        mSuperVideoPlayer.setVisibility(View.VISIBLE);
        // 开始播放视频
        mSuperVideoPlayer.setAutoHideController(false);
        // Example: a path of "videos/a.mp4" plays from SystemConfig.getFullUrl() +
        // "/upload/videos/a.mp4".
        Uri uri = Uri.parse(SystemConfig.getFullUrl() + "/upload/" + path);
        mSuperVideoPlayer.loadAndPlay(uri, 0);
    }


    @Override
    public void onConfigurationChanged(Configuration paramConfiguration) {
        super.onConfigurationChanged(paramConfiguration);
        // Returns early when the player has not been assigned yet.
        if (mSuperVideoPlayer == null)
            return;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape goes fullscreen and sets the player's size to the screen's width and
            // height in pixels.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().getDecorView().invalidate();
            float f = DensityUtil.getWidthInPx(this);
            float f2 = DensityUtil.getHeightInPx(this);
            this.mSuperVideoPlayer.getLayoutParams().height = (int) f2;
            this.mSuperVideoPlayer.getLayoutParams().width = (int) f;
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            // Portrait clears the fullscreen bit and FLAG_LAYOUT_NO_LIMITS, then gives the player
            // the full width and a height of 200dp converted to pixels.
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            float f = DensityUtil.getWidthInPx(this);
            float f2 = DensityUtil.dip2px(this, 200.f);
            this.mSuperVideoPlayer.getLayoutParams().height = (int) (f2);
            this.mSuperVideoPlayer.getLayoutParams().width = (int) f;
        }
    }

    private void resetPageToPortrait() {
        // Does nothing when portrait, or no orientation, was requested.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mSuperVideoPlayer.setPageType(MediaController.PageType.SHRINK);
        }
    }

    /**
     * Forces landscape with EXPAND whatever the current state is.
     */
    public void horizontalScreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mSuperVideoPlayer.setPageType(MediaController.PageType.EXPAND);
    }
}
