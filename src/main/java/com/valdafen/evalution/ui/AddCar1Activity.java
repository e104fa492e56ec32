/*
 * Runs the first step of entering a car evaluation: a form for the owner or agent, the area and up
 * to three photo attachments. On create it reads an acpid extra; with none it asks AddCarPresenter
 * for a record and starts location to prefill the area text, otherwise it loads that record by id.
 * A loaded AssBizAcp fills the form and the stored attachment ids. Taps on photo slots record the
 * slot in viewshow so the picked bitmap's upload result updates the matching id and image. Submit
 * validates, copies ids, area, user and selectState onto the record and sends it; success opens
 * AddCar2Activity.
 */
package com.valdafen.evalution.ui;

import android.content.Context;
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
import com.jruilibrary.form.form.FormUtls;
import com.jruilibrary.form.layout.utils.FormRowUtils;
import com.jruilibrary.widget.TemplateTitleBar;

/**
 * Acts as the view for three presenters and the location listener, so results reach it through the
 * callbacks below.
 */
public class AddCar1Activity extends BaseFormActivity implements AddCarView,ImageUpLoadView,CheckCarView, MyLocationListener.LoacationCall {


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

    PmEvaVehicle pmEvaVehiclecle;
    AddCarPresenter addCarPresenter;
    CheckCarPresenter checkCarPresenter;
    /**
     * Set to the tapped photo slot before picking an image and passed with the upload, so
     * uploadImageSuccess knows which attachment id to fill.
     */
    View viewshow;
    UploadImagePresenter uploadImagePresenter;
    /**
     * When non-null, submit merges the form into this object instead of building a new one,
     * keeping any fields the form does not show.
     */
    AssBizAcp assBizAcp;
    /**
     * Filled only by the area dialog; location prefill changes just the text, so areaId is sent
     * only when the user picked an area.
     */
    CommArea commAreaObj;
    /**
     * 0 means a new entry, because getIntExtra falls back to 0 when the extra is absent.
     */
    int acpId;
    private static final String KEY_ACPID = "acpid";

    private static final int REQUEST_CODE_CAMERA = 0xaa;//请求码 图片 intent.
    private static final int REQUEST_CODE_CAMEID = 0xb4;//请求码 图片 intent.

