/*
 * Runs the first page of a multi-page check form. The page has sixteen spinner check items, each
 * paired with a description field, plus a free-text defect box and labels for the result returned
 * after a submit. onCreate binds the views, hides all description rows and installs watchers that
 * show or clear each row as its spinner changes. It then asks IdentificationCarPresenter for a
 * saved record, which comes back through getCarSuccess and fills the form. The sub1 button turns
 * the form into an AssCheckFrame1 and passes it to the presenter, and subSuccess1 stores the reply
 * in en1. en1 is the state the flow shares: a submit reuses its cfId, and nextBtn checks it before
 * opening Identification2Activity.
 */
package com.valdafen.evalution.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jrfunclibrary.base.activity.BaseFormActivity;
import com.valdafen.cmp.R;
import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.model.AssCheck;
import com.valdafen.evalution.model.AssCheckCab2;
import com.valdafen.evalution.model.AssCheckChassis4;
import com.valdafen.evalution.model.AssCheckDevice6;
import com.valdafen.evalution.model.AssCheckEngine3;
import com.valdafen.evalution.model.AssCheckFrame1;
import com.valdafen.evalution.model.AssCheckRoad5;
import com.valdafen.evalution.model.PhoneEvalution;
import com.valdafen.evalution.presenter.IdentificationCarPresenter;
import com.valdafen.evalution.view.listview.IdentificationCarView;
import com.valdafen.sanyi.widget.FormValueSpinner;
import com.jruilibrary.form.layout.ShFormLayout;
import com.jruilibrary.form.layout.utils.FormRowUtils;
import com.jruilibrary.widget.TemplateTitleBar;

/**
 * Serves as the view for IdentificationCarPresenter, which reports results through the
 * IdentificationCarView callbacks. The callbacks that do work on this page are subSuccess1,
 * subFail1 and getCarSuccess.
 */
