/*
 * Lets the signed-in user pick an entry from a list loaded by SingUpPresenter, choose one of two
 * fee amounts through two checkboxes kept mutually exclusive, and submit a payment request.
 * onCreate binds the views, creates the presenter with this activity as its view, fills in
 * personal details and asks for the list. getCodeSuccess then reads that list from the presenter
 * and fills the spinner. Selecting an item updates momoyint, selectId and the two amount labels.
 * pageOnClick validates the form and calls payMent, whose outcome comes back through loginSuccess
 * (opens PaySelectActivity with the amount) or loginFail.
 */
package com.valdafen.sanyi.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.model.InvoiceModel;
import com.valdafen.sanyi.model.SingUpSelectModel;
import com.valdafen.sanyi.presenter.SingUpPresenter;
import com.valdafen.sanyi.presenter.view.LoginRegView;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.widget.lineFromView.SpinnerDialog;
import com.valdafen.sanyi.widget.lineFromView.SpinnerModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PaymentActivity extends BaseActivity implements SpinnerDialog.SelectedCall,LoginRegView {
    @InjectView(R.id.spinner)
    Spinner spinner;
    @InjectView(R.id.pay_button)
    Button paymomey;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.phone)
    TextView phone;
    @InjectView(R.id.card)
    TextView card;
    @InjectView(R.id.edit_button)
    Button editButton;
    @InjectView(R.id.rmb1)
    TextView rmb1;
    @InjectView(R.id.ch1)
    CheckBox ch1;
    @InjectView(R.id.rmb3)
    TextView rmb3;
    @InjectView(R.id.ch3)
    CheckBox ch3;
    @InjectView(R.id.teamname)
    EditText teamname;
    @InjectView(R.id.teamshow)
    LinearLayout teamshow;
    @InjectView(R.id.back)
    ImageView reback;

    /**
     * Models behind the spinner. They are kept in the same order as list, so a spinner position
     * indexes both.
     */
    private List<SingUpSelectModel> listData = new ArrayList<>();
    private List<String> list = new ArrayList<String>();
    /**
     * Collects each item's getValue in the same order as list.
     */
    private List<String> list2 = new ArrayList<String>();
    private ArrayAdapter<String> adapter;
    SingUpPresenter singUpPresenter;
    /**
     * Static reference to the live instance. It is set in onCreate and cleared in onDestroy.
     */
    private static Context context;
    MyApplication myApplication;
    private String tag;
    long selectId;
    long userInfoId;
    /**
     * Starts as a new model so pageOnClick can read amounts before the spinner reports any
     * selection.
     */
    SingUpSelectModel momoyint = new SingUpSelectModel();
    /**
     * 1 when ch1 is chosen (sign amount), 3 when ch3 is chosen (draftman amount).
     */
    private int priceType;
    /**
     * Chosen amount as text, passed on under "rmb" in loginSuccess.
     */
    String momney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // Must follow setContentView, because the views are looked up in the inflated layout.
        // initData and initEvent use those views, so they run after it.
        ButterKnife.inject(this);
        // Created before initData, because initData calls getSingUpSpineer on it.
        singUpPresenter = new SingUpPresenter(this);
        myApplication = ((MyApplication)getApplication());
        context=this;
        initData();
        initEvent();
    }
    private void initEvent(){
        spinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes listData, which getCodeSuccess fills in the same order as the
                // adapter's list.
                momoyint=listData.get(position);
                // Labels show the amount after a yuan sign; for example, a sign amount of 200
                // gives "￥200".
                rmb1.setText("￥"+listData.get(position).getSignAmount());
                rmb3.setText("￥"+listData.get(position).getDraftmanSignAmount());
                selectId =listData.get(position).getPosLevelId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void initData() {
        // A null or unknown TAG matches none of the checks, so the edit button stays visible but
        // pageRebackClick does nothing.
        tag = getIntent().getStringExtra("TAG");
        if ("3".equals(tag)) {
            editButton.setVisibility(View.INVISIBLE);
        }
        name.setText(myApplication.getPersonInforModel().getUserName());
        // The + "" turns the phone value into text; a null phone would show as "null".
        phone.setText(myApplication.getPersonInforModel().getUserPhone() + "");
        card.setText((myApplication.getPersonInforModel().getCardId()));
        // Only starts the request. The spinner is filled later, in getCodeSuccess.
        singUpPresenter.getSingUpSpineer();
    }

    @OnClick(R.id.pay_button)
    void pageOnClick(View v) {
        // The progress indicator is shown before any check runs. It is closed when a check fails,
        // or by loginSuccess and loginFail.
        showProgress("正在提交缴费信息");
         // If both boxes were checked, ch1 would win, but onViewClicked keeps at most one checked.
         // Example: ch3 checked with a draftman amount of 300 gives momney "300" and priceType 3.
         if (ch1.isChecked()) {
             momney = momoyint.getSignAmount()+"";
            priceType= 1;
        }
        else if(ch3.isChecked()){
             momney = momoyint.getDraftmanSignAmount()+"";
            priceType=3;
        }
        // With neither box checked, momney and priceType keep older values, but this branch stops
        // before payMent.
        if ((!ch1.isChecked()) && (!ch3.isChecked())) {
            closeProgress();
            showMessage("请选择缴费类型");
        }else if(teamshow.getVisibility()==View.VISIBLE){
            String tname=teamname.getText().toString();
                    if(tname.equals("")){
                        closeProgress();
                        showMessage("请填写团队名称");
                    }else{
                        // The user id comes from the application's person model, not from the
                        // userInfoId field.
                        singUpPresenter.payMent(selectId, priceType, myApplication.getPersonInforModel().getUserInfoId(),tname);
                    }

        }
        else{
            singUpPresenter.payMent(selectId, priceType, myApplication.getPersonInforModel().getUserInfoId(),"");
        }

    }

    @OnClick(R.id.back)
    void backOnClick(View v) {
        onBackPressed();
    }

    @OnClick(R.id.banner)
    void bannerOnClick(View v) {
        // Opens the home screen first, then starts a request carrying signId and userId from the
        // application's user model.
        startActivity(new Intent(this, AppHomeActivity.class),
                ActivtyAnimation.PUSH_UP);
        HttpAsynTask httpAsynTask = new HttpAsynTask("appPhone/saveDefaultPmPaySubmit.action");
        httpAsynTask.putParam("signId", ((MyApplication)MyApplication.getContext()).getUserModel().getSignId());
        httpAsynTask.putParam("userId", ((MyApplication)MyApplication.getContext()).getUserModel().getUserId());
        httpAsynTask.setHttpRequestCall(null);
        httpAsynTask.execute();
    }

    @OnClick(R.id.edit_button)
    void pageRebackClick(View v) {
        // The two checks are independent and a tag can match only one. "2" finishes this screen
        // after opening SingupActivity, so back does not return here.
        if ("1".equals(tag)) {
            onBackPressed();
        }
        if ("2".equals(tag)) {
            Intent intent = new Intent(PaymentActivity.this, SingupActivity.class);
            intent.putExtra("TAG", "2");
            startActivity(intent, ActivtyAnimation.PUSH_UP);
            finish();
        }
    }

    @Override
    public void resetSuccess() {

    }

    @Override
    public void resetFail(String message) {

    }

    @Override
    public void loginSuccess() {
        closeProgress();
        // Copies the signId from the presenter's model into the application's model before moving
        // on to payment selection.
        myApplication.getPersonInforModel().setSignId(singUpPresenter.getPersonInforModel().getSignId());
        Intent intent = new Intent(PaymentActivity.this, PaySelectActivity.class);
        intent.putExtra("rmb", momney);
        intent.putExtra("paymentCategory", 40000500);
        startActivity(intent, ActivtyAnimation.PUSH_UP);
        // This screen stays on the back stack unless PAY_TAG is "1".
        if ("1".equals(myApplication.getPAY_TAG())) {
            finish();
        }
    }

    @Override
    public void getCodeSuccess() {
        // listData is replaced by the presenter's list, while list and list2 are appended to.
        listData = singUpPresenter.getList();
        for (int i = 0; i < listData.size(); i++) {
            list.add(listData.get(i).getText());
            list2.add(listData.get(i).getValue());
        }
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Matches the spinner's initial position 0. If listData is empty, selectId is left as is.
        if (!listData.isEmpty()) {
            selectId =listData.get(0).getPosLevelId();
        }
    }

    @Override
    public void loginFail(String message) {
        // Closes the progress indicator that pageOnClick opened before submitting.
        closeProgress();
        showMessage(message);
    }

    @Override
    public void getCodeFail(String message) {
        // Shows a fixed message rather than the one passed in; the spinner stays without an
        // adapter.
        showMessage("获取考试项目失败");
    }

    @Override
    public void fillInAccount(String account) {

    }

    @Override
    public void needVersionUpdate(String versionCode, String countent, File f) {

    }

    @Override
    public void RememberPwd(String acc, String pwd) {

    }

    @Override
    public void isGo(String acc, String pwd) {

    }

    @Override
    public void notIsgo(String acc) {

    }

    @Override
    public void inviceSubmitShow(InvoiceModel invoiceModel) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points at this instance, so a newer instance's reference
        // survives an older one being destroyed.
        if (context == this) {
            context = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void selectedCall(SpinnerModel spinnerModel) {

    }

    /**
     * Clicking either box unchecks the other. Clicking a checked box to clear it leaves neither
     * checked, which pageOnClick rejects. Both cases hide teamshow, which switches off the
     * team-name check.
     */
    @OnClick({R.id.ch1, R.id.ch3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ch1:
                ch3.setChecked(false);
                teamshow.setVisibility(View.GONE);
                break;
            case R.id.ch3:
                ch1.setChecked(false);
                teamshow.setVisibility(View.GONE);
                break;
        }
    }
}
