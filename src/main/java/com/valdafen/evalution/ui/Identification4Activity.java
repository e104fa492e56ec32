/*
 * Shows and submits the chassis section of a multi-screen vehicle inspection, moving back to
 * Identification3Activity and forward to Identification5Activity. onCreate binds the views, fills
 * the tyre-count pickers and asks IdentificationCarPresenter for the saved inspection.
 * getCarSuccess writes the chassis part of that inspection into the form. The sub4 button reads
 * the form back, validates it and passes it to the presenter, which reports the outcome through
 * subSuccess4 or subFail4. The field en4 links these paths: it holds the last loaded or submitted
 * chassis record, supplies the id for resubmission and gates the Next button.
 */
package com.valdafen.evalution.ui;

import android.content.Intent;
import android.os.Bundle;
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
import com.valdafen.sanyi.widget.FormValueSpinner3;
import com.valdafen.sanyi.widget.FormValueSpinner5;
import com.jruilibrary.form.layout.ShFormLayout;
import com.jruilibrary.form.layout.model.ViewData;
import com.jruilibrary.form.layout.view.FormSpinner;
import com.jruilibrary.widget.TemplateTitleBar;

import java.util.ArrayList;

/**
 *   ///底盘
 *
 */

public class Identification4Activity extends BaseFormActivity implements IdentificationCarView {

    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.title4)
    TextView title4;
    @InjectView(R.id.score4)
    TextView score4;
    @InjectView(R.id.checkItem52)
    FormValueSpinner checkItem52;
    @InjectView(R.id.checkItem53)
    FormValueSpinner checkItem53;
    @InjectView(R.id.checkItem54)
    FormValueSpinner checkItem54;
    @InjectView(R.id.checkItem55)
    FormValueSpinner checkItem55;
    @InjectView(R.id.checkItem56)
    FormValueSpinner checkItem56;
    @InjectView(R.id.checkItem57)
    FormValueSpinner checkItem57;
    @InjectView(R.id.checkItem58)
    FormValueSpinner checkItem58;
    @InjectView(R.id.checkItem59)
    FormValueSpinner checkItem59;
    @InjectView(R.id.checkItem60)
    FormValueSpinner3 checkItem60;
    @InjectView(R.id.tyreNum60)
    FormSpinner tyreNum60;
    @InjectView(R.id.checkItem61)
    FormValueSpinner3 checkItem61;
    @InjectView(R.id.tyreNum61)
    FormSpinner tyreNum61;
    @InjectView(R.id.checkItem62)
    FormValueSpinner5 checkItem62;
    @InjectView(R.id.defectDes4)
    EditText defectDes4;
    @InjectView(R.id.totalDec4)
    TextView totalDec4;
    @InjectView(R.id.chassisLevel)
    TextView chassisLevel;
    @InjectView(R.id.chassisCount)
    TextView chassisCount;
    @InjectView(R.id.sub4)
    Button sub4;
    @InjectView(R.id.lin4)
    ShFormLayout lin4;
    @InjectView(R.id.backBtn)
    Button backBtn;
    @InjectView(R.id.nextBtn)
    Button nextBtn;
    private PhoneEvalution eva = new PhoneEvalution();
    IdentificationCarPresenter carPresenter;
    /**
     * Starts as an empty record, so Next works before any load. getCarSuccess may replace it with
     * null, and then Next stays blocked until a submission succeeds.
     */
    AssCheckChassis4 en4 = new AssCheckChassis4();
    /**
     * Option list shared by both tyre-count pickers, filled in initView.
     */
    ArrayList<ViewData> viewmonth = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identification4);
        // Injection must follow setContentView because the views are looked up in the inflated
        // layout. initView relies on tyreNum60 and tyreNum61 being set. The presenter is created
        // last, so loaded data reaches a form whose pickers already hold their options.
        ButterKnife.inject(this);
        initFormInjection();
        initView();
        carPresenter = new IdentificationCarPresenter(this);
        carPresenter.getEntity();
    }

    @Override
    public void subSuccess1(AssCheckFrame1 en) {

    }

    @Override
    public void subFail1(String message) {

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
        // Keeping the returned record lets the next submit reuse its cchId and allows Next.
        en4=en;
        chassisLevel.setText(en.getLevelName());
        totalDec4.setText(""+en.getTotalDec2());
        chassisCount.setText(""+en.getChassisCount());
        // The score label is the chassis count with the "分" suffix, so a count of 35 shows as
        // "35分".
        score4.setText(en.getChassisCount()+"分");
    }

    @Override
    public void subFail4(String message) {
        showMessage(message);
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

    @Override
    public void getCarSuccess(AssCheck en) {
        // If getEntity4 returns null, the form keeps its current values and en4 becomes null.
        en4 = en.getEntity4();
        if (en4 != null) {
            objectToForm(en4);
            // The description is read from getDefectDes2, the same property that the submit path
            // writes with setDefectDes2.
            defectDes4.setText(en4.getDefectDes2());
            score4.setText(en4.getChassisCount()+"分");
        }
    }

    @Override
    public void getCarFail() {

    }

    @OnClick({R.id.backBtn, R.id.nextBtn, R.id.sub4})
    public void onViewClicked(View view) {
        // One handler serves all three buttons, told apart by view id. Back always finishes this
        // screen after starting the previous one.
        switch (view.getId()) {
            case R.id.backBtn:
                startActivity(new Intent(Identification4Activity.this, Identification3Activity.class));
                finish();
                break;
            case R.id.nextBtn:
                if (en4 != null) {
                    startActivity(new Intent(Identification4Activity.this, Identification5Activity.class));
                    finish();
                } else {
                    showMessage("请提交表单");
                }

                break;
            case R.id.sub4:
                // a4 stays 0 when en4 is null or has cchId 0. A loaded record with cchId 17 gives
                // 17, and that id is put on the submitted object.
                int a4 = 0;
                if (en4 != null && en4.getCchId() != 0) {
                    a4 = en4.getCchId();
                }
                // A null result stops the submission here, and nothing is sent.
                AssCheckChassis4 ensubmit = formToObjectAndCheck(AssCheckChassis4.class);
                if (ensubmit != null) {
                    ensubmit.setCchId(a4);
                    ensubmit.setAcpId(PlatformConstans.acpId);
                    ensubmit.setDefectDes2(defectDes4.getText().toString());
                    ensubmit.setAcpId(PlatformConstans.acpId);
                    // Items 50 and 51 have no widgets on this screen and are always sent as 0.
                    ensubmit.setCheckItem50(0);
                    ensubmit.setCheckItem51(0);
                    // Only a true result calls sub4. The answer arrives later in subSuccess4 or
                    // subFail4.
                    if (checkParam4(ensubmit)) {
                        carPresenter.sub4(ensubmit);
                    }
                }

                break;
        }
    }

    public boolean checkParam4(AssCheckChassis4 en) {
        boolean flag = true;
        // Rejects the form when either tyre count is above 18 and shows the message. Counts of 12
        // and 0 pass and return true.
        if (en.getTyreNum60() > 18 || en.getTyreNum61() > 18) {
            showMessage("轮胎数量不能大于18");
            flag =false;
        }
        return flag;
    }

    void initView() {
        viewmonth.clear();
        // Thirteen entries: label "无" with value 0, then labels "1" to "12" with matching values.
        // setSelect(0) below picks the first entry, value 0.
        viewmonth.add(new ViewData("无", 0));
        viewmonth.add(new ViewData("1", 1));
        viewmonth.add(new ViewData("2", 2));
        viewmonth.add(new ViewData("3", 3));
        viewmonth.add(new ViewData("4", 4));
        viewmonth.add(new ViewData("5", 5));
        viewmonth.add(new ViewData("6", 6));
        viewmonth.add(new ViewData("7", 7));
        viewmonth.add(new ViewData("8", 8));
        viewmonth.add(new ViewData("9", 9));
        viewmonth.add(new ViewData("10", 10));
        viewmonth.add(new ViewData("11", 11));
        viewmonth.add(new ViewData("12", 12));

        tyreNum60.setpvOptionsList(viewmonth);
        tyreNum60.setSelect(0);
        tyreNum61.setpvOptionsList(viewmonth);
        tyreNum61.setSelect(0);
    }


}
