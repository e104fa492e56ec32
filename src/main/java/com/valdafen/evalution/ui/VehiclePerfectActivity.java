/*
 * Shows one long form for a vehicle record, checks it and hands it to a presenter to save. On
 * create it injects the views, adds three decimal-limiting text watchers and calls selectCheck on
 * VehiclePerfectPresent. selectVehicle then fills the form from the PmEvaVehicle it receives and
 * keeps that object in pmEvaVehicleFirst, whose vecId, modelId and engineId are later copied into
 * the saved objects. A model search can open CarSelectActivity, and result code 10 copies model
 * and engine data from CheckCarActivity's static fields back into the form and pmEvaVehicleFirst.
 * The next button converts the form into three objects, runs a chain of checks and calls
 * submitCheck only when every check passes.
 */
package com.valdafen.evalution.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jereibaselibrary.tools.JRDateUtils;
import com.jrfunclibrary.base.activity.BaseFormActivity;
import com.valdafen.cmp.R;
import com.valdafen.evalution.model.PmEvaVehicle;
import com.valdafen.evalution.model.SelectVecModel;
import com.valdafen.evalution.model.VecModel;
import com.valdafen.evalution.model.VecModelEngine;
import com.valdafen.evalution.presenter.CheckCarPresenter;
import com.valdafen.evalution.presenter.VehiclePerfectPresent;
import com.valdafen.evalution.view.listview.CheckCarView;
import com.valdafen.evalution.view.listview.VehiclePerfectView;
import com.valdafen.sanyi.widget.FormCommSpinner;
import com.jruilibrary.form.check.RoutineVerification;
import com.jruilibrary.form.form.FormUtls;
import com.jruilibrary.form.layout.ShFormLayout;
import com.jruilibrary.form.layout.utils.FormRowUtils;
import com.jruilibrary.form.layout.view.FormTimeView;
import com.jruilibrary.widget.TemplateTitleBar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 车辆信息完善保存
 */
