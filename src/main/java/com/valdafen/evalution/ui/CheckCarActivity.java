/*
 * Collects, checks and submits a used vehicle's details for one evaluation record. On create it
 * binds the views and, when a record id is set, asks CheckCarPresenter to load that record's
 * vehicle; results arrive through the CheckCarView callbacks. The select button sends the typed
 * VIN or model to the presenter, and a match opens a picker whose chosen model and engine are read
 * back from static entities in onActivityResult. The next button turns the form into a
 * PmEvaVehicle, checks repair counts, model text, dates, mileage and VIN length, builds an
 * AssBizAcp and sends both to the presenter. pmEvaVehicleShow carries the model, engine and
 * vehicle ids between these steps, since they are not form fields.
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

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jereibaselibrary.tools.JRDateUtils;
import com.jrfunclibrary.base.activity.BaseFormActivity;
import com.valdafen.cmp.R;
import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.model.AssBizAcp;
import com.valdafen.evalution.model.CheckCarEntity;
import com.valdafen.evalution.model.EngineInfoEntity;
import com.valdafen.evalution.model.PmEvaVehicle;
import com.valdafen.evalution.model.SelectVecModel;
import com.valdafen.evalution.presenter.CheckCarPresenter;
import com.valdafen.evalution.view.listview.CheckCarView;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.widget.FormCommSpinner;
import com.jruilibrary.form.check.RoutineVerification;
import com.jruilibrary.form.form.FormUtls;
import com.jruilibrary.form.layout.view.FormTimeView;
import com.jruilibrary.widget.TemplateTitleBar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Uses the inherited showMessage, objectToForm and showAlertDialog for all feedback and for moving
 * data between objects and the form.
 */
