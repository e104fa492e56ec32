/*
 * Second exam step for entering a vehicle: look up a model by code, fill in the form and submit.
 * onCreate reads vecId and acpId from the intent. For a nonzero acpId it asks AddCarPresenter for
 * stored data, which findFirstNow(PmEvaVehicle) loads into the form and into pmEvaVehiclecle. The
 * select button sends the typed code to CheckCarPresenter; selectCheck then either opens
 * CarSelectActivity or calls addPictrues. A later result with code 10 copies CheckCarActivity's
 * static entities into the form. The sub button validates, adds ids and fuel data, and calls
 * subSecondExam. subSuccess then opens ExamAddCar3Activity and closes this screen.
 */
package com.valdafen.evalution.evalutionexam;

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
import com.valdafen.evalution.ui.AddCar2Activity;
import com.valdafen.evalution.ui.CarSelectActivity;
import com.valdafen.evalution.ui.CheckCarActivity;
import com.valdafen.evalution.view.listview.AddCarView;
import com.valdafen.evalution.view.listview.CheckCarView;
import com.valdafen.sanyi.Tool.MyLocationListener;
import com.valdafen.sanyi.area.CommArea;
import com.valdafen.sanyi.widget.MyProgressDialog;
import com.jruilibrary.form.form.FormUtls;
import com.jruilibrary.widget.TemplateTitleBar;

/**
 * 系统考试
 */

