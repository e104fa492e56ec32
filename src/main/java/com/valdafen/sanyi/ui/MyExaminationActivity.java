/*
 * Loads the user's exam status through ExaminationPresenter and swaps a matching fragment into
 * R.id.framget. onCreate binds the back button, registers a receiver for the
 * "action.refreshFriend" broadcast and starts the first query. Each later broadcast repeats that
 * query, and onDestroy unregisters the receiver. Results arrive through ExaminationView:
 * getDataSuccess stores the model on the application and picks a fragment from examFlag and
 * actFlag, while getDataFail shows the message and closes the screen after two seconds.
 */
package com.valdafen.sanyi.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.model.ExaminationModel;
import com.valdafen.sanyi.presenter.ExaminationPresenter;
import com.valdafen.sanyi.presenter.view.ExaminationView;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.ui.fragment.FragmentResult;
import com.valdafen.sanyi.ui.fragment.FragmentSingUp;
import com.valdafen.sanyi.ui.fragment.FragmentSuccess;

public class MyExaminationActivity extends BaseActivity implements ExaminationView {
    @InjectView(R.id.back)
    ImageView back;
    FragmentSingUp fragmentsing;
    MyApplication myApplication;
    ExaminationPresenter examinationPresenter;
    ExaminationModel exResultModel ;
    /**
     * manager, transaction and fragmentsing are written only in the actFlag "0" branch, and
     * manager2, transaction2 and fragment2 only in the "1" branch. The other branches use locals
     * named manager and transaction, declared in getDataSuccess, which hide these fields.
     */
    FragmentSuccess fragment2 ;
    FragmentManager manager2 ;
    FragmentManager manager ;
    FragmentTransaction transaction ;
    FragmentTransaction transaction2 ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examination_text);
        ButterKnife.inject(this);
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("action.refreshFriend");
        // A receiver registered without a handler gets onReceive on the main thread, so no
        // broadcast can be handled before initData below has created examinationPresenter.
        registerReceiver(mRefreshBroadcastReceiver, mIntentFilter);
        initData();
    }

    /**
     * The progress indicator opened here is closed by getDataSuccess or getDataFail. The query is
     * keyed by the user-info id, not the user id that MessageActivity uses.
     */
    private void initData(){
        showProgress("加载数据中");
        myApplication = (MyApplication) getApplication();
        // Passing the activity makes it the ExaminationView that receives getDataSuccess or
        // getDataFail.
        examinationPresenter = new ExaminationPresenter(MyExaminationActivity.this);
        examinationPresenter.queryExaMessage(myApplication.getPersonInforModel().getUserInfoId());
    }

    @OnClick(R.id.back)
    void pageOnClick(View view){
        onBackPressed();
    }

    /**
     * Picks one fragment from the flags. If examFlag is "0", it shows FragmentSingUp tagged "0".
     * Otherwise actFlag "0" shows FragmentSingUp tagged "1", actFlag "1" shows FragmentSuccess
     * tagged "6", and actFlag "2" or "3" shows FragmentResult tagged with the same digit. For
     * example, examFlag 1 with actFlag 2 skips the first branch, fails the "0" and "1" tests and
     * commits a FragmentResult carrying tag "2".
     */
    @Override
    public void getDataSuccess(ExaminationModel examinationModel) {
        // Only the actFlag "0" fragment is kept in a field, so it is the only one removed here.
        // The fragments below replace whatever framget holds, so a refresh never stacks them.
        if(fragmentsing != null) {
            // this.manager is set in the same branch as fragmentsing, so it is non-null whenever
            // this line runs.
            FragmentTransaction transaction = this.manager.beginTransaction();
            transaction.remove(fragmentsing).commit();
        }
        closeProgress();
        exResultModel = new ExaminationModel();
        exResultModel = examinationModel;
        myApplication.setExaminationModel(examinationModel);
        FragmentManager manager ;
        FragmentTransaction transaction ;
        // Flags are compared by their string form, so a number 0 and the text "0" both match; a
        // null flag throws NullPointerException here.
        if("0".equals(exResultModel.getExamFlag().toString())) {
            //没进行测试
            manager = getSupportFragmentManager();;
            transaction = manager.beginTransaction();
            FragmentSingUp  fragment = new FragmentSingUp();
            Bundle bundle = new Bundle();
            // This FragmentSingUp differs from the one below only in its "tag" argument; the one
            // below gets "1" when the exam has been taken.
            bundle.putString("tag","0");
            fragment.setArguments(bundle);
            transaction.replace(R.id.framget,fragment);
            transaction.commit();
        }else { //进行了测试
            // The actFlag tests are separate ifs, but they compare one value against distinct
            // strings, so at most one runs. An actFlag outside "0" to "3" commits nothing and
            // leaves the current fragment in place, apart from fragmentsing, which was already
            // removed above.
            if ("0".equals(exResultModel.getActFlag().toString())) {
                // kept in fields so the fragment can be removed on the next refresh
                this.manager = getSupportFragmentManager();;
                this.transaction = this.manager.beginTransaction();
                fragmentsing = new FragmentSingUp();
                Bundle bundle = new Bundle();
                bundle.putString("tag","1");
                fragmentsing.setArguments(bundle);
                this.transaction.replace(R.id.framget, fragmentsing);
                this.transaction.commit();
            }
            if ("1".equals(exResultModel.getActFlag().toString())) {
                //是否报名成功
                 manager2 = getSupportFragmentManager();;
                transaction2 = manager2.beginTransaction();
                fragment2 = new FragmentSuccess();
                Bundle bundle = new Bundle();
                bundle.putString("tag","6");
                fragment2.setArguments(bundle);
                transaction2.replace(R.id.framget, fragment2);
                transaction2.commit();
            }
            // Cases "2" and "3" build the same FragmentResult and differ only in the tag they
            // pass.
            if ("2".equals(exResultModel.getActFlag().toString())) {
                manager = getSupportFragmentManager();;
                transaction = manager.beginTransaction();
                FragmentResult  fragment = new FragmentResult();
                Bundle bundle = new Bundle();
                bundle.putString("tag","2");
                fragment.setArguments(bundle);
                transaction.replace(R.id.framget,fragment );
                transaction.commit();
            }
            if ("3".equals(exResultModel.getActFlag().toString())) {
                manager = getSupportFragmentManager();;
                transaction = manager.beginTransaction();
                FragmentResult  fragment = new FragmentResult();
                Bundle bundle = new Bundle();
                bundle.putString("tag","3");
                fragment.setArguments(bundle);
                transaction.replace(R.id.framget,fragment );
                transaction.commit();
            }

        }
    }
    /**
     * Runs the same query as initData, but shows the notice with showMessage instead of the
     * progress indicator.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("action.refreshFriend")) {
                showMessage("加载数据中");
                examinationPresenter.queryExaMessage(myApplication.getPersonInforModel().getUserInfoId());
            }
        }
    };

    private void initSingUpView(int tag){
        setContentView(R.layout.activity_examination_singup);
        TextView title =(TextView) findViewById(R.id.title);
        TextView date =(TextView) findViewById(R.id.date);
        TextView score =(TextView) findViewById(R.id.li_score);
        ImageView imageView =(ImageView) findViewById(R.id.test_icon);
        ImageView back =(ImageView) findViewById(R.id.back);
        Button btnSingup =(Button) findViewById(R.id.singup);
        title.setText(exResultModel.getPostLevel().toString());
        date.setText(exResultModel.getStartTime().toString());
        score.setText(exResultModel.getTotalScore().toString());

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        if(tag == 0){
            score.setTextColor(Color.parseColor("#f75969"));
            imageView.setImageResource(R.drawable.test_no);
            btnSingup.setText("重新学习");
            btnSingup.setBackgroundColor(Color.parseColor("#ffba48"));
            btnSingup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    myApplication.setExaminationTag(1);
                }
            });
        }else{
            imageView.setImageResource(R.drawable.test_yes);
            score.setTextColor(Color.parseColor("#44c283"));
            btnSingup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("title",exResultModel.getPostLevel().toString());
                    mIntent.putExtra("posLevelId",exResultModel.getPosLevelId());
                    mIntent.putExtra("examId",exResultModel.getExamId().toString());
                    mIntent.setClass(getBaseContext(), TrainingActivity.class);
                    startActivity(mIntent);
                }
            });
        }

    }

    private void initSingUpSuccessView(){
        setContentView(R.layout.activity_examination_success);
        TextView title =(TextView) findViewById(R.id.title);
        TextView date =(TextView) findViewById(R.id.date);
        TextView score =(TextView) findViewById(R.id.li_score);
        TextView time =(TextView) findViewById(R.id.time);
        TextView address =(TextView) findViewById(R.id.adress);
        ImageView back =(ImageView) findViewById(R.id.back);

        title.setText(exResultModel.getPostLevel().toString());
        date.setText(exResultModel.getStartTime().toString());
        score.setText(exResultModel.getTotalScore().toString());
        time.setText(exResultModel.getActDate().toString());
        address.setText(exResultModel.getActAddress().toString());

    }
    private void initResultView(int tag){
        setContentView(R.layout.activity_examination_result);
        TextView title =(TextView) findViewById(R.id.title);
        TextView date =(TextView) findViewById(R.id.date);
        TextView score =(TextView) findViewById(R.id.li_score);
        TextView actscore =(TextView) findViewById(R.id.act_score);
        ImageView actimageView2 =(ImageView) findViewById(R.id.act_img2);
        ImageView actimageView =(ImageView) findViewById(R.id.act_img);
        ImageView back =(ImageView) findViewById(R.id.back);
        title.setText(exResultModel.getPostLevel().toString());
        date.setText(exResultModel.getStartTime().toString());
        score.setText(exResultModel.getTotalScore().toString());
        actscore.setText(exResultModel.getActScore().toString());
        actimageView2.setImageResource(R.drawable.test_yes);
        if(2 == tag){
            actimageView.setImageResource(R.drawable.test_no);
            actscore.setTextColor(Color.parseColor("#f75969"));
        }else{
            actimageView.setImageResource(R.drawable.test_yes);
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * The indicator is closed and the failure text shown before the delayed finish, so the message
     * is visible during the wait.
     */
    @Override
    public void getDataFail(String failMessage) {
        closeProgress();
        showMessage(failMessage);
        // Leaves after 2000 ms without blocking the main thread; finish() is safe even if the
        // screen has stopped meanwhile.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Pairs with registerReceiver in onCreate; unregistering a receiver that is not registered
     * throws IllegalArgumentException, so the two calls must stay one-to-one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mRefreshBroadcastReceiver);

    }

    @Override
    protected void onStart() {
        super.onStart();

    }
}
