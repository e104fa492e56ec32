/*
 * Second step of a check form: it shows check items 17 to 39, loads any saved record through
 * IdentificationCarPresenter and submits this step as an AssCheckCab2. onCreate binds the views,
 * hides the descriptions of items 17 to 29 and installs watchers that reveal a description
 * whenever its item is not "无", then asks the presenter for the saved entity. getCarSuccess and
 * subSuccess2 both store the returned AssCheckCab2 in en2, the state the rest of the screen
 * shares: a submit reuses its ccId, and nextBtn only advances while en2 is not null. backBtn and
 * nextBtn replace this activity with step one or step three.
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
import com.valdafen.sanyi.widget.FormValueSpinner4;
import com.valdafen.sanyi.widget.FormValueSpinner5;
import com.jruilibrary.form.layout.ShFormLayout;
import com.jruilibrary.form.layout.utils.FormRowUtils;
import com.jruilibrary.widget.TemplateTitleBar;

/**
 * Acts as the IdentificationCarView of its presenter but reacts only to getCarSuccess and to the
 * callbacks for part 2 (subSuccess2, subFail2); the callbacks for the other parts have empty
 * bodies.
 */
public class Identification2Activity extends BaseFormActivity implements IdentificationCarView {


    /**
     * Created in onCreate after the views are bound, with this activity as the view it reports
     * back to.
     */
    IdentificationCarPresenter carPresenter;

    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.title2)
    TextView title2;
    @InjectView(R.id.score2)
    TextView score2;
    /**
     * Check items 17 to 29 each pair with the itemDesc field of the same number, which addSelect
     * shows or hides; items 30 to 39 have no description field.
     */
    @InjectView(R.id.checkItem17)
    FormValueSpinner checkItem17;
    @InjectView(R.id.checkItem18)
    FormValueSpinner checkItem18;
    @InjectView(R.id.checkItem19)
    FormValueSpinner checkItem19;
    @InjectView(R.id.checkItem20)
    FormValueSpinner checkItem20;
    @InjectView(R.id.checkItem21)
    FormValueSpinner checkItem21;
    @InjectView(R.id.checkItem22)
    FormValueSpinner checkItem22;
    @InjectView(R.id.checkItem23)
    FormValueSpinner checkItem23;
    @InjectView(R.id.checkItem24)
    FormValueSpinner checkItem24;
    @InjectView(R.id.checkItem25)
    FormValueSpinner checkItem25;
    @InjectView(R.id.checkItem26)
    FormValueSpinner checkItem26;
    @InjectView(R.id.checkItem27)
    FormValueSpinner checkItem27;
    @InjectView(R.id.checkItem28)
    FormValueSpinner checkItem28;
    @InjectView(R.id.checkItem29)
    FormValueSpinner5 checkItem29;
    @InjectView(R.id.checkItem30)
    FormValueSpinner checkItem30;
    @InjectView(R.id.checkItem31)
    FormValueSpinner checkItem31;
    @InjectView(R.id.checkItem32)
    FormValueSpinner4 checkItem32;
    @InjectView(R.id.checkItem33)
    FormValueSpinner checkItem33;
    @InjectView(R.id.checkItem34)
    FormValueSpinner checkItem34;
    @InjectView(R.id.checkItem35)
    FormValueSpinner checkItem35;
    @InjectView(R.id.checkItem36)
    FormValueSpinner checkItem36;
    @InjectView(R.id.checkItem37)
    FormValueSpinner checkItem37;
    @InjectView(R.id.checkItem38)
    FormValueSpinner checkItem38;
    @InjectView(R.id.checkItem39)
    FormValueSpinner5 checkItem39;
    /**
     * Free text sent as DefectDes1 on submit and filled back from getDefectDes1 on load.
     */
    @InjectView(R.id.defectDes2)
    EditText defectDes2;
    /**
     * totalDec2, cfLevel2 and frameCoe2 are display-only and are written only by subSuccess2.
     */
    @InjectView(R.id.totalDec2)
    TextView totalDec2;
    @InjectView(R.id.cfLevel2)
    TextView cfLevel2;
    @InjectView(R.id.frameCoe2)
    TextView frameCoe2;
    @InjectView(R.id.sub2)
    Button sub2;
    @InjectView(R.id.lin2)
    ShFormLayout lin2;
    @InjectView(R.id.backBtn)
    Button backBtn;
    @InjectView(R.id.nextBtn)
    Button nextBtn;

    private PhoneEvalution eva = new PhoneEvalution();
    @InjectView(R.id.itemDesc17)
    EditText itemDesc17;
    @InjectView(R.id.itemDesc18)
    EditText itemDesc18;
    @InjectView(R.id.itemDesc19)
    EditText itemDesc19;
    @InjectView(R.id.itemDesc20)
    EditText itemDesc20;
    @InjectView(R.id.itemDesc21)
    EditText itemDesc21;
    @InjectView(R.id.itemDesc22)
    EditText itemDesc22;
    @InjectView(R.id.itemDesc23)
    EditText itemDesc23;
    @InjectView(R.id.itemDesc24)
    EditText itemDesc24;
    @InjectView(R.id.itemDesc25)
    EditText itemDesc25;
    @InjectView(R.id.itemDesc26)
    EditText itemDesc26;
    @InjectView(R.id.itemDesc27)
    EditText itemDesc27;
    @InjectView(R.id.itemDesc28)
    EditText itemDesc28;
    @InjectView(R.id.itemDesc29)
    EditText itemDesc29;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identification2);
        // Injection must follow setContentView because views are looked up in the inflated layout,
        // and must come before inDate and addSelect, which use the injected fields straight away.
        ButterKnife.inject(this);
        initFormInjection();
        // Description rows start hidden; addSelect then reveals a row only when the text of its
        // check item changes to something other than "无".
        inDate();
        addSelect();
        carPresenter = new IdentificationCarPresenter(this);
        // Fetching last means any check item text that changes while the result is applied already
        // passes through the watchers.
        carPresenter.getEntity();
    }

    /**
     * Hides the description row of each item 17 to 29 regardless of the current value of the item;
     * it neither clears the text nor reads the spinners.
     */
    void inDate() {
        FormRowUtils.visibility(itemDesc17,false);
        FormRowUtils.visibility(itemDesc18,false);
        FormRowUtils.visibility(itemDesc19,false);
        FormRowUtils.visibility(itemDesc20,false);
        FormRowUtils.visibility(itemDesc21,false);
        FormRowUtils.visibility(itemDesc22,false);
        FormRowUtils.visibility(itemDesc23,false);
        FormRowUtils.visibility(itemDesc24,false);
        FormRowUtils.visibility(itemDesc25,false);
        FormRowUtils.visibility(itemDesc26,false);
        FormRowUtils.visibility(itemDesc27,false);
        FormRowUtils.visibility(itemDesc28,false);
        FormRowUtils.visibility(itemDesc29,false);
    }
    // Shows an item's description field unless "无" is selected; otherwise hides and clears it.
    public void addSelect(){
        // Each watcher reads the current text of the spinner rather than the Editable s and acts
        // only in afterTextChanged. The comparison is exact, so "无 " with a trailing space counts
        // as another value and shows the row.
        checkItem17.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!checkItem17.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc17,true);
                }else {
                    FormRowUtils.visibility(itemDesc17,false);
                    // Clearing on hide means a description the user can no longer see keeps no
                    // stale text.
                    itemDesc17.setText("");
                }
            }
        });
        checkItem18.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!checkItem18.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc18,true);
                }else {
                    FormRowUtils.visibility(itemDesc18,false);
                    itemDesc18.setText("");
                }
            }
        });
        checkItem19.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!checkItem19.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc19,true);
                }else {
                    FormRowUtils.visibility(itemDesc19,false);
                    itemDesc19.setText("");
                }
            }
        });
        checkItem20.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!checkItem20.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc20,true);
                }else {
                    FormRowUtils.visibility(itemDesc20,false);
                    itemDesc20.setText("");
                }
            }
        });
        checkItem21.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!checkItem21.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc21,true);
                }else {
                    FormRowUtils.visibility(itemDesc21,false);
                    itemDesc21.setText("");
                }
            }
        });
        checkItem22.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!checkItem22.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc22,true);
                }else {
                    FormRowUtils.visibility(itemDesc22,false);
                    itemDesc22.setText("");
                }
            }
        });
        checkItem23.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!checkItem23.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc23,true);
                }else {
                    FormRowUtils.visibility(itemDesc23,false);
                    itemDesc23.setText("");
                }
            }
        });
        checkItem24.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!checkItem24.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc24,true);
                }else {
                    FormRowUtils.visibility(itemDesc24,false);
                    itemDesc24.setText("");
                }
            }
        });
        checkItem25.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!checkItem25.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc25,true);
                }else {
                    FormRowUtils.visibility(itemDesc25,false);
                    itemDesc25.setText("");
                }
            }
        });
        checkItem26.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!checkItem26.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc26,true);
                }else {
                    FormRowUtils.visibility(itemDesc26,false);
                    itemDesc26.setText("");
                }
            }
        });
        checkItem27.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!checkItem27.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc27,true);
                }else {
                    FormRowUtils.visibility(itemDesc27,false);
                    itemDesc27.setText("");
                }
            }
        });
        checkItem28.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!checkItem28.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc28,true);
                }else {
                    FormRowUtils.visibility(itemDesc28,false);
                    itemDesc28.setText("");
                }
            }
        });
        // checkItem29 is a FormValueSpinner5 but follows the same rule as the FormValueSpinner
        // items.
        checkItem29.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!checkItem29.getText().toString().equals("无")){
                    FormRowUtils.visibility(itemDesc29,true);
                }else {
                    FormRowUtils.visibility(itemDesc29,false);
                    itemDesc29.setText("");
                }
            }
        });
    }
    /**
     * This screen handles only part 2, so this callback, the other parts' callbacks and the next
     * callbacks below take no action.
     */
    @Override
    public void subSuccess1(AssCheckFrame1 en) {

    }

    @Override
    public void subFail1(String message) {

    }

    @Override
    public void subSuccess2(AssCheckCab2 en) {
        // Keeping the returned entity lets nextBtn proceed and makes the next sub2 click send its
        // ccId instead of 0.
        en2 = en;
        cfLevel2.setText(en.getLevelName());
        // Concatenating "" turns each value into text; if a getter returned an int, setText(int)
        // would instead be read as a string resource ID.
        totalDec2.setText(en.getTotalDec1()+"");
        frameCoe2.setText(en.getCabCount()+"");
        // The score gets the "分" suffix, so a cab count of 85 shows as "85分", while frameCoe2
        // above shows the same count without it.
        score2.setText(en.getCabCount()+"分");
    }

    @Override
    public void subFail2(String message) {
        // A failed submit only shows the message; en2 keeps its previous value.
        showMessage(message);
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
     * Starts as a freshly built object rather than null, so nextBtn passes its null check before
     * any load or submit; getCarSuccess can replace it with null.
     */
    AssCheckCab2 en2 = new AssCheckCab2();

    @Override
    public void getCarSuccess(AssCheck en) {
        // When getEntity2 returns null, en2 becomes null, the form is left as it is, and nextBtn
        // will ask for a submit.
        en2 = en.getEntity2();
        if (en2 != null) {
            // objectToForm fills the form rows from en2; defectDes2 is set on its own from
            // getDefectDes1, matching the submit path that writes it back under that name.
            objectToForm(en2);
            defectDes2.setText(en2.getDefectDes1());
            score2.setText(en2.getCabCount()+"分");
        }
    }

    /**
     * On a failed load en2 keeps whatever it held before, initially the fresh object, so nextBtn
     * still advances.
     */
    @Override
    public void getCarFail() {

    }

    @OnClick({R.id.backBtn, R.id.nextBtn, R.id.sub2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                // Step one is started anew and this activity is finished, so the steps replace one
                // another instead of stacking on the back stack.
                startActivity(new Intent(this, Identification1Activity.class));
                finish();
                break;
            case R.id.nextBtn:
                // nextBtn advances only with a non-null en2; otherwise it shows "请提交表单" and stays.
                if (en2 != null) {
                    startActivity(new Intent(this, Identification3Activity.class));
                    finish();
                } else {
                    showMessage("请提交表单");
                }
                break;
            case R.id.sub2:
                // ccId2 stays 0 unless en2 already holds a nonzero ccId, for example 12 from a
                // load or an earlier submit, which is then copied into the new object.
                int ccId2 = 0;
                if (en2 != null && en2.getCcId() != 0) {
                    ccId2 = en2.getCcId();
                }
                // formToObjectAndCheck builds a new AssCheckCab2 from the form; when it returns
                // null nothing is sent, and the ccId, defect text and acpId are set by hand
                // afterwards.
                AssCheckCab2 en2submit = formToObjectAndCheck(AssCheckCab2.class);
                if (en2submit != null) {
                    en2submit.setCcId(ccId2);
                    en2submit.setDefectDes1(defectDes2.getText().toString());
                    // Whatever the static PlatformConstans.acpId holds at the moment of the click
                    // is sent with the record.
                    en2submit.setAcpId(PlatformConstans.acpId);
                    // The outcome of the presenter is expected back through subSuccess2 or
                    // subFail2, which update en2 and the result fields or show the error.
                    carPresenter.sub2(en2submit);
                }
                break;
        }
    }
}
