/*
 * Runs a timed mock exam. onCreate asks ExamPresenter for the paper of the product line passed in
 * the intent and sets the ClockingView to 3600 seconds. The presenter then calls back showInfo
 * with the header data and getSubjectList with the questions. startBtn first reveals the question
 * area and starts the clock, and after that it asks to submit. leftButton and rightButton move
 * currentIndex through subjects, and updateAnswer reads the current question's answer widget
 * before advancing. Submission goes through submitDemoExam, and successsubmit turns the returned
 * points into a percentage of scorenum. When the clock runs out, stopSave offers the same
 * submission.
 */
package com.valdafen.sanyi.ui.examination;

import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.utils.JEREHCommonStrTools;
import com.valdafen.sanyi.common.utils.TimeUtils;
import com.valdafen.sanyi.model.SubjectEntity;
import com.valdafen.sanyi.model.SubjectTotalEntity;
import com.valdafen.sanyi.model.TotalShowModel;
import com.valdafen.sanyi.model.TrainTrainingAnswer;
import com.valdafen.sanyi.presenter.ExamPresenter;
import com.valdafen.sanyi.presenter.view.ExamView;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.widget.ClockingView;
import com.valdafen.sanyi.widget.MyProgressDialog;
import com.valdafen.sanyi.widget.tainsubjectview.JEREHCheckBoxGroupNew;
import com.valdafen.sanyi.widget.tainsubjectview.JEREHRadioGroup;
import com.valdafen.sanyi.widget.tainsubjectview.TrainSubjectView;
import com.jruilibrary.widget.TemplateTitleBar;

import java.text.NumberFormat;
import java.util.List;

/**
 * 培训中心模拟考试
 */
public class TrainDemoExamActivity extends BaseActivity implements ExamView, ClockingView.SaveFrom {

    /**
     * Intent extra key for the chosen product line, written by TrainDemoExamSubmitActivity as an
     * int. onCreate asks for the mock paper of that product line (0 when started without it).
     */
    public static final String TRUEEXAM_KEY = "trueExam_key";
    @InjectView(R.id.titleImg)
    TemplateTitleBar titleImg;
    @InjectView(R.id.titlell)
    TextView titlell;
    @InjectView(R.id.tview)
    TextView tview;
    @InjectView(R.id.totalTime)             //考试时间
    TextView totalTime;
    @InjectView(R.id.count_subject)         //考试题目数
    TextView countSubject;
    @InjectView(R.id.totalScore)            //总分数
    TextView totalScore;
    @InjectView(R.id.startBtn)              //开始答题按钮
    Button startBtn;
    @InjectView(R.id.clocking)
    ClockingView clocking;

    @InjectView(R.id.scroll)
    ScrollView scroll;
    /**
     * This is the same view as scroll, looked up again in onCreate. Its visibility acts as the
     * started flag that every button branch checks: it is INVISIBLE until startBtn is first
     * pressed.
     */
    ScrollView contentScroll;
    @InjectView(R.id.contentBody)           //试题内容区域
    LinearLayout contentBody;
    @InjectView(R.id.leftButton)            //前一题按钮
    Button leftButton;
    @InjectView(R.id.rightButton)           //下一题按钮
    Button rightButton;
    @InjectView(R.id.activity_main)
    RelativeLayout activityMain;

    String startTime;
    private long baseLine = 0;

    private long elapsedTime = 0;
    /**
     * Index into subjects of the question on screen. It ranges from 0 to subjects.size(), where
     * size() means the last question has been answered and no further question exists.
     */
    private int currentIndex = 0;
    private TrainTrainingAnswer tAnswer = new TrainTrainingAnswer();

