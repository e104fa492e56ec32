/*
 * Counts down from totalSec on a background thread, one second per tick. Each tick posts the new
 * "mm分ss秒" text to the UI thread, and reaching zero calls SaveFrom.stopSave(). start() interrupts
 * any running thread before starting a new one, and detaching from the window interrupts it too.
 * An interrupted count returns without calling stopSave.
 */
package com.valdafen.sanyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 考试倒计时，显示 "mm分ss秒"。start() 后每秒减一；到 0 时在计时线程（没有 Looper 的后台线程）
 * 上调用 SaveFrom.stopSave()。视图离开窗口时停止计时。
 */
public class ClockingView extends TextView {
    private int totalSec;
    private SaveFrom save;
    private Thread thread;

    public ClockingView(Context context) {
        super(context);
    }

    public ClockingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置总秒数并显示。
     */
    public void setTotalSec(int totalSec) {
        this.totalSec = totalSec;
        setText(format(totalSec));
    }

    public void setSave(SaveFrom save) {
        this.save = save;
    }

    public void start() {
        stop();
        // The start value is copied once, and totalSec is overwritten on each tick, so a later
        // start() resumes from the time left.
        final int from = totalSec;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                int left = from;
                try {
                    // If from is 0 or less the loop is skipped and stopSave runs at once; e.g.
                    // from 90 shows 01分29秒 after the first second.
                    while (left > 0) {
                        Thread.sleep(1000);
                        left--;
                        totalSec = left;
                        final String text = format(left);
                        // setText has to run on the UI thread, so each tick's text is posted to
                        // the view.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                setText(text);
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    return;
                }
                if (save != null) {
                    save.stopSave();
                }
            }
        }, "ClockingView");
        thread.start();
    }

    private void stop() {
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    private static String format(int sec) {
        // e.g. 125 seconds gives "02分05秒".
        return String.format(Locale.CHINA, "%02d分%02d秒", sec / 60, sec % 60);
    }

    public interface SaveFrom {
        /**
         * 时间到；在计时线程上调用。
         */
        void stopSave();
    }
}