public class CheckCarActivity extends BaseFormActivity implements CheckCarView {
    /**
     * The view fields are package-private, not private, because the generated injector in this
     * package assigns them directly.
     */
    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.code)
    EditText code;
    @InjectView(R.id.select)
    Button select;
    @InjectView(R.id.vecModelNo)
    EditText vecModelNo;//车辆型号
    @InjectView(R.id.vecType)
    EditText vecType;//车款年份
    @InjectView(R.id.engine_no)
    EditText engineNo;//发动机编号
    @InjectView(R.id.engine_sta_name)
    EditText engineStaName;//发动机排放标准
    @InjectView(R.id.product_date)
    FormTimeView productDate;//出厂年月日
    @InjectView(R.id.reg_date)
    FormTimeView regDate;//注册年月日
    @InjectView(R.id.vec_color_name)
    FormCommSpinner vecColorName;//外观颜色
    @InjectView(R.id.vec_mile)
    EditText vecMile;//累计行驶里程 千米
    @InjectView(R.id.repair_big_num)
    EditText repairBigNum;//大修次数
    @InjectView(R.id.repair_mid_num)
    EditText repairMidNum;// 中修次数
    @InjectView(R.id.acd_record)
    EditText acdRecord;//主要配置
    @InjectView(R.id.vec_config)
    EditText vecConfig;//其他配置
    @InjectView(R.id.is_acd)
    CheckBox isAcd;//是否发生事故
    @InjectView(R.id.is_tran)
    CheckBox isTran;//是否维修转售
    @InjectView(R.id.stop_remark)
    EditText stopRemark;//事故概述
    @InjectView(R.id.nextBtn)
    Button nextBtn;
    @InjectView(R.id.brandId)
    EditText brandId;//车辆品牌
    String vinNo = "";//查询车辆携带的vin number
    CheckCarPresenter checkCarPresenter;
    /**
     * Holds the loaded vehicle or the ids taken from the picker; at submit, model, engine and
     * vehicle ids are copied from here into the object read from the form.
     */
    PmEvaVehicle pmEvaVehicleShow = new PmEvaVehicle();
    /**
     * Rebuilt from the form on every next click; stays null when the form check fails.
     */
    PmEvaVehicle pmEvaVehiclecle;
    PmEvaVehicle pmEvaVehicle = new PmEvaVehicle();
    /**
     * Set only in onActivityResult from the picked engine; if no engine was picked it is still
     * null when copied into the vehicle.
     */
    private Long fuelType;//燃料类型
    private String fuelTypeName;//燃料类型名称
    int vecId = 0;
    /**
     * A new instance is built on each next click that gets past the field checks.
     */
    AssBizAcp assBizAcp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_car_layout);
        // Must run after setContentView so the lookups find the inflated views, and before
        // initView.
        ButterKnife.inject(this);
        initView();
    }

    /**
     * The presenter is created here, before any button can be clicked, because both click paths
     * call it.
     */
    void initView() {
        checkCarPresenter = new CheckCarPresenter(this);
        // A zero record id means there is nothing to load, so the form starts empty.
        if (PlatformConstans.acpId != 0) {
            checkCarPresenter.selectVehiclein(PlatformConstans.acpId);
        }
    }

    /**
     * Static, so another screen can fill them while this activity waits; they are never reset
     * here, so values from an earlier pick remain.
     */
    public static CheckCarEntity checkCarEntity = new CheckCarEntity();
    public static EngineInfoEntity engineInfoEntity = new EngineInfoEntity();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //车辆ID型号
        if (resultCode == 5) {
            showMessage("请重新输入车辆型号");
        } else if (requestCode == 11 && resultCode == 10 && checkCarEntity != null) {
            // Both entities fill the form fields with matching names; model and engine ids are
            // then kept in pmEvaVehicleShow because the form has no fields for them.
            objectToForm(checkCarEntity);
            objectToForm(engineInfoEntity);
            pmEvaVehicleShow.setModelId((long) engineInfoEntity.getModelId());
            pmEvaVehicleShow.setEngineId(engineInfoEntity.getEngineId());
            // Fuel is held in fields and copied into the vehicle on the next click.
            fuelType = engineInfoEntity.getFuelType();
            fuelTypeName = engineInfoEntity.getFuelTypeName();
        }

    }

    @Override
    public void selectCheck(SelectVecModel checkCarEntity) {
        if (checkCarEntity != null) {
            Intent intent = new Intent(this, CarSelectActivity.class);
            intent.putExtra("vinId", code.getText().toString());
            startActivityForResult(intent, 11);
        } else {
            showMessage("VIN码或车辆型号有误");
        }
    }

    @Override
    public void selectCheckCar(PmEvaVehicle pmEvaVehicle) {
        // Replaces pmEvaVehicleShow with the loaded vehicle, so its ids are the ones sent at
        // submit.
        pmEvaVehicleShow = pmEvaVehicle;
        // Rewrites the date as a yyyy-MM-dd string for the date view; null or empty dates are left
        // unchanged.
        if (pmEvaVehicleShow.getRegDate() != null && !pmEvaVehicleShow.getRegDate().equals("")) {
            SimpleDateFormat di = new SimpleDateFormat("yyyy-MM-dd");
            String data = di.format(JRDateUtils.string2Date(pmEvaVehicleShow.getRegDate(), "yyyy-MM-dd"));
            pmEvaVehicleShow.setRegDate(data);
        }
        if (pmEvaVehicleShow.getProductDate() != null && !pmEvaVehicleShow.getProductDate().equals("")) {
            SimpleDateFormat di = new SimpleDateFormat("yyyy-MM-dd");
            String time = di.format(JRDateUtils.string2Date(pmEvaVehicleShow.getProductDate(), "yyyy-MM-dd"));
            pmEvaVehicleShow.setProductDate(time);
        }
        // The parameter and pmEvaVehicleShow are the same object here, so the form shows the
        // rewritten dates.
        objectToForm(pmEvaVehicle);
        stopRemark.setText(pmEvaVehicleShow.getStopRemark());
        // The check boxes are set by hand: 1 checks the box and any other value clears it.
        if (pmEvaVehicle.getIsAcd() == 1) {
            isAcd.setChecked(true);
        } else {
            isAcd.setChecked(false);
        }
        if (pmEvaVehicle.getIsTran() == 1) {
            isTran.setChecked(true);
        } else {
            isTran.setChecked(false);
        }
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
    }

    @Override
    public void selectacc(PmEvaVehicle pmEvaVehicle) {
        Intent intent = new Intent(this, ValuationMethodActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void isMessages(String message) {
        // Confirming the dialog finishes this screen.
        showAlertDialog("提示", message, "确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null, null);
    }

    @OnClick({R.id.select, R.id.nextBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //车辆查询
            case R.id.select:
                // Input that is blank after trimming is rejected, but the untrimmed text is what
                // gets sent, with 0 as the second argument.
                if (code.getText().toString().trim().equals("")) {
                    showMessage("请输入VIN码或车辆型号");
                } else {
                    checkCarPresenter.selectCheck(code.getText().toString(), 0l);
                }
                break;
            //车辆信息
            case R.id.nextBtn:
                // Reads the form into an object based on pmEvaVehicleShow; a null result means the
                // form check failed, and the click ends here.
                pmEvaVehiclecle = (PmEvaVehicle) FormUtls.formToObjectAndCheckByObject(this, pmEvaVehicleShow);
                if (pmEvaVehiclecle != null) {
                    // The two branches differ only in this step: a null big-repair count skips the
                    // limit, and otherwise 10 is allowed but 11 is rejected. Every later step
                    // appears in both branches, so a change must be made in both.
                    if (pmEvaVehiclecle.getRepairBigNum() != null) {
                        if (pmEvaVehiclecle.getRepairBigNum() > 10l) {
                            showMessage("发动机/底盘/整车大修次数不能超过10次");
                        } else {
                            // The pattern matches only when the whole model is CJK ideographs;
                            // RoutineVerification.isChinese then catches other text it treats as
                            // Chinese.
                            if (pmEvaVehiclecle.getVecModelNo().matches("[\u4E00-\u9FCC]+")) {
                                showMessage("车辆型号 不能输入中文");
                            } else {
                                if (RoutineVerification.isChinese(pmEvaVehiclecle.getVecModelNo())) {
                                    showMessage("车辆型号 不能输入中文");
                                } else {
                                    if (pmEvaVehiclecle.getRepairMidNum() != null) {
                                        // The mid-repair limit works the same way: 10 passes and
                                        // 11 is rejected.
                                        if (pmEvaVehiclecle.getRepairMidNum() > 10l) {
                                            showMessage("发动机/底盘/整车中修次数不能超过10次");
                                            return;
                                        }
                                    }
                                    pmEvaVehiclecle.setFuelType(fuelType);
                                    pmEvaVehiclecle.setFuelTypeName(fuelTypeName);

                                    //注册日期不能大于当前日期
                                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
                                    // Today is formatted to yyyy-MM-dd and parsed back, so it
                                    // carries no time of day when compared with the entered date;
                                    // a positive difference rejects the date.
                                    String time = df.format(new Date());
                                    if (pmEvaVehiclecle.getRegDate() != null && !pmEvaVehiclecle.getRegDate().equals("")) {
                                        Long resturn = JRDateUtils.subtractDate(JRDateUtils.string2Date(time, "yyyy-MM-dd"), JRDateUtils.string2Date(pmEvaVehiclecle.getRegDate(), "yyyy-MM-dd"));
                                        if (resturn > 0) {
                                            showMessage("车辆注册登记日期不能大于当前日期");
                                            return;
                                        }
                                    }
                                    //出厂日期不能大于当前日期
                                    if (pmEvaVehiclecle.getProductDate() != null && !pmEvaVehiclecle.getProductDate().equals("")) {
                                        Long zhuce = JRDateUtils.subtractDate(JRDateUtils.string2Date(time, "yyyy-MM-dd"), JRDateUtils.string2Date(pmEvaVehiclecle.getProductDate(), "yyyy-MM-dd"));
                                        if (zhuce > 0) {
                                            showMessage("出厂日期不能大于当前日期");
                                            return;
                                        }
                                    }
                                    //累计里程不能大于1000000000千米
                                    if (pmEvaVehiclecle.getVecMile() >= 1000000000) {
                                        showMessage("累计行驶里程不能大于1000000000千米");
                                        return;
                                    }
                                    assBizAcp = new AssBizAcp();
                                    // Each check box becomes 1 when checked and 0 when not.
                                    if (isTran.isChecked() == true) {
                                        assBizAcp.setIsTran(1);
                                    } else {
                                        assBizAcp.setIsTran(0);
                                    }
                                    if (isAcd.isChecked() == true) {
                                        assBizAcp.setIsAcd(1);
                                    } else {
                                        assBizAcp.setIsAcd(0);
                                    }
                                    assBizAcp.setStopRemark(stopRemark.getText().toString());
                                    // Ties the acceptance record to the global record id that
                                    // initView also used.
                                    assBizAcp.setAcpId(PlatformConstans.acpId);
                                    // Only length is checked: 16 characters are rejected, and 17
                                    // or more pass. This runs after the record is built, so
                                    // nothing is sent on failure.
                                    if (pmEvaVehiclecle.getVinCode().length() < 17) {
                                        showMessage("请输入17位VIN码");
                                        return;
                                    }
                                    // A null or zero engine id from the picker or the loaded
                                    // vehicle becomes 0; any other value is copied.
                                    if (pmEvaVehicleShow.getEngineId() != null) {
                                        if (pmEvaVehicleShow.getEngineId() == 0l || pmEvaVehicleShow.getEngineId().equals(0l)) {
                                            pmEvaVehiclecle.setEngineId(0l);
                                        } else {
                                            pmEvaVehiclecle.setEngineId(pmEvaVehicleShow.getEngineId());
                                        }
                                    } else {
                                        pmEvaVehiclecle.setEngineId(0l);
                                    }
                                    // Model id follows the same rule: null or 0 becomes 0,
                                    // otherwise it is copied.
                                    if (pmEvaVehicleShow.getModelId() != null) {
                                        if (pmEvaVehicleShow.getModelId() == 0l || pmEvaVehicleShow.getModelId().equals(0l)) {
                                            pmEvaVehiclecle.setModelId(0l);
                                        } else {
                                            pmEvaVehiclecle.setModelId(pmEvaVehicleShow.getModelId());
                                        }
                                    } else {
                                        pmEvaVehiclecle.setModelId(0l);
                                    }
                                    // The vehicle id comes from the loaded vehicle, so a vehicle
                                    // that was never loaded sends whatever default PmEvaVehicle
                                    // holds.
                                    pmEvaVehiclecle.setVecId(pmEvaVehicleShow.getVecId());
                                    pmEvaVehiclecle.setVecColorName(vecColorName.getText().toString());
                                    // The color code sent is the color id the form read into the
                                    // object, and the name comes from the spinner's text.
                                    pmEvaVehiclecle.setVecColor(pmEvaVehiclecle.getVecColorId());
                                    assBizAcp.setVecId((long) pmEvaVehicleShow.getVecId());
                                    // The last user is set only when a person model exists;
                                    // otherwise it keeps its default.
                                    if (((MyApplication) MyApplication.getContext()).getPersonInforModel() != null) {
                                        assBizAcp.setLastAcpUser(((MyApplication) MyApplication.getContext()).getPersonInforModel().getUserId());
                                    }
                                    // Both objects go to the presenter together; the result comes
                                    // back through selectacc or isMessages.
                                    checkCarPresenter.selectVehicleinPm(pmEvaVehiclecle, assBizAcp);
                                }
                            }
                        }
                    } else {
                        // This is the branch for an empty big-repair count: the same checks as
                        // above, without the big-repair limit.
                        if (pmEvaVehiclecle.getVecModelNo().matches("[\u4E00-\u9FCC]+")) {
                            showMessage("车辆型号 不能输入中文");
                        } else {
                            if (RoutineVerification.isChinese(pmEvaVehiclecle.getVecModelNo())) {
                                showMessage("车辆型号 不能输入中文");
                            } else {
                                if (pmEvaVehiclecle.getRepairMidNum() != null) {
                                    if (pmEvaVehiclecle.getRepairMidNum() > 10l) {
                                        showMessage("发动机/底盘/整车中修次数不能超过10次");
                                        return;
                                    }
                                }
                                pmEvaVehiclecle.setFuelType(fuelType);
                                pmEvaVehiclecle.setFuelTypeName(fuelTypeName);
                                //注册日期不能大于当前日期
                                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
                                String time = df.format(new Date());
                                if (pmEvaVehiclecle.getRegDate() != null && !pmEvaVehiclecle.getRegDate().equals("")) {
                                    Long resturn = JRDateUtils.subtractDate(JRDateUtils.string2Date(time, "yyyy-MM-dd"), JRDateUtils.string2Date(pmEvaVehiclecle.getRegDate(), "yyyy-MM-dd"));
                                    if (resturn > 0) {
                                        showMessage("车辆注册登记日期不能大于当前日期");
                                        return;
                                    }
                                }
                                //出厂日期不能大于当前日期
                                if (pmEvaVehiclecle.getProductDate() != null && !pmEvaVehiclecle.getProductDate().equals("")) {
                                    Long zhuce = JRDateUtils.subtractDate(JRDateUtils.string2Date(time, "yyyy-MM-dd"), JRDateUtils.string2Date(pmEvaVehiclecle.getProductDate(), "yyyy-MM-dd"));
                                    if (zhuce > 0) {
                                        showMessage("出厂日期不能大于当前日期");
                                        return;
                                    }
                                }
                                //累计里程不能大于1000000000千米
                                if (pmEvaVehiclecle.getVecMile() >= 1000000000) {
                                    showMessage("累计行驶里程不能大于1000000000千米");
                                    return;
                                }
                                assBizAcp = new AssBizAcp();
                                if (isTran.isChecked() == true) {
                                    assBizAcp.setIsTran(1);
                                } else {
                                    assBizAcp.setIsTran(0);
                                }
                                if (isAcd.isChecked() == true) {
                                    assBizAcp.setIsAcd(1);
                                } else {
                                    assBizAcp.setIsAcd(0);
                                }
                                assBizAcp.setStopRemark(stopRemark.getText().toString());
                                assBizAcp.setAcpId(PlatformConstans.acpId);
                                if (pmEvaVehiclecle.getVinCode().length() < 17) {
                                    showMessage("请输入17位VIN码");
                                    return;
                                }
                                if (pmEvaVehicleShow.getEngineId() != null) {
                                    if (pmEvaVehicleShow.getEngineId() == 0l || pmEvaVehicleShow.getEngineId().equals(0l)) {
                                        pmEvaVehiclecle.setEngineId(0l);
                                    } else {
                                        pmEvaVehiclecle.setEngineId(pmEvaVehicleShow.getEngineId());
                                    }
                                } else {
                                    pmEvaVehiclecle.setEngineId(0l);
                                }
                                if (pmEvaVehicleShow.getModelId() != null) {
                                    if (pmEvaVehicleShow.getModelId() == 0l || pmEvaVehicleShow.getModelId().equals(0l)) {
                                        pmEvaVehiclecle.setModelId(0l);
                                    } else {
                                        pmEvaVehiclecle.setModelId(pmEvaVehicleShow.getModelId());
                                    }
                                } else {
                                    pmEvaVehiclecle.setModelId(0l);
                                }
                                pmEvaVehiclecle.setVecColorName(vecColorName.getText().toString());
                                pmEvaVehiclecle.setVecId(pmEvaVehicleShow.getVecId());
                                pmEvaVehiclecle.setVecColor(pmEvaVehiclecle.getVecColorId());
                                assBizAcp.setVecId((long) pmEvaVehicleShow.getVecId());
                                if (((MyApplication) MyApplication.getContext()).getPersonInforModel() != null) {
                                    assBizAcp.setLastAcpUser(((MyApplication) MyApplication.getContext()).getPersonInforModel().getUserId());
                                }
                                checkCarPresenter.selectVehicleinPm(pmEvaVehiclecle, assBizAcp);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Keeps a mileage entry in decimal form: it cuts the fraction to 4 digits, turns a lone "."
     * into "0.", and cuts a leading 0 that is not followed by ".".
     */
    private class MyEntityCostListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().contains(".")) {
                // Example: "12.345678" has its dot at index 2 and 9-1-2 = 6 fraction digits, so it
                // is cut to index 7, giving "12.3456".
                if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 5);
                    // setText runs this watcher again on vecMile; on that pass the text has 4
                    // fraction digits, so nothing more is cut.
                    vecMile.setText(s);
                    vecMile.setSelection(s.length());
                }
            }
            // True only when the whole text is "."; it becomes "0." and the cursor goes after the
            // dot.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                vecMile.setText(s);
                vecMile.setSelection(2);
            }

            // Example: "05" becomes "0" with the cursor at 1, while "0.5" is kept because its
            // second character is ".".
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    vecMile.setText(s.subSequence(0, 1));
                    vecMile.setSelection(1);
                    return;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