public class VehiclePerfectActivity extends BaseFormActivity implements VehiclePerfectView,CheckCarView {
    @InjectView(R.id.backBtn)
    Button backBtn;
    @InjectView(R.id.nextBtn)
    Button nextBtn;
    //车型编号
    @InjectView(R.id.code)
    EditText code;
    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.searchId)
    TextView searchId;
    @InjectView(R.id.vecModelNo)
    EditText vecModelNo;
    @InjectView(R.id.vecType)
    EditText vecType;
    @InjectView(R.id.vecLicNum)
    EditText vecLicNum;
    @InjectView(R.id.product_date)
    FormTimeView productDate;
    @InjectView(R.id.reg_date)
    FormTimeView regDate;
    @InjectView(R.id.vec_color_name)
    FormCommSpinner vecColorName;
    @InjectView(R.id.odoMile)
    EditText odoMile;
    @InjectView(R.id.preMile)
    EditText preMile;
    @InjectView(R.id.quality)
    EditText quality;
    /**
     * clyou and clwu form a yes/no pair saved as driveLic 1 or 0. The same 1/0 pattern holds for
     * gzyou/gzwu (buyTax), jqyou/jqwu (ci), dsyou/dswu (thirdParty) and ccsyou/ccswu (licCheck5).
     */
    @InjectView(R.id.clyou)
    RadioButton clyou;
    @InjectView(R.id.dl_validity)
    FormTimeView dlValidity;
    @InjectView(R.id.clwu)
    RadioButton clwu;
    @InjectView(R.id.gzyou)
    RadioButton gzyou;
    @InjectView(R.id.gzwu)
    RadioButton gzwu;
    @InjectView(R.id.jqyou)
    RadioButton jqyou;
    @InjectView(R.id.ci_validity)
    FormTimeView ciValidity;
    @InjectView(R.id.jqwu)
    RadioButton jqwu;
    @InjectView(R.id.dsyou)
    RadioButton dsyou;
    @InjectView(R.id.tp_validity)
    FormTimeView tpValidity;
    @InjectView(R.id.dswu)
    RadioButton dswu;
    /**
     * There is no licCheck5 checkbox. licCheck5 is represented by the ccsyou/ccswu radio pair
     * instead.
     */
    @InjectView(R.id.licCheck1)
    CheckBox licCheck1;
    @InjectView(R.id.licCheck2)
    CheckBox licCheck2;
    @InjectView(R.id.licCheck3)
    CheckBox licCheck3;
    @InjectView(R.id.licCheck4)
    CheckBox licCheck4;
    @InjectView(R.id.licCheck6)
    CheckBox licCheck6;
    @InjectView(R.id.licCheck7)
    CheckBox licCheck7;
    @InjectView(R.id.licCheck8)
    CheckBox licCheck8;
    /**
     * This row is shown only while licCheck8 is checked, both when the form is filled and when
     * licCheck8 is clicked.
     */
    @InjectView(R.id.lic_check_item)
    EditText licCheckItem;
    @InjectView(R.id.engineBrand)
    EditText engineBrand;
    @InjectView(R.id.engine_no)
    EditText engineNo;
    @InjectView(R.id.engineDis)
    EditText engineDis;
    @InjectView(R.id.engine_power)
    EditText enginePower;
    @InjectView(R.id.engine_sta_name)
    EditText engineStaName;
    @InjectView(R.id.vecDrive)
    FormCommSpinner vecDrive;
    @InjectView(R.id.trans_brand)
    EditText transBrand;
    @InjectView(R.id.trans_model)
    EditText transModel;
    /**
     * shoudong maps to transType 0 and zidong to 1. This is the reverse of the yes/no pairs above,
     * where the first button means 1.
     */
    @InjectView(R.id.shoudong)
    RadioButton shoudong;
    @InjectView(R.id.zidong)
    RadioButton zidong;
    @InjectView(R.id.bridge_brand)
    EditText bridgeBrand;
    @InjectView(R.id.bridge_model)
    EditText bridgeModel;
    @InjectView(R.id.remark)
    EditText remark;
    @InjectView(R.id.shformlayout)
    ShFormLayout shformlayout;
    @InjectView(R.id.fuelType)
    FormCommSpinner fuelType;
    @InjectView(R.id.ccsyou)
    RadioButton ccsyou;
    @InjectView(R.id.dl_ccs_must)
    TextView dlCcsMust;
    @InjectView(R.id.dl_ccs)
    FormTimeView dlCcs;
    @InjectView(R.id.ccswu)
    RadioButton ccswu;
    //实例化对象
    VehiclePerfectPresent vehiclePerfectPresent;
    /**
     * Drives the model search that starts from searchId. Its SelectVecModel callback is
     * selectCheck in this class.
     */
    CheckCarPresenter checkCarPresenter;
    //映射到数据类型
    PmEvaVehicle pmEvaVehicleFirst = new PmEvaVehicle();//车辆信息
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_perfect);
        // Must follow setContentView, because every required lookup searches the inflated layout.
        // initView must come after this call because it attaches watchers to odoMile, preMile and
        // quality.
        ButterKnife.inject(this);
        initView();
    }

    /**
     * Creates both presenters with this activity as their view and calls selectCheck on the
     * vehicle presenter. Each numeric field gets its own watcher class because each watcher writes
     * back to one fixed field.
     */
    public void initView(){
        vehiclePerfectPresent = new VehiclePerfectPresent(this);
        vehiclePerfectPresent.selectCheck();
        checkCarPresenter = new CheckCarPresenter(this);
        odoMile.addTextChangedListener(new MyEntityCostListener());//设置编辑框小数点输入只能是4位
        preMile.addTextChangedListener(new PreMileCostListener());
        quality.addTextChangedListener(new FuelTypeLister());
    }

    /**
     * VehiclePerfectView callback that receives the vehicle. If it is null, only a
     * network-unavailable message is shown and the form is left as it was.
     */
    @Override
    public void selectVehicle(PmEvaVehicle mPmEvaVehicleFirst) {
        if(mPmEvaVehicleFirst!=null){//判断空
            // odoMile is overwritten with vecMile before the form is filled, so the mileage field
            // shows vecMile whatever odoMile held.
            mPmEvaVehicleFirst.setOdoMile(mPmEvaVehicleFirst.getVecMile());
            // This stores the same object, not a copy, so the date rewrites below also change
            // pmEvaVehicleFirst.
            pmEvaVehicleFirst =mPmEvaVehicleFirst;
            if(mPmEvaVehicleFirst.getRegDate()!=null&&!mPmEvaVehicleFirst.getRegDate().equals("")) {//转换日期
                // regDate and productDate are parsed and formatted back with the yyyy-MM-dd
                // pattern before objectToForm runs, so the form receives them in that pattern. The
                // validity dates further down are instead written straight into their
                // FormTimeView.
                SimpleDateFormat di = new SimpleDateFormat("yyyy-MM-dd");
                Date time = JRDateUtils.string2Date(mPmEvaVehicleFirst.getRegDate(), "yyyy-MM-dd");
                String data  = di.format(time);
                mPmEvaVehicleFirst.setRegDate(data);
            }
            if(mPmEvaVehicleFirst.getProductDate()!=null&&!mPmEvaVehicleFirst.getProductDate().equals("")) {//转换日期
                SimpleDateFormat di = new SimpleDateFormat("yyyy-MM-dd");
                Date time = JRDateUtils.string2Date(mPmEvaVehicleFirst.getProductDate(), "yyyy-MM-dd");
                String data  = di.format(time);
                mPmEvaVehicleFirst.setProductDate(data);
            }
            // Fills the form from the entity. The radio buttons and checkboxes are then set by
            // hand from the entity's 1/0 flags.
            objectToForm(mPmEvaVehicleFirst);//回显到界面
            if(mPmEvaVehicleFirst.getDriveLic()!=null&&!mPmEvaVehicleFirst.getDriveLic().equals("")){
                // A value of 1 checks clyou and shows dlValidity with its date; 0 checks clwu and
                // hides it. Any other value leaves both buttons untouched. Only the picker is
                // shown here, not the dl_validity_must marker that a click toggles.
                if(mPmEvaVehicleFirst.getDriveLic()==1){
                    clyou.setChecked(true);
                    dlValidity.setVisibility(View.VISIBLE);
                    if(mPmEvaVehicleFirst.getDlValidity()!=null&&!mPmEvaVehicleFirst.getDlValidity().equals("")){//转换日期
                        SimpleDateFormat di = new SimpleDateFormat("yyyy-MM-dd");
                        Date time = JRDateUtils.string2Date(mPmEvaVehicleFirst.getDlValidity(), "yyyy-MM-dd");
                        String data = di.format(time);
                        dlValidity.setText(data);
                    }
                }else if(mPmEvaVehicleFirst.getDriveLic()==0){
                    clwu.setChecked(true);
                    dlValidity.setVisibility(View.GONE);
                }
            }
            // buyTax only selects a button, since it has no date field.
            if(mPmEvaVehicleFirst.getBuyTax()!=null&&!mPmEvaVehicleFirst.getBuyTax().equals("")){
                if(mPmEvaVehicleFirst.getBuyTax()==1){
                    gzyou.setChecked(true);
                }else if(mPmEvaVehicleFirst.getBuyTax()==0){
                    gzwu.setChecked(true);
                }
            }
            if(mPmEvaVehicleFirst.getCi()!=null&&!mPmEvaVehicleFirst.getCi().equals("")){
                if(mPmEvaVehicleFirst.getCi()==1){
                    jqyou.setChecked(true);
                    ciValidity.setVisibility(View.VISIBLE);
                    if(mPmEvaVehicleFirst.getCiValidity()!=null&&!mPmEvaVehicleFirst.getCiValidity().equals("")){//转换日期
                        SimpleDateFormat di = new SimpleDateFormat("yyyy-MM-dd");
                        Date time = JRDateUtils.string2Date(mPmEvaVehicleFirst.getCiValidity(), "yyyy-MM-dd");
                        String data = di.format(time);
                        ciValidity.setText(data);
                    }
                }else if(mPmEvaVehicleFirst.getCi()==0){
                    jqwu.setChecked(true);
                    ciValidity.setVisibility(View.GONE);
                }
            }
            if(mPmEvaVehicleFirst.getThirdParty()!=null&&!mPmEvaVehicleFirst.getThirdParty().equals("")){
                if(mPmEvaVehicleFirst.getThirdParty()==1){
                    dsyou.setChecked(true);
                }else if(mPmEvaVehicleFirst.getThirdParty()==0){
                    dswu.setChecked(true);
                }
            }
            // Sets tpValidity's visibility and date from thirdParty, in the same way driveLic and
            // ci are handled above.
            if(mPmEvaVehicleFirst.getThirdParty()!=null&&!mPmEvaVehicleFirst.getThirdParty().equals("")){
                if(mPmEvaVehicleFirst.getThirdParty()==1){
                    dsyou.setChecked(true);
                    tpValidity.setVisibility(View.VISIBLE);
                    if(mPmEvaVehicleFirst.getTpValidity()!=null&&!mPmEvaVehicleFirst.getTpValidity().equals("")){//转换日期
                        SimpleDateFormat di = new SimpleDateFormat("yyyy-MM-dd");
                        Date time = JRDateUtils.string2Date(mPmEvaVehicleFirst.getTpValidity(), "yyyy-MM-dd");
                        String data = di.format(time);
                        tpValidity.setText(data);
                    }
                }else if(mPmEvaVehicleFirst.getThirdParty()==0){
                    dswu.setChecked(true);
                    tpValidity.setVisibility(View.GONE);
                }
            }
            if(mPmEvaVehicleFirst.getThirdParty()!=null&&!mPmEvaVehicleFirst.getThirdParty().equals("")){
                if(mPmEvaVehicleFirst.getThirdParty()==1){
                    dsyou.setChecked(true);
                }else if(mPmEvaVehicleFirst.getThirdParty()==0){
                    dswu.setChecked(true);
                }
            }
            // Applies the licCheck flags before the transmission type and remark are filled.
            setqita(mPmEvaVehicleFirst);
            if(mPmEvaVehicleFirst.getTransType()!=null&&!mPmEvaVehicleFirst.getTransType().equals("")){
                if(mPmEvaVehicleFirst.getTransType()==0){
                    shoudong.setChecked(true);
                }else if(mPmEvaVehicleFirst.getTransType()==1){
                    zidong.setChecked(true);
                }
            }
            // remark shows vecConfig. nextBtn writes the remark text back into vecConfig, so the
            // value round-trips through this field.
            remark.setText(mPmEvaVehicleFirst.getVecConfig());
            code.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }else {
            showMessage("网络连接不可用，请检查网络设置");
        }
    }
    //跳转到修复页面
    @Override
    public void seleteShow(String mPmEvaVehicleFirst) {
        // Ignores its string argument, opens CarResetActivity and finishes this activity, so
        // pressing back from the new screen does not return to this form.
        Intent intent = new Intent(this,CarResetActivity.class);
        startActivity(intent);
        finish();
    }
    /*驾驶证 行驶证 其他等一些判断*/
    public void setqita(PmEvaVehicle mPmEvaVehicleFirst){
        if (mPmEvaVehicleFirst.getLicCheck1() != null&&!mPmEvaVehicleFirst.getLicCheck1().equals("")) {
            if (mPmEvaVehicleFirst.getLicCheck1() == 1) {
                licCheck1.setChecked(true);
            } else if (mPmEvaVehicleFirst.getLicCheck1() == 0) {
                licCheck1.setChecked(false);
            }
        }
        if (mPmEvaVehicleFirst.getLicCheck2() != null&&!mPmEvaVehicleFirst.getLicCheck2().equals("")) {
            if (mPmEvaVehicleFirst.getLicCheck2() == 1) {
                licCheck2.setChecked(true);
            } else if (mPmEvaVehicleFirst.getLicCheck2() == 0) {
                licCheck2.setChecked(false);
            }
        }
        if (mPmEvaVehicleFirst.getLicCheck3() != null&&!mPmEvaVehicleFirst.getLicCheck3().equals("")) {
            if (mPmEvaVehicleFirst.getLicCheck3() == 1) {
                licCheck3.setChecked(true);

            } else if (mPmEvaVehicleFirst.getLicCheck3() == 0) {
                licCheck3.setChecked(false);

            }
        }
        if (mPmEvaVehicleFirst.getLicCheck4() != null&&!mPmEvaVehicleFirst.getLicCheck4().equals("")) {
            if (mPmEvaVehicleFirst.getLicCheck4() == 1) {
                licCheck4.setChecked(true);
            } else if (mPmEvaVehicleFirst.getLicCheck4() == 0) {
                licCheck4.setChecked(false);
            }
        }
        if (mPmEvaVehicleFirst.getLicCheck5() != null&&!mPmEvaVehicleFirst.getLicCheck5().equals("")) {
            if (mPmEvaVehicleFirst.getLicCheck5() == 1) {
                ccsyou.setChecked(true);
                ccswu.setChecked(false);
                // On 1, the saved date is written into dlCcs, but dlCcs visibility changes only
                // when ccsyou or ccswu is clicked.
                dlCcs.setText(mPmEvaVehicleFirst.getLicCheck5Date());
            } else if (mPmEvaVehicleFirst.getLicCheck5() == 0) {
                ccsyou.setChecked(false);
                ccswu.setChecked(true);
            }
        }
        if (mPmEvaVehicleFirst.getLicCheck6() != null&&!mPmEvaVehicleFirst.getLicCheck6().equals("")) {
            if (mPmEvaVehicleFirst.getLicCheck6() == 1) {
                licCheck6.setChecked(true);
            } else if (mPmEvaVehicleFirst.getLicCheck6() == 0) {
                licCheck6.setChecked(false);
            }
        }
        if (mPmEvaVehicleFirst.getLicCheck7() != null&&!mPmEvaVehicleFirst.getLicCheck7().equals("")) {
            if (mPmEvaVehicleFirst.getLicCheck7() == 1) {
                licCheck7.setChecked(true);
            } else if (mPmEvaVehicleFirst.getLicCheck7() == 0) {
                licCheck7.setChecked(false);
            }
        }
        if (mPmEvaVehicleFirst.getLicCheck8() != null&&!mPmEvaVehicleFirst.getLicCheck8().equals("")) {
            if (mPmEvaVehicleFirst.getLicCheck8() == 1) {
                licCheck8.setChecked(true);
                // FormRowUtils.visibility switches the whole licCheckItem form row, the same call
                // the licCheck8 click handler uses.
                FormRowUtils.visibility(licCheckItem,true);
            } else if (mPmEvaVehicleFirst.getLicCheck8() == 0) {
                licCheck8.setChecked(false);
                FormRowUtils.visibility(licCheckItem,false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 10 is handled, and requestCode is not examined. The chosen data comes
        // from CheckCarActivity's static checkCarEntity and engineInfoEntity, not from the data
        // intent.
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==10){
            if(CheckCarActivity.checkCarEntity!=null){
                objectToForm(CheckCarActivity.checkCarEntity);
                objectToForm(CheckCarActivity.engineInfoEntity);
                // modelId, fuelType and engineId are stored in pmEvaVehicleFirst because nextBtn
                // reads modelId and engineId from there. The fuelType spinner is given both the
                // code and its display name.
                pmEvaVehicleFirst.setModelId((long) CheckCarActivity.engineInfoEntity.getModelId());
                pmEvaVehicleFirst.setFuelType(CheckCarActivity.engineInfoEntity.getFuelType());
                pmEvaVehicleFirst.setEngineId(CheckCarActivity.engineInfoEntity.getEngineId());
                fuelType.setSelectValue(CheckCarActivity.engineInfoEntity.getFuelType());
                fuelType.setText(CheckCarActivity.engineInfoEntity.getFuelTypeName());
            }
        }
    }

    /*按钮监听*/
    @OnClick({R.id.backBtn, R.id.nextBtn,R.id.searchId,R.id.ccsyou,R.id.ccswu, R.id.clyou,R.id.clwu,R.id.jqyou,R.id.jqwu,R.id.dsyou,R.id.dswu,R.id.licCheck8})
    public void onViewClicked(View view) {
        // One switch serves every bound click. Each break ends the handler, so any failed check
        // under nextBtn returns before submitCheck is reached.
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                // finish() only marks the activity to close, so startActivity on the next line
                // still runs.
                startActivity(new Intent(this,TakePhotoActivity.class));
                break;

            case R.id.nextBtn:/*保存点击事件*/
                PmEvaVehicle pev = null;
                VecModel vecModel = null;
                VecModelEngine vem = null;
                // Each conversion runs only if the one before it returned non-null. Once one
                // section fails, the later sections are not converted.
                pev = (PmEvaVehicle) FormUtls.formToObjectAndCheckByObject(this, pmEvaVehicleFirst);
                if (pev != null) {
                    vecModel = formToObjectAndCheck(VecModel.class);
                }
                if (vecModel != null) {
                    vem = formToObjectAndCheck(VecModelEngine.class);
                }
                // If any of the three objects is null, control falls through to the final break
                // with no message from this method.
                if (pev != null && vecModel != null && vem != null) {
                    // A value of 0 is treated as nothing chosen in the spinner. vecDrive is
                    // handled the same way on the next check.
                    if(pev.getFuelType()==0){
                        showMessage("请选择燃料种类");
                        break;
                    }
                    if(pev.getVecDrive()==0){
                        showMessage("请选择驱动形式");
                        break;
                    }
                    // Radio states become 1/0 flags, and a validity date is read only when the yes
                    // button is checked. When neither button is checked, driveLic, buyTax,
                    // transType and licCheck5 keep whatever the form conversion gave them. ci and
                    // thirdParty fall back to 0 through their else branches.
                    if (clyou.isChecked()) {
                        pev.setDriveLic(1L);
                        pev.setDlValidity(dlValidity.getTimeString());
                    } else if(clwu.isChecked()){
                        pev.setDriveLic(0L);

                    }
                    if (jqyou.isChecked()) {
                        pev.setCi(1L);
                        pev.setCiValidity(ciValidity.getTimeString());
                    } else {
                        pev.setCi(0L);
                    }
                    if (dsyou.isChecked()) {
                        pev.setThirdParty(1L);
                        pev.setTpValidity(tpValidity.getTimeString());
                    } else {
                        pev.setThirdParty(0L);
                    }
                    if(gzyou.isChecked()){
                        pev.setBuyTax(1L);
                    }else if(gzwu.isChecked()){
                        pev.setBuyTax(0L);
                    }
                    if(shoudong.isChecked()){
                        pev.setTransType(0L);
                    }else if(zidong.isChecked()){
                        pev.setTransType(1L);
                    }
                    if(ccsyou.isChecked()){
                        pev.setLicCheck5(1L);
                        pev.setLicCheck5Date(dlCcs.getTimeString());
                    }else if(ccswu.isChecked()){
                        pev.setLicCheck5(0L);
                    }

                    // Each checkbox is saved as 1 when checked and 0 otherwise, which overwrites
                    // any value the form conversion produced.
                    if(licCheck1.isChecked()){
                        pev.setLicCheck1(1L);
                    }else{
                        pev.setLicCheck1(0L);
                    }
                    if(licCheck2.isChecked()){
                        pev.setLicCheck2(1L);
                    }else{
                        pev.setLicCheck2(0L);
                    }
                    if(licCheck3.isChecked()){
                        pev.setLicCheck3(1L);
                    }else{
                        pev.setLicCheck3(0L);
                    }
                    if(licCheck1.isChecked()){
                        pev.setLicCheck1(1L);
                    }else{
                        pev.setLicCheck1(0L);
                    }
                    if(licCheck4.isChecked()){
                        pev.setLicCheck4(1L);
                    }else{
                        pev.setLicCheck4(0L);
                    }
                    if(licCheck6.isChecked()){
                        pev.setLicCheck6(1L);
                    }else{
                        pev.setLicCheck6(0L);
                    }
                    if(licCheck7.isChecked()){
                        pev.setLicCheck7(1L);
                    }else{
                        pev.setLicCheck7(0L);
                    }
                    if(licCheck8.isChecked()){
                        pev.setLicCheck8(1L);
                    }else{
                        pev.setLicCheck8(0L);
                    }
                    // engineNo is taken from pevEngineNo on the same object.
                    pev.setEngineNo(pev.getPevEngineNo());
                    // Only the length is checked. A 16-character VIN is rejected, while 17 or more
                    // characters passes this step.
                    if (pev.getVinCode().length() < 17) {
                        showMessage("请输入17位VIN码");
                        break;
                    } else {
                        // vecId always comes from the loaded vehicle, not from the form.
                        pev.setVecId(pmEvaVehicleFirst.getVecId());
                        pev.setVecConfig(remark.getText().toString());//备注
                        // A null or zero modelId gives 0 on all three objects. Otherwise the
                        // loaded id is copied to each, so a modelId of 25 becomes 25 on pev, vem
                        // and vecModel alike.
                        if (pmEvaVehicleFirst.getModelId()!=null) {
                            if (pmEvaVehicleFirst.getModelId()==0||pmEvaVehicleFirst.getModelId().equals(0L)) {
                                pev.setModelId(0L);
                                vem.setModelId(0L);
                                vecModel.setModelId(0L);
                            } else {
                                pev.setModelId(pmEvaVehicleFirst.getModelId());
                                vem.setModelId(pmEvaVehicleFirst.getModelId());
                                vecModel.setModelId(pmEvaVehicleFirst.getModelId());
                            }
                        } else {
                            pev.setModelId(0L);
                            vem.setModelId(0L);
                            vecModel.setModelId(0L);
                        }
                        // engineId follows the same null-or-zero rule but is set only on pev and
                        // vem, because VecModel carries no engine id here.
                        if (pmEvaVehicleFirst.getEngineId() != null) {
                            if (pmEvaVehicleFirst.getEngineId().equals(0L)||pmEvaVehicleFirst.getEngineId()==0) {
                                pev.setEngineId(0L);
                                vem.setEngineId(0L);
                            } else {
                                pev.setEngineId(pmEvaVehicleFirst.getEngineId());
                                vem.setEngineId(pmEvaVehicleFirst.getEngineId());
                            }
                        }else{
                            vem.setEngineId(0L);
                            pev.setEngineId(0L);
                        }
                        // The limit is inclusive: 999999999.9999 passes and 1000000000 fails.
                        // odoMile is tested first, so when both values are too large only its
                        // message appears.
                        if (pev.getOdoMile() >= 1000000000) {
                            showMessage("表征里程不能大于1000000000千米");
                            break;
                        }else if(pev.getPreMile()>= 1000000000){
                            showMessage("推定里程不能大于1000000000千米");
                            break;
                        }else{
                            // Today is formatted as yyyy-MM-dd and parsed back, which drops the
                            // time of day so the comparison works on whole dates.
                            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                            String time = df.format(new Date());
                            if(pev.getRegDate()!=null&&!pev.getRegDate().equals("")){//注册登记日期验证
                                // A positive result from subtractDate(today, regDate) is rejected
                                // with the message that the registration date is later than today.
                                // An empty regDate skips this check.
                                Long resturn = JRDateUtils.subtractDate(JRDateUtils.string2Date(time, "yyyy-MM-dd"),JRDateUtils.string2Date(pev.getRegDate(),"yyyy-MM-dd"));
                                if(resturn>0){
                                    showMessage("车辆注册登记日期不能大于当前日期");
                                    break;
                                }
                            }
                            if(pev.getProductDate()!=null&&!pev.getProductDate().equals("")){//出厂日期验证
                                Long zhuce = JRDateUtils.subtractDate(JRDateUtils.string2Date(time, "yyyy-MM-dd"),JRDateUtils.string2Date(pev.getProductDate(),"yyyy-MM-dd"));
                                if(zhuce>0){
                                    showMessage("出厂日期不能大于当前日期");
                                    break;
                                }
                            }
                            // A yes flag requires a chosen date. ci and thirdParty are compared
                            // without a null check because the steps above always set them to 0 or
                            // 1.
                            if(pev.getDriveLic()!=null&&pev.getDriveLic()==1){
                                if(pev.getDlValidity()==null||pev.getDlValidity().equals("")){
                                    showMessage("行驶证年检请选择时间");
                                    break;
                                }
                            }
                            if(pev.getCi()==1){
                                if(pev.getCiValidity()==null||pev.getCiValidity().equals("")){
                                    showMessage("交强险请选择时间");
                                    break;
                                }
                            }
                            if(pev.getThirdParty()==1){
                                if(pev.getTpValidity()==null||pev.getTpValidity().equals("")){
                                    showMessage("第三者责任险请选择时间");
                                    break;
                                }
                            }

                            // vecModelNo from the VecModel conversion is rejected when
                            // RoutineVerification.isChinese returns true.
                            if(RoutineVerification.isChinese(vecModel.getVecModelNo())){
                                showMessage("车辆型号 不能输入中文");
                                break;
                            }
                            // Reached only after every check above has passed.
                            vehiclePerfectPresent.submitCheck(pev, vecModel, vem);
                        }
                    }
                }
                break;
            case R.id.searchId://根据车辆型号查询多个配置
                // The emptiness test uses the trimmed text, but the untrimmed text is what gets
                // sent. Any surrounding spaces therefore reach the presenter.
                if(code.getText().toString().trim().equals("")){
                    showMessage("请输入车辆型号");
                    break;
                }
                checkCarPresenter.selectCheck(code.getText().toString(),0L);
                break;
            // A date entered in a hidden dlCcs picker is kept, but nextBtn reads dlCcs only while
            // ccsyou is checked.
            case R.id.ccsyou:
                dlCcs.setVisibility(View.VISIBLE);
                findViewById(R.id.dl_ccs_must).setVisibility(View.VISIBLE);
                break;
            case R.id.ccswu:
                dlCcs.setVisibility(View.GONE);
                findViewById(R.id.dl_ccs_must).setVisibility(View.GONE);
                break;
            case R.id.clyou://行驶证年检
                dlValidity.setVisibility(View.VISIBLE);
                // The required-marker views are looked up by id here because no fields are bound
                // to them.
                findViewById(R.id.dl_validity_must).setVisibility(View.VISIBLE);
                break;
            case R.id.clwu://行驶证年检
                dlValidity.setVisibility(View.GONE);
                findViewById(R.id.dl_validity_must).setVisibility(View.GONE);
                break;
            case R.id.jqyou://交强险
                ciValidity.setVisibility(View.VISIBLE);
                findViewById(R.id.ci_validity_must).setVisibility(View.VISIBLE);
                break;
            case R.id.jqwu://交强险
                ciValidity.setVisibility(View.GONE);
                findViewById(R.id.ci_validity_must).setVisibility(View.GONE);
                break;
            case R.id.dsyou://第三者责任险
                tpValidity.setVisibility(View.VISIBLE);
                findViewById(R.id.tp_validity_must).setVisibility(View.VISIBLE);
                break;
            case R.id.dswu://第三者责任险
                tpValidity.setVisibility(View.GONE);
                findViewById(R.id.tp_validity_must).setVisibility(View.GONE);
                break;
            case R.id.licCheck8:
                // Reads the state after the click has toggled it, so the row follows the checkbox
                // as it now stands.
                if(licCheck8.isChecked()){
                    FormRowUtils.visibility(licCheckItem,true);
                }else{
                    FormRowUtils.visibility(licCheckItem,false);
                }
                break;

        }
    }
    /*显示车辆信息*/
    @Override
    public void selectCheck(SelectVecModel checkCarEntity) {
        // CheckCarView callback. A non-null result with at least one entry opens CarSelectActivity
        // with the code text as "vinId" and request code 11. A null result or an empty list shows
        // a wrong-model message.
        if(checkCarEntity!=null&&checkCarEntity.getCheckCarEntities().size()>0){
            Intent intent = new Intent(this,CarSelectActivity.class);
            intent.putExtra("vinId",code.getText().toString());
            // The request code is 11, while onActivityResult tests only for resultCode 10.
            startActivityForResult(intent,11);
        }else{
            showMessage("车辆型号有误");
        }

    }

    @Override
    public void isMessages(String s) {

    }

    @Override
    public void selectacc(PmEvaVehicle mPmEvaVehicleFirst) {

    }
    @Override
    public void selectCheckCar(PmEvaVehicle pmEvaVehicle) {
    }

    // EditText输入框小数位四位
    private class MyEntityCostListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 删除“.”后面超过4位后的数据
            if (s.toString().contains(".")) {
                // For "12.345678" the dot is at index 2 and the length is 9, so 9-1-2 = 6 > 4. The
                // text is cut to subSequence(0, 7), giving "12.3456".
                if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 5);
                    // setText runs this watcher again on the shortened text, which passes the
                    // check, so the nesting stops after one level. The local s now holds the
                    // shortened text for the checks below.
                    odoMile.setText(s);
                    odoMile.setSelection(s.length());
                }
            }

            //如果只输入了点，前面补0
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                odoMile.setText(s);
                odoMile.setSelection(2);
            }
            //如果第一个数字为0，第二个不为点
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {

                    odoMile.setText(s.subSequence(0, 1));
                    odoMile.setSelection(1);
                    return;
                }
            }
        }
        @Override
        public void afterTextChanged(Editable s) {

        }
    }
    /*推定里程*/
    private class PreMileCostListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 删除“.”后面超过4位后的数据
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 5);
                    preMile.setText(s);
                    preMile.setSelection(s.length());
                }
            }

            //如果只输入了点，前面补0
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                preMile.setText(s);
                preMile.setSelection(2);
            }
            //如果第一个数字为0，第二个不为点
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {

                    preMile.setText(s.subSequence(0, 1));
                    preMile.setSelection(1);
                    return;
                }
            }
        }
        @Override
        public void afterTextChanged(Editable s) {

        }
    }
    /**
     * Applies the same three rules to the quality field. For example, "0.123456" is cut to
     * "0.1234".
     */
    private class FuelTypeLister implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 删除“.”后面超过4位后的数据
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 5);
                    quality.setText(s);
                    quality.setSelection(s.length());
                }
            }
            //如果只输入了点，前面补0
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                quality.setText(s);
                quality.setSelection(2);
            }
            //如果第一个数字为0，第二个不为点
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {

                    quality.setText(s.subSequence(0, 1));
                    quality.setSelection(1);
                    return;
                }
            }
        }
        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
