/*
 * A download button with four mutually exclusive panels: not downloaded, downloading, finished and
 * error. Each setter shows exactly one panel and hides the other three, and setProgress also puts
 * its text into the message view.
 */
package com.valdafen.sanyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdafen.sanyi.R;

/**
 * 下载按钮
 */
public class DownloaderButton extends LinearLayout {
    LinearLayout downButton;
    LinearLayout downing;
    LinearLayout down;
    LinearLayout error;
    TextView message;
    /**
     * Does not inflate the layout, so the panel fields stay null with this constructor; the
     * setters depend on the two-argument one.
     */
    public DownloaderButton(Context context) {
        super(context);
    }

    public DownloaderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_downloader_button, this);
        downButton = (LinearLayout)findViewById(R.id.dow_button);
        downing = (LinearLayout)findViewById(R.id.downing);
        down = (LinearLayout)findViewById(R.id.down);
        error = (LinearLayout)findViewById(R.id.error);
        message = (TextView)findViewById(R.id.message);
    }

    /**
     * message keeps this text after the state changes, since no other setter clears it.
     */
    public void setProgress(String progress){
        downButton.setVisibility(GONE);
        down.setVisibility(GONE);
        error.setVisibility(GONE);
        downing.setVisibility(VISIBLE);
        message.setText(progress);
    }

    public void setNotDown(){
        downButton.setVisibility(VISIBLE);
        down.setVisibility(GONE);
        error.setVisibility(GONE);
        downing.setVisibility(GONE);
    }

    public void setFinish(){
        downButton.setVisibility(GONE);
        down.setVisibility(VISIBLE);
        error.setVisibility(GONE);
        downing.setVisibility(GONE);
    }


    public void setError(){
        downButton.setVisibility(GONE);
        down.setVisibility(GONE);
        downing.setVisibility(GONE);
        error.setVisibility(VISIBLE);
    }


}
