/*
 * Drives the second step of adding a vehicle: the user enters a model code, looks it up, fills in
 * the VIN, brand and engine fields, and submits. The lookup goes through CheckCarPresenter, whose
 * selectCheck callback either opens a model chooser or falls back to manual entry. The chosen
 * model comes back in onActivityResult through static entities on CheckCarActivity, which also
 * supply the fuel type and set the fromCheckCar flag used at submit. When a nonzero acpId extra is
 * present, AddCarPresenter first loads an existing vehicle into the form, and later submits
 * validate into that same object. A successful subSecond opens AddCar3Activity with the saved
 * vehicle's id and model number and closes this screen.
 */
package com.valdafen.evalution.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jrfunclibrary.base.activity.BaseFormActivity;
import com.jrfunclibrary.model.AttachmentModel;
import com.valdafen.cmp.R;
import com.valdafen.evalution.fileupload.presenter.UploadImagePresenter;
import com.valdafen.evalution.fileupload.view.ImageUpLoadView;
import com.valdafen.evalution.model.AssBizAcp;
import com.valdafen.evalution.model.PmEvaVehicle;
import com.valdafen.evalution.model.SelectVecModel;
import com.valdafen.evalution.presenter.AddCarPresenter;
import com.valdafen.evalution.presenter.CheckCarPresenter;
import com.valdafen.evalution.view.listview.AddCarView;
import com.valdafen.evalution.view.listview.CheckCarView;
import com.valdafen.sanyi.Tool.MyLocationListener;
import com.valdafen.sanyi.area.CommArea;
import com.valdafen.sanyi.widget.MyProgressDialog;
import com.jruilibrary.form.form.FormUtls;
import com.jruilibrary.widget.TemplateTitleBar;

