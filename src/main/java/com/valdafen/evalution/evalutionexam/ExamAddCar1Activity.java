/*
 * Runs the first step of a form that collects owner, ID number, address, contact details and up to
 * three attachment photos for an AssBizAcp record, then submits it. onCreate binds the views and
 * creates three presenters. Using the acpid extra, it either asks for the latest earlier record
 * and starts location lookup, or loads the record with that id; findFirstNow then copies the
 * result into the form. Two tabs switch between direct mode and an agent mode that shows the agent
 * name and two extra photos. Photo taps remember the tapped view so the upload callback can store
 * the returned attachment id, and the submit tap validates the form, attaches those ids and hands
 * the record to the presenter, whose subSuccess opens the second step.
 */
package com.valdafen.evalution.evalutionexam;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jereibaselibrary.image.JRSetImage;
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
import com.valdafen.sanyi.common.utils.MsgVectionUtils;
import com.valdafen.sanyi.widget.FormCommSpinner;
import com.valdafen.sanyi.widget.MyProgressDialog;
import com.jruilibrary.form.form.FormUtls;
import com.jruilibrary.form.layout.utils.FormRowUtils;
import com.jruilibrary.widget.TemplateTitleBar;

public class ExamAddCar1Activity extends BaseFormActivity implements AddCarView, ImageUpLoadView, CheckCarView, MyLocationListener.LoacationCall {

