/*
 * Runs the sign-up and profile form: it collects personal details, uploads photos for six slots
 * and submits the result through SingUpPresenter. Tapping a slot stores its gallery code (101-106)
 * and camera code (201-206). selectedCall opens the gallery or a camera with one of them,
 * onActivityResult shows a reduced copy and hands the file to uploadFile, and pasRestultJson saves
 * the returned attachment id in ImageViewAchmentId. On submit, checkMes validates the fields and
 * ids, and setParamsData turns them into a PersonInforModel. An OCR scan of the ID card can fill
 * name, sex and ID number, and TAG "2" prefills the stored profile.
 */
package com.valdafen.sanyi.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraocrActivity;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.jereibaselibrary.image.JRSetImage;
import com.jereibaselibrary.tools.JRAppUtils;
import com.jereibaselibrary.tools.JRLogUtils;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.Tool.FileUtil;
import com.valdafen.sanyi.Tool.LocationUtils;
import com.valdafen.sanyi.Tool.MyLocationListener;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.area.AreaDialog;
import com.valdafen.sanyi.area.CommArea;
import com.valdafen.sanyi.common.cache.MySP;
import com.valdafen.sanyi.common.utils.MsgVectionUtils;
import com.valdafen.sanyi.constans.config.SystemConfig;
import com.valdafen.sanyi.dialog.TeacherDialog;
import com.valdafen.sanyi.model.InvoiceModel;
import com.valdafen.sanyi.model.PersonInforModel;
import com.valdafen.sanyi.model.TeacherEntity;
import com.valdafen.sanyi.presenter.SingUpPresenter;
import com.valdafen.sanyi.presenter.view.LoginRegView;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.ui.common.CameraActivity;
import com.valdafen.sanyi.widget.MyProgressDialog;
import com.jruilibrary.widget.CircleImageView;
import com.jruilibrary.widget.spinner.OptionDialog;
import com.jruilibrary.widget.spinner.OptionModel;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class implements LoginRegView for the presenter's outcome, OptionDialog.SelectedCall for
 * picks from both option lists, and MyLocationListener.LoacationCall for the located address.
 */
