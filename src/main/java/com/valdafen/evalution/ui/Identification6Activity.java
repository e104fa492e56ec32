/*
 * Loads, shows and submits the device check part of a vehicle check, held as an AssCheckDevice6,
 * on the screen that leads to IdentificationResultActivity. onCreate binds the views, prepares the
 * form and asks a presenter for the saved check, and getCarSuccess copies the section-6 entity
 * into the form. The next button reads the form into an AssCheckDevice6, keeps the loaded cdId,
 * checks two limits and submits it. subSuccess6 and nextSuccess then open the result screen and
 * close this one, while subFail6 shows the error text.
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
import com.valdafen.sanyi.widget.FormCommSpinner;
import com.jruilibrary.form.layout.ShFormLayout;
import com.jruilibrary.widget.TemplateTitleBar;

public class Identification6Activity extends BaseFormActivity implements IdentificationCarView {

    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.title6)
    TextView title6;
    @InjectView(R.id.score6)
    TextView score6;
    @InjectView(R.id.defectDes6)
    EditText defectDes6;
    @InjectView(R.id.totalDec6)
    EditText totalDec6;
    @InjectView(R.id.deviceLevel)
    FormCommSpinner deviceLevel;
    @InjectView(R.id.deviceCount)
    EditText deviceCount;
    @InjectView(R.id.lin6)
    ShFormLayout lin6;
    @InjectView(R.id.backBtn)
    Button backBtn;
    @InjectView(R.id.nextBtn)
    Button nextBtn;
    private PhoneEvalution eva = new PhoneEvalution();
    IdentificationCarPresenter carPresenter;
    AssCheckFrame1 en1 = new AssCheckFrame1();
    AssCheckCab2 en2 = new AssCheckCab2();
    AssCheckEngine3 en3 = new AssCheckEngine3();
    AssCheckChassis4 en4 = new AssCheckChassis4();
    AssCheckRoad5 en5 = new AssCheckRoad5();
    /**
     * en6 starts as an empty record. It is replaced by the loaded entity, and again by the object
     * read from the form on each next click.
     */
    AssCheckDevice6 en6 = new AssCheckDevice6();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identification6);
        ButterKnife.inject(this);
        initFormInjection();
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
        // finish only marks the activity to close, and the method keeps running. The startActivity
        // after it therefore still opens the result screen.
        showMessage("提交成功",true);
        finish();
        startActivity(new Intent(this, IdentificationResultActivity.class));
    }

    @Override
    public void subFail6(String message) {
        showMessage(message);
    }

    @Override
    public void nextSuccess() {
        showMessage("提交成功",true);
        finish();
        startActivity(new Intent(this, IdentificationResultActivity.class));
    }

    @Override
    public void nextFail() {

    }

    @Override
    public void getCarSuccess(AssCheck en) {
        // When getEntity6 returns null, objectToForm is skipped and the form keeps the values it
        // was laid out with.
        en6 = en.getEntity6();
        if (en6 != null) {
            objectToForm(en6);
            // The defect text is set by hand after objectToForm, using the entity's defectDes3
            // value.
            defectDes6.setText(en6.getDefectDes3());
        }
    }

    @Override
    public void getCarFail() {

    }

    @OnClick({R.id.backBtn, R.id.nextBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                // Back reopens the Identification5Activity screen and closes this one, the same
                // pattern that screen uses for its own back button.
                startActivity(new Intent(this, Identification5Activity.class));
                finish();
                break;
            case R.id.nextBtn:
                // reuse the id of an already loaded record
                int cdId = 0;
                // For example, a loaded record with cdId 7 sends cdId 7 with the new submission.
                // With no loaded id, 0 is sent.
                if (en6 != null && en6.getCdId() != 0) {
                    cdId = en6.getCdId();
                }
                // formToObjectAndCheck builds the object from the form fields. A null result ends
                // the click with no submit.
                en6 = formToObjectAndCheck(AssCheckDevice6.class);
                if (en6 != null) {
                    en6.setCdId(cdId);
                    en6.setDefectDes3(defectDes6.getText().toString());
                    en6.setAcpId(PlatformConstans.acpId);
                    // The presenter is called only when checkParam6 returns true. checkParam6
                    // itself shows the message for whichever limit failed.
                    if (checkParam6(en6))
                        carPresenter.sub6(en6);
                }
                break;
        }
    }

    /**
     * Reads en6 and returns false at the first limit that is exceeded. A total deduction of 100
     * shows the deduction message and stops there, even if deviceCount is also above 99. Values of
     * 99 or less pass both checks.
     */
    public boolean checkParam6(AssCheckDevice6 en) {
        if (en6.getTotalDec3() > 99) {
            showMessage("合计扣分不能超过99");
            return false;
        }
        if (en6.getDeviceCount() > 99) {
            showMessage("评价分值不能超过99");
            return false;
        }
        return true;
    }
}