    /**
     * Intent extra holding the record id; a missing extra reads as 0, which onCreate treats as a
     * new entry.
     */
    private static final String KEY_ACPID = "acpid";
    private static final int REQUEST_CODE_CAMERA = 170;
    private static final int REQUEST_CODE_CAMEID = 180;
    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.select1)
    TextView select1;
    @InjectView(R.id.select2)
    TextView select2;
    @InjectView(R.id.carOwner)
    EditText carOwner;
    @InjectView(R.id.id_card_no)
    EditText idCardNo;
    @InjectView(R.id.nodePathName)
    TextView nodePathName;
    @InjectView(R.id.address)
    EditText address;
    @InjectView(R.id.assessmentObjective)
    FormCommSpinner assessmentObjective;
    @InjectView(R.id.licenseId)
    ImageView licenseId;
    @InjectView(R.id.contact)
    EditText contact;
    @InjectView(R.id.contact_tel)
    EditText contactTel;
    @InjectView(R.id.agentName)
    EditText agentName;
    @InjectView(R.id.idCardPhoto)
    ImageView idCardPhoto;
    @InjectView(R.id.agentphoto)
    LinearLayout agentphoto;
    @InjectView(R.id.vitubook)
    ImageView vitubook;
    @InjectView(R.id.weiphoto)
    LinearLayout weiphoto;
    @InjectView(R.id.sub)
    Button sub;
    /**
     * All three presenters are built in onCreate with this activity passed as their callback
     * target.
     */
    AddCarPresenter addCarPresenter;
    CheckCarPresenter checkCarPresenter;
    UploadImagePresenter uploadImagePresenter;
    /**
     * The photo view tapped last; getPhonePhoto passes it along with the upload so
     * uploadImageSuccess knows which slot to fill. Only one pending pick can be tracked at a time.
     */
    View viewshow;
    /**
     * Set only when the user picks from AreaDialog; submission copies its areaId. An address
     * filled in by location leaves it null.
     */
    CommArea commAreaObj;
    /**
     * 0 means a new entry, both for the loading branch in onCreate and for findFirstNow's
     * confirmation prompt.
     */
    int acpId;
    /**
     * Holds a record from findFirstNow or one built at submission. When it is set, submission
     * passes it to FormUtls.formToObjectAndCheckByObject instead of building a new AssBizAcp.
     */
    AssBizAcp assBizAcp;
    PmEvaVehicle pmEvaVehiclecle;
    String url = "";
    /**
     * Attachment ids of the three photos, where 0 means nothing has been uploaded yet; submission
     * checks these. They come from a loaded record or from uploadImageSuccess.
     */
    int licenseIdAttachmentId = 0;
    int idCardPhotoAttachmentId = 0;
    int vitubookAttachmentId = 0;
    /**
     * Deal type sent on submit: 0 for the first tab and 1 for the agent tab, kept in step by
     * selectCheckChange.
     */
    private int selectState = 0;

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_add_car1);
        ButterKnife.inject(this);
        // Starts in direct mode, so the agent rows stay hidden until a loaded record or the second
        // tab enables them; this must follow inject because it touches bound views.
        selectCheckChange(1);
        addCarPresenter = new AddCarPresenter(this);
        checkCarPresenter = new CheckCarPresenter(this);
        uploadImagePresenter = new UploadImagePresenter(this);
        nodePathName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing an area both shows its full name and keeps the CommArea whose areaId is
                // sent on submit.
                AreaDialog areaDialog = new AreaDialog(ExamAddCar1Activity.this, new AreaDialog.SelectedCall() {
                    @Override
                    public void selectedArea(CommArea areaModel) {
                        nodePathName.setText(areaModel.getNodeFullName());
                        commAreaObj = areaModel;
                    }
                });
                areaDialog.show();
            }
        });
        // Going back asks for confirmation because nothing entered here is saved. Both buttons
        // call MyProgressDialog.dismiss(), and only the second one also finishes the activity.
        bar.setLifeImg(R.drawable.ui_go_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        acpId = getIntent().getIntExtra(KEY_ACPID, 0);
        // With no id, asks the presenter for an earlier record and starts location, whose address
        // success() later reads. With an id, loads that record directly.
        if(acpId==0){
            addCarPresenter.findFirstNow(1);
            LocationUtils.startLocation(this);
        } else{
            addCarPresenter.findFirstNowById(acpId);
        }

    }
    @Override
    public void subSuccess(PmEvaVehicle en) {
        Intent intent = new Intent(this, ExamAddCar2Activity.class);
        intent.putExtra("vecId", en.getVecId());
        intent.putExtra("acpId", acpId);
        startActivity(intent);
        finish();
    }

    @Override
    public void findFirstNow(final AssBizAcp en) {
        if(en!=null){
            if(acpId==0) {
                showAlertDialog("提示", "是否继续使用之前的信息", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (en.getDealType() == 1) {
                            selectCheckChange(2);
                            // Here getDealType() is 1, the same value selectCheckChange(2) has
                            // just set.
                            selectState = en.getDealType();
                        }
                        objectToForm(en);
                        assBizAcp = en;
                        JRSetImage.setNetWorkImage(ExamAddCar1Activity.this, en.getLicenseUrl(), licenseId, R.drawable.adds);
                        JRSetImage.setNetWorkImage(ExamAddCar1Activity.this, en.getIdCardUrl(), idCardPhoto, R.drawable.adds);
                        JRSetImage.setNetWorkImage(ExamAddCar1Activity.this, en.getProxyPhotoUrl(), vitubook, R.drawable.adds);
                        nodePathName.setText(en.getNodeFullName());
                        licenseIdAttachmentId = en.getLicenseId();
                        idCardPhotoAttachmentId = en.getIdCardPhoto();
                        vitubookAttachmentId = en.getProxyPhoto();
                    }
                }, "取消", null);
            }else{
                if (en.getDealType() == 1) {
                    selectCheckChange(2);
                    selectState = en.getDealType();
                }
                objectToForm(en);
                assBizAcp = en;
                JRSetImage.setNetWorkImage(ExamAddCar1Activity.this, en.getLicenseUrl(), licenseId, R.drawable.adds);
                JRSetImage.setNetWorkImage(ExamAddCar1Activity.this, en.getIdCardUrl(), idCardPhoto, R.drawable.adds);
                JRSetImage.setNetWorkImage(ExamAddCar1Activity.this, en.getProxyPhotoUrl(), vitubook, R.drawable.adds);
                nodePathName.setText(en.getNodeFullName());
                licenseIdAttachmentId = en.getLicenseId();
                idCardPhotoAttachmentId = en.getIdCardPhoto();
                vitubookAttachmentId = en.getProxyPhoto();
            }
        }
    }

    @Override
    public void findFirstNow(PmEvaVehicle en) {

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
        if(!MyLocationListener.addr.equals("null/null/null")){
            nodePathName.setText(MyLocationListener.addr);
        }
    }

    /**
     * State 1 selects the first tab and deal type 0, hiding the agent name row and both agent
     * photo rows. State 2 selects the second tab and deal type 1, and shows those rows. Any other
     * value changes nothing. Submission reads these visibilities to decide which fields and photos
     * are required.
     */
    private void selectCheckChange(int state) {
        if (state == 1) {
            selectState = 0;
            select1.setSelected(true);
            select2.setSelected(false);
            agentName.setVisibility(View.GONE);
            FormRowUtils.visibility(agentName, false);
            agentphoto.setVisibility(View.GONE);
            weiphoto.setVisibility(View.GONE);
        } else if (state == 2) {
            selectState = 1;
            select1.setSelected(false);
            select2.setSelected(true);
            agentName.setVisibility(View.VISIBLE);
            FormRowUtils.visibility(agentName, true);
            agentphoto.setVisibility(View.VISIBLE);
            weiphoto.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.sub, R.id.select1, R.id.select2, R.id.licenseId, R.id.idCardPhoto, R.id.vitubook})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sub:
                // An existing record is refilled from the form, and a null result from the check
                // stops this branch without submitting. Otherwise a new AssBizAcp is built, and a
                // null result skips everything below.
                if (assBizAcp != null) {
                    AssBizAcp checked = (AssBizAcp) FormUtls.formToObjectAndCheckByObject(this, assBizAcp);
                    if (checked == null) {
                        break;
                    }
                    assBizAcp = checked;
                } else {
                    assBizAcp = formToObjectAndCheck(AssBizAcp.class);
                }
                if (assBizAcp != null) {
                    // The ID number is optional, but when present it must pass
                    // MsgVectionUtils.isIdCardor; the message asks for a valid unified social
                    // credit code.
                    if (assBizAcp.getIdCardNo() != null && !assBizAcp.getIdCardNo().equals("")) {
                        if (!MsgVectionUtils.isIdCardor(assBizAcp.getIdCardNo())) {
                            showMessage("请填写正确的统一社会信用代码");
                            return;
                        }
                    }
                    if (assBizAcp.getContactTel() != null && !assBizAcp.getContactTel().equals("")) {
                        if (MsgVectionUtils.isMobileNum(assBizAcp.getContactTel())) {
                            showMessage("请正确输入手机号");
                            return;
                        }
                    }
                    // Contact and agent name are required only while their rows are visible, and
                    // the agent name row is visible only in agent mode.
                    if (contact.getVisibility() == View.VISIBLE) {
                        if (assBizAcp.getContact() == null || assBizAcp.getContact().equals("")) {
                            showMessage("请输入联系人");
                            return;
                        }
                    }
                    if (agentName.getVisibility() == View.VISIBLE) {
                        if (assBizAcp.getAgentName() == null || assBizAcp.getAgentName().equals("")) {
                            showMessage("请输入经办人");
                            return;
                        }
                    }
                    if(commAreaObj!=null) {
                        assBizAcp.setAreaId(commAreaObj.getAreaId());
                    }
                    // The last user id comes from the logged-in person on MyApplication; if there
                    // is none, submission stops with the re-login message.
                    if (((MyApplication) MyApplication.getContext()).getPersonInforModel() != null) {
                        assBizAcp.setLastAcpUser(((MyApplication) MyApplication.getContext()).getPersonInforModel().getUserId());
                    } else {
                        showMessage("请重新登录", true);
                        return;
                    }
                    // Checked in order, so only the first missing photo is reported. The license
                    // photo is always required, and the agent ID photo and proxy photo only while
                    // their rows are visible. For example, in agent mode with license id 12 and ID
                    // photo id 0, submission stops at the second check.
                    if (licenseIdAttachmentId == 0) {
                        showMessage("请上传营业执照/身份证");
                        return;
                    } else if (agentphoto.getVisibility() == View.VISIBLE && idCardPhotoAttachmentId == 0) {
                        showMessage("请上传经办人身份证");
                        return;
                    } else if (weiphoto.getVisibility() == View.VISIBLE && vitubookAttachmentId == 0) {
                        showMessage("请上传委托书");
                        return;
                    }
                    // All three ids are written even in direct mode, so an earlier upload behind a
                    // hidden row is still sent; selectState carries the current tab.
                    assBizAcp.setLicenseId(licenseIdAttachmentId);
                    assBizAcp.setIdCardPhoto(idCardPhotoAttachmentId);
                    assBizAcp.setProxyPhoto(vitubookAttachmentId);
                    assBizAcp.setDealType(selectState);
                    addCarPresenter.subFirstNowExam(assBizAcp);
                }
                break;
            case R.id.select1:
                selectCheckChange(1);
                break;
            case R.id.select2:
                selectCheckChange(2);
                break;
            // Each photo tap records the tapped view before addPictrues so the later upload is
            // tied to it.
            case R.id.licenseId:
                viewshow = findViewById(R.id.licenseId);
                addPictrues(false, null);
                break;
            case R.id.idCardPhoto:
                viewshow = findViewById(R.id.idCardPhoto);
                addPictrues(false, null);
                break;
            case R.id.vitubook:
                viewshow = findViewById(R.id.vitubook);
                addPictrues(false, null);
                break;

        }
    }

    @Override
    public void getPhonePhoto(Bitmap bitmap) {
        uploadImagePresenter.uploadImage(bitmap, viewshow);
    }

    @Override
    public void uploadImageSuccess(Bitmap bitmap, View v, AttachmentModel attachmentModel) {
        if (v == findViewById(R.id.licenseId)) {
            url = attachmentModel.getPathName() + "/" + attachmentModel.getFileName();
            licenseIdAttachmentId = attachmentModel.getAttachmentId();
            JRSetImage.setNetWorkImage(this, url, licenseId,0);
        } else if (v == findViewById(R.id.idCardPhoto)) {
            url = attachmentModel.getPathName() + "/" + attachmentModel.getFileName();
            idCardPhotoAttachmentId = attachmentModel.getAttachmentId();
            JRSetImage.setNetWorkImage(this, url, idCardPhoto,0);
        } else if (v == findViewById(R.id.vitubook)) {
            url = attachmentModel.getPathName() + "/" + attachmentModel.getFileName();
            vitubookAttachmentId = attachmentModel.getAttachmentId();
            JRSetImage.setNetWorkImage(this, url, vitubook,0);
        }
    }

    @Override
    public void uploadImageFail(View v, String errorMessage) {

    }
}
