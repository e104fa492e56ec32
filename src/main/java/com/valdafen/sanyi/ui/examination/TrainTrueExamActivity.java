/*
 * Runs a timed exam: it loads the chosen paper's questions through a presenter and keeps the
 * question area hidden until the user confirms the start. The visibility of that scroll area is
 * the started flag: before the start, back closes the screen and the paging buttons only hint,
 * while afterwards back, the start button and timer expiry all lead to a confirmation that saves
 * the shown answer and submits. Answers are read from the widgets of the displayed question and
 * written into the question entities, and that list is what gets submitted.
 */
package com.valdafen.sanyi.ui.examination;

import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.valdafen.sanyi.model.TrueExamModel;
import com.valdafen.sanyi.presenter.ExamPresenter;
import com.valdafen.sanyi.presenter.view.ExamView;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.widget.ClockingView;
import com.valdafen.sanyi.widget.MyProgressDialog;
import com.valdafen.sanyi.widget.tainsubjectview.JEREHCheckBoxGroupNew;
import com.valdafen.sanyi.widget.tainsubjectview.JEREHRadioGroup;
import com.valdafen.sanyi.widget.tainsubjectview.TrainSubjectView;
import com.jruilibrary.widget.TemplateTitleBar;

import java.util.List;

public class TrainTrueExamActivity extends BaseActivity implements ExamView, ClockingView.SaveFrom {
    /**
     * Intent extra key under which the list screen passes the chosen paper; it is read once in
     * onCreate.
     */
    public static final String TRUEEXAMMODEL_KEY = "trueExamModel_key";
    @InjectView(R.id.totalTime)
    TextView totalTime;
    @InjectView(R.id.totalScore)
    TextView totalScore;
    @InjectView(R.id.leftButton)
    Button leftButton;
    @InjectView(R.id.rightButton)
    Button rightButton;
    @InjectView(R.id.clocking)
    ClockingView clocking;
    @InjectView(R.id.titleImg)
    TemplateTitleBar titleImg;
    @InjectView(R.id.titlell)
    TextView titlell;
    @InjectView(R.id.tview)
    TextView tview;
    @InjectView(R.id.count_subject)
    TextView countSubject;
    @InjectView(R.id.startBtn)
    Button startBtn;
    @InjectView(R.id.scroll)
    ScrollView scroll;
    @InjectView(R.id.contentBody)
    LinearLayout contentBody;
    @InjectView(R.id.activity_main)
    RelativeLayout activityMain;


    /**
     * Bound to the same id as scroll; its visibility is checked everywhere to tell whether the
     * exam has started.
     */
    ScrollView contentScroll;
    TrueExamModel trueExamModel;
    ExamPresenter examPresenter;//试卷接口

