/*
 * Main screen of the app, with four bottom tabs. In order they are home, study, exam centre and
 * "my", each backed by one fragment shown in the framget container. onCreate stores the tab bar in
 * a static field, so the static goMyself and goStudyHome methods and results from other screens
 * can switch tabs by index. onResume consumes a one-shot examination flag kept on the application
 * object and registers the user id as the push alias. onActivityResult maps result codes 501 to
 * 504 to a tab switch or a fragment call. The back key asks before exiting the whole application.
 */
package com.valdafen.sanyi.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.ExitApplication;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.model.PersonInforModel;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.ui.fragment.ExamCenterFragment;
import com.valdafen.sanyi.ui.fragment.FragmentHome;
import com.valdafen.sanyi.ui.fragment.FragmentMyself;
import com.valdafen.sanyi.ui.trainconter.fragment.StudyHomeFragment;
import com.valdafen.sanyi.widget.MyProgressDialog;
import com.jruilibrary.widget.TabRadioView;
import com.sh.zsh.code.jpush_sdk.JpushHelper;

import java.util.ArrayList;
import java.util.List;

public class AppHomeActivity extends BaseActivity {
    /**
     * Static so the static helpers can reach it; it refers to the view of the most recently
     * created instance until that instance is destroyed.
     */
    static TabRadioView tabRadioView;
    @InjectView(R.id.framget)
    FrameLayout idFragmentTitle;
    /**
     * These four fragments are created once in initView, before initBottomNavig puts them into the
     * tab list. onActivityResult also calls homefragment and myfragment directly.
     */
    FragmentMyself myfragment;
    FragmentHome homefragment;
    ExamCenterFragment examCenterFragment;//考试中心
    StudyHomeFragment studyHomeFragment;//学习园地
    private Dialog toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apphome);
        // The tab bar must be assigned before initView, because initBottomNavig configures it.
        tabRadioView = (TabRadioView) findViewById(R.id.tab);
        ButterKnife.inject(this);
        //注入控件
        initView();
    }

    private void initView() {
        // The fragments must exist before initBottomNavig, or null entries would go into the tab
        // list.
        myfragment = new FragmentMyself();
        homefragment = new FragmentHome();
        examCenterFragment = new ExamCenterFragment();
        studyHomeFragment = new StudyHomeFragment();
        initBottomNavig();
        // This assumes MyApplication.getContext() returns the MyApplication instance itself;
        // otherwise the cast throws ClassCastException.
        MyApplication application = (MyApplication) MyApplication.getContext();
        PersonInforModel user = application.getUserModel();
        // The user model is dereferenced without a null check, so a user must already be stored.
        // When getIsAct is true, the attenToast dialog is shown.
        if (user.getIsAct()) {
            attenToast();
        }

    }

    /**
     * Index 3 is the fourth entry in the tab list, FragmentMyself. The call does nothing while no
     * AppHomeActivity holds the static field.
     */
    public static void goMyself() {
        if (tabRadioView != null) {
            tabRadioView.setChecked(3);
        }
    }

    /**
     * Index 1 is the second entry in the tab list, StudyHomeFragment.
     */
    public static void goStudyHome() {
        if (tabRadioView != null) {
            tabRadioView.setChecked(1);
        }
    }

    private void initBottomNavig() {
        // Titles, icons and fragments are matched by position, so all three arrays must keep the
        // same order. For example, setChecked(2) shows the third title, the exam icon and
        // ExamCenterFragment.
        String[] title = new String[]
                {"首页", "学习园地", "考试中心", "我的"};
        tabRadioView.setTabTexts(title, R.drawable.home_tab_textcolor,
                new int[]{R.drawable.home_tab,
                        R.drawable.study_tab,
                        R.drawable.examination_tab,
                        R.drawable.myself_tab});
        List<Fragment> fraglist = new ArrayList<Fragment>();
        fraglist.add(homefragment);
        fraglist.add(studyHomeFragment);
        fraglist.add(examCenterFragment);
        fraglist.add(myfragment);
        // Fragments are placed into the same framget container that ButterKnife binds to
        // idFragmentTitle.
        tabRadioView.setFragmentList(fraglist, R.id.framget);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // The static field is cleared only if it still refers to this instance's tab bar. Suppose
        // instance A is created, then B, then A is destroyed. The field then holds B's bar, which
        // does not equal A's, so B keeps its reference.
        if (tabRadioView == findViewById(R.id.tab)) {
            tabRadioView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Confirming first dismisses via MyProgressDialog, then shows an "exiting" progress
        // indicator and calls ExitApplication's exit. Cancelling only dismisses.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showAlertDialog("退出程序", "是否退出程序",
                    getString(R.string.general_confirm),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MyProgressDialog.dismiss();
                            showProgress("退出中");
                            ExitApplication.getInstance().exit();
                        }
                    },
                    getString(R.string.general_cancel),

                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            MyProgressDialog.dismiss();
                        }

                    });
        }
        // False is returned for every key, including back, so the event is never reported as
        // consumed.
        return false;

    }

    @Override
    protected void onResume() {
        super.onResume();
        //更新极光推送
        MyApplication myApplication = ((MyApplication) getApplication());
        // A tag of 1 switches to tab 1 and is reset to 0, so the switch happens only once for each
        // time the tag is set.
        if (1 == myApplication.getExaminationTag()) {
            tabRadioView.setChecked(1);
            myApplication.setExaminationTag(0);
        }
        // The alias is the user id converted to a string. It is set on every resume, and skipped
        // when no person model is stored.
        if (myApplication.getPersonInforModel() != null) {
            JpushHelper.setAlias(this, myApplication.getPersonInforModel().getUserId() + "");
        }
    }

    public void attenToast() {
        // The layout is inflated without a parent. It becomes the content of a Dialog using the
        // loading_dialog style, which closes when the user touches outside it.
        View view = getLayoutInflater().inflate(R.layout.activity_toast_layout, null);
        LinearLayout root = (LinearLayout) view.findViewById(R.id.ll_root);
        toast = new Dialog(AppHomeActivity.this, R.style.loading_dialog);
        toast.setContentView(view);
        toast.setCanceledOnTouchOutside(true);
        toast.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked; requestCode is ignored. 501 opens the study tab, 502 and 503
        // both call homefragment.pageTrainTrueClick(null), and 504 opens the "my" tab.
        if (resultCode == 501) {
            tabRadioView.setChecked(1);
        }
        if (resultCode == 502) {
            homefragment.pageTrainTrueClick(null);

        }

        if (resultCode == 503) {
            homefragment.pageTrainTrueClick(null);
        }
        if (resultCode == 504) {
            tabRadioView.setChecked(3);
            // The Handler is bound to the main thread, so the certificate data reload on
            // myfragment runs there 1000 ms after the switch to tab 3.
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    myfragment.getDataCerficaPres();
                }
            },1000);

        }

    }

}
