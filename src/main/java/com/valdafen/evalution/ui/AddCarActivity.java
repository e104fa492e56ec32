/*
 * Collects applicant and vehicle details, attaches an uploaded photo and a region, and submits
 * them through AddCarPresenter. Tapping select sends the entered code to CheckCarPresenter; a
 * non-null answer opens CarSelectActivity, and that screen's result copies the model and engine
 * data held in CheckCarActivity's static fields into the form. Tapping the image picks a photo,
 * getPhonePhoto hands it to UploadImagePresenter, and uploadImageSuccess stores the returned path
 * in url. Submit reads the form into PmEvaVehicle and AssBizAcp and checks each rule in turn; the
 * screen closes when subSuccess is called back.
 */
package com.valdafen.evalution.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.valdafen.sanyi.Tool.LocationUtils;
import com.valdafen.sanyi.Tool.MyLocationListener;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.area.AreaDialog;
import com.valdafen.sanyi.area.CommArea;
import com.valdafen.sanyi.widget.FormCommSpinner;
import com.jruilibrary.form.layout.view.FormTimeView;
import com.jruilibrary.widget.TemplateTitleBar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 新增车辆
 */

public class AddCarActivity extends BaseFormActivity implements AddCarView, ImageUpLoadView, CheckCarView, MyLocationListener.LoacationCall {