    public static void start(Context context, int acpid) {
        Intent starter = new Intent(context, AddCar1Activity.class);
        starter.putExtra(KEY_ACPID, acpid);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car1);
        ButterKnife.inject(this);
        // Needs the injected views, so it must follow ButterKnife.inject; it starts the form in
        // the first mode with agent rows hidden.
        selectCheckChange(1);//默认为业主
        addCarPresenter = new AddCarPresenter(this);
        checkCarPresenter = new CheckCarPresenter(this);
        uploadImagePresenter = new UploadImagePresenter(this);
        nodePathName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AreaDialog areaDialog = new AreaDialog(AddCar1Activity.this, new AreaDialog.SelectedCall() {
                    @Override
                    public void selectedArea(CommArea areaModel) {
                        nodePathName.setText(areaModel.getNodeFullName());
                        commAreaObj = areaModel;
                    }
                });
                areaDialog.show();
            }
        });
        acpId = getIntent().getIntExtra(KEY_ACPID, 0);
        if (acpId ==0){
            // New entry: the AssBizAcp overload of findFirstNow below handles a returned record,
            // and success() may fill the area text from location.
            addCarPresenter.findFirstNow(0);
            LocationUtils.startLocation(this);
        }else{
            addCarPresenter.findFirstNowById(acpId);
        }

    }

    /**
     * Mirrors selectCheckChange: 0 for the first mode, 1 for the agent mode, and is sent as
     * dealType on submit.
     */
    private int selectState = 0;//0业主1经办人


    @Override
    public void subSuccess(PmEvaVehicle en) {
        Intent intent = new Intent(AddCar1Activity.this, AddCar2Activity.class);
        intent.putExtra("vecId", en.getVecId());
        intent.putExtra("acpId", acpId);
        startActivity(intent);
        finish();
    }

    @Override
    public void findFirstNow(PmEvaVehicle en) {

    }

    @Override
    public void findFirstNow(final AssBizAcp en) {
        if (en != null) {
            if (acpId == 0){
                showAlertDialog("提示","是否继续使用之前的信息", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        objectToForm(en);
                        // Keeping the record makes submit merge into it rather than create a fresh
                        // AssBizAcp.
                        assBizAcp = en;
                        JRSetImage.setNetWorkImage(AddCar1Activity.this,en.getLicenseUrl(),licenseId,R.drawable.adds);
                        JRSetImage.setNetWorkImage(AddCar1Activity.this,en.getIdCardUrl(),idCardPhoto,R.drawable.adds);
                        JRSetImage.setNetWorkImage(AddCar1Activity.this,en.getProxyPhotoUrl(),vitubook,R.drawable.adds);

                        nodePathName.setText(en.getNodeFullName());
                        // Copying the stored ids lets submit's checks for 0 pass without uploading
                        // the photos again.
                        licenseIdAttachmentId = en.getLicenseId();
                        idCardPhotoAttachmentId = en.getIdCardPhoto();
                        vitubookAttachmentId = en.getProxyPhoto();
                        // Only dealType 1 switches to agent mode; any other value keeps the
                        // current mode.
                        if (en.getDealType() == 1){
                            selectCheckChange(2);
                            selectState = en.getDealType() ;
                        }
                    }
                }, "取消", null);
            }else{
                objectToForm(en);
                assBizAcp = en;
                JRSetImage.setNetWorkImage(AddCar1Activity.this,en.getLicenseUrl(),licenseId,R.drawable.adds);
                JRSetImage.setNetWorkImage(AddCar1Activity.this,en.getIdCardUrl(),idCardPhoto,R.drawable.adds);
                JRSetImage.setNetWorkImage(AddCar1Activity.this,en.getProxyPhotoUrl(),vitubook,R.drawable.adds);
                // These rows are hidden first, but selectCheckChange(2) below shows them again, so
                // for an existing record they stay hidden only when dealType is not 1.
                agentphoto.setVisibility(View.GONE);
                weiphoto.setVisibility(View.GONE);
                nodePathName.setText(en.getNodeFullName());
                licenseIdAttachmentId = en.getLicenseId();
                idCardPhotoAttachmentId = en.getIdCardPhoto();
                vitubookAttachmentId = en.getProxyPhoto();
                if (en.getDealType() == 1){
                    selectCheckChange(2);
                    selectState = en.getDealType() ;
                }

            }
        }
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
        // MyLocationListener.addr is a shared static; the text is set only when it differs from
        // the literal "null/null/null".
        if (!MyLocationListener.addr.equals("null/null/null")) {
            nodePathName.setText(MyLocationListener.addr);
        }
    }

    /**
     * k is 1 for the first mode and 2 for agent mode; any other value changes nothing. Agent mode
     * leaves the contact row as it was.
     */
    private void selectCheckChange(int k) {
        if (k == 1) {
            selectState = 0;
            select1.setSelected(true);
            select2.setSelected(false);
            FormRowUtils.visibility(contact,true);
            agentName.setVisibility(View.GONE);
            FormRowUtils.visibility(agentName,false);
            agentphoto.setVisibility(View.GONE);
            weiphoto.setVisibility(View.GONE);
        } else if (k == 2) {
            selectState = 1;
            select1.setSelected(false);
            select2.setSelected(true);
            agentName.setVisibility(View.VISIBLE);
            FormRowUtils.visibility(agentName,true);
            agentphoto.setVisibility(View.VISIBLE);
            weiphoto.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.sub, R.id.select1, R.id.select2, R.id.licenseId, R.id.idCardPhoto, R.id.vitubook})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sub:
                //表单数据提交，请输入必填项目
                AssBizAcp formObj;
                // With an existing record the form is written onto it; otherwise a new AssBizAcp
                // is built. A null result ends the submit with nothing sent.
                if (assBizAcp != null) {
                    formObj = (AssBizAcp) FormUtls.formToObjectAndCheckByObject(this, assBizAcp);
                } else {
                    formObj = formToObjectAndCheck(AssBizAcp.class);
                }
                if (formObj != null) {
                    assBizAcp = formObj;

                    // The ID number is checked only when one was entered; an empty value passes.
                    if (assBizAcp.getIdCardNo() != null && !assBizAcp.getIdCardNo().equals("") && !MsgVectionUtils.isIdCardor(assBizAcp.getIdCardNo())) {
                        showMessage("请填写正确的统一社会信用代码");
                       return ;
                    }
                    if (assBizAcp.getContactTel() != null && !assBizAcp.getContactTel().equals("")&&MsgVectionUtils.isMobileNum(assBizAcp.getContactTel())) {
                        showMessage("请正确输入手机号");
                        return ;
                    }
                   // Visibility decides which fields are required, so contact and agent name are
                   // required only while their rows are shown.
                   if (contact.getVisibility() == View.VISIBLE && (assBizAcp.getContact() == null||assBizAcp.getContact().equals(""))) {
                        showMessage("请输入联系人");
                       return ;
                   }
                    if (agentName.getVisibility() == View.VISIBLE&& (assBizAcp.getAgentName()==null ||assBizAcp.getAgentName().equals(""))) {

                        showMessage("请输入经办人");
                        return ;
                    }

                    if (commAreaObj != null) {
                        assBizAcp.setAreaId(commAreaObj.getAreaId());

                    }

                    // No logged-in person blocks the submit entirely, before the photo checks run.
                    if (((MyApplication) MyApplication.getContext()).getPersonInforModel() != null) {
                        assBizAcp.setLastAcpUser(((MyApplication) MyApplication.getContext()).getPersonInforModel().getUserId());
                        // The license photo is always required; the agent ID and proxy photos are
                        // required only while their rows are visible.
                        if (licenseIdAttachmentId == 0){
                            showMessage("请上传营业执照/身份证");
                            return ;
                        }
                        if (agentphoto.getVisibility() == View.VISIBLE && idCardPhotoAttachmentId == 0){
                            showMessage("请上传经办人身份证");
                            return ;
                        }
                        if (weiphoto.getVisibility() == View.VISIBLE && vitubookAttachmentId == 0){
                            showMessage("请上传委托书");
                            return ;
                        }
                        // Optional photos that were never uploaded are sent as id 0.
                        assBizAcp.setLicenseId(licenseIdAttachmentId);
                        assBizAcp.setIdCardPhoto(idCardPhotoAttachmentId);
                        assBizAcp.setProxyPhoto(vitubookAttachmentId);
                        assBizAcp.setDealType(selectState);
                        addCarPresenter.subFirstNow(assBizAcp);
                    } else {
                        showMessage("请重新登录",true);
                    }

                }
                break;
            case R.id.select1:
                selectCheckChange(1);
                break;
            case R.id.select2:
                selectCheckChange(2);
                break;
            case R.id.licenseId:
                viewshow = findViewById(R.id.licenseId);
                // The chosen bitmap arrives in getPhonePhoto, which uploads it against the slot
                // stored in viewshow.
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

    /**
     * Holds the last uploaded image path; it is overwritten on each successful upload.
     */
    String url = "";
    /**
     * 0 means no attachment yet, the value the submit checks test for.
     */
    int licenseIdAttachmentId = 0;
    int idCardPhotoAttachmentId = 0;
    int vitubookAttachmentId = 0;

    @Override
    public void uploadImageSuccess(final Bitmap bitmap, View view, AttachmentModel attachmentModel) {
        // The returned view is matched by identity against each slot; a view matching none is
        // ignored. The url joins path and file name, so pathName "a/b" and fileName "c.jpg" give
        // "a/b/c.jpg".
        if (view == findViewById(R.id.licenseId)) {
            url = attachmentModel.getPathName() + "/" + attachmentModel.getFileName();
            licenseIdAttachmentId = attachmentModel.getAttachmentId();
            JRSetImage.setNetWorkImage(AddCar1Activity.this,url,licenseId,0);
        } else if (view == findViewById(R.id.idCardPhoto)) {
            url = attachmentModel.getPathName() + "/" + attachmentModel.getFileName();
            idCardPhotoAttachmentId = attachmentModel.getAttachmentId();
            JRSetImage.setNetWorkImage(AddCar1Activity.this,url,idCardPhoto,0);
        } else if (view == findViewById(R.id.vitubook)) {
            url = attachmentModel.getPathName() + "/" + attachmentModel.getFileName();
            vitubookAttachmentId = attachmentModel.getAttachmentId();
            JRSetImage.setNetWorkImage(AddCar1Activity.this,url,vitubook,0);
        }

    }
    @Override
    public void uploadImageFail(View v, String errorMessage) {
    }

}
