/*
 * Drives the third step of adding a vehicle: the user gives a registration date, colour, mileage
 * and a photo, then submits. onCreate reads vecId, the model number shown as the title, and acpId;
 * a nonzero acpId makes AddCarPresenter load the saved vehicle, whose photo is then displayed. A
 * picked photo is uploaded by UploadImagePresenter, and its server path is kept in url, which
 * submission prefers over any existing photo. Submission validates the form, requires a photo,
 * rejects a registration date after today and an oversized mileage, then calls subSecond and
 * finishes on success. A TextWatcher keeps the mileage field in plain decimal form as the user
 * types.
 */
package com.valdafen.evalution.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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

public class AddCar3Activity extends BaseFormActivity implements AddCarView, ImageUpLoadView, CheckCarView, MyLocationListener.LoacationCall {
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
    /**
     * Empty until an upload succeeds; while it is empty, a submit relies on the photo already on
     * the vehicle.
     */
    String url = "";
    AddCarPresenter addCarPresenter;
    PmEvaVehicle pmEvaVehiclecle;
    AssBizAcp assBizAcp;
    UploadImagePresenter uploadImagePresenter;
    int vecId = 0;
    /**
     * Null if the launching intent has no vecModelNo extra.
     */
    String vecModelNoName = "";
    int acpId;
    CheckCarPresenter checkCarPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car3);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        vecId = intent.getIntExtra("vecId", 0);
        vecModelNoName = intent.getStringExtra("vecModelNo");
        vecTitle.setText(vecModelNoName);
        addCarPresenter = new AddCarPresenter(this);
        checkCarPresenter = new CheckCarPresenter(this);
        uploadImagePresenter = new UploadImagePresenter(this);
        vecMile.addTextChangedListener(new MyEntityCostListener());
        bar.setLifeImg(R.drawable.ui_go_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both dialog buttons dismiss through MyProgressDialog.dismiss; only the second
                // finishes the screen, dropping unsaved input.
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
        // Shows the stored photo path in img; url stays empty, so a submit without a new upload
        // keeps this photo.
        JRSetImage.setNetWorkImage(this, pmEvaVehiclecle.getVecPhoto(), img, 0);
    }

    @Override
    public void uploadImageSuccess(Bitmap bitmap, View view, AttachmentModel attachmentModel) {
        // Builds the server path from its two parts; for example, path "veh/2" and file "a.jpg"
        // give "veh/2/a.jpg".
        url = attachmentModel.getPathName() + "/" + attachmentModel.getFileName();
        JRSetImage.setNetWorkImage(this, url, img, 0);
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
    public void getPhonePhoto(Bitmap bitmap) {
        // Passes null as the target view; the success callback ignores its view argument and
        // always updates img.
        uploadImagePresenter.uploadImage(bitmap, null);
    }

    @Override
    public void selectCheck(SelectVecModel checkCarEntity) {

    }

    @Override
    public void success() {

    }

    @Override
    public void selectCheckCar(PmEvaVehicle pmEvaVehicle) {

    }

    @OnClick({R.id.img, R.id.sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img:
                addPictrues(false, null);
                break;
            case R.id.sub:
                if (pmEvaVehiclecle == null) {
                    pmEvaVehiclecle = formToObjectAndCheck(PmEvaVehicle.class);
                } else {
                    // A failed validation leaves the switch without submitting; a null result from
                    // the first path is caught by the check below.
                    PmEvaVehicle checked = (PmEvaVehicle) FormUtls.formToObjectAndCheckByObject(this, pmEvaVehiclecle);
                    if (checked == null) {
                        break;
                    }
                    pmEvaVehiclecle = checked;
                }
                if (pmEvaVehiclecle != null) {
                    pmEvaVehiclecle.setVecId(vecId);
                    // A photo is required, either one already on the record or a fresh upload.
                    if (TextUtils.isEmpty(pmEvaVehiclecle.getVecPhoto()) && url.equals("")) {
                        showMessage("请上传车辆左侧45度照片");
                    } else {
                        if (!url.equals("")) {
                            pmEvaVehiclecle.setVecPhoto(url);
                        }
                        // Formatting today's date and parsing it back with the same pattern drops
                        // the time of day, so the comparison with regDate is by calendar day.
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        String time = df.format(new Date()); // new Date()为获取当前系统时间
                        if (pmEvaVehiclecle.getRegDate() != null && !pmEvaVehiclecle.getRegDate().equals("")) {
                            Long resturn = JRDateUtils.subtractDate(JRDateUtils.string2Date(time, "yyyy-MM-dd"), JRDateUtils.string2Date(pmEvaVehiclecle.getRegDate(), "yyyy-MM-dd"));
                            // A positive difference is treated as a registration date later than
                            // today and blocks submission.
                            if (resturn > 0) {
                                showMessage("车辆注册登记日期不能大于当前日期");
                                return;
                            }
                        }
                        // A mileage at or above 1,000,000,000 is refused; for example,
                        // 999999999.9999 still passes.
                        if (pmEvaVehiclecle.getVecMile() >= 1000000000d) {
                            showMessage("累计行驶里程不能大于1000000000千米");
                            return;
                        }
                        addCarPresenter.subSecond(pmEvaVehiclecle);
                    }

                }
                break;
        }
    }

    //将EditText中的数字格式化显示
    private class MyEntityCostListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().contains(".")) {
                // Keeps at most four digits after the point: in "12.34567" the point is at index 2
                // with five digits after it, so the text becomes "12.3456" and the cursor moves to
                // the end.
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

            // A leading zero followed by anything other than a point collapses to "0"; for
            // example, "05" becomes "0", while "0.5" is left alone.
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
        public void afterTextChanged(Editable editable) {

        }
    }
}