    /**
     * All three presenters are built in onCreate with this activity as their callback, so they are
     * null until onCreate runs.
     */
    AddCarPresenter addCarPresenter;
    UploadImagePresenter uploadImagePresenter;
    CheckCarPresenter checkCarPresenter;
    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.title1)
    TextView title1;
    @InjectView(R.id.apply_name)
    EditText applyName;
    @InjectView(R.id.id_card_no)
    EditText idCardNo;
    @InjectView(R.id.address)
    EditText address;
    @InjectView(R.id.contact)
    EditText contact;
    @InjectView(R.id.contact_tel)
    EditText contactTel;
    @InjectView(R.id.code)
    EditText code;
    @InjectView(R.id.select)
    Button select;
    @InjectView(R.id.vecModelNo)
    TextView vecModelNo;
    @InjectView(R.id.vecTypeName)
    TextView vecTypeName;
    @InjectView(R.id.engine_no)
    TextView engineNo;
    @InjectView(R.id.engine_sta_name)
    TextView engineStaName;
    @InjectView(R.id.reg_date)
    FormTimeView regDate;
    @InjectView(R.id.vec_color_name)
    FormCommSpinner vecColorName;
    @InjectView(R.id.vec_mile)
    EditText vecMile;
    @InjectView(R.id.sub)
    Button sub;
    @InjectView(R.id.vecTitle)
    EditText vecTitle;
    @InjectView(R.id.img)
    ImageView img;
    @InjectView(R.id.nodePathName)
    TextView nodePathName;
    /**
     * Rebuilt from the form on every submit tap, then given the logged-in user's id as the last
     * accepting user.
     */
    AssBizAcp assBizAcp;

    /**
     * Rebuilt from the form on every submit tap; the area, code, photo, model and engine ids are
     * then set on it by hand.
     */
    PmEvaVehicle pmEvaVehiclecle;
    /**
     * Stays null until the area dialog returns a choice. A region name filled in by location alone
     * leaves it null, so no area id is set in that case.
     */
    CommArea commAreaObj;

    /**
     * An empty value means no photo has been uploaded yet, and submit stops in that case;
     * otherwise it holds the path from the last successful upload.
     */
    String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);
        ButterKnife.inject(this);
        // The location result comes back through success(), which may fill nodePathName before the
        // user ever opens the area dialog.
        LocationUtils.startLocation(this);
        addCarPresenter = new AddCarPresenter(this);
        checkCarPresenter = new CheckCarPresenter(this);
        uploadImagePresenter = new UploadImagePresenter(this);
        // Limits the format of the mileage input while it is typed; see MyEntityCostListener.
        vecMile.addTextChangedListener(new MyEntityCostListener());
        nodePathName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A choice made in the dialog replaces any location-filled text and also supplies
                // the area object that submit reads.
                AreaDialog areaDialog = new AreaDialog(AddCarActivity.this, new AreaDialog.SelectedCall() {
                    @Override
                    public void selectedArea(CommArea areaModel) {
                        nodePathName.setText(areaModel.getNodeFullName());
                        commAreaObj = areaModel;
                    }
                });
                areaDialog.show();
            }
        });
    }

    @Override
    public void uploadImageSuccess(Bitmap bitmap, View v, AttachmentModel returnModel) {
        // The path is joined with a slash; for example, pathName "vehicle" and fileName "a.jpg"
        // give "vehicle/a.jpg", which is then loaded into img.
        url = returnModel.getPathName() + "/" + returnModel.getFileName();
        JRSetImage.setNetWorkImage(this,url, img, 0);
    }

    /**
     * A failed upload leaves url as it was, so submit still stops if no earlier upload succeeded.
     */
    @Override
    public void uploadImageFail(View v, String errorMessage) {

    }

    @Override
    public void success() {
        // The literal "null/null/null" is treated as no address, and the field keeps its current
        // text.
        if(!MyLocationListener.addr.equals("null/null/null")){
            nodePathName.setText(MyLocationListener.addr);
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

    }

    @Override
    public void getPhonePhoto(Bitmap pic) {
        // The upload result arrives in uploadImageSuccess or uploadImageFail.
        uploadImagePresenter.uploadImage(pic, null);
    }

    @OnClick({R.id.select, R.id.img, R.id.sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select:
                // trim makes a code of only spaces count as empty, but the untrimmed text is what
                // gets sent.
                if (code.getText().toString().trim().equals("")) {
                    showMessage("请输入车辆型号");
                } else {
                    // The answer comes back through selectCheck(SelectVecModel).
                    checkCarPresenter.selectCheck(code.getText().toString(), 0L);
                }
                break;
            case R.id.img:
                // Starts the photo pick in the base form activity; the chosen picture comes back
                // through getPhonePhoto.
                addPictrues(true, null);
                break;
            case R.id.sub:
                // Both objects must come back non-null from the form check before any later rule
                // is tested, and each later rule stops the submit at its first failure with a
                // message.
                pmEvaVehiclecle = formToObjectAndCheck(PmEvaVehicle.class);
                assBizAcp = formToObjectAndCheck(AssBizAcp.class);
                if (pmEvaVehiclecle != null && assBizAcp != null) {
                    if (code.getText().toString().trim().equals("")) {
                        showMessage("请输入车辆型号");
                    } else {
                        if (commAreaObj != null) {
                            pmEvaVehiclecle.setAreaId(commAreaObj.getAreaId());
                        }
                        pmEvaVehiclecle.setVinCode(code.getText().toString());
                        // Without a logged-in person model there is no user id for setLastAcpUser,
                        // so submit asks the user to log in again.
                        if (((MyApplication) MyApplication.getContext()).getPersonInforModel() != null) {
                            assBizAcp.setLastAcpUser(((MyApplication) MyApplication.getContext()).getPersonInforModel().getUserId());
                            // The model and engine ids are copied from CheckCarActivity's static
                            // entities only when the form holds a model number.
                            if (!pmEvaVehiclecle.getVecModelNo().equals("")) {
                                pmEvaVehiclecle.setModelId(CheckCarActivity.checkCarEntity.getModelId());
                                pmEvaVehiclecle.setEngineId(CheckCarActivity.engineInfoEntity.getEngineId());
                            }
                            if (url.equals("")) {
                                showMessage("请上传车辆图片");
                            } else {
                                pmEvaVehiclecle.setVecPhoto(url);
                                // Today is formatted and parsed back with the same pattern, so the
                                // time of day drops out of the comparison with the registration
                                // date.
                                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                                String time = df.format(new Date());
                                if (pmEvaVehiclecle.getRegDate() != null && !pmEvaVehiclecle.getRegDate().equals("")) {
                                    // A positive result from subtracting the registration date
                                    // from today blocks the submit with the registration date
                                    // error.
                                    Long resturn = JRDateUtils.subtractDate(JRDateUtils.string2Date(time, "yyyy-MM-dd"), JRDateUtils.string2Date(pmEvaVehiclecle.getRegDate(), "yyyy-MM-dd"));
                                    if (resturn > 0) {
                                        showMessage("车辆注册登记日期不能大于当前日期");
                                    } else {
                                        // Mileage must stay below 1000000000, so exactly
                                        // 1000000000 is already rejected; the branch without a
                                        // registration date repeats the same check.
                                        if (pmEvaVehiclecle.getVecMile() >= 1000000000) {
                                            showMessage("累计行驶里程不能大于1000000000千米");
                                        } else {
                                            // Reached only after every check has passed; success
                                            // comes back through subSuccess.
                                            addCarPresenter.selectVehiclein(pmEvaVehiclecle, assBizAcp);
                                        }
                                    }

                                } else {
                                    if (pmEvaVehiclecle.getVecMile() >= 1000000000) {
                                        showMessage("累计行驶里程不能大于1000000000千米");
                                    } else {
                                        addCarPresenter.selectVehiclein(pmEvaVehiclecle, assBizAcp);
                                    }
                                }

                            }
                        } else {
                            showMessage("请重新登录");
                        }


                    }

                }
                break;
        }

    }

    @Override
    public void selectCheck(SelectVecModel checkCarEntity) {
        // A null answer shows the wrong-model message and opens the photo picker instead of the
        // selection screen.
        if (checkCarEntity != null) {
            Intent intent = new Intent(this, CarSelectActivity.class);
            intent.putExtra("vinId", code.getText().toString());
            // onActivityResult branches only on the result code, not on this request code 11.
            startActivityForResult(intent, 11);
        } else {
            showMessage("车辆型号有误");
            addPictrues(true,null);
        }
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 5 asks for the code to be entered again, 10 fills the form, and any other
        // code, a cancelled pick included, changes nothing.
        if (resultCode == 5) {
            showMessage("请重新输入车辆型号");
        } else if (resultCode == 10) {
            if (CheckCarActivity.checkCarEntity != null) {
                objectToForm(CheckCarActivity.checkCarEntity);
                objectToForm(CheckCarActivity.engineInfoEntity);
            }
        }
    }

    /**
     * Keeps the mileage text to at most four decimal places, turns a lone "." into "0.", and cuts
     * a leading 0 that is not followed by a dot back to just "0".
     */
    private class MyEntityCostListener implements TextWatcher {
        private MyEntityCostListener() {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().contains(".")) { // 包含.号
                // Example: in "12.34567" the dot is at index 2 and 8-1-2=5 digits follow it, so
                // the text is cut to its first 2+5=7 characters, "12.3456".
                if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 5);

                    vecMile.setText(s);
                    // setText moves the cursor to the start, so it is put back at the end.
                    vecMile.setSelection(s.length());
                }
            }
            // 只输入.时前面补0
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                vecMile.setText(s);
                // Index 2 places the cursor just after "0.".
                vecMile.setSelection(2);
            }

            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                // "05" has a second character that is not a dot, so the text shrinks to "0"; "0.5"
                // passes unchanged.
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
