/*
 * Third exam step: collects registration date, colour, mileage and a vehicle photo, then submits
 * the vehicle. onCreate reads vecId, vecModelNo and acpId from the intent and shows the model
 * number in vecTitle. It also attaches a mileage input filter and, for a nonzero acpId, requests
 * stored data, which findFirstNow(PmEvaVehicle) loads into the form and image. A bitmap passed to
 * getPhonePhoto is uploaded, and uploadImageSuccess stores its path in url. Submit requires url, a
 * registration date not after today and a mileage below 1E9 before calling subSecondExam;
 * subSuccess then closes the screen.
 */
package com.valdafen.evalution.evalutionexam;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jereibaselibrary.image.JRSetImage;
import com.jereibaselibrary.tools.JRDateUtils;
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
import com.valdafen.sanyi.widget.FormCommSpinner;
import com.valdafen.sanyi.widget.MyProgressDialog;
import com.jruilibrary.form.form.FormUtls;
import com.jruilibrary.form.layout.view.FormTimeView;
import com.jruilibrary.widget.TemplateTitleBar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 系统考试
 */

public class ExamAddCar3Activity extends BaseFormActivity implements AddCarView, ImageUpLoadView, CheckCarView, MyLocationListener.LoacationCall {
    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.vecTitle)
    EditText vecTitle;
    @InjectView(R.id.reg_date)
    FormTimeView regDate;
    @InjectView(R.id.vec_color_name)
    FormCommSpinner vecColorName;
    @InjectView(R.id.vec_mile)
    EditText vecMile;
    @InjectView(R.id.img)
    ImageView img;
    @InjectView(R.id.sub)
    Button sub;
    AssBizAcp assBizAcp;
    AddCarPresenter addCarPresenter;
    UploadImagePresenter uploadImagePresenter;
    /**
     * Stays empty until an upload succeeds. A photo shown by findFirstNow does not set it, so a
     * loaded vehicle still needs a new upload before submit.
     */
    String url = "";
    int acpId;
    int vecId = 0;
    String vecModelNoName = "";
    CheckCarPresenter checkCarPresenter;
    PmEvaVehicle pmEvaVehiclecle;

    @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_add_car3);
         ButterKnife.inject(this);
        Intent intent = getIntent();
        vecId = intent.getIntExtra("vecId", 0);
        // This is the model number ExamAddCar2Activity passed from its saved vehicle.
        vecModelNoName = intent.getStringExtra("vecModelNo");
        vecTitle.setText(vecModelNoName);
        addCarPresenter = new AddCarPresenter(this);
        checkCarPresenter = new CheckCarPresenter(this);
        uploadImagePresenter=new UploadImagePresenter(this);
         // The watcher rewrites the mileage text while the user types; see MyEntityCostListener.
         vecMile.addTextChangedListener(new MyEntityCostListener());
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
        acpId = getIntent().getIntExtra("acpId", 0);
         if (acpId != 0) {
             addCarPresenter.findFirstNowById2(acpId);
         }
     }

    @Override
    public void subSuccess(PmEvaVehicle en) {
        finish();
    }

    @Override
    public void findFirstNow(AssBizAcp en) {
    }

    @Override
    public void findFirstNow(PmEvaVehicle en) {
        pmEvaVehiclecle = en;
        objectToForm(pmEvaVehiclecle);
        // Only displays the stored photo; url is not updated here.
        JRSetImage.setNetWorkImage(this, pmEvaVehiclecle.getVecPhoto(), img, 0);
    }

    @Override
    public void selectCheck(SelectVecModel checkCarEntity) {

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
        // The path and file name are joined with "/": pathName "a/b" and fileName "c.jpg" give
        // "a/b/c.jpg". The same string is shown and later saved as vecPhoto.
        url = attachmentModel.getPathName()+"/"+attachmentModel.getFileName();
        JRSetImage.setNetWorkImage(this, url, img, 0);
    }

    @Override
    public void getPhonePhoto(Bitmap bitmap) {
        uploadImagePresenter.uploadImage(bitmap, null);
    }

    @Override
    public void uploadImageFail(View v, String errorMessage) {

    }

    @OnClick({R.id.img, R.id.sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img:
                addPictrues(false, null);
                break;
            case R.id.sub:
                // Uses the same build-or-merge pattern as step 2. A null from either branch ends
                // the click before anything is submitted.
                if (pmEvaVehiclecle == null)
                    pmEvaVehiclecle = formToObjectAndCheck(PmEvaVehicle.class);
                else {
                    PmEvaVehicle checked = (PmEvaVehicle) FormUtls.formToObjectAndCheckByObject(this, pmEvaVehiclecle);
                    if (checked == null)
                        return;
                    pmEvaVehiclecle = checked;
                }
                if (pmEvaVehiclecle == null)
                    return;
                pmEvaVehiclecle.setVecId(vecId);
                // The photo check runs after vecId is set but before the date and mileage checks,
                // so a missing photo is reported first.
                if(url.equals("")){
                    showMessage("请上传车辆左侧45度照片");
                    return;
                }
                pmEvaVehiclecle.setVecPhoto(url);

                // Today is formatted as yyyy-MM-dd, so both dates are parsed with the same pattern
                // and compared at day precision.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                String time = df.format(new Date());
                // A null or empty registration date skips the date check entirely.
                if(pmEvaVehiclecle.getRegDate()!=null&&!pmEvaVehiclecle.getRegDate().equals("")) {
                    Long resturn = JRDateUtils.subtractDate(JRDateUtils.string2Date(time,"yyyy-MM-dd"), JRDateUtils.string2Date(pmEvaVehiclecle.getRegDate(),"yyyy-MM-dd"));
                    if(resturn>0){
                        showMessage("车辆注册登记日期不能大于当前日期");
                        return;
                    }
                }
                // A mileage of exactly 1,000,000,000 is rejected; any lower value passes.
                if(pmEvaVehiclecle.getVecMile()>=1E9) {
                    showMessage("累计行驶里程不能大于1000000000千米");
                    return;
                }
                addCarPresenter.subSecondExam(pmEvaVehiclecle);
                break;
        }
    }

    /**
     * 限制里程输入：小数最多四位，补全前导0，去掉多余的前导0
     */
    private class MyEntityCostListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Cuts the text to four digits after the point: "12.34567" becomes "12.3456", with the
            // cursor moved to the end. setText calls this watcher again, and the shortened text no
            // longer meets the length test, so the recursion stops.
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 5);
                    vecMile.setText(s);
                    vecMile.setSelection(s.length());
                }
            }
            // A lone "." becomes "0.", and the cursor is placed after the point.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                vecMile.setText(s);
                vecMile.setSelection(2);
            }

            // A leading zero followed by anything but "." collapses to "0": "05" becomes "0",
            // while "0.5" is kept.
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