    private List<SubjectEntity> subjects;
    ExamPresenter examPresenter;
    /**
     * The paper's total score, taken from showInfo. successsubmit divides the returned points by
     * this value.
     */
    private int scorenum = 0;
    boolean isStart = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_demo_exam);
        ButterKnife.inject(this);
        startTime = TimeUtils.getNow();
        examPresenter = new ExamPresenter(this);
        // The questions arrive later through getSubjectList, so subjects stays null until then.
        // The product line comes from the intent and defaults to 0.
        examPresenter.getSubject(((MyApplication) MyApplication.getContext()).getPersonInforModel().getUserId(),
                getIntent().getIntExtra(TRUEEXAM_KEY, 0));
        // 3600 seconds matches the "60分钟" text set in showInfo. setSave makes this activity's
        // stopSave the time-up callback.
        clocking.setTotalSec(3600);
        clocking.setSave(this);
        contentScroll = (ScrollView) findViewById(R.id.scroll);
        // Kept hidden so questions cannot be browsed before startBtn starts the clock.
        contentScroll.setVisibility(View.INVISIBLE);
    }
    @OnClick({R.id.startBtn, R.id.leftButton, R.id.rightButton})
    void pageOnClick(View view) {
        switch (view.getId()) {
            case R.id.startBtn:
                // The first press starts the exam. Every later press asks for confirmation to
                // submit.
                if (contentScroll.getVisibility() == View.INVISIBLE) {
                    clocking.start();
                    contentScroll.setVisibility(View.VISIBLE);
                    startBtn.setText("点击交卷");
                    startBtn.setBackgroundResource(R.drawable.bg_exam_selector_comment);
                } else {
                    showNotMissDialog(getString(R.string.hint), getString(R.string.submitted_papers_hint), getString(R.string.submit), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Questions have not loaded yet, so there is nothing to submit and the
                            // handler only dismisses.
                            if (subjects == null) {
                                MyProgressDialog.dismiss();
                                return;
                            }
                            // Saves the answer on screen without the empty-answer warning. This is
                            // skipped at currentIndex == size, where every question already holds
                            // its answer.
                            if (currentIndex != subjects.size()) {
                                updateAnswer(false);
                            }
                            MyProgressDialog.dismiss();
                            submitResult();
                        }
                    }, getString(R.string.general_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyProgressDialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.leftButton:
                if (contentScroll.getVisibility() == View.INVISIBLE) {
                    setToastMessage("请点击开始答题", 0);
                } else {
                    // Going back does not save the current answer. initSubject just rebuilds the
                    // earlier question from its SubjectEntity.
                    if (currentIndex > 0) {
                        currentIndex--;
                        initSubject();
                    } else {
                        showMessage(getString(R.string.first_question));
                    }
                }
                break;
            case R.id.rightButton:
                if (contentScroll.getVisibility() == View.INVISIBLE) {
                    setToastMessage("请点击开始答题", 0);
                } else if (subjects != null) {
                    // currentIndex reaches size only after the last question was answered through
                    // updateAnswer.
                    if (currentIndex == subjects.size()) {
                        setToastMessage("已经是最后一题", 0);
                    } else {
                        // Stores the answer and advances only if one is given. Otherwise
                        // updateAnswer shows the no-answer message and stays on the same question.
                        updateAnswer(true);
                    }
                }
                break;
        }
    }

    @Override
    public void getSubjectList(List<SubjectEntity> subjectEntities) {
        subjects = subjectEntities;
        // Shows the question at currentIndex, which is 0 on first load.
        initSubject();
    }

    @Override
    public void successsubmit(String subjectEntities) {
        // subjectEntities holds the scored points as a decimal string. For example, 45 points with
        // a scorenum of 60 gives 75, and 2 points of 3 gives 66.666…, shown as 66.7 because at
        // most one fraction digit is kept.
        double sum = Double.valueOf(subjectEntities);
        NumberFormat nFormat = NumberFormat.getNumberInstance();
        nFormat.setMaximumFractionDigits(1);
        double sumtotal = (sum / scorenum) * 100;
        String sub = "恭喜您完成本次模拟考试获得" + nFormat.format(sumtotal) + "分";
        showNotMissDialog(getString(R.string.hint), sub,
                "确定", new View.OnClickListener()

                {
                    @Override
                    public void onClick(View v) {
                        // Closing the result dialog also leaves the exam screen.
                        finish();
                    }
                }, null,null);
    }

    @Override
    public void showInfo(SubjectTotalEntity totalEntity) {
        // A null entity leaves the header texts and scorenum as they were.
        if (totalEntity!=null){
            titlell.setText(totalEntity.getLevelName());
            countSubject.setText("60分钟\t共" + totalEntity.getQuestionNum() + "题");
            totalScore.setVisibility(View.VISIBLE);
            scorenum=totalEntity.getTotalScore();
        }
    }

    @Override
    public void showTotalSuccess(TotalShowModel totalShowModel) {

    }

    @Override
    public void showTotalFail(String message) {

    }

    public void initSubject()

    {
        // The label switches once currentIndex has moved past the last question.
        if (currentIndex == subjects.size()) {
            rightButton.setText("最后一题");
        } else {
            rightButton.setText("下一题");
        }
        // At currentIndex == size nothing is rebuilt, so the last question's view stays on screen.
        if (subjects != null && !subjects.isEmpty() && currentIndex < subjects.size()) {
            SubjectEntity obj = subjects.get(currentIndex);
            // A fresh TrainSubjectView is built for the question, and its answer widgets replace
            // the old ones. updateAnswer later finds these widgets by id in the activity's view
            // tree.
            TrainSubjectView trainview=new TrainSubjectView(this,obj,currentIndex + 1,false,true);
            contentScroll.removeAllViews();
            contentScroll.addView(trainview.getView());
        }
    }


    /**
     * With ff true (Next button), an answer is required: it is stored, currentIndex advances and
     * the next question is drawn. With ff false (submit paths), a non-empty answer is stored and
     * the index advances, with no redraw and no warning.
     */
    public void updateAnswer(boolean ff) {
        // A past-the-end index steps back to the last question so that subjects.get stays in
        // range.
        if (currentIndex == subjects.size())
            currentIndex--;
        SubjectEntity obj = subjects.get(currentIndex);
        // The answer starts as the stored one, so a question sort matched by no case keeps its
        // previous answer.
        String userAnswer = obj.getAnswer();
        switch (obj.getQuestionSort()) {
            //判断题
            case 10100001:
                // The lookup by id works because contentScroll holds only the current question's
                // view.
                JEREHRadioGroup radioGroup = (JEREHRadioGroup) findViewById(R.id.answerRadio);
                userAnswer = radioGroup.getValue();
                break;
            //多项选择
            case 10100002:
                JEREHCheckBoxGroupNew cbmany = (JEREHCheckBoxGroupNew) findViewById(R.id.multiOption);
                userAnswer = cbmany.getAnswer();
                break;
            //单项选择
            case 10100003:
                JEREHRadioGroup rg = (JEREHRadioGroup) findViewById(R.id.answerRadio);
                userAnswer = rg.getValue();
                break;
            //填空题
            case 10100004:
                int isnull=0;
                // Each 【 in the question text marks one blank. The blanks' EditTexts are looked up
                // by ids 0 to counts - 1.
                int counts = JEREHCommonStrTools.containStrNumbers(obj.getQuestion(), "【");
                String tempAnswer = "";
                for (int i = 0; i < counts; i++) {
                    EditText edit = (EditText) findViewById(i);
                    if (edit.getText().toString().equals("") || edit.getText().toString() == null) {
                        isnull++;
                    }else{
                        tempAnswer = tempAnswer + "【" + edit.getText().toString() + "】";
                    }
                }
                // The answer is taken only when every blank is filled. For example, 3 blanks
                // holding a, b and c give 【a】【b】【c】. If any blank is empty, userAnswer keeps the
                // stored value.
                if (isnull <= 0) {
                    userAnswer = tempAnswer;
                }
                break;
            //简答题
            case 10100005:
                EditText edit = (EditText) findViewById(R.id.answer);
                userAnswer = edit.getText().toString();
                break;
        }
        if (ff) {
            if (TextUtils.isEmpty(userAnswer)) {
                showMessage(getString(R.string.no_answer));
            } else {
                obj.setAnswer(userAnswer);
                // Keeps currentIndex at most size(). Reaching size() means the last question has
                // been answered.
                if (currentIndex <= (subjects.size() - 1)) {
                    currentIndex += 1;
                }
                initSubject();
            }
        } else {
            if (!TextUtils.isEmpty(userAnswer)) {
                obj.setAnswer(userAnswer);
                if (currentIndex <= (subjects.size() - 1)) {
                    currentIndex += 1;
                }
            }
        }
    }

    /**
     * Counts occurrences of search by recursing on the text after each match. For example,
     * "【a】【b】" with "【" gives 1 + 1 + 0 = 2.
     */
    public int stringNumbers(String text, String search)
    {
        int i = 0;
        int counter = 0;
        if (text.indexOf(search) != -1) {
            if (text.indexOf(search) != -1) {
                counter++;
                i = stringNumbers(text.substring(text.indexOf(search) +
                        search.length()), search);
            }
        }
        return counter + i;
    }

    void submitResult(){
        // Sends every question with its stored answer. The presenter reports the points back
        // through successsubmit.
        examPresenter.submitDemoExam(subjects);
    }
    @Override
    public void stopSave()
    {
        // Gives the calling thread a message loop so the dialog can be shown from it. Looper.loop
        // below blocks until one of the buttons calls looper.quit().
        Looper.prepare();
        final Looper looper = Looper.myLooper();
        showNotMissDialog(getString(R.string.hint), "时间已到提交试卷", "确定",
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Same as the manual submit: the answer on screen is saved first unless
                        // currentIndex is already past the end.
                        if (currentIndex!=subjects.size())
                            updateAnswer(false);
                        MyProgressDialog.dismiss();
                        submitResult();
                        looper.quit();
                    }
                }, getString(R.string.general_cancel),
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        MyProgressDialog.dismiss();
                        looper.quit();
                    }
                });
        Looper.loop();
    }
}