    /**
     * Filled by getSubjectList; each entity also holds the user's stored answer, and the whole
     * list is what submitResult sends.
     */
    private List<SubjectEntity> subjects;//试卷列表
    private long elapsedTime = 0;
    /**
     * Ranges from 0 to subjects.size(); the value size means the last answer has been stored and
     * nothing further is drawn.
     */
    private int currentIndex = 0; // 当前显示的题的位置
    private TrainTrainingAnswer tAnswer = new TrainTrainingAnswer();
    /**
     * Set when the user confirms the start and sent with the submission.
     */
    String startTime;//开始做题的时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.train_true_exam_activity);
        ButterKnife.inject(this);
        // The clock reports expiry through stopSave, so the callback is registered before anything
        // can start the clock.
        clocking.setSave(this);
        // May be null when the screen opens without the extra; the request below then sends a null
        // paper id.
        trueExamModel = (TrueExamModel) getIntent().getSerializableExtra(TRUEEXAMMODEL_KEY);
        initView();
        examPresenter = new ExamPresenter(this);
        // The question request carries the logged-in user's id and the picked paper, if any.
        examPresenter.getTrueSubject(((MyApplication) MyApplication.getContext()).getPersonInforModel().getUserId(),
                trueExamModel == null ? null : trueExamModel.getTrainId());
        // The question area starts invisible; showText is the only place here that makes it
        // visible, which switches the screen into exam mode.
        contentScroll = (ScrollView) findViewById(R.id.scroll);
        contentScroll.setVisibility(View.INVISIBLE);
        // The title bar's back acts like the system back key: leave at once before the start,
        // otherwise ask to submit.
        titleImg.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (contentScroll.getVisibility() == View.INVISIBLE) {
                    finish();
                } else {

                    trainTrueShow("若返回将被视为考试结束");
                }

            }
        });
    }

    void initView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("=========d==========", "ddsdssdsdsd");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Before the start, the start button asks for confirmation and the paging buttons only show a
     * toast; after it, the start button asks to submit.
     */
    @OnClick({R.id.startBtn, R.id.leftButton, R.id.rightButton})
    void pageOnClick(View view) {
        switch (view.getId()) {
            case R.id.startBtn://开始

                if (contentScroll.getVisibility() == View.INVISIBLE) {
                    showAlertDialog(getString(R.string.hint), "您确认要开始答题", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showText();
                        }
                    }, getString(R.string.general_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });

                } else {
                    trainTrueShow(getString(R.string.submitted_papers_hint));
                }

                break;
            case R.id.leftButton://前一题
                if (contentScroll.getVisibility() == View.INVISIBLE) {
                    setToastMessage("请点击开始答题", Toast.LENGTH_SHORT);
                } else {
                    // Stepping back does not call updateAnswer, so only answers already stored on
                    // the entities carry over when the view is replaced.
                    if (currentIndex > 0) {
                        currentIndex--;
                        initSubject(); // 显示内容地方改变
                    } else {
                        showMessage(getString(R.string.first_question));
                    }
                }
                break;
            case R.id.rightButton://后一题
                if (contentScroll.getVisibility() == View.INVISIBLE) {
                    setToastMessage("请点击开始答题", Toast.LENGTH_SHORT);
                } else {
                    if (subjects == null) {
                        break;
                    }
                    // An index equal to size means the last answer is already stored; otherwise
                    // updateAnswer checks, saves and advances.
                    if (currentIndex == subjects.size()) {
                        setToastMessage("已经是最后一题", Toast.LENGTH_SHORT);
                    } else {
                        updateAnswer(true);
                    }


                }
                break;
            default:
                break;
        }
    }


    /**
     * Starts the countdown and shows the questions; relabelling the start button matches its
     * second role, which pageOnClick now takes because the area is visible.
     */
    private void showText() {
        clocking.start(); // 开始计时
        contentScroll.setVisibility(View.VISIBLE);
        startTime = TimeUtils.getNow();//获取系统时间
        startBtn.setText("点击交卷");
        startBtn.setBackgroundResource(R.drawable.bg_exam_selector_comment);

    }

    /**
     * Shows the first question as soon as the list arrives; with an empty list the right button
     * reads as last and nothing is drawn.
     */
    @Override
    public void getSubjectList(List<SubjectEntity> subjectEntities) {
        this.subjects = subjectEntities;
        initSubject();
    }

    /**
     * The dialog has only a confirm button, which dismisses the progress dialog and closes the
     * screen.
     */
    @Override
    public void successsubmit(String tip) {
        showAlertDialog("提示", "提交成功 \n如有疑问,请联系客服QQ：123456789", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyProgressDialog.dismiss();
                finish();
            }
        }, null, null);

    }

    /**
     * Exam time arrives in minutes and the clock takes seconds, e.g. 90 gives setTotalSec(5400)
     * and the label "90分00秒". The full score is fixed at 100 while the pass mark comes from the
     * entity; a null entity leaves the header unchanged.
     */
    @Override
    public void showInfo(SubjectTotalEntity subjectTotalEntity) {//显示数据 考试 考试id
        if (subjectTotalEntity != null) {
            int time = subjectTotalEntity.getExamTime();
            clocking.setTotalSec(time * 60);
            clocking.setText(time + "分00秒");
            titlell.setText(subjectTotalEntity.getLevelName());
            countSubject.setText(subjectTotalEntity.getExamTime() + "分钟" + "\t共" + subjectTotalEntity.getQuestionNum() + "题");
            totalScore.setText(100 + "分" + "\t及格分:" + subjectTotalEntity.getScore() + "分");
        }

    }

    @Override
    public void showTotalSuccess(TotalShowModel totalShowModel) {

    }

    @Override
    public void showTotalFail(String tip) {

    }

    /**
     * 显示题目内容
     */
    public void initSubject() {
        // The label is set before the bounds check, so it also updates when the index has moved
        // past the last question.
        if (currentIndex == subjects.size()) {
            rightButton.setText("最后一题");
        } else {
            rightButton.setText("下一题");
        }
        // Past the end nothing is redrawn: the last question stays on screen while the button
        // shows the last label.
        if (subjects == null || subjects.isEmpty() || currentIndex >= subjects.size()) {
            return;
        }
        SubjectEntity subjectEntity = subjects.get(currentIndex);

        // A fresh view is built for each step and replaces whatever the scroll view held; the
        // number shown counts from 1.
        TrainSubjectView subjectView = new TrainSubjectView(this, subjectEntity, currentIndex + 1, false);
        subjectView.hideAnswer();
        contentScroll.removeAllViews();
        contentScroll.addView(subjectView.getView());


    }


    /***
     *
     * 更新答案
     */
    public void updateAnswer(boolean isNext) {
        // After the last answer was stored the index sits at size; stepping back one re-reads the
        // last question instead of indexing past the list.
        if (currentIndex == subjects.size()) {
            currentIndex--;
        }
        // 显示、初始化对应的题的信息
        SubjectEntity subjectEntity = subjects.get(currentIndex);
        // The stored answer is the starting value; the fill-in branch keeps it when a blank is
        // empty, and any sort not listed keeps it too.
        String answer = subjectEntity.getAnswer(); // 先读取内存中答案；
        // The sort code picks which widget to read; each widget is found by id in the current
        // view, so it must be the one initSubject drew for this entity.
        switch (subjectEntity.getQuestionSort()) {
            case 10100001:// 单选
                JEREHRadioGroup radioGroup = (JEREHRadioGroup) findViewById(R.id.answerRadio);
                answer = radioGroup.getValue();
                break;
            case 10100002:// 多选
                JEREHCheckBoxGroupNew checkboxGroup = (JEREHCheckBoxGroupNew) findViewById(R.id.multiOption);

                answer = checkboxGroup.getAnswer();
                break;
            case 10100003:// 判断
                JEREHRadioGroup judgeGrooup = (JEREHRadioGroup) findViewById(R.id.answerRadio);
                answer = judgeGrooup.getValue();
                break;
            case 10100004:// 填空
                int isnull = 0;
                // One blank per 【 in the question text; the blanks are looked up as EditTexts with
                // ids 0 to counts-1.
                int counts = JEREHCommonStrTools.containStrNumbers(subjectEntity.getQuestion(),
                        "【");
                String strLinshi = "";
                for (int i = 0; i < counts; i++) {
                    EditText text = (EditText) findViewById(i);// 获取一个填空
                    // Each filled blank is wrapped in brackets, e.g. blanks "A" and "B" give
                    // "【A】【B】"; a single empty blank keeps the earlier stored answer rather than a
                    // partial one.
                    if (!text.getText().toString().equals("")
                            && text.getText().toString() != null) {

                        strLinshi += "【" + text.getText().toString() + "】";
                    } else {
                        isnull++;
                    }
                }
                if (isnull > 0) {
                    answer = answer;
                } else {
                    answer = strLinshi;
                }

                break;
            case 10100005:// 简答
                EditText editText = (EditText) findViewById(R.id.answer);// 获取简答

                answer = editText.getText().toString();
                break;
            default:
                break;
        }
        // Paging forward needs an answer: an empty one shows a message and stays put. The submit
        // path stores only a non-empty answer and never redraws.
        if (isNext) {
            if (TextUtils.isEmpty(answer)) {
                showMessage(getString(R.string.no_answer));
            } else { // 有答案，那么进行下一题的检测
                subjectEntity.setAnswer(answer);
                // 更新第currentIndex"题的答案
                if (currentIndex <= subjects.size() - 1) {
                    // Advancing may reach size, which marks the last answer as stored.
                    currentIndex++;
                }
                initSubject();
            }
        } else {
            if (!TextUtils.isEmpty(answer)) {
                subjectEntity.setAnswer(answer);
                // 更新第currentIndex"题的答案
                if (currentIndex <= subjects.size() - 1) {
                    currentIndex++;
                }
            }
        }
    }

    /**
     * On confirm, the displayed answer is saved unless it is already stored, then the whole paper
     * is submitted; cancel only dismisses the progress dialog.
     */
    public void trainTrueShow(String msg) {
        showNotMissDialog(getString(R.string.hint), msg, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An index at size means updateAnswer already stored the last answer; calling it
                // again would re-read the last question.
                if (currentIndex != subjects.size())//避免重复加载
                    updateAnswer(false);//将最后一题 加进去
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

    /**
     * Counts non-overlapping matches recursively, each call searching the rest after the first
     * match, e.g. "x【a】y【b】" with "【" gives 2.
     */
    public int stringNumbers(String str, String pan) {// 统计所要查找的数目
        int counter = 0;
        if (str.indexOf(pan) == -1)
            return 0;
        if (str.indexOf(pan) != -1) {
            counter++;
            counter += stringNumbers(
                    str.substring(str.indexOf(pan) + pan.length()), pan);
            return counter;
        }
        return counter;
    }

    /**
     * 交卷
     */
    void submitResult() {


        // Sends every entity with its stored answer, plus the time recorded when the user started.
        examPresenter.submitTrueExam(subjects, startTime);

    }

    /**
     * 计时时间到，自动交卷
     */
    @Override
    public void stopSave() {
        // Gives the calling thread a message loop for the dialog; Looper.loop below blocks until
        // the confirm handler quits that loop.
        Looper.prepare();
        final Looper looper = Looper.myLooper();
        // Only a confirm button is offered, so automatic submission cannot be cancelled.
        showNotMissDialog(getString(R.string.hint), "时间已到提交试卷", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentIndex != subjects.size())//避免重复加载
                    updateAnswer(false);//将最后一题 加进去
                MyProgressDialog.dismiss();
                submitResult();
                looper.quit();
            }
        }, null, null);
        Looper.loop();
    }

    /**
     * Same rule as the title bar's back button.
     */
    @Override
    public void onBackPressed() {
        if (contentScroll.getVisibility() == View.INVISIBLE) {
            finish();
        } else {

            trainTrueShow("若返回将被视为考试结束");
        }
    }
}