public class SingupActivity extends BaseActivity implements LoginRegView,
        OptionDialog.SelectedCall, MyLocationListener.LoacationCall {
    /**
     * Request code for the OCR scan screen. onActivityResult tests it before the under-200 gallery
     * range, since 170 would otherwise be read as a gallery pick.
     */
    private static final int REQUEST_CODE_CAMERA = 170;
    @InjectView(R.id.login_button)
    Button button;
    @InjectView(R.id.img_xueli)
    ImageView imgXueli;
    @InjectView(R.id.img_card_front)
    ImageView imgCardFront;
    @InjectView(R.id.img_card_back)
    ImageView imgCardBack;
    @InjectView(R.id.img_hand)
    ImageView imgHand;
    @InjectView(R.id.img_appraiser)
    ImageView imgAppraiser;
    @InjectView(R.id.certPhoto)
    CircleImageView certPhoto;
    @InjectView(R.id.userName)
    EditText name;
    @InjectView(R.id.userPhone)
    EditText phone;
    @InjectView(R.id.sex)
    TextView sex;
    @InjectView(R.id.birthdate)
    TextView tvTime;
    @InjectView(R.id.cardId)
    EditText cardId;
    @InjectView(R.id.email)
    EditText email;
    @InjectView(R.id.postAddress)
    EditText postAddress;
    @InjectView(R.id.unitName)
    EditText unitName;


    @InjectView(R.id.back)
    ImageView reback;
    @InjectView(R.id.selectsex)
    LinearLayout selectsex;
    @InjectView(R.id.address)
    TextView address;

    @InjectView(R.id.start1)
    ImageView start1;
    @InjectView(R.id.rel_xueli)
    RelativeLayout relXueli;
    @InjectView(R.id.start2)
    ImageView start2;
    @InjectView(R.id.rel_card)
    RelativeLayout relCard;
    @InjectView(R.id.start3)
    ImageView start3;
    @InjectView(R.id.rel_hand)
    RelativeLayout relHand;
    @InjectView(R.id.rel_cer)
    RelativeLayout relCer;

    @InjectView(R.id.img_edit)
    RelativeLayout imgEdit;

    /**
     * A new presenter is created on every submit, and loginSuccess reads the returned model from
     * the latest one.
     */
    SingUpPresenter singUpPresenter;
    /**
     * personInforModel is the model that setParamsData builds for submission. personModel is the
     * stored profile from MyApplication, read by initEvent and by the TAG "2" prefill.
     */
    PersonInforModel personInforModel;
    PersonInforModel personModel;
    /**
     * optionDialog lists the photo sources and optionDialogSex lists the two sexes. Both report
     * picks to selectedCall, which tells them apart by key.
     */
    OptionDialog optionDialog;
    OptionDialog optionDialogSex;
    OptionDialog optionTeacher;
    /**
     * Request codes for the slot last tapped: IMAGE_OPEN is 101-106 for a gallery pick and
     * IMAGE_CARMEOPEN is 201-206 for the camera. imaOnClick sets them together, and selectedCall
     * and onActivityResult read them again.
     */
    private int IMAGE_OPEN;
    private int IMAGE_CARMEOPEN;
    /**
     * Absolute path of the last gallery image, filled in onActivityResult from the MediaStore DATA
     * column.
     */
    String pathImage;
    /**
     * Holds each uploaded photo's server attachment id as a string. checkMes requires five of them
     * to be non-null, and setParamsData parses them into longs.
     */
    ImageViewAchmentId imageViewAchmentId;
    TimePickerView pvTime;
    MyApplication myApplication;
    @InjectView(R.id.idcard)
    ImageView idcard;
    /**
     * Raw body of the last upload answered with status 200, written by the upload thread.
     */
    String result;

    final int SM = 1001;


    String imageName;


    Long usrInfoId;
    /**
     * The TAG intent extra; the value "2" makes initData prefill the form from the stored profile.
     */
    private String tag;

    /**
     * Area chosen in the AreaDialog. It stays null until an area is picked, and in that case
     * setParamsData sends no area id.
     */
    CommArea commAreaObj;
    private static final int ARAE_REQEUST_KEY = 10001;
    TeacherEntity teacherEntity;
    List<OptionModel> listTeacher = new ArrayList<OptionModel>();

    /**
     * 导师
     */
    @InjectView(R.id.teachUser)
    TextView teachUser;

    /**
     * The layout must be set and injected before anything touches the bound views. initData then
     * builds the dialogs and the prefill, and initEvent runs after it so its locks apply to the
     * prefilled fields.
     */
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_singup);
        ButterKnife.inject(this);
        // Location results come back through success(), which fills the address only if it is
        // still empty.
        LocationUtils.startLocation(this);
        tag = getIntent().getStringExtra("TAG");
        myApplication = (MyApplication) getApplication();



        // The photo-source list ("choose from album" and "take photo"). selectedCall matches these
        // keys literally, so the texts in both places must stay identical.
        List<OptionModel> list = new ArrayList<OptionModel>();
        list.add(new OptionModel("从相册选择", 1));
        list.add(new OptionModel("拍照", 2));

        optionDialog = new OptionDialog(this);
        optionDialog.createLoadingDialog(SingupActivity.this, list);
        initData();
        initEvent();
        // Shows the one-time notice for a user whose first sign-up is not yet marked done. Any
        // exception here is only printed, so the form still opens.
        try {
            if (myApplication.getPersonInforModel() != null) {
                boolean isFirstSingin = MySP.isFirstSignup(myApplication.getPersonInforModel().getUserId());
                if (isFirstSingin) {
                    attenToast();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sets up the OCR access token so the ID-card scan can be used later; neither callback
        // reports anything to the user.
        initAccessTokenWithAkSk();
    }


    /**
     * For an audited profile (isAudit "1"), name, sex, ID number and the scan button are disabled,
     * so the identity data cannot change; the other fields stay editable.
     */
    private void initEvent() {
        personModel = myApplication.getPersonInforModel();
        if (personModel != null && personModel.getIsAudit() != null && "1".equals(personModel.getIsAudit().toString()))
        {
            name.setEnabled(false);
            sex.setEnabled(false);
            cardId.setEnabled(false);
            idcard.setEnabled(false);
        }
    }


    private void initAccessTokenWithAkSk() {
        OCR.getInstance().initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                String token = result.getAccessToken();

            }

            @Override
            public void onError(OCRError error) {
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }


    /**
     * The notice dialog. Its button acts only once this field is assigned, which attenToast does
     * before calling show().
     */
    private Dialog toast;

    public void attenToast() {
        View view = getLayoutInflater().inflate(R.layout.one_toast_layout, null);
        TextView btnysl = (TextView) view.findViewById(R.id.btnysl);
        btnysl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records first sign-up as done for the current user id, the same id onCreate
                // checks with isFirstSignup, so the notice is skipped next time.
                if (toast != null) {
                    MySP.firstSignFinish(((MyApplication) MyApplication.getContext()).getPersonInforModel().getUserId());
                    toast.dismiss();
                }
            }
        });
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_root);
        toast = new Dialog(this, R.style.loading_dialog);
        toast.setContentView(view);
        toast.show();

    }

    /**
     * Builds the sex list, the birth date picker and the area picker, and fills in the phone from
     * the user model. For TAG "2" it also copies the stored profile into the form and into the
     * attachment ids.
     */
    private void initData() {
        List<OptionModel> list2 = new ArrayList<OptionModel>();
        // The values 1 and 0 line up with the sex encoding used by setParamsData (男, male, becomes
        // 1 and anything else becomes 0).
        list2.add(new OptionModel("男", 1));
        list2.add(new OptionModel("女", 0));

        optionDialogSex = new OptionDialog(this);
        optionDialogSex.createLoadingDialog(SingupActivity.this, list2);
        imageViewAchmentId = new ImageViewAchmentId();

        // 时间选择器
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // 控制时间范围

        Calendar calendar = Calendar.getInstance();
        // Allows birth years from fifty years back up to now: with current year Y the picker
        // offers Y-50 through Y.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 50, calendar.get(Calendar.YEAR));

        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                tvTime.setText(getTime(date));
            }
        });
        // Only the phone is filled here; the TAG "2" block below overwrites it from the profile.
        PersonInforModel personInforModel = ((MyApplication) MyApplication.getContext()).getUserModel();
        if (personInforModel != null) {
            phone.setText(personInforModel.getPhone().toString());
        }
        // Tapping the address opens an area picker. The chosen area's full name is shown, and the
        // area object is kept so its id can be sent.
        address.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AreaDialog areaDialog = new AreaDialog(SingupActivity.this, new AreaDialog.SelectedCall() {
                    @Override
                    public void selectedArea(CommArea areaModel) {
                        address.setText(areaModel.getNodeFullName());
                        commAreaObj = areaModel;
                    }
                });

                areaDialog.show();
            }
        });


        // Seeds ImageViewAchmentId with the stored attachment ids, so a resubmission without new
        // photos passes checkMes and sends the existing ids.
        if ("2".equals(tag)) {
            personModel = myApplication.getPersonInforModel();

            imageViewAchmentId.setXueLiattachmentId(String.valueOf(personModel.getTopEdit()));
            imageViewAchmentId.setCardachmentId(String.valueOf(personModel.getCardPhotoPositive()));
            imageViewAchmentId.setCardachmentBackId(String.valueOf(personModel.getCardPhotoBack()));
            imageViewAchmentId.setHandattachmentId(String.valueOf(personModel.getPersonCardPhoto()));

            long certPhone = personModel.getCertPhoto();
            String certPhoneStr = String.valueOf(certPhone);
            imageViewAchmentId.setCertPhotoId(
                    !"".equals(certPhoneStr) && certPhoneStr != null ? certPhoneStr : "");


            long jobCert = personModel.getJobCert();
            String jobCertStr = String.valueOf(jobCert);
            imageViewAchmentId.setAppraiserattachmentId(
                    !"".equals(jobCertStr) && jobCertStr != null ? jobCertStr : "");


            String ipUrl = SystemConfig.getFullUrl();

            if (!"".equals(personModel.getCertPhotoUrl()) && personModel.getCertPhotoUrl() != null) {
                // The certificate photo URL is relative and is joined to the server base; when
                // there is no URL, the default picture is shown.
                JRSetImage.setNetWorkImage(this, ipUrl + personModel.getCertPhotoUrl(), certPhoto, R.drawable.edit_defaulepic);
            } else
            {
                certPhoto.setImageResource(R.drawable.edit_defaulepic);
            }

            name.setText(personModel.getUserName());
            phone.setText(String.valueOf(personModel.getUserPhone()));
            // 1L shows 男 (male) and any other value shows 女 (female), matching the mapping that
            // setParamsData applies in reverse.
            sex.setText(1L == personModel.getSex() ? "男" : "女");
            tvTime.setText(personModel.getBirthdate());
            cardId.setText(personModel.getCardId());

            email.setText(personModel.getEmail());
            postAddress.setText(personModel.getPostAddress());
            address.setText(personModel.getAddress());

            // Only the tutor's id is restored, so teacherEntity has no user name until the tutor
            // dialog is used again.
            if (personModel.getTeachUserName() != null) {
                teachUser.setText(personModel.getTeachUserName());
                teacherEntity = new TeacherEntity();

                teacherEntity.setUserId(personModel.getTeachUser());
            }
            unitName.setText("".equals(personModel.getUnitName()) ? "" : personModel.getUnitName());
            // Each stored photo is loaded from the server base plus its relative URL into its
            // slot.
            Glide.with(this).load(ipUrl + personModel.getTopEditUrl()).into(imgXueli);
            Glide.with(this).load(ipUrl + personModel.getCardPhotoPositiveUrl()).into(imgCardFront);
            Glide.with(this).load(ipUrl + personModel.getCardPhotoBackUrl()).into(imgCardBack);
            Glide.with(this).load(ipUrl + personModel.getPersonCardPhotoUrl()).into(imgHand);

            // An empty job certificate URL shows the default picture instead of requesting the
            // bare server base.
            if ("".equals(personModel.getJobCertUrl()))
            {

                imgAppraiser.setImageResource(R.drawable.defaulpic);
            } else
            {
                Glide.with(this).load(ipUrl + personModel.getJobCertUrl()).into(imgAppraiser);
            }
        }
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @OnClick(R.id.birthdate)
    void getDataClick(View v) {
        // The net effect of the two calls is that the keyboard is hidden before the date picker
        // opens over the form.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);

        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        pvTime.show();
    }


    /**
     * Formats the date as year-month-day with two-digit month and day, followed by one space.
     * setParamsData sends that text as the birthdate.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd ");

        return format.format(date);

    }

    /**
     * 提交点击事件
     *
     * @param v
     */
    @OnClick(R.id.login_button)
    void pageOnClick(View v) {

        // This is read before setParamsData because setParamsData replaces the application's model
        // with a new one on which setUserInfoId has not been called.
        Long uesrInfoId2 = myApplication.getPersonInforModel().getUserInfoId();

        boolean isCheck = checkMes();

        if (isCheck)
        {
            showProgress("提交中");
            // setParamsData parses the attachment ids, so it runs only after checkMes has
            // confirmed the required ids are non-null.
            setParamsData();
            singUpPresenter = new SingUpPresenter(SingupActivity.this);

            personInforModel.setUserInfoId(uesrInfoId2);
            // Without a tutor selection, the model is sent with no tutor fields set.
            if (teacherEntity != null)
            {
                personInforModel.setTeachUser(teacherEntity.getUserId());
                personInforModel.setTeachUserName(teacherEntity.getUserName());
            }
            // The outcome arrives through loginSuccess or loginFail, both of which close the
            // progress shown above.
            singUpPresenter.singUp(personInforModel);
        }
    }

    /**
     * 返回按钮
     *
     * @param v
     */
    @OnClick(R.id.back)
    void backOnClick(View v) {
        onBackPressed();
    }

    /**
     * 赋值参数
     */

    private void setParamsData() {
        // Builds the submission model from the form and stores it as the application's current
        // profile. A non-numeric attachment id makes Long.parseLong throw NumberFormatException
        // here.
        personInforModel = new PersonInforModel();
        personInforModel.setUserName(name.getText().toString());
        // The phone may be left empty (see checkMes); then no number is sent.
        if (!"".equals(phone.getText().toString().trim()))
        {
            personInforModel.setUserPhone(Long.parseLong(phone.getText().toString().trim()));
        }
        // Any sex text other than 男 (male), including a gender string filled in by OCR, is sent as
        // 0.
        if (sex.getText().toString().equals("男"))
        {
            personInforModel.setSex(1L);
        } else
        {
            personInforModel.setSex(0L);
        }
        if (commAreaObj != null)
        {
            personInforModel.setAreaId(commAreaObj.getAreaId());
        }
        personInforModel.setAddress(address.getText().toString());
        // The address text is sent both as the address and as the node path name.
        personInforModel.setNodePathName(address.getText().toString());

        personInforModel.setBirthdate(tvTime.getText().toString());
        personInforModel.setCardId(cardId.getText().toString());

        personInforModel.setEmail(email.getText().toString().trim());
        personInforModel.setPostAddress(postAddress.getText().toString());
        // An empty unit name leaves the field unset instead of sending an empty string.
        if (!"".equals(unitName.getText().toString()))
        {
            personInforModel.setUnitName(unitName.getText().toString());
        }
        personInforModel.setTopEdit(Long.parseLong(imageViewAchmentId.getXueLiattachmentId()));
        personInforModel.setCardPhotoPositive(Long.parseLong(imageViewAchmentId.getCardachmentId()));
        personInforModel.setCardPhotoBack(Long.parseLong(imageViewAchmentId.getCardachmentBackId()));
        personInforModel.setPersonCardPhoto(Long.parseLong(imageViewAchmentId.getHandattachmentId()));

        // The job certificate and the certificate photo are optional, so their ids are parsed only
        // when present.
        if (imageViewAchmentId.getAppraiserattachmentId() != null && !"".equals(imageViewAchmentId.getAppraiserattachmentId()))
        {
            personInforModel.setJobCert(Long.parseLong(imageViewAchmentId.getAppraiserattachmentId()));
        }
        if (imageViewAchmentId.getCertPhotoId() != null && !"".equals(imageViewAchmentId.getCertPhotoId()))
        {
            personInforModel.setCertPhoto(Long.parseLong(imageViewAchmentId.getCertPhotoId()));
        }

        // The user id is read from the old application model, so this must come before the next
        // line replaces that model.
        personInforModel.setUserId(myApplication.getPersonInforModel().getUserId());

        myApplication.setPersonInforModel(personInforModel);

    }

    /**
     * 验证信息
     *
     * @return
     */
    private boolean checkMes() {
        // Checks fields in a fixed order, shows only the first problem found, and returns true
        // only when every check passes.
        boolean isCheck = false;
        if ("".equals(name.getText().toString().trim()))
        {
            showMessage("请输入姓名");
            isCheck = false;

        } else if ("".equals(address.getText().toString().trim()))
        {
            showMessage("请输入地址");
            isCheck = false;
        } else if (!"".equals(phone.getText().toString().trim()) && MsgVectionUtils.isMobileNum(phone.getText()
                .toString().trim()))
        {
            showMessage("请输入正确的手机号码");
            isCheck = false;
        } else if ("".equals(sex.getText().toString().trim()))
        {
            showMessage("请选择性别");
            isCheck = false;
        } else if ("".equals(cardId.getText().toString().trim()) || !MsgVectionUtils.isIdCard(cardId.getText().toString().trim()))
        {
            // Reached when the ID number is empty or isIdCard rejects it.
            showMessage("请输入正确的身份证号");
            isCheck = false;
        } else if (!"".equals(email.getText().toString().trim()) && MsgVectionUtils.isEmail(email.getText().toString().trim()))
        {
            showMessage("请输入正确的电子邮件");
            isCheck = false;
        } else if ("".equals(postAddress.getText().toString().trim()))
        {
            showMessage("请输入邮寄地址");
            isCheck = false;
        } else if (imageViewAchmentId.getXueLiattachmentId() == null)
        {
            // A photo id counts as present once an upload has set it or the TAG "2" prefill copied
            // it; the appraiser photo is not checked.
            showMessage("请上传最高学历照片");
            isCheck = false;
        } else if (imageViewAchmentId.getCardachmentId() == null)
        {
            showMessage("请上传身份证正面照片");
            isCheck = false;
        } else if (imageViewAchmentId.getCardachmentBackId() == null)
        {
            showMessage("请上传身份证反面照片");
            isCheck = false;
        } else if (imageViewAchmentId.getHandattachmentId() == null)
        {
            showMessage("请上传手举身份证照片");
            isCheck = false;
        } else if (imageViewAchmentId.getCertPhotoId() == null)
        {
            showMessage("请上传头像");
            isCheck = false;
        } else
        {
            isCheck = true;
        }
        return isCheck;
    }

    /**
     * 选择性别点击事件
     *
     * @param v
     */
    @OnClick(R.id.sex)
    void upimageOnClick(View v) {
        optionDialogSex.show();
    }

    /**
     * 照片类型
     *
     * @param v
     */

    @OnClick({R.id.img_xueli, R.id.img_card_front, R.id.img_card_back, R.id.img_hand, R.id.img_appraiser, R.id.certPhoto})
    void imaOnClick(View v) {
        // Maps the tapped slot to its pair of request codes; for example, img_card_back sets 103
        // for the gallery and 203 for the camera. The codes stay set until another slot is tapped,
        // and the source dialog opened below relies on them.
        if (v.getId() == R.id.img_xueli)
        {
            IMAGE_OPEN = 101;
            IMAGE_CARMEOPEN = 201;
        }
        if (v.getId() == R.id.img_card_front)
        {
            IMAGE_OPEN = 102;
            IMAGE_CARMEOPEN = 202;
        }
        if (v.getId() == R.id.img_card_back)
        {
            IMAGE_OPEN = 103;
            IMAGE_CARMEOPEN = 203;
        }
        if (v.getId() == R.id.img_hand)
        {
            IMAGE_OPEN = 104;
            IMAGE_CARMEOPEN = 204;
        }
        if (v.getId() == R.id.img_appraiser)
        {
            IMAGE_OPEN = 105;
            IMAGE_CARMEOPEN = 205;
        }

        if (v.getId() == R.id.certPhoto)
        {
            IMAGE_OPEN = 106;
            IMAGE_CARMEOPEN = 206;
        }

        optionDialog.show();
    }

    /**
     * Handles three kinds of result: the OCR scan (REQUEST_CODE_CAMERA), gallery picks (codes
     * under 200) and camera shots (200 and up). Photo results are shown at a fifth of their size
     * and the full file is uploaded. The slot is chosen by the stored IMAGE_OPEN or
     * IMAGE_CARMEOPEN value rather than by requestCode.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK)
        {
            if (data != null)
            {
                String contentType = data.getStringExtra("contentType");
                // This is the same save path that onViewClicked gave the scan screen as
                // outputFilePath, so the captured card image is read from here.
                String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType))
                {
                    // A contentType other than IDCardFront or IDCardBack is ignored.
                    if ("IDCardFront".equals(contentType))
                    {
                        recIDCard("front", filePath);
                    } else if ("IDCardBack".equals(contentType))
                    {
                        recIDCard("back", filePath);
                    }
                }
            }
        } else if (resultCode == RESULT_OK)
        {

            // Gallery codes 101-106 fall below 200. REQUEST_CODE_CAMERA (170) does too, but a
            // successful scan result is handled by the first branch.
            if (200 > requestCode)
            {
                Uri uri = data.getData();
                // A content URI with an authority is resolved to a file path through the DATA
                // column, because the upload needs a File.
                if (!TextUtils.isEmpty(uri.getAuthority()))
                {
                    Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    if (cursor == null)
                    {
                        return;
                    }
                    cursor.moveToFirst();
                    pathImage = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

                }
                // decodeFile returns null for an unreadable or non-image file; the user is told
                // and nothing is uploaded.
                Bitmap bm = BitmapFactory.decodeFile(pathImage);
                if (bm == null)
                {
                    showMessage("读取图片失败");
                    return;
                }
                // The display copy is a fifth of each side, so 4000x3000 becomes 800x600. The
                // original is recycled once the copy exists; the upload reads the file, not the
                // bitmap.
                Bitmap smallBitmap = zoomBitmap(bm, bm.getWidth() / 5, bm.getHeight() / 5);
                bm.recycle();
                // The upload tag is IMAGE_OPEN minus 100; for example, 102 (card front) uploads
                // with tag 2, which pasRestultJson stores as the card front id.
                if (101 == IMAGE_OPEN)
                {

                    imgXueli.setImageBitmap(smallBitmap);
                    File file = new File(pathImage);

                    Map<String, String> resultMap = getMapParams(file);

                    uploadFile(file, resultMap, 1);
                }

                if (102 == IMAGE_OPEN)
                {
                    imgCardFront.setImageBitmap(smallBitmap);
                    File file = new File(pathImage);

                    Map<String, String> resultMap = getMapParams(file);
                    uploadFile(file, resultMap, 2);
                }
                if (103 == IMAGE_OPEN)
                {
                    imgCardBack.setImageBitmap(smallBitmap);
                    File file = new File(pathImage);

                    Map<String, String> resultMap = getMapParams(file);
                    uploadFile(file, resultMap, 3);
                }
                if (104 == IMAGE_OPEN)
                {
                    imgHand.setImageBitmap(smallBitmap);
                    File file = new File(pathImage);

                    Map<String, String> resultMap = getMapParams(file);

                    uploadFile(file, resultMap, 4);
                }
                if (105 == IMAGE_OPEN)
                {
                    imgAppraiser.setImageBitmap(smallBitmap);
                    File file = new File(pathImage);

                    Map<String, String> resultMap = getMapParams(file);
                    uploadFile(file, resultMap, 5);
                }
                if (106 == IMAGE_OPEN)
                {
                    certPhoto.setImageBitmap(smallBitmap);
                    File file = new File(pathImage);

                    Map<String, String> resultMap = getMapParams(file);
                    uploadFile(file, resultMap, 6);
                }
            } else
            {
                /**上传照片*/

                Bitmap bitmap = BitmapFactory.decodeFile(camerPath);
                // The camera wrote to camerPath, which selectedCall set before starting the
                // camera.
                Bitmap newBitmap = zoomBitmap(bitmap, bitmap.getWidth() / 5, bitmap.getHeight() / 5);
                bitmap.recycle();
                // The camera code minus 200 gives the same tag as the gallery path; for example,
                // 204 gives 4, the hand-held card photo.
                if (201 == IMAGE_CARMEOPEN)
                {
                    imgXueli.setImageBitmap(newBitmap);
                    File file = new File(camerPath);
                    Map<String, String> resultMap = getMapParams(file);

                    uploadFile(file, resultMap, 1);

                }
                if (202 == IMAGE_CARMEOPEN)
                {
                    imgCardFront.setImageBitmap(newBitmap);
                    File file = new File(camerPath);

                    Map<String, String> resultMap = getMapParams(file);
                    uploadFile(file, resultMap, 2);

                }
                if (203 == IMAGE_CARMEOPEN)
                {
                    imgCardBack.setImageBitmap(newBitmap);
                    File file = new File(camerPath);

                    Map<String, String> resultMap = getMapParams(file);

                    uploadFile(file, resultMap, 3);
                }
                if (204 == IMAGE_CARMEOPEN)
                {
                    imgHand.setImageBitmap(newBitmap);
                    File file = new File(camerPath);

                    Map<String, String> resultMap = getMapParams(file);
                    uploadFile(file, resultMap, 4);
                }
                if (205 == IMAGE_CARMEOPEN)
                {
                    imgAppraiser.setImageBitmap(newBitmap);
                    File file = new File(camerPath);

                    Map<String, String> resultMap = getMapParams(file);
                    uploadFile(file, resultMap, 5);
                }
                if (206 == IMAGE_CARMEOPEN)
                {
                    certPhoto.setImageBitmap(newBitmap);
                    File file = new File(camerPath);

                    Map<String, String> resultMap = getMapParams(file);
                    uploadFile(file, resultMap, 6);
                }
            }
        }
    }

    /**
     * Sends the scanned card image to the OCR service. On success, the user must confirm before
     * name, sex and ID number are overwritten; on error, only a message is shown.
     */
    private void recIDCard(String idCardSide, String filePath) {
        showProgress("正在查询");
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        OCR.getInstance().recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(final IDCardResult result) {
                closeProgress();
                // A null result only closes the progress and shows no message.
                if (result != null)
                {
                    showAlertDialog("是否填入当前信息", "姓名：" + result.getName() + "\n身份证号:" + result.getIdNumber() + "\n性别：" + result.getGender(),
                            "确定", new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    JRLogUtils.e(result.toString());
                                    // Concatenating with "" turns each OCR field into its text
                                    // form, and a null field into the text null instead of
                                    // throwing.
                                    name.setText("" + result.getName());
                                    sex.setText("" + result.getGender());
                                    cardId.setText("" + result.getIdNumber());

                                }
                            }, getString(R.string.general_cancel), new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Cancel only dismisses the progress dialog and leaves the
                                    // form as it was.
                                    MyProgressDialog.dismiss();
                                }
                            });


                }
            }

            @Override
            public void onError(OCRError error) {
                closeProgress();
                showMessage("获取身份证信息失败,请重新扫描");
            }
        });
    }


    /**
     * Path of the next camera shot; selectedCall sets it and onActivityResult reads it back for
     * camera results.
     */
    String camerPath = "";

    /***
     * 上传图片
     */
    public Map<String, String> getMapParams(File file) {
        // Interrupts any running upload and shows progress, then builds the text fields for the
        // next upload. Each upload path calls this right before uploadFile.
        stopThread();
        showProgress("图片上传中");

        Map<String, String> map = new HashMap<String, String>();
        map.put("originalName", file.getName());
        map.put("fileSize", String.valueOf(file.length()));//文件大小
        // fileType is everything from the first dot onward: photo.jpg gives .jpg and a.b.jpg gives
        // .b.jpg. A name without a dot makes indexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException.
        String filetype = file.getName().substring(file.getName().indexOf("."), file.getName().length());
        map.put("fileType", filetype);
        return map;
    }

    /**
     * Interrupts the previous upload thread only if it is still alive, then drops the reference.
     */
    private void stopThread() {
        if (uploadImg != null && uploadImg.isAlive())
        {

            uploadImg.interrupt();
            uploadImg = null;
        }
    }

    private Thread uploadImg;

    /***
     * 上传方法
     */

    int TIME_OUT = 30 * 1000;
    String CHARSET = "utf-8";

    /**
     * One boundary per activity instance, shared by all its uploads. It must not appear inside the
     * body, which a random UUID makes unlikely.
     */
    String BOUNDARY = UUID.randomUUID().toString();
    // 内容类型
    String CONTENT_TYPE = "multipart/form-data";

    String PREFIX = "--";
    String LINE_END = "\r\n";


    /**
     * Starts a worker thread that posts the params and the file as one multipart/form-data request
     * to fileUpload4Android.action. The method returns a fixed string at once, so the outcome
     * arrives only through pasRestultJson or a failure message. tag (1-6) names the slot that
     * receives the returned attachment id.
     */
    public String uploadFile(final File file, final Map<String, String> params, final Integer tag) {
        uploadImg = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(SystemConfig.getFullUrl() + "appPhone/fileUpload4Android.action");

                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setReadTimeout(TIME_OUT);
                    conn.setConnectTimeout(TIME_OUT);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty(CHARSET, CHARSET);
                    conn.setRequestProperty("connection", "keep-alive");
                    conn.setRequestProperty("Content-Type", CONTENT_TYPE + ";boundary=" + BOUNDARY);
                    conn.setDoInput(true);
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                    if (file != null)
                    {
                        outputSteam = conn.getOutputStream();
                        dos = new DataOutputStream(outputSteam);
                        StringBuffer sb = new StringBuffer();
                        // Body layout: for each param, a part made of --boundary, its headers, a
                        // blank line and the value; then the file part's headers and raw bytes;
                        // then --boundary-- to close. Every line ends in CRLF.
                        sb.append(LINE_END);
                        if (params != null)
                        {

                            for (Map.Entry<String, String> entry : params.entrySet())
                            {
                                sb.append(PREFIX);
                                sb.append(BOUNDARY);
                                sb.append(LINE_END);
                                sb.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END);
                                sb.append("Content-Type: text/plain; charset=" + CHARSET + LINE_END);
                                sb.append("Content-Transfer-Encoding: 8bit" + LINE_END);
                                sb.append(LINE_END);
                                sb.append(entry.getValue());
                                sb.append(LINE_END);
                            }
                        }
                        sb.append(PREFIX);
                        sb.append(BOUNDARY);
                        sb.append(LINE_END);
                        sb.append("Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"" + LINE_END);
                        sb.append("Content-Type: application/octet-stream; charset=" + CHARSET + LINE_END);
                        sb.append(LINE_END);
                        // The text headers go out first, then the file bytes are copied in
                        // 1024-byte chunks.
                        dos.write(sb.toString().getBytes());
                        is = new FileInputStream(file);
                        byte[] bytes = new byte[1024];
                        long total = file.length();
                        int len = 0;
                        long curbytes = 0;

                        while ((len = is.read(bytes)) != -1)
                        {
                            curbytes = curbytes + len;

                            dos.write(bytes, 0, len);
                        }
                        // The CRLF after the file bytes ends the file part before the closing
                        // --boundary-- marker.
                        dos.write(LINE_END.getBytes());
                        byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes();
                        dos.write(end_data);
                        dos.flush();


                        // getResponseCode sends the request and waits for the status, allowing up
                        // to TIME_OUT (30 s) for the connect and for each read.
                        int res = conn.getResponseCode();

                        Log.e("code===", "================" + res + "");

                        // Only status 200 is parsed; any other status closes the streams and shows
                        // a failure message.
                        if (200 == res)
                        {
                            sb.setLength(0);
                            br = new BufferedReader(new InputStreamReader(conn.getInputStream()));

                            String lines = null;
                            while ((lines = br.readLine()) != null)
                            {
                                sb.append(lines);
                            }
                            if (br != null)
                            {
                                br.close();
                            }
                            if (outputSteam != null)
                            {
                                outputSteam.close();
                            }
                            if (dos != null)
                                dos.close();
                            if (is != null)
                                is.close();
                            conn.disconnect();
                            result = sb.toString();
                            // This runs on the worker thread, which has no Looper yet;
                            // pasRestultJson prepares one.
                            pasRestultJson(result, tag);
                        } else
                        {
                            if (br != null)
                            {
                                br.close();
                            }
                            if (outputSteam != null)
                            {
                                outputSteam.close();
                            }
                            if (dos != null)
                                dos.close();
                            if (is != null)
                                is.close();
                            closeProgress();
                            conn.disconnect();
                            // showMessage runs on this worker thread, which needs its own Looper
                            // first. It is quit at once, so Looper.loop() returns and the thread
                            // ends.
                            Looper.prepare();
                            showMessage("请求失败");
                            Looper.myLooper().quit();
                            Looper.loop();
                        }
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    closeProgress();
                    Looper.prepare();
                    showMessage("图片上传失败");
                    Looper.myLooper().quit();
                    Looper.loop();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                    closeProgress();
                    Looper.prepare();
                    showMessage("图片上传失败");
                    Looper.myLooper().quit();
                    Looper.loop();
                } catch (IOException e) {
                    e.printStackTrace();
                    closeProgress();
                    Looper.prepare();
                    showMessage("图片上传失败");
                    Looper.myLooper().quit();
                    Looper.loop();
                }

            }
        });
        uploadImg.start();
        return "upload";
    }

    /**
     * 文件上传
     */

    private BufferedReader br;
    private InputStream is;
    private DataOutputStream dos;
    private OutputStream outputSteam;

    /**
     * 解析字段
     */

    public void pasRestultJson(String result, Integer pageid) {
        // Expects JSON with an actionErrors array. When the array is empty, attachmentId is stored
        // in the slot named by pageid; for example, 3 sets the card back id. A non-empty array
        // leaves the slot unchanged and shows no message.
        try {
            JSONObject jsonObject = new JSONObject(result);

            String achmentId = null;

            JSONArray result2 = jsonObject.getJSONArray("actionErrors");
            // This runs on the upload thread, so a Looper is prepared for the calls that follow
            // and is quit again below.
            Looper.prepare();
            if (result2.length() > 0)
            {
                closeProgress();
            } else
            {
                closeProgress();
                achmentId = jsonObject.getString("attachmentId");
                // A pageid outside 1-6 stores nothing.
                switch (pageid)
                {
                    case 1:
                        imageViewAchmentId.setXueLiattachmentId(achmentId);
                        break;
                    case 2:
                        imageViewAchmentId.setCardachmentId(achmentId);
                        break;
                    case 3:
                        imageViewAchmentId.setCardachmentBackId(achmentId);
                        break;
                    case 4:
                        imageViewAchmentId.setHandattachmentId(achmentId);
                        break;
                    case 5:
                        imageViewAchmentId.setAppraiserattachmentId(achmentId);
                        break;
                    case 6:
                        imageViewAchmentId.setCertPhotoId(achmentId);
                        break;
                }
            }
            Looper.myLooper().quit();
            Looper.loop();
        } catch (JSONException e) {
            e.printStackTrace();
            closeProgress();
            // The exception can come before or after the prepare above; a missing attachmentId,
            // for example, throws after it. Calling Looper.prepare twice on one thread throws,
            // hence the check.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            showMessage("图片上传失败");
            Looper.myLooper().quit();
            Looper.loop();
        }

    }

    /**
     * The LoginRegView callbacks with empty bodies do nothing on this screen; only loginSuccess,
     * loginFail and noNetwork act.
     */
    @Override
    public void resetSuccess() {

    }

    @Override
    public void resetFail(String failObj) {

    }

    @Override
    public void loginSuccess() {
        // Replaces the application's profile with the one the presenter holds after sign-up and
        // copies its user-info id back. It then opens PaymentActivity with TAG "2" and closes this
        // screen.
        closeProgress();
        myApplication.setPersonInforModel(singUpPresenter.getPersonInforModel());
        usrInfoId = singUpPresenter.getPersonInforModel().getUserInfoId();
        myApplication.getPersonInforModel().setUserInfoId(usrInfoId);

        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("TAG", "2");
        startActivity(intent, ActivtyAnimation.PUSH_UP);
        finish();
    }

    @Override
    public void getCodeSuccess() {

    }

    @Override
    public void loginFail(String failMsg) {
        closeProgress();
        showMessage(failMsg);
    }

    @Override
    public void getCodeFail(String msg) {

    }

    @Override
    public void fillInAccount(String str) {

    }

    @Override
    public void needVersionUpdate(String versionCode, String countent, File f) {

    }

    @Override
    public void RememberPwd(String uid, String pwd) {

    }

    @Override
    public void isGo(String account2, String password2) {

    }

    @Override
    public void notIsgo(String account2) {

    }

    @Override
    public void inviceSubmitShow(InvoiceModel invoiceModel) {

    }

    @Override
    public void noNetwork() {
        super.noNetwork();
    }

    /**
     * Handles picks from both option lists by key: the album key opens the gallery with
     * IMAGE_OPEN, the photo key starts a camera with IMAGE_CARMEOPEN, and 男/女 set the sex text.
     */
    @Override
    public void selectedCall(OptionModel spinnerModel) {
        if ("从相册选择".equals(spinnerModel.getKey()))
        {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, IMAGE_OPEN);
        }
        if ("拍照".equals(spinnerModel.getKey()))
        {
            // The file name is the current time in whole seconds plus .jpg, so two shots taken
            // within the same second share a name.
            long time = (System.currentTimeMillis()) / 1000;
            String timeText = String.valueOf(time);
            imageName = timeText + ".jpg";

            // Photos go into a folder named after the app package on external storage, created on
            // first use.
            String path = Environment.getExternalStorageDirectory().toString() + "/"
                    + JRAppUtils.getAppPackageName(SingupActivity.this);// 路径
            File fielPath = new File(path);
            if (!fielPath.exists())
            {
                fielPath.mkdirs();
            }
            File file = new File(fielPath, timeText + ".jpg");// 完整路径
            camerPath = file.getPath();
            // Slots 101-104 and 106 use the in-app CameraActivity with photoPage set to the slot
            // code. Any other slot, such as 105 (the appraiser photo), uses the system camera
            // writing to the same file.
            if (IMAGE_OPEN == 101)
            {
                Intent intent = new Intent(SingupActivity.this, CameraActivity.class);
                intent.putExtra("filename", imageName);
                intent.putExtra("time", time);
                intent.putExtra("camerPath", camerPath);
                intent.putExtra("photoPage", 101);
                startActivityForResult(intent, IMAGE_CARMEOPEN);
            } else if (IMAGE_OPEN == 102)
            {
                Intent intent = new Intent(SingupActivity.this, CameraActivity.class);
                intent.putExtra("filename", imageName);
                intent.putExtra("time", time);
                intent.putExtra("camerPath", camerPath);
                intent.putExtra("photoPage", 102);
                startActivityForResult(intent, IMAGE_CARMEOPEN);
            } else if (IMAGE_OPEN == 103)
            {
                Intent intent = new Intent(SingupActivity.this, CameraActivity.class);
                intent.putExtra("filename", imageName);
                intent.putExtra("time", time);
                intent.putExtra("camerPath", camerPath);
                intent.putExtra("photoPage", 103);
                startActivityForResult(intent, IMAGE_CARMEOPEN);
            } else if (IMAGE_OPEN == 104)
            {
                Intent intent = new Intent(SingupActivity.this, CameraActivity.class);
                intent.putExtra("filename", imageName);
                intent.putExtra("time", time);
                intent.putExtra("camerPath", camerPath);
                intent.putExtra("photoPage", 104);
                startActivityForResult(intent, IMAGE_CARMEOPEN);
            } else if (IMAGE_OPEN == 106)
            {
                Intent intent = new Intent(SingupActivity.this, CameraActivity.class);
                intent.putExtra("filename", imageName);
                intent.putExtra("time", time);
                intent.putExtra("camerPath", camerPath);
                intent.putExtra("photoPage", 106);

                startActivityForResult(intent, IMAGE_CARMEOPEN);
            } else
            {
                Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                startActivityForResult(intentFromCapture, IMAGE_CARMEOPEN);
            }
        }
        // The sex keys set the text directly; setParamsData later turns that text into 1 or 0.
        if ("男".equals(spinnerModel.getKey()))
        {
            sex.setText("男");
        }
        if ("女".equals(spinnerModel.getKey()))
        {
            sex.setText("女");
        }

    }

    /***
     * 压缩图片
     *
     * @param bitmap
     * @param width
     * @param height
     * @return
     */
    public Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        // Scales by width/w and height/h through a Matrix, so 4000x3000 to 800x600 gives 0.2 on
        // both axes. The source bitmap is left intact for the caller to recycle.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) width / w);
        float scaleHeight = ((float) height / h);
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        return newbmp;
    }

    @Override
    public void success() {
        // Fills the address from the location only when the field is empty, so a typed, picked or
        // prefilled address is kept. The text null/null/null is treated as no location.
        if (!MyLocationListener.addr.equals("null/null/null"))
        {
            if (TextUtils.isEmpty(address.getText().toString()))
                address.setText(MyLocationListener.addr);
        }
    }

    @OnClick(R.id.idcard)
    public void onViewClicked() {

        // Opens the OCR scan screen for the card front and tells it where to save.
        // onActivityResult reads the same path back and runs recIDCard.
        Intent intent = new Intent(this, CameraocrActivity.class);
        intent.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra("contentType", "IDCardFront");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);

    }

    @OnClick(R.id.teachUser)
    public void onViewTeacher() {

        // Opens the tutor list. A non-null pick becomes teacherEntity and its name is shown, and
        // pageOnClick later sends its id and name.
        TeacherDialog bigDealerDialog = new TeacherDialog(this, new TeacherDialog.SelectedCall() {
            @Override
            public void selectTeacher(TeacherEntity model) {
                if (model != null)
                {
                    teacherEntity = model;

                    teachUser.setText(teacherEntity.getUserName());
                }
            }
        });
        bigDealerDialog.show();
    }
}