public class ExamAddCar2Activity extends BaseFormActivity implements AddCarView, ImageUpLoadView, CheckCarView, MyLocationListener.LoacationCall {
    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.code)
    EditText code;
    @InjectView(R.id.select)
    Button select;
    @InjectView(R.id.vecModelNo)
    EditText vecModelNo;
    @InjectView(R.id.vinCode)
    EditText vinCode;
    @InjectView(R.id.vecType)
    EditText vecType;
    @InjectView(R.id.engine_no)
    EditText engineNo;
    @InjectView(R.id.engine_sta_name)
    EditText engineStaName;
    @InjectView(R.id.sub)
    Button sub;
    @InjectView(R.id.brandId)
    EditText brandId;
    CommArea commAreaObj;
    AddCarPresenter addCarPresenter;
    UploadImagePresenter uploadImagePresenter;
    /**
     * Read from the "acpId" extra in onCreate and passed on unchanged to ExamAddCar3Activity.
     */
    int acpId;
    CheckCarPresenter checkCarPresenter;
    /**
     * Holds the same key onCreate reads with getIntExtra("acpId"), so start and onCreate agree.
     */
    private static final String KEY_ACPID="acpId";
    /**
     * Null until findFirstNow delivers a stored vehicle or a submit builds one. Once set, a submit
     * passes it to FormUtls.formToObjectAndCheckByObject instead of building a fresh object.
     */
    PmEvaVehicle pmEvaVehiclecle;
    /**
     * Stays 0 when the intent carries no "vecId" extra; start never adds one. It is stamped onto
     * the vehicle on every submit.
     */
    int vecId = 0;
    String url = "";
    /**
     * Set only by an activity result with code 10. While it is null, submit leaves the vehicle's
     * fuel fields as they are.
     */
    private Long fuelType;
    private String fuelTypeName;
     public static void start(Context context, int acpid){
         Intent starter=new Intent(context, ExamAddCar2Activity.class);
         starter.putExtra(KEY_ACPID,acpid);
        context.startActivity(starter);
    }
    @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_add_car2);
         ButterKnife.inject(this);
         vecId = getIntent().getIntExtra("vecId", 0);
         addCarPresenter = new AddCarPresenter(this);
         checkCarPresenter = new CheckCarPresenter(this);
         // Both dialog buttons dismiss through MyProgressDialog.dismiss, but only "返回" finishes
         // the activity.
         bar.setLifeImg(R.drawable.ui_go_back, new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 showAlertDialog("温馨提示","返回后信息将不被保存","取消",new View.OnClickListener(){
                     @Override
                     public void onClick(View v) {
                         MyProgressDialog.dismiss();
                     }
                 },"返回",new View.OnClickListener(){
                     @Override
                     public void onClick(View v) {
                         MyProgressDialog.dismiss();
                         finish();
                     }
                 });
             }
         });
         // An acpId of 0 means none was passed, so no lookup happens and the form starts empty.
         acpId = getIntent().getIntExtra("acpId", 0);
         if (acpId != 0) {
             addCarPresenter.findFirstNowById2(acpId);
         }
     }

    @OnClick({R.id.select, R.id.sub})
    public void onViewClicked(View view) {
         switch (view.getId()){
             case R.id.select:
                  // A blank or whitespace-only code stops here. The untrimmed text is what gets
                  // sent to the presenter.
                  if(code.getText().toString().trim().equals("")){
                      showMessage("请重新输入车辆型号");
                      return;
                  }
                 checkCarPresenter.selectCheck(code.getText().toString(),0l);
                 break;
             case R.id.sub:
                 // The brand is checked here before the form-wide checks run.
                 if(TextUtils.isEmpty(brandId.getText())) {
                     showMessage("请输入品牌");
                     return;
                 }
                 // A null result from the form check is caught by the null test below, which ends
                 // the click without submitting.
                 if(pmEvaVehiclecle == null) {
                     pmEvaVehiclecle = formToObjectAndCheck(PmEvaVehicle.class);
                 }else{
                     // A null result from the merge ends the click and leaves pmEvaVehiclecle as
                     // it was.
                     PmEvaVehicle checked = (PmEvaVehicle) FormUtls.formToObjectAndCheckByObject(this,pmEvaVehiclecle);
                     if (checked == null) {
                         return;
                     }
                     pmEvaVehiclecle = checked;
                 }
                 if(pmEvaVehiclecle !=null){
                     // The VIN is read straight from the vinCode field after the form mapping,
                     // replacing whatever the mapping put there.
                     pmEvaVehiclecle.setVecId(vecId);
                     pmEvaVehiclecle.setVinCode(vinCode.getText().toString());
                     // There is only a lower bound: a 16-character VIN is rejected, while an
                     // 18-character one passes.
                     if(pmEvaVehiclecle.getVinCode().length()<17){
                         showMessage("请输入17位VIN码");
                         return;
                     }
                     if (fuelType != null) {
                         pmEvaVehiclecle.setFuelType(fuelType);
                         pmEvaVehiclecle.setFuelTypeName(fuelTypeName);
                     }
                     // With a model number present, ids are copied from CheckCarActivity's static
                     // checkCarEntity and engineInfoEntity when those are set.
                     if(!pmEvaVehiclecle.getVecModelNo().equals("")){
                         if (CheckCarActivity.checkCarEntity != null) {
                             pmEvaVehiclecle.setModelId(CheckCarActivity.checkCarEntity.getModelId());
                         }
                         if (CheckCarActivity.engineInfoEntity != null) {
                             pmEvaVehiclecle.setEngineId(CheckCarActivity.engineInfoEntity.getEngineId());
                         }
                     }
                     //跳转第三页
                     addCarPresenter.subSecondExam(pmEvaVehiclecle);
                 }
                 break;
         }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not examined, so any result carrying these codes is handled the same way.
        // Code 5 only shows a message and leaves the form unchanged.
        if (resultCode == 5) {
            this.showMessage("请重新输入车辆型号");
            return;
        }

        // Code 10 applies objectToForm to both static entities, then sets the VIN and the fuel
        // values separately. fuelType and fuelTypeName are kept for the next submit.
        if (resultCode == 10 && CheckCarActivity.checkCarEntity!=null) {
            objectToForm(CheckCarActivity.checkCarEntity);
            objectToForm(CheckCarActivity.engineInfoEntity);
            vinCode.setText(CheckCarActivity.checkCarEntity.getVinNo());
            fuelType = CheckCarActivity.engineInfoEntity.getFuelType();
            fuelTypeName = CheckCarActivity.engineInfoEntity.getFuelTypeName();
        }

    }

    @Override
    public void subSuccess(PmEvaVehicle en) {
            // ExamAddCar3Activity reads these three extras under the same keys. Calling finish
            // removes this step from the back stack, so closing step 3 does not return here.
            Intent intent = new Intent(ExamAddCar2Activity.this,ExamAddCar3Activity.class);
                    intent.putExtra("vecId",en.getVecId());
                    intent.putExtra("acpId",acpId);
                    intent.putExtra("vecModelNo",en.getVecModelNo());
                     startActivity(intent);
                     finish();

    }

    @Override
    public void findFirstNow(AssBizAcp en) {
    }

    /**
     * Besides filling the form, this stored vehicle becomes the base object that later submits
     * merge into.
     */
    @Override
    public void findFirstNow(PmEvaVehicle en) {
        pmEvaVehiclecle = en;
        objectToForm(pmEvaVehiclecle);
        vinCode.setText(pmEvaVehiclecle.getVinCode());
    }

    @Override
    public void selectCheckCar(PmEvaVehicle pmEvaVehicle) {

    }

    @Override
    public void selectacc(PmEvaVehicle pmEvaVehicle) {

    }

    @Override
    public void isMessages(String message) {

    }

    @Override
    public void success() {
    }

    @Override
    public void uploadImageSuccess(Bitmap bitmap, View view, AttachmentModel attachmentModel) {

    }

    @Override
    public void uploadImageFail(View v, String errorMessage) {

    }

    /**
     * A non-null result opens CarSelectActivity with request code 11 and passes the typed code as
     * "vinId". A null result shows a message and calls addPictrues(true, null).
     */
    @Override
    public void selectCheck(SelectVecModel checkCarEntity) {
        if (checkCarEntity != null) {
            Intent intent = new Intent(this, CarSelectActivity.class);
            intent.putExtra("vinId", code.getText().toString());
            startActivityForResult(intent, 11);
        }else {
            showMessage("数据库里没有该车型数据信息，请直接填写完整的相关信息");
            addPictrues(true,null);
        }
    }
}