public class Identification1Activity extends BaseFormActivity implements IdentificationCarView {

    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.title1)
    TextView title1;
    /**
     * Filled from getFrameCoe() in both subSuccess1 and getCarSuccess, the same value the frameCoe
     * label gets.
     */
    @InjectView(R.id.score)
    TextView score;
    /**
     * checkItem1 to checkItem16 are spinners. In addSelect, the text of each one decides whether
     * the itemDesc field with the same number is shown.
     */
    @InjectView(R.id.checkItem1)
    FormValueSpinner checkItem1;
    @InjectView(R.id.checkItem2)
    FormValueSpinner checkItem2;
    @InjectView(R.id.checkItem3)
    FormValueSpinner checkItem3;
    @InjectView(R.id.checkItem4)
    FormValueSpinner checkItem4;
    @InjectView(R.id.checkItem5)
    FormValueSpinner checkItem5;
    @InjectView(R.id.checkItem6)
    FormValueSpinner checkItem6;
    @InjectView(R.id.checkItem7)
    FormValueSpinner checkItem7;
    @InjectView(R.id.checkItem8)
    FormValueSpinner checkItem8;
    @InjectView(R.id.checkItem9)
    FormValueSpinner checkItem9;
    @InjectView(R.id.checkItem10)
    FormValueSpinner checkItem10;
    @InjectView(R.id.checkItem11)
    FormValueSpinner checkItem11;
    @InjectView(R.id.checkItem12)
    FormValueSpinner checkItem12;
    @InjectView(R.id.checkItem13)
    FormValueSpinner checkItem13;
    @InjectView(R.id.checkItem14)
    FormValueSpinner checkItem14;
    @InjectView(R.id.checkItem15)
    FormValueSpinner checkItem15;
    @InjectView(R.id.checkItem16)
    FormValueSpinner checkItem16;
    /**
     * Copied by hand in both directions: getCarSuccess fills it from getDefectDes5, and a submit
     * writes it back with setDefectDes5.
     */
    @InjectView(R.id.defectDes)
    EditText defectDes;
    /**
     * totalDec, cfLevel and frameCoe are written in this class only by subSuccess1, from the
     * entity the presenter returns.
     */
    @InjectView(R.id.totalDec)
    TextView totalDec;
    @InjectView(R.id.cfLevel)
    TextView cfLevel;
    @InjectView(R.id.frameCoe)
    TextView frameCoe;
    /**
     * Submit button; its click builds and sends the entity in onViewClicked.
     */
    @InjectView(R.id.sub1)
    Button sub1;
    @InjectView(R.id.lin1)
    ShFormLayout lin1;
    @InjectView(R.id.backBtn)
    Button backBtn;
    @InjectView(R.id.nextBtn)
    Button nextBtn;
    /**
     * The itemDesc fields start hidden in inDate. Each is shown or hidden by its paired
     * checkItem's watcher, and emptied whenever it is hidden.
     */
    @InjectView(R.id.itemDesc1)
    EditText itemDesc1;
    @InjectView(R.id.itemDesc2)
    EditText itemDesc2;
    @InjectView(R.id.itemDesc3)
    EditText itemDesc3;
    @InjectView(R.id.itemDesc4)
    EditText itemDesc4;
    @InjectView(R.id.itemDesc5)
    EditText itemDesc5;
    @InjectView(R.id.itemDesc6)
    EditText itemDesc6;
    @InjectView(R.id.itemDesc7)
    EditText itemDesc7;
    @InjectView(R.id.itemDesc8)
    EditText itemDesc8;
    @InjectView(R.id.itemDesc9)
    EditText itemDesc9;
    @InjectView(R.id.itemDesc10)
    EditText itemDesc10;
    @InjectView(R.id.itemDesc11)
    EditText itemDesc11;
    @InjectView(R.id.itemDesc12)
    EditText itemDesc12;
    @InjectView(R.id.itemDesc13)
    EditText itemDesc13;
    @InjectView(R.id.itemDesc14)
    EditText itemDesc14;
    @InjectView(R.id.itemDesc15)
    EditText itemDesc15;
    @InjectView(R.id.itemDesc16)
    EditText itemDesc16;
    private PhoneEvalution eva = new PhoneEvalution();

    /**
     * Starts as a fresh AssCheckFrame1, so it is non-null. getCarSuccess replaces it with the
     * loaded entity, and subSuccess1 replaces it with the submit result. It becomes null when
     * getCarSuccess receives no first entity.
     */
    AssCheckFrame1 en1 = new AssCheckFrame1();
    /**
     * Created in onCreate only after the views are ready, because the callbacks it triggers write
     * to those views.
     */
    IdentificationCarPresenter carPresenter;

    /**
     * Order matters here. setContentView must come before ButterKnife.inject so the ids exist, and
     * inject must come before inDate and addSelect, which use the bound fields. getEntity runs
     * last, so a loaded record reaches a fully prepared form.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identification1);
        ButterKnife.inject(this);
        initFormInjection();
        inDate();
        // Watchers are added after the rows are hidden, so the initial hiding does not pass
        // through them. From here on, any change to a spinner's text, whoever makes it, runs that
        // spinner's watcher.
        addSelect();
        carPresenter=new IdentificationCarPresenter(this);
        // The answer comes back through getCarSuccess or getCarFail.
        carPresenter.getEntity();
    }

    // Hide all defect description rows until a defect is selected
    void inDate(){
        // The watcher for checkItem1 in addSelect shows this row again once that spinner's text is
        // anything other than 无.
        FormRowUtils.visibility(itemDesc1,false);
        FormRowUtils.visibility(itemDesc2,false);
        FormRowUtils.visibility(itemDesc3,false);
        FormRowUtils.visibility(itemDesc4,false);
        FormRowUtils.visibility(itemDesc5,false);
        FormRowUtils.visibility(itemDesc6,false);
        FormRowUtils.visibility(itemDesc7,false);
        FormRowUtils.visibility(itemDesc8,false);
        FormRowUtils.visibility(itemDesc9,false);
        FormRowUtils.visibility(itemDesc10,false);
        FormRowUtils.visibility(itemDesc11,false);
        FormRowUtils.visibility(itemDesc12,false);
        FormRowUtils.visibility(itemDesc13,false);
        FormRowUtils.visibility(itemDesc14,false);
        FormRowUtils.visibility(itemDesc15,false);
        FormRowUtils.visibility(itemDesc16,false);

    }

    /**
     * Keeps the returned entity, so the next submit reuses its cfId and nextBtn sees a non-null
     * en1. It then shows the entity's level name, totalDec5 and frame coefficient. Appending an
     * empty string turns each getter's value into text before setText.
     */
    @Override
    public void subSuccess1(AssCheckFrame1 en) {
        en1=en;
        cfLevel.setText(en.getLevelName());
        totalDec.setText(en.getTotalDec5()+"");
        frameCoe.setText(en.getFrameCoe()+"");
        score.setText(en.getFrameCoe()+"");
    }

    /**
     * Only shows the presenter's message; en1 and the form stay as they were, so the user can
     * correct the form and submit again.
     */
    @Override
    public void subFail1(String message) {
        showMessage(message);
    }

    @Override
    public void subSuccess2(AssCheckCab2 en) {

    }

    @Override
    public void subFail2(String message) {

    }

    @Override
    public void subSuccess3(AssCheckEngine3 en) {

    }

    @Override
    public void subFail3(String message) {

    }

    @Override
    public void subSuccess4(AssCheckChassis4 en) {

    }

    @Override
    public void subFail4(String message) {

    }

    @Override
    public void subSuccess5(AssCheckRoad5 en) {

    }

    @Override
    public void subFail5(String message) {

    }

    @Override
    public void subSuccess6(AssCheckDevice6 en) {

    }

    @Override
    public void subFail6(String message) {

    }

    @Override
    public void nextSuccess() {

    }

    @Override
    public void nextFail() {

    }

    /**
     * Takes the first-page entity out of the loaded AssCheck. If it is null, en1 becomes null and
     * the form keeps its defaults, so nextBtn refuses to move on until a submit succeeds and
     * subSuccess1 sets en1 again.
     */
    @Override
    public void getCarSuccess(AssCheck en) {
        en1=en.getEntity1();
        if(en1!=null) {
            // objectToForm fills the form from the entity. defectDes and score are set separately
            // right after it.
            objectToForm(en1);
            defectDes.setText(en1.getDefectDes5());
            score.setText(en1.getFrameCoe()+"");
        }
    }

    @Override
    public void getCarFail() {

    }


    /**
     * One handler for the three buttons connected in the injector; it branches on the id of the
     * clicked view.
     */
    @OnClick({R.id.backBtn, R.id.nextBtn, R.id.sub1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                // Opens ValuationMethodActivity and finishes this page, so it is not left behind
                // on the back stack.
                startActivity(new Intent(this, ValuationMethodActivity.class));
                finish();
                break;
            case R.id.nextBtn:
                // en1 is null here only after getCarSuccess found no first entity and no submit
                // has succeeded since. In that case the user gets a prompt instead of moving to
                // Identification2Activity.
                if(en1!=null) {
                    startActivity(new Intent(this, Identification2Activity.class));
                    finish();
                }else {
                    showMessage("请提交表单");
                }
                break;
            case R.id.sub1:
                // The cfId sent with the submit. Example: after a load or submit that left en1
                // with cfId 12, a1 becomes 12 and is sent; with en1 null or its cfId 0, a1 stays
                // 0.
                int a1=0;
                if(en1!=null&&en1.getCfId()!=0){
                    a1=en1.getCfId();
                }
                // formToObjectAndCheck builds the entity from the form fields. A null result stops
                // the submit here, and this method shows no message of its own.
                AssCheckFrame1 ensubmit= formToObjectAndCheck(AssCheckFrame1.class);
                if(ensubmit!=null) {
                    ensubmit.setCfId(a1);
                    // acpId is read from the static PlatformConstans field at the moment of the
                    // submit, so whatever value it holds then is what gets sent.
                    ensubmit.setAcpId(PlatformConstans.acpId);
                    // defectDes is copied into defectDes5 by hand, mirroring how getCarSuccess
                    // fills that box.
                    ensubmit.setDefectDes5(defectDes.getText().toString());
                    // The outcome returns through subSuccess1, which updates en1 and the labels,
                    // or through subFail1.
                    carPresenter.sub1(ensubmit);
                }
                break;
        }
    }

    // Show each description row only when its check item is not "无"; clear it otherwise
    public void addSelect(){
        // Sixteen copies of one watcher, each tied to its own checkItem and itemDesc pair by
        // number. Changing the rule for one pair means editing only its block, and a new pair
        // needs its own block plus a line in inDate.
        checkItem1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the spinner's current text rather than s. Example: when checkItem1 reads
                // 无, the row is hidden and itemDesc1 is emptied; any other value shows the row
                // again, now empty if it was cleared earlier.
                if(!checkItem1.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc1,true);
                }else {
                    FormRowUtils.visibility(itemDesc1,false);
                    // Clearing on hide means a hidden row never holds old text that the form could
                    // still pick up.
                    itemDesc1.setText("");
                }
            }
        });
        checkItem2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as checkItem1, applied to checkItem2 and itemDesc2.
                if(!checkItem2.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc2,true);
                }else {
                    FormRowUtils.visibility(itemDesc2,false);
                    itemDesc2.setText("");
                }
            }
        });
        checkItem3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if(!checkItem3.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc3,true);
                }else {
                    FormRowUtils.visibility(itemDesc3,false);
                    itemDesc3.setText("");
                }
            }
        });
        checkItem4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!checkItem4.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc4,true);
                }else {
                    FormRowUtils.visibility(itemDesc4,false);
                    itemDesc4.setText("");
                }
            }
        });
        checkItem5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only the exact text 无 hides the row; any other spinner value, including one
                // differing only in spacing, shows it.
                if(!checkItem5.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc5,true);
                }else {
                    FormRowUtils.visibility(itemDesc5,false);
                    itemDesc5.setText("");
                }
            }
        });
        checkItem6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!checkItem6.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc6,true);
                }else {
                    FormRowUtils.visibility(itemDesc6,false);
                    itemDesc6.setText("");
                }
            }
        });
        checkItem7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if(!checkItem7.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc7,true);
                }else {
                    FormRowUtils.visibility(itemDesc7,false);
                    itemDesc7.setText("");
                }
            }
        });
        checkItem8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!checkItem8.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc8,true);
                }else {
                    FormRowUtils.visibility(itemDesc8,false);
                    itemDesc8.setText("");
                }
            }
        });
        checkItem9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!checkItem9.getText().toString().equals("无")){
                    // Showing an already visible row does nothing visible, so repeated changes
                    // between two non-无 values leave the description as typed.
                    FormRowUtils.visibility(itemDesc9,true);
                }else {
                    FormRowUtils.visibility(itemDesc9,false);
                    itemDesc9.setText("");
                }
            }
        });
        checkItem10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!checkItem10.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc10,true);
                }else {
                    FormRowUtils.visibility(itemDesc10,false);
                    itemDesc10.setText("");
                }
            }
        });
        checkItem11.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if(!checkItem11.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc11,true);
                }else {
                    FormRowUtils.visibility(itemDesc11,false);
                    itemDesc11.setText("");
                }
            }
        });
        checkItem12.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!checkItem12.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc12,true);
                }else {
                    FormRowUtils.visibility(itemDesc12,false);
                    itemDesc12.setText("");
                }
            }
        });
        checkItem13.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!checkItem13.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc13,true);
                }else {
                    FormRowUtils.visibility(itemDesc13,false);
                    // Emptying happens after hiding, so this setText cannot make the row reappear;
                    // itemDesc13 has no watcher of its own.
                    itemDesc13.setText("");
                }
            }
        });
        checkItem14.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if(!checkItem14.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc14,true);
                }else {
                    FormRowUtils.visibility(itemDesc14,false);
                    itemDesc14.setText("");
                }
            }
        });
        checkItem15.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if(!checkItem15.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc15,true);
                }else {
                    FormRowUtils.visibility(itemDesc15,false);
                    itemDesc15.setText("");
                }
            }
        });
        // checkItem16 closes the series. A further check item would need its own field, view id,
        // injector lines, inDate line and a block like this one.
        checkItem16.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if(!checkItem16.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc16,true);
                }else {
                    FormRowUtils.visibility(itemDesc16,false);
                    // Last pair: once 无 is picked, itemDesc16 goes hidden and empty, just like
                    // every pair above it.
                    itemDesc16.setText("");
                }
            }
        });
    }
}
