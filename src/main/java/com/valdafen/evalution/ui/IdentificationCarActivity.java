/*
 * Runs a six-section form screen whose state lives in two places: the bound widgets and the
 * entities en1 to en6, one per section. onCreate inflates the layout, binds the views, calls
 * initFormInjection and asks the presenter for stored data; getCarSuccess writes whatever comes
 * back into the form. Each section's submit button rebuilds that section's entity from the form,
 * restores the id it held before, adds the shared acpId and the defect text, optionally
 * range-checks it and passes it to the presenter. The view callbacks subSuccess and subFail
 * display the outcome. The toggle images only show or hide sections, while backBtn and nextBtn
 * leave the screen.
 */
package com.valdafen.evalution.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.valdafen.sanyi.widget.FormValueSpinner;
import com.valdafen.sanyi.widget.FormValueSpinner2;
import com.valdafen.sanyi.widget.FormValueSpinner3;
import com.valdafen.sanyi.widget.FormValueSpinner4;
import com.valdafen.sanyi.widget.FormValueSpinner5;
import com.jruilibrary.form.layout.ShFormLayout;
import com.jruilibrary.widget.TemplateTitleBar;

/**
 * Implements IdentificationCarView so that the presenter, which onCreate builds with this
 * activity, can call the result methods further down.
 */
public class IdentificationCarActivity extends BaseFormActivity implements IdentificationCarView {
    private PhoneEvalution eva = new PhoneEvalution();

