/*
 * Base for reading screens; it times how long the user studies and reports the total in whole
 * minutes. A subclass must hand its Chronometer to setChronometer during onCreate, because
 * onResume starts that timer. Study time is summed in studyTimeLong over each resume-to-pause
 * span, so time in the background is not counted. Pressing back stops the clock and asks whether
 * to submit. submitStudyTime then sends the total through StudyPresenter, and its success callback
 * closes the screen.
 */
package com.valdafen.sanyi.ui.trainconter;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.common.utils.TimeUtils;
import com.valdafen.sanyi.presenter.StudyPresenter;
import com.valdafen.sanyi.presenter.view.StudyView;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.widget.MyProgressDialog;

public abstract class StudyActivity extends BaseActivity implements StudyView {
    public static final String BOOOK_KEY = "boook_key";
    public static final String SUGGESTTIME_KEY = "suggestTime";
    StudyPresenter studyPresenter;
    Chronometer publictimer;
    private long startTimeLong;//开始时间
    /**
     * Milliseconds of foreground study, summed over all resume-to-pause spans.
     */
    private long studyTimeLong = 0;//学习时间
    String startTime;//开始学习时刻
    /**
     * Non-null once onPause has run; resume and the cancel action check it before realigning the
     * chronometer.
     */
    String stopTime;
    int bookId;
    int suggestTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        studyPresenter = new StudyPresenter(this);
        startTime = TimeUtils.getNow();
        bookId = getIntent().getIntExtra(BOOOK_KEY, 0);
        suggestTime = getIntent().getIntExtra(SUGGESTTIME_KEY, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens a new timing span, which onPause or onBackPressed later adds to studyTimeLong.
        startTimeLong = System.currentTimeMillis();
        if (stopTime != null) {
            // After a pause, moving the base makes the display show only the summed study time.
            // With 90 000 ms stored it reads 01:30 again instead of also counting the time spent
            // away.
            publictimer.setBase(SystemClock.elapsedRealtime() - studyTimeLong);
        }
        publictimer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Example: resumed at 5 000 ms and paused at 65 000 ms adds 60 000 ms.
        studyTimeLong = studyTimeLong + (System.currentTimeMillis() - startTimeLong);
        publictimer.stop();
        stopTime = publictimer.getText().toString();
    }

    @Override
    public void onBackPressed() {
        studyTimeLong = studyTimeLong + (System.currentTimeMillis() - startTimeLong);
        // Starting a fresh span here means time spent with the dialog open is not counted if the
        // user cancels.
        startTimeLong = System.currentTimeMillis();
        publictimer.stop();
        // Integer division rounds down: 119 999 ms reports 1 minute, while 59 999 ms reports 0 and
        // adds the extra hint below.
        long minute = studyTimeLong / 1000 / 60;
        String showmessage;
        if (minute >= 1) {
            showmessage = getString(R.string.hint);
        } else {
            showmessage = getString(R.string.hint) + getString(R.string.not_study_time);
        }
        // super.onBackPressed is not called, so the screen stays open until a submission succeeds.
        showNotMissDialog(showmessage, getString(R.string.study_time) + minute + getString(R.string.minute)
                , getString(R.string.submit), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submitStudyTime();
                    }
                }, getString(R.string.general_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyProgressDialog.dismiss();
                        // Cancel restarts timing from now and realigns the display the same way
                        // onResume does.
                        startTimeLong = System.currentTimeMillis();
                        if (stopTime != null) {
                            publictimer.setBase(SystemClock.elapsedRealtime() - studyTimeLong);
                        }
                        publictimer.start();

                    }
                });
    }

    public void submitStudyTime() {
        // Sends whole minutes only, so a session under one minute is submitted as 0.
        studyPresenter.submitStudyTime(bookId, startTime, suggestTime, studyTimeLong / 1000 / 60);
    }

    @Override
    public void submitStudyTimeSuccess() {
        showAlertDialog(getString(R.string.hint), getString(R.string.submit_success), getString(R.string.general_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a confirmed success closes the screen; the failure dialog below leaves it
                // open for another try.
                StudyActivity.this.finish();
            }
        }, null, null);
    }

    @Override
    public void submitStudyTimeFail(String string) {
        showAlertDialog(getString(R.string.hint), getString(R.string.submit_fail) + "：" + string, getString(R.string.general_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }, null, null);
    }


    void setChronometer(Chronometer timer) {
        publictimer = timer;
        // Minutes already on the chronometer when it is handed over, fixed into the format at this
        // moment. With a base 0 minutes old the format is "00:%s", so a reading of 01:05 displays
        // as "00:01:05".
        int minute = (int) ((SystemClock.elapsedRealtime() - publictimer.getBase()) / 1000 / 60);
        publictimer.setFormat("0" + String.valueOf(minute) + ":%s");
    }
}
