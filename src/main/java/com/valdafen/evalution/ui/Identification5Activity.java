/*
 * Loads, shows and submits the road check part of a vehicle check, held as an AssCheckRoad5, on
 * one screen of a chain of check screens. onCreate binds the views, prepares the form and asks a
 * presenter for the saved check. getCarSuccess copies the section-5 entity into the form, and
 * subSuccess5 updates the level, deduction, count and score labels from a returned record. The
 * submit button reads the form into a new AssCheckRoad5, keeps the id of the loaded record and
 * hands it to the presenter. The back and next buttons open the neighbouring step screens and
 * close this one.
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
import com.valdafen.sanyi.widget.FormValueSpinner2;
import com.valdafen.sanyi.widget.FormValueSpinner5;
import com.jruilibrary.form.layout.ShFormLayout;
import com.jruilibrary.widget.TemplateTitleBar;

public class Identification5Activity extends BaseFormActivity implements IdentificationCarView {

    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.title5)
    TextView title5;
    @InjectView(R.id.score5)
    TextView score5;
    @InjectView(R.id.checkItem63)
    FormValueSpinner2 checkItem63;
    @InjectView(R.id.checkItem64)
    FormValueSpinner2 checkItem64;
    @InjectView(R.id.checkItem65)
    FormValueSpinner2 checkItem65;
    @InjectView(R.id.checkItem66)
    FormValueSpinner2 checkItem66;
    @InjectView(R.id.checkItem67)
    FormValueSpinner2 checkItem67;
    @InjectView(R.id.checkItem68)
    FormValueSpinner checkItem68;
    @InjectView(R.id.checkItem69)
    FormValueSpinner checkItem69;
    @InjectView(R.id.checkItem70)
    FormValueSpinner checkItem70;
    @InjectView(R.id.checkItem71)
    FormValueSpinner checkItem71;
    @InjectView(R.id.checkItem72)
    FormValueSpinner checkItem72;
    @InjectView(R.id.checkItem73)
    FormValueSpinner2 checkItem73;
    @InjectView(R.id.checkItem74)
    FormValueSpinner2 checkItem74;
    @InjectView(R.id.checkItem75)
    FormValueSpinner2 checkItem75;
    @InjectView(R.id.checkItem76)
    FormValueSpinner2 checkItem76;
    @InjectView(R.id.checkItem77)
    FormValueSpinner5 checkItem77;
    @InjectView(R.id.defectDes5)
    EditText defectDes5;
    @InjectView(R.id.totalDec5)
    TextView totalDec5;
    @InjectView(R.id.roadLevel)
    TextView roadLevel;
    @InjectView(R.id.roadCount)
    TextView roadCount;
    @InjectView(R.id.sub5)
    Button sub5;
    @InjectView(R.id.lin5)
    ShFormLayout lin5;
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
    /**
     * en5 starts as an empty record and is replaced by the entity from getCarSuccess or
     * subSuccess5. The next button and the submit id logic both read it.
     */
    AssCheckRoad5 en5 = new AssCheckRoad5();
    AssCheckDevice6 en6 = new AssCheckDevice6();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.inject, because the injector looks up the
        // annotated ids in this activity's content. If the order were swapped, the first required
        // lookup would throw.
        setContentView(R.layout.activity_identification5);
        ButterKnife.inject(this);
        initFormInjection();
        // The presenter receives this activity as its IdentificationCarView. getEntity is started
        // only after the views and form are set up, since getCarSuccess writes into them.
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
        // Storing the returned record lets a later submit reuse its crId. The score label shows
        // roadCount followed by the unit 分, so 85 becomes "85分".
        this.en5 = en;
        roadLevel.setText(en.getLevelName());
        totalDec5.setText(en.getTotalDec6() + "");
        roadCount.setText(en.getRoadCount() + "");
        score5.setText(en.getRoadCount() + "分");
    }

    @Override
    public void subFail5(String message) {
        showMessage(message);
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
        // getEntity5 may return null. In that case en5 becomes null, the form is not filled, and
        // the next button stays blocked.
        en5 = en.getEntity5();
        if (en5 != null) {
            // objectToForm fills the bound form fields from the entity. The defect text and the
            // score label are then set by hand, because they are written separately.
            objectToForm(en5);
            defectDes5.setText(en5.getDefectDes6());
            score5.setText(en5.getRoadCount() + "分");
        }
    }

    @Override
    public void getCarFail() {

    }

    @OnClick({R.id.backBtn, R.id.nextBtn, R.id.sub5})
    public void onViewClicked(View view) {
        // The three bound buttons all arrive here, and the view id selects the action.
        switch (view.getId()) {
            case R.id.backBtn:
                startActivity(new Intent(this, Identification4Activity.class));
                finish();
                break;
            case R.id.nextBtn:
                // en5 starts non-null, so this check blocks navigation only after a null entity
                // has been stored. The user is then asked to submit the form first.
                if (en5 == null)
                    showMessage("请提交表单");
                else {
                    startActivity(new Intent(this, Identification6Activity.class));
                    finish();
                }

                break;
            case R.id.sub5:
                // reuse the id of an already loaded record
                int crId = 0;
                // For example, a loaded record with crId 12 gives the new submission crId 12. A
                // fresh record, or one with crId 0, sends 0.
                if (en5 != null && en5.getCrId() != 0) {
                    crId = en5.getCrId();
                }
                // formToObjectAndCheck builds a fresh object from the form. A null result ends the
                // click without any presenter call. en5 is not touched here, so it changes only
                // through the callbacks.
                AssCheckRoad5 ensubmit = formToObjectAndCheck(AssCheckRoad5.class);
                if (ensubmit != null) {
                    ensubmit.setCrId(crId);
                    ensubmit.setDefectDes6(defectDes5.getText().toString());
                    // acpId comes from the static PlatformConstans.acpId rather than from the
                    // form.
                    ensubmit.setAcpId(PlatformConstans.acpId);
                    carPresenter.sub5(ensubmit);
                }
                break;
        }
    }


}