    /**
     * The bound fields are package-private because the injector in the same package assigns them
     * directly; a private field would not compile there.
     */
    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.title1)
    TextView title1;
    @InjectView(R.id.img)
    ImageView img;
    /**
     * The checkItem widgets are never read by name in this class. Their values reach the entities
     * only through formToObjectAndCheck and objectToForm.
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
     * The defect texts are copied into the entities by hand, and the setter numbers do not follow
     * the section order: section 1 uses setDefectDes5, section 2 setDefectDes1, section 3
     * setDefectDes4, section 4 setDefectDes2, section 5 setDefectDes6 and section 6 setDefectDes3.
     */
    @InjectView(R.id.defectDes)
    EditText defectDes;
    @InjectView(R.id.totalDec)
    TextView totalDec;
    @InjectView(R.id.cfLevel)
    TextView cfLevel;
    @InjectView(R.id.frameCoe)
    TextView frameCoe;
    @InjectView(R.id.sub1)
    Button sub1;
    @InjectView(R.id.lin1)
    ShFormLayout lin1;
    @InjectView(R.id.title2)
    TextView title2;
    @InjectView(R.id.img2)
    ImageView img2;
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
    @InjectView(R.id.defectDes2)
    EditText defectDes2;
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
    @InjectView(R.id.title3)
    TextView title3;
    @InjectView(R.id.img3)
    ImageView img3;
    @InjectView(R.id.checkItem40)
    FormValueSpinner3 checkItem40;
    @InjectView(R.id.checkItem41)
    FormValueSpinner checkItem41;
    @InjectView(R.id.checkItem42)
    FormValueSpinner3 checkItem42;
    @InjectView(R.id.checkItem43)
    FormValueSpinner3 checkItem43;
    @InjectView(R.id.checkItem44)
    FormValueSpinner checkItem44;
    @InjectView(R.id.checkItem45)
    FormValueSpinner checkItem45;
    /**
     * Numbers typed into checkItem46 to checkItem48 are limited to 10 by checkParam3, once the
     * form has been read into an AssCheckEngine3.
     */
    @InjectView(R.id.checkItem46)
    EditText checkItem46;
    @InjectView(R.id.checkItem47)
    EditText checkItem47;
    @InjectView(R.id.checkItem48)
    EditText checkItem48;
    @InjectView(R.id.checkItem49)
    FormValueSpinner5 checkItem49;
    @InjectView(R.id.defectDes3)
    EditText defectDes3;
    @InjectView(R.id.totalDec3)
    TextView totalDec3;
    @InjectView(R.id.engineLevel)
    TextView engineLevel;
    @InjectView(R.id.frameCoe3)
    TextView frameCoe3;
    @InjectView(R.id.sub3)
    Button sub3;
    @InjectView(R.id.lin3)
    ShFormLayout lin3;
    @InjectView(R.id.title4)
    TextView title4;
    @InjectView(R.id.img4)
    ImageView img4;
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
    EditText tyreNum60;
    @InjectView(R.id.checkItem61)
    FormValueSpinner3 checkItem61;
    @InjectView(R.id.tyreNum61)
    EditText tyreNum61;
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
    @InjectView(R.id.title5)
    TextView title5;
    @InjectView(R.id.img5)
    ImageView img5;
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
    @InjectView(R.id.title6)
    TextView title6;
    @InjectView(R.id.img6)
    ImageView img6;
    @InjectView(R.id.defectDes6)
    EditText defectDes6;
    @InjectView(R.id.totalDec6)
    EditText totalDec6;
    @InjectView(R.id.deviceLevel)
    FormCommSpinner deviceLevel;
    @InjectView(R.id.deviceCount)
    TextView deviceCount;
    @InjectView(R.id.sub6)
    Button sub6;
    @InjectView(R.id.lin6)
    ShFormLayout lin6;
    @InjectView(R.id.backBtn)
    Button backBtn;
    @InjectView(R.id.nextBtn)
    Button nextBtn;

    /**
     * Assigned once in onCreate and used by every submit and by nextBtn.
     */
    IdentificationCarPresenter carPresenter;

    /**
     * Each section keeps its latest entity here. The submit branches carry over an entity's id
     * only when the entity is non-null and the id is nonzero; otherwise they send 0. getCarSuccess
     * can replace any of these with null, and so can a form read that returns null.
     */
    AssCheckFrame1 en1 = new AssCheckFrame1();
    AssCheckCab2 en2 = new AssCheckCab2();
    AssCheckEngine3 en3 = new AssCheckEngine3();
    AssCheckChassis4 en4 = new AssCheckChassis4();
    AssCheckRoad5 en5 = new AssCheckRoad5();
    AssCheckDevice6 en6 = new AssCheckDevice6();
    @InjectView(R.id.score)
    TextView score;
    @InjectView(R.id.score2)
    TextView score2;
    @InjectView(R.id.score3)
    TextView score3;
    @InjectView(R.id.score4)
    TextView score4;
    @InjectView(R.id.score5)
    TextView score5;
    @InjectView(R.id.score6)
    TextView score6;

    /**
     * The steps must run in this order: views exist only after setContentView, binding needs those
     * views, and the presenter's loaded data is written into bound widgets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identification_car_layout);
        // Binding must follow setContentView, because each required lookup fails if its view does
        // not exist yet.
        ButterKnife.inject(this);
        initFormInjection();
        carPresenter = new IdentificationCarPresenter(this);
        // The answer arrives through getCarSuccess or getCarFail. getCarSuccess calls
        // objectToForm, so form setup has to be finished before this request is made.
        carPresenter.getEntity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The id list matches the fourteen views the injector wires to this method. The switch picks
     * the branch by view id and does nothing for any other id.
     */
    @OnClick({R.id.img, R.id.backBtn, R.id.nextBtn, R.id.sub1, R.id.sub2, R.id.sub3, R.id.sub4, R.id.sub5, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6, R.id.sub6})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                // Only GONE counts as closed. A section that is VISIBLE or INVISIBLE takes the
                // else branch and is collapsed. Opening shows the guan image and the accent title
                // colour; closing restores kai and black.
                if (lin1.getVisibility() == View.GONE) {
                    lin1.setVisibility(View.VISIBLE);
                    img.setImageResource(R.drawable.guan);
                    title1.setTextColor(getResources().getColor(R.color.colorAccent));
                } else {
                    lin1.setVisibility(View.GONE);
                    img.setImageResource(R.drawable.kai);
                    title1.setTextColor(getResources().getColor(R.color.black));
                }
                break;
            // Same toggle for the second section, using lin2, img2 and title2; the cases for
            // sections 3 to 6 repeat it with their own views.
            case R.id.img2:
                if (lin2.getVisibility() == View.GONE) {
                    lin2.setVisibility(View.VISIBLE);
                    img2.setImageResource(R.drawable.guan);
                    title2.setTextColor(getResources().getColor(R.color.colorAccent));
                } else {
                    lin2.setVisibility(View.GONE);
                    img2.setImageResource(R.drawable.kai);
                    title2.setTextColor(getResources().getColor(R.color.black));
                }
                break;
            case R.id.img3:
                if (lin3.getVisibility() == View.GONE) {
                    lin3.setVisibility(View.VISIBLE);
                    img3.setImageResource(R.drawable.guan);
                    title3.setTextColor(getResources().getColor(R.color.colorAccent));
                } else {
                    lin3.setVisibility(View.GONE);
                    img3.setImageResource(R.drawable.kai);
                    title3.setTextColor(getResources().getColor(R.color.black));
                }
                break;
            case R.id.img4:
                if (lin4.getVisibility() == View.GONE) {
                    lin4.setVisibility(View.VISIBLE);
                    img4.setImageResource(R.drawable.guan);
                    title4.setTextColor(getResources().getColor(R.color.colorAccent));
                } else {
                    lin4.setVisibility(View.GONE);
                    img4.setImageResource(R.drawable.kai);
                    title4.setTextColor(getResources().getColor(R.color.black));
                }
                break;
            case R.id.img5:
                if (lin5.getVisibility() == View.GONE) {
                    lin5.setVisibility(View.VISIBLE);
                    img5.setImageResource(R.drawable.guan);
                    title5.setTextColor(getResources().getColor(R.color.colorAccent));
                } else {
                    lin5.setVisibility(View.GONE);
                    img5.setImageResource(R.drawable.kai);
                    title5.setTextColor(getResources().getColor(R.color.black));
                }
                break;
            case R.id.img6:
                if (lin6.getVisibility() == View.GONE) {
                    lin6.setVisibility(View.VISIBLE);
                    img6.setImageResource(R.drawable.guan);
                    title6.setTextColor(getResources().getColor(R.color.colorAccent));
                } else {
                    lin6.setVisibility(View.GONE);
                    img6.setImageResource(R.drawable.kai);
                    title6.setTextColor(getResources().getColor(R.color.black));
                }
                break;
            case R.id.backBtn:
                //返回上一步
                finish();
                // finish does not stop this method, so the start call still runs. The current
                // screen closes and ValuationMethodActivity opens in its place.
                startActivity(new Intent(IdentificationCarActivity.this, ValuationMethodActivity.class));
                break;
            case R.id.nextBtn:
                //进入下一步
                carPresenter.next();
                break;
            case R.id.sub1:
                // Remember the id before the form read replaces en1. If the loaded entity had cfId
                // 12, the new object built from the form gets 12 back; with no entity, or with id
                // 0, it gets 0.
                int cfId = 0;
                if (en1 != null && en1.getCfId() != 0) {
                    cfId = en1.getCfId();
                }
                // A null result skips submission and also leaves en1 null, so the next press of
                // sub1 starts again from id 0.
                en1 = formToObjectAndCheck(AssCheckFrame1.class);

                if (en1 != null) {
                    en1.setCfId(cfId);
                    // acpId is read from a static in PlatformConstans and is the same for all six
                    // sections.
                    en1.setAcpId(PlatformConstans.acpId);
                    en1.setDefectDes5(defectDes.getText().toString());
                    // Sections 1, 2 and 5 go to the presenter without a checkParam step.
                    carPresenter.sub1(en1);
                }
                break;
            case R.id.sub2:
                int ccId = 0;
                if (en2 != null && en2.getCcId() != 0) {
                    ccId = en2.getCcId();
                }
                en2 = formToObjectAndCheck(AssCheckCab2.class);

                if (en2 != null) {
                    en2.setCcId(ccId);
                    en2.setDefectDes1(defectDes2.getText().toString());
                    en2.setAcpId(PlatformConstans.acpId);
                    carPresenter.sub2(en2);
                }
                break;
            case R.id.sub3:
                int ceId = 0;
                if (en3 != null && en3.getCeId() != 0) {
                    ceId = en3.getCeId();
                }
                en3 = formToObjectAndCheck(AssCheckEngine3.class);

                if (en3 != null) {
                    en3.setCeId(ceId);
                    en3.setDefectDes4(defectDes3.getText().toString());
                    en3.setAcpId(PlatformConstans.acpId);
                    // The check runs after en3 has been replaced. A false result keeps the new
                    // entity in en3 but sends nothing.
                    if (checkParam3(en3)) {
                        carPresenter.sub3(en3);
                    }
                }
                break;

            case R.id.sub4:
                int cchId = 0;
                if (en4 != null && en4.getCchId() != 0) {
                    cchId = en4.getCchId();
                }
                en4 = formToObjectAndCheck(AssCheckChassis4.class);

                if (en4 != null) {
                    en4.setCchId(cchId);
                    en4.setAcpId(PlatformConstans.acpId);
                    en4.setDefectDes2(defectDes4.getText().toString());
                    en4.setAcpId(PlatformConstans.acpId);
                    // checkItem50 and checkItem51 have no widgets on this screen, so both are
                    // fixed at 0 before the entity is checked and sent.
                    en4.setCheckItem50(0);
                    en4.setCheckItem51(0);
                    // checkParam4 runs last, so a rejected tyre count still leaves the rebuilt
                    // entity in en4.
                    if (checkParam4(en4)) {
                        carPresenter.sub4(en4);
                    }
                }
                break;
            case R.id.sub5:
                int crId = 0;
                if (en5 != null && en5.getCrId() != 0) {
                    crId = en5.getCrId();
                }
                en5 = formToObjectAndCheck(AssCheckRoad5.class);

                if (en5 != null) {
                    en5.setCrId(crId);
                    en5.setDefectDes6(defectDes5.getText().toString());
                    en5.setAcpId(PlatformConstans.acpId);
                    carPresenter.sub5(en5);
                }
                break;
            case R.id.sub6:
                int cdId = 0;
                if (en6 != null && en6.getCdId() != 0) {
                    cdId = en6.getCdId();
                }
                en6 = formToObjectAndCheck(AssCheckDevice6.class);

                if (en6 != null) {
                    en6.setCdId(cdId);
                    en6.setDefectDes3(defectDes6.getText().toString());
                    en6.setAcpId(PlatformConstans.acpId);
                    // Section 6 is checked only after its id, defect text and acpId have been set
                    // on en6.
                    if (checkParam6(en6)) {
                        carPresenter.sub6(en6);
                    }
                }
                break;
            default:
                break;
        }
    }

    // Validates the current device section held in en6
    public boolean checkParam6(AssCheckDevice6 en) {
        boolean check = false;
        // Checks stop at the first failure, so only one message appears. A total of 100 fails with
        // the first message even if the count is fine, while 99 in both fields passes.
        if (en6.getTotalDec3() > 99) {
            showMessage("合计扣分不能超过99");
        } else if (en6.getDeviceCount() > 99) {
            showMessage("评价分值不能超过99");
        } else {
            check = true;
        }
        return check;
    }

    /**
     * The three repair counts are checked in the order 46, 47, 48, and the first one above 10
     * shows its message and returns false. For example, the values 3, 11 and 12 report only item
     * 47. Exactly 10 passes.
     */
    public boolean checkParam3(AssCheckEngine3 en3) {
        boolean check = false;
        if (en3.getCheckItem46() > 10) {
            showMessage("小修次数最大值不能超过10");
        } else if (en3.getCheckItem47() > 10) {
            showMessage("中修次数最大值不能超过10");
        } else if (en3.getCheckItem48() > 10) {
            showMessage("大修次数最大值不能超过10");
        } else {
            check = true;
        }
        return check;
    }

    /**
     * Both tyre counts share one message. 18 is allowed, while 19 in either field returns false.
     */
    public boolean checkParam4(AssCheckChassis4 en4) {
        boolean check = false;
        if (en4.getTyreNum60() > 18 || en4.getTyreNum61() > 18) {
            showMessage("轮胎数量不能大于18");
        } else {
            check = true;
        }
        return check;
    }

    /**
     * Writes the returned entity's values into the first section's labels. The numbers are
     * concatenated with an empty string because an int passed to setText is read as a string
     * resource id. The parameter shadows the field, and the en1 field is not replaced here.
     */
    @Override
    public void subSuccess1(AssCheckFrame1 en1) {
        cfLevel.setText(en1.getLevelName());
        totalDec.setText(en1.getTotalDec5() + "");
        frameCoe.setText(en1.getFrameCoe() + "");
        score.setText(en1.getFrameCoe() + "");
    }

    @Override
    public void subFail1(String msg) {
        // Only the message is shown; the form and en1 stay as they were after the form read.
        showMessage(msg);
    }

    @Override
    public void subSuccess2(AssCheckCab2 en2) {
        // The cab count fills both frameCoe2 and score2, and only score2 gets the extra suffix.
        cfLevel2.setText(en2.getLevelName());
        totalDec2.setText(en2.getTotalDec1() + "");
        frameCoe2.setText(en2.getCabCount() + "");
        score2.setText(en2.getCabCount() + "分");
    }

    @Override
    public void subFail2(String msg) {
        showMessage(msg);
    }

    @Override
    public void subSuccess3(AssCheckEngine3 en3) {
        // The engine count goes to frameCoe3 and to score3.
        engineLevel.setText(en3.getLevelName());
        totalDec3.setText(en3.getTotalDec4() + "");
        frameCoe3.setText(en3.getEngineCount() + "");
        score3.setText(en3.getEngineCount() + "分");
    }

    @Override
    public void subFail3(String msg) {
        showMessage(msg);
    }

    @Override
    public void subSuccess4(AssCheckChassis4 en4) {
        // The chassis count fills chassisCount and score4.
        chassisLevel.setText(en4.getLevelName());
        totalDec4.setText(en4.getTotalDec2() + "");
        chassisCount.setText(en4.getChassisCount() + "");
        score4.setText(en4.getChassisCount() + "分");
    }

    @Override
    public void subFail4(String msg) {
        showMessage(msg);
    }

    @Override
    public void subSuccess5(AssCheckRoad5 en5) {
        // The road count fills roadCount and score5.
        roadLevel.setText(en5.getLevelName());
        totalDec5.setText(en5.getTotalDec6() + "");
        roadCount.setText(en5.getRoadCount() + "");
        score5.setText(en5.getRoadCount() + "分");
    }

    @Override
    public void subFail5(String msg) {
        showMessage(msg);
    }

    /**
     * Unlike the other sections, no label is updated here; only a confirmation message appears.
     */
    @Override
    public void subSuccess6(AssCheckDevice6 en6) {
        showMessage("提交成功");
    }

    @Override
    public void subFail6(String msg) {
        showMessage(msg);
    }

    /**
     * Shows the message, closes this screen and opens IdentificationResultActivity. finish does
     * not end the method, so the start call still runs.
     */
    @Override
    public void nextSuccess() {
        showMessage("提交成功");
        finish();
        startActivity(new Intent(IdentificationCarActivity.this, IdentificationResultActivity.class));

    }

    @Override
    public void nextFail() {

    }

    /**
     * Replaces all six entities, even with null, and then fills the form only from the non-null
     * ones. Widgets of a null section keep what the layout or earlier input put there.
     */
    @Override
    public void getCarSuccess(AssCheck oldEn) {
        en1 = oldEn.getEntity1();
        en2 = oldEn.getEntity2();
        en3 = oldEn.getEntity3();
        en4 = oldEn.getEntity4();
        en5 = oldEn.getEntity5();
        en6 = oldEn.getEntity6();
        if (en1 != null) {
            // objectToForm fills the widgets from the entity. The defect text and the score are
            // set by hand afterwards.
            objectToForm(en1);
            defectDes.setText(en1.getDefectDes5());
            score.setText(en1.getFrameCoe() + "");
        }
        if (en2 != null) {
            objectToForm(en2);
            defectDes2.setText(en2.getDefectDes1());
            score2.setText(en2.getCabCount() + "分");
        }
        if (en3 != null) {
            objectToForm(en3);
            defectDes3.setText(en3.getDefectDes4());
            score3.setText(en3.getEngineCount() + "分");
        }
        if (en4 != null) {
            objectToForm(en4);
            defectDes4.setText(en4.getDefectDes2());
            score4.setText(en4.getChassisCount() + "分");
        }
        if (en5 != null) {
            objectToForm(en5);
            defectDes5.setText(en5.getDefectDes6());
            score5.setText(en5.getRoadCount() + "分");
        }
        // Section 6 restores its defect text but sets no score label.
        if (en6 != null) {
            objectToForm(en6);
            defectDes6.setText(en6.getDefectDes3());
        }
    }

    @Override
    public void getCarFail() {

    }
}
