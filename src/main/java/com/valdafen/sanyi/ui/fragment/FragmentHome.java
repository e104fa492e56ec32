/*
 * Drives the home page, which shows the signed-in person's photo, name, level and phone, a
 * scrolling line of notices, four exam counters, and entries that open other screens. It acts as
 * the view for two presenters: MessagePresenter answers through getDataSuccess and getDataFail,
 * and ExamPresenter answers through showInfo, showTotalSuccess and showTotalFail. onCreateView
 * binds the views and asks for the counters, onActivityCreated requests notices, and onResume
 * refills the profile fields from MyApplication each time. Notices are joined on a worker thread
 * and passed back through a Handler, and the isSetMsg flag controls whether they are shown.
 */
package com.valdafen.sanyi.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jereibaselibrary.image.JRSetImage;
import com.valdafen.evalution.evalutionexam.ExamEvalutionListActicity;
import com.valdafen.evalution.ui.EvalutionListActicity;
import com.valdafen.evalution.ui.ProgressActivity;
import com.valdafen.mycom.activity.MyCommunityActivity;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.constans.config.SystemConfig;
import com.valdafen.sanyi.model.MessageModel;
import com.valdafen.sanyi.model.SubjectEntity;
import com.valdafen.sanyi.model.SubjectTotalEntity;
import com.valdafen.sanyi.model.TotalShowModel;
import com.valdafen.sanyi.presenter.ExamPresenter;
import com.valdafen.sanyi.presenter.MessagePresenter;
import com.valdafen.sanyi.presenter.view.ExamView;
import com.valdafen.sanyi.presenter.view.MarqueeTextView;
import com.valdafen.sanyi.presenter.view.RefreshLayoutView;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.EditDataActivity;
import com.valdafen.sanyi.ui.MessageActivity;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.ui.base.BaseFragment;
import com.valdafen.sanyi.ui.examination.TrainDemoExamActivity;
import com.valdafen.sanyi.ui.examination.TrainTrueExamActivity;
import com.jruilibrary.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FragmentHome extends BaseFragment implements View.OnClickListener,RefreshLayoutView,ExamView{


    @InjectView(R.id.myself)//我的
    ImageView myself;

    @InjectView(R.id.setting)//设置
    ImageView setting;

    @InjectView(R.id.edit_msg)
    ImageView editMsg;

    @InjectView(R.id.mypic)
    CircleImageView image;

    @InjectView(R.id.posLevel)
    TextView posLevel;

    @InjectView(R.id.name)
    TextView name; //姓名

    @InjectView(R.id.phone)
    TextView phone;//电话

    @InjectView(R.id.text1)
    TextView text1;

    @InjectView(R.id.note)
    MarqueeTextView msg;//消息提示

    @InjectView(R.id.image1)
    ImageView image1;//消息提示图片

    @InjectView(R.id.studyhome)
    ImageView studyhome;//我的学习

    @InjectView(R.id.home_examination)
    ImageView homeExamination;//考试中心

    @InjectView(R.id.traindemo)
    ImageView traindemo;//模拟考试

    @InjectView(R.id.presentation)
    ImageView presentation;

    @InjectView(R.id.lin_studyhome)
    LinearLayout linStudyhome;//我的学习

    @InjectView(R.id.lin_myself)
    LinearLayout linMyself;

    @InjectView(R.id.lin_traindemo)
    LinearLayout linTraindemo;//模拟考试

    @InjectView(R.id.lin_presentation)
    LinearLayout linPresentation;

    @InjectView(R.id.zhuce)
    TextView zhuce;

    @InjectView(R.id.zaixian)
    TextView zaixian;

    @InjectView(R.id.yiping)
    TextView yiping;

    @InjectView(R.id.daiping)
    TextView daiping;

    MessagePresenter messagePresenter;

    MyApplication myApplication;

    /**
     * Set to true in onActivityCreated and to false in onDestroy; the handler writes the notice
     * text only while it is true, so a worker result that arrives after destroy is dropped.
     */
    private boolean isSetMsg;
    private ExamPresenter examPresenter;

    /**
     * Bound to the looper of the thread that creates the fragment, so handleMessage runs there
     * rather than on the worker started in getDataSuccess.
     */
    private Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    // The view is checked as well, because ButterKnife.reset in onDestroyView
                    // nulls msg before onDestroy clears isSetMsg.
                    if(isSetMsg && FragmentHome.this.msg != null){
                        FragmentHome.this.msg.setText(msg.obj.toString());
                    }
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.inject(this, root);

        // Cached because onActivityCreated and setDataAction both read the person record from it.
        myApplication = (MyApplication)getActivity().getApplication();
        messagePresenter = new MessagePresenter(this);
        // The presenter is asked for the counters right after it is created; its answer arrives
        // later in showTotalSuccess or showTotalFail.
        examPresenter = new ExamPresenter(this);
        //获取各种考试类型的参加人员
        examPresenter.getTotalShow();
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isSetMsg =true;
        // Notices are requested only when a person record exists; with none, the marquee keeps
        // whatever text the layout gives it.
        if(myApplication.getPersonInforModel()!=null){
            messagePresenter.getNoteMsg(myApplication.getPersonInforModel().getUserInfoId());
        }
    }

    @OnClick(R.id.lin_myself)
    void pageOnClick(View v) {
        // Opens EvalutionListActicity with the PUSH_UP transition, as most entries here do.
        startActivity(new Intent(getActivity(), EvalutionListActicity.class), BaseActivity.ActivtyAnimation.PUSH_UP);

    }

    /**
     * Moves to the study page through a static call on AppHomeActivity instead of an Intent.
     */
    @OnClick(R.id.lin_studyhome)
    void pageStudyHomeClick(View v){
        //跳转到我的学习界面
        AppHomeActivity.goStudyHome();
    }

    /**
     * As on the exam center page, the exam does not open here; showInfo decides from the
     * presenter's reply.
     */
    @OnClick(R.id.lin_examination)
    public void pageTrainTrueClick(View v){
        //提交用户考试信息
        examPresenter.getIsexamShow();
    }

    @OnClick(R.id.lin_traindemo)
    void pageTrainDemoExamClick(View v){
        //跳转到模拟考试界面
        Intent i = new Intent(getActivity(), TrainDemoExamActivity.class);
        this.startActivity(i, BaseActivity.ActivtyAnimation.PUSH_UP);
    }

    @OnClick(R.id.lin_shic)
    void shicExamClick(View v){

        Intent i = new Intent(getActivity(), ExamEvalutionListActicity.class);
        this.startActivity(i, BaseActivity.ActivtyAnimation.PUSH_UP);
    }

    @OnClick(R.id.lin_presentation)
    void pagePresentationClick(View v) {
        Intent i = new Intent(FragmentHome.this.getActivity(), MyCommunityActivity.class);
        Bundle bundle = new Bundle();
        // Without a person record there is no user id for the page address, so the click does
        // nothing.
        if(((MyApplication) MyApplication.getContext()).getPersonInforModel() == null){
            return;
        }
        // The address is the configured base URL plus a fixed page path with the user id as a
        // query value; MyCommunityActivity receives it under the key url.
        String url = SystemConfig.getFullUrl()+"oman/web/index.html?userId=" + ((MyApplication) MyApplication.getContext()).getPersonInforModel().getUserId();
        bundle.putString("url", url);
        i.putExtras(bundle);
        startActivity(i, BaseActivity.ActivtyAnimation.PUSH_UP);
    }

    @OnClick(R.id.setting)
    void setOnClick(View v) {
        // The settings icon opens ProgressActivity through its static start helper, not through a
        // PUSH_UP transition.
        ProgressActivity.start(getActivity());
    }

    //点击编辑按钮
    @OnClick(R.id.edit_msg)
    void editOnClick(View v){
        startActivity(new Intent(getActivity(),EditDataActivity.class),BaseActivity.ActivtyAnimation.PUSH_UP);
    }

    @OnClick(R.id.note)
    void messageOnClick(View v){
        startActivity(new Intent(getActivity(),MessageActivity.class),BaseActivity.ActivtyAnimation.PUSH_UP);
    }

    /**
     * Required by View.OnClickListener; the binding registers no view with this method, so clicks
     * arrive through the ButterKnife handlers.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the profile fields match the current person record after
        // returning from another screen.
        setDataAction();
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void closeProgress() {

    }

    @Override
    public void showMessage(String msgText) {

    }

    @Override
    public void noNetwork() {

    }

    @Override
    public void getDataSuccess(Object content) {

        // content must be a Collection; anything else throws ClassCastException here, and the
        // elements are read as MessageModel in the worker.
        final List<MessageModel> items = new ArrayList<>();
        items.addAll((Collection<MessageModel>) content);

        final StringBuffer sb = new StringBuffer();

        // The joining runs on a new thread kept in thread so that onDestroy can reach it, and its
        // result goes back through handler instead of touching msg here.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0 ;i<items.size(); i++){

                    // Each notice is followed by a semicolon; notices A and B give the text A;B;.
                    sb.append(items.get(i).getMsgContent());
                    sb.append(";");

                }


                // A message is posted only when the joined text is not blank; an empty list leaves
                // sb empty, nothing is sent, and the marquee keeps its old text.
                if(!"".equals(sb.toString().trim()) || sb.toString().trim().length()>=1){
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = sb.toString();
                    FragmentHome.this.handler.sendMessage(msg);
                }

            }
        });
        thread.start();

    }

    @Override
    public void getDataFail(String failMessage) {
        //获取职位等级信息失败
        try {
            // Only an empty message hides the level label; any other message is shown, and a null
            // one becomes the text null through the concatenation.
            if("".equals(failMessage) && failMessage != null){
                posLevel.setVisibility(View.INVISIBLE);
            }else {
                posLevel.setText(""+failMessage);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setDataAction() {
        String ipUrl  = SystemConfig.getFullUrl();
        if(myApplication.getPersonInforModel() != null){
            // The photo loads only when its path is non-null, non-empty and at least 10 characters
            // long, so a 9-character path shows home_defualtpic; the path is appended directly to
            // the base URL, and the default picture also serves as the placeholder.
            if(!"".equals(myApplication.getPersonInforModel().getCertPhotoUrl()) && myApplication.getPersonInforModel().getCertPhotoUrl() != null && myApplication.getPersonInforModel().getCertPhotoUrl().length()>=10){
                JRSetImage.setNetWorkImage(getActivity(),ipUrl+""+myApplication.getPersonInforModel().getCertPhotoUrl(),image,R.drawable.home_defualtpic);

            }else {
                image.setImageResource(R.drawable.home_defualtpic);
            }
        }
        if(myApplication.getPersonInforModel()!=null){
            name.setText(myApplication.getPersonInforModel().getUserName());

            // An empty level hides the label; otherwise it is made visible again, because an
            // earlier call may have hidden it.
            if("".equals(myApplication.getPersonInforModel().getPosLevel())){
                posLevel.setVisibility(View.INVISIBLE);
            }else {
                posLevel.setVisibility(View.VISIBLE);
                posLevel.setText(myApplication.getPersonInforModel().getPosLevel());
            }

            // String.valueOf turns the phone value into text before setText.
            phone.setText(String.valueOf(myApplication.getPersonInforModel().getUserPhone()));
        }
    }

    @Override
    public void getSubjectList(List<SubjectEntity> subjectEntities) {

    }

    @Override
    public void successsubmit(String str) {

    }

    @Override
    public void showInfo(SubjectTotalEntity totalEntity) {
        // A code of 0 toasts the server's message; any other code opens the exam only while the
        // fragment is still attached, since the reply can arrive after detach.
        if(totalEntity.getCode() == 0){
            setToastMessage(totalEntity.getMsg(),0);
        }else {
            // 跳转到考试的页面
            if(getActivity() == null){
                return;
            }
            Intent i = new Intent(getActivity(), TrainTrueExamActivity.class);
            getActivity().startActivity(i);
        }

    }

    @Override
    public void showTotalSuccess(TotalShowModel totalShowModel) {
        //zhuce,zaixian,yiping,daiping
        if(totalShowModel!=null){
            // Prefixing an empty string turns each count into text, so a numeric count appears as
            // digits instead of going to the resource-id overload of setText.
            try {
                //报名总人数
                zhuce.setText(""+totalShowModel.getRegistNum());
                //在线考试报名人数
                zaixian.setText(""+totalShowModel.getOnlineNum());
                //待考人数
                daiping.setText(""+totalShowModel.getPendingNum());
                //考试完人数
                yiping.setText(""+totalShowModel.getFinishNum());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showTotalFail(String message) {
        // showMessage does nothing here, so a failed count request leaves the counters as they
        // were.
        showMessage(message);
    }

    /**
     * Holds the latest notice-joining worker, and each getDataSuccess call replaces it.
     */
    private Thread thread;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared before the worker is stopped, so a message already queued in handler is ignored.
        isSetMsg = false;
        stopThread();
    }

    private void stopThread(){
        // Only a thread that is still running is interrupted and its field cleared; a finished
        // thread keeps its reference.
        if(thread!=null&&thread.isAlive()){
            thread.interrupt();
            thread = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