public class AddCar2Activity extends BaseFormActivity implements AddCarView, ImageUpLoadView, CheckCarView, MyLocationListener.LoacationCall {
    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.code)
    EditText code;
    @InjectView(R.id.select)
    Button select;
    @InjectView(R.id.vecModelNo)
    EditText vecModelNo;
    @InjectView(R.id.vecType)
    EditText vecType;
    @InjectView(R.id.engine_no)
    EditText engineNo;
    @InjectView(R.id.engine_sta_name)
    EditText engineStaName;
    @InjectView(R.id.sub)
    Button sub;
    AddCarPresenter addCarPresenter;
    /**
     * Holds the vehicle loaded for an existing acpId, or the object built from the form on the
     * first submit; later submits revalidate the form into this same object.
     */
    PmEvaVehicle pmEvaVehiclecle;
    UploadImagePresenter uploadImagePresenter;
    CommArea commAreaObj;
    /**
     * Stays 0 when the intent has no vecId extra, which is the case when the screen is launched
     * through start.
     */
    int vecId = 0;
    String url = "";
    /**
     * A value of 0 means there is no existing record, so onCreate loads nothing.
     */
    int acpId;
    @InjectView(R.id.vinCode)
    EditText vinCode;
    CheckCarPresenter checkCarPresenter;
    @InjectView(R.id.brandId)
    EditText brandId;

    private Long fuelType;  //能源类型
    private String fuelTypeName;
    /**
     * Set only after a result code 10 that carries a checkCarEntity; at submit it decides whether
     * the model and engine ids are taken from CheckCarActivity.
     */
    private boolean fromCheckCar;

    public AddCar2Activity() {
    }
    private static final String KEY_ACPID = "acpId";

    /**
     * The extra key is "acpId", the same key onCreate reads, so a nonzero acpId passed here
     * triggers loading of the saved vehicle.
     */
    public static void start(Context context, int acpId) {
        final Intent intent = new Intent(context, AddCar2Activity.class);
        intent.putExtra(KEY_ACPID, acpId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car2);
        vecId = getIntent().getIntExtra("vecId", 0);

        // Injection needs the content view to be set first, and it must come before the bar setup
        // below because bar is an injected field.
        ButterKnife.inject(this);
        addCarPresenter = new AddCarPresenter(this);
        checkCarPresenter = new CheckCarPresenter(this);
        bar.setLifeImg(R.drawable.ui_go_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both dialog buttons dismiss through MyProgressDialog.dismiss; only the second
                // also finishes the screen, discarding unsaved input as the message warns.
                showAlertDialog("温馨提示", "返回后信息将不被保存", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyProgressDialog.dismiss();
                    }
                }, "返回", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyProgressDialog.dismiss();
                        finish();
                    }
                });

            }
        });

        acpId = getIntent().getIntExtra("acpId", 0);
        if (acpId != 0) {
            addCarPresenter.findFirstNowById2(acpId);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is examined, not the request code: 5 asks the user to re-enter the
        // model, and 10 copies the chosen model and engine entities into the form.
        if (resultCode == 5) {
            showMessage("请重新输入车辆型号");
        } else if (resultCode == 10) {
            if (CheckCarActivity.checkCarEntity != null) {
                objectToForm(CheckCarActivity.checkCarEntity);
                objectToForm(CheckCarActivity.engineInfoEntity);
                vinCode.setText(CheckCarActivity.checkCarEntity.getVinNo());

                fuelType = CheckCarActivity.engineInfoEntity.getFuelType();
                fuelTypeName = CheckCarActivity.engineInfoEntity.getFuelTypeName();
                fromCheckCar = true;
            }
        }
    }

    @Override
    public void subSuccess(PmEvaVehicle en) {
        // The vehicle id and model number come from the saved entity en, while acpId is forwarded
        // unchanged so step three can load the same record.
        Intent intent = new Intent(this, AddCar3Activity.class);
        intent.putExtra("vecId", en.getVecId());
        intent.putExtra("acpId", acpId);
        intent.putExtra("vecModelNo", en.getVecModelNo());
        startActivity(intent);
        finish();
    }

    @Override
    public void findFirstNow(AssBizAcp en) {
    }

    @Override
    public void findFirstNow(PmEvaVehicle en) {
        // Keeping the loaded object makes the sub branch validate the form into it rather than
        // building a fresh PmEvaVehicle.
        pmEvaVehiclecle = en;
        objectToForm(pmEvaVehiclecle);
        vinCode.setText(pmEvaVehiclecle.getVinCode());

    }

    @Override
    public void uploadImageSuccess(Bitmap bitmap, View view, AttachmentModel attachmentModel) {
    }


    @Override
    public void uploadImageFail(View v, String errorMessage) {
    }

    @Override
    public void isMessages(String message) {

    }

    @Override
    public void selectacc(PmEvaVehicle pmEvaVehicle) {

    }

    @Override
    public void selectCheck(SelectVecModel checkCarEntity) {
        // A non-null result opens CarSelectActivity with the typed code under the extra "vinId"
        // and request code 11; a null result means there is no model data, so the user is told to
        // fill everything in by hand.
        if (checkCarEntity != null) {
            Intent intent = new Intent(this, CarSelectActivity.class);
            intent.putExtra("vinId", code.getText().toString());
            startActivityForResult(intent, 11);
        } else {
            showMessage("数据库里没有该车型数据信息，请直接填写完整的相关信息");
            addPictrues(true, null);
        }
    }

    @Override
    public void success() {

    }

    @Override
    public void selectCheckCar(PmEvaVehicle pmEvaVehicle) {

    }

    @OnClick({R.id.select, R.id.sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select:
                // Whitespace-only input counts as empty, but the untrimmed text is what gets sent
                // to the lookup.
                if (code.getText().toString().trim().equals("")) {
                    showMessage("请输入车辆型号");
                } else {
                    checkCarPresenter.selectCheck(code.getText().toString(), 0L);
                }
                break;
            case R.id.sub:
                // The brand is checked before any form conversion, so a missing brand never
                // reaches validation.
                if (TextUtils.isEmpty(brandId.getText())) {
                    showMessage("请输入品牌");
                    return;
                }
                // A null from either conversion path stops submission: the first path is caught by
                // the null checks below, and the second returns at once.
                if (pmEvaVehiclecle == null) {
                    pmEvaVehiclecle = formToObjectAndCheck(PmEvaVehicle.class);
                } else {
                    PmEvaVehicle checked = (PmEvaVehicle) FormUtls.formToObjectAndCheckByObject(this, pmEvaVehiclecle);
                    if (checked == null) {
                        return;
                    }
                    pmEvaVehiclecle = checked;
                }

                // fuelType is non-null only after a check-screen result, so a vehicle entered by
                // hand keeps whatever fuel type the form conversion produced.
                if (fuelType != null && pmEvaVehiclecle != null) {
                    pmEvaVehiclecle.setFuelType(fuelType);
                    pmEvaVehiclecle.setFuelTypeName(fuelTypeName);
                }
                if (pmEvaVehiclecle != null) {
                    pmEvaVehiclecle.setVecId(vecId);
                    // The VIN is read straight from the field and overwrites whatever the
                    // conversion put there; for example, a 16-character entry shows the
                    // 17-character message and nothing is sent.
                    pmEvaVehiclecle.setVinCode("" + vinCode.getText());
                    // Only a lower bound is enforced, so 17 or more characters pass on to
                    // subSecond.
                    if (pmEvaVehiclecle.getVinCode().length() < 17) {
                        showMessage("请输入17位VIN码");
                    } else {
                        // A non-empty model number taken from the check screen pulls the model
                        // and engine ids from CheckCarActivity's static entities.
                        if (fromCheckCar && !pmEvaVehiclecle.getVecModelNo().equals("")) {
                            pmEvaVehiclecle.setModelId(CheckCarActivity.checkCarEntity.getModelId());
                            pmEvaVehiclecle.setEngineId(CheckCarActivity.engineInfoEntity.getEngineId());
                        }
                        addCarPresenter.subSecond(pmEvaVehiclecle);
                    }
                }


                break;
        }
    }


}
