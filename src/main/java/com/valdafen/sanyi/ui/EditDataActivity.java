/*
 * Edits the signed-in user's profile and submits it through AppHomePresenter. onCreate fills the
 * form from the PersonInforModel held by MyApplication. Tapping a photo sets a pair of request
 * codes, the chooser starts the gallery or a camera with one of them, and onActivityResult
 * previews the image and uploads it on a background thread. The upload reply is parsed on that
 * thread and stores an attachment id in imageViewAchmentId under the slot tag passed through
 * uploadFile. Submitting runs checkMes, then setParamsData copies form text and those ids into a
 * new model. A separate path runs ID-card OCR and offers to fill name, sex and card number.
 */
package com.valdafen.sanyi.ui;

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
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraocrActivity;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.jereibaselibrary.image.JRSetImage;
import com.jereibaselibrary.tools.JRAppUtils;
import com.jereibaselibrary.tools.JRLogUtils;
import com.valdafen.evalution.model.CertificateInspectionEntity;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.Tool.FileUtil;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.area.AreaDialog;
import com.valdafen.sanyi.area.CommArea;
import com.valdafen.sanyi.common.utils.MsgVectionUtils;
import com.valdafen.sanyi.constans.config.SystemConfig;
import com.valdafen.sanyi.dialog.TeacherDialog;
import com.valdafen.sanyi.model.PersonInforModel;
import com.valdafen.sanyi.model.TeacherEntity;
import com.valdafen.sanyi.presenter.AppHomePresenter;
import com.valdafen.sanyi.presenter.view.AppHomeView;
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
 * Implements AppHomeView to receive the presenter's results and OptionDialog.SelectedCall to
 * receive the choices from both option dialogs built in onCreate.
 */
public class EditDataActivity extends BaseActivity implements AppHomeView, OptionDialog.SelectedCall {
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
    @InjectView(R.id.userName)
    EditText name;
    @InjectView(R.id.userPhone)
    EditText phone;
    @InjectView(R.id.sex)
    TextView sex;
    @InjectView(R.id.certPhoto)
    CircleImageView certPhoto;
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
    @InjectView(R.id.lin_submit)
    LinearLayout linSubmit;
    @InjectView(R.id.img_edit)
    RelativeLayout imgEdit;
    @InjectView(R.id.address)
    TextView address;
    @InjectView(R.id.idcardshow)
    ImageView idcardshow;
    @InjectView(R.id.teachUser)
    TextView teachUser;

    /**
     * optionDialog offers gallery or camera for the photo slot chosen in imaOnClick, and
     * optionDialogSex offers the two sexes. Both report back through selectedCall, which tells
     * them apart by the option key.
     */
    OptionDialog optionDialog;
    OptionDialog optionDialogSex;

    /**
     * Holds each of the six photos' attachment ids as text. initData seeds it from the profile,
     * pasRestultJson overwrites one slot after each successful upload, and setParamsData parses
     * the ids into the submitted model.
     */
    ImageViewAchmentId2 imageViewAchmentId;

    /**
     * Request codes for the photo slot last tapped, set together by imaOnClick: IMAGE_OPEN is 101
     * to 106 for the gallery and IMAGE_CARMEOPEN is 201 to 206 for the camera. onActivityResult
     * tells the source apart by whether the returned code is below 200, then maps each value to a
     * view and an upload tag; for example, 103 and 203 both map to imgCardBack and tag 3.
     */
    private int IMAGE_OPEN;
    private int IMAGE_CARMEOPEN;
    /**
     * File name for the next camera shot: the capture time in whole seconds plus .jpg, passed to
     * CameraActivity as the filename extra.
     */
    String imageName;
    /**
     * Path of the last gallery pick, read from the MediaStore DATA column; it keeps its previous
     * value when a returned Uri has no authority.
     */
    String pathImage;

    TimePickerView pvTime;
    /**
     * Built afresh by setParamsData on each submit. personModel is left as loaded until
     * editDataSuccess stores the presenter's model in MyApplication.
     */
    PersonInforModel personInforModel2;

    private BufferedReader br;
    private OutputStream outputSteam;
    private DataOutputStream dos;
    private InputStream is;
    /**
     * The running upload thread, if any; stopThread interrupts it before the next upload is
     * prepared.
     */
    private Thread uploadImg;

    /**
     * Used for both the connect and the read timeout, in milliseconds, so this is 30 seconds.
     */
    int TIME_OUT = 30 * 1000; // 超时时间
    String CHARSET = "utf-8"; // 设置编码
    /**
     * Chosen once per activity instance, so every upload from this screen uses the same separator.
     * A random UUID is unlikely to appear inside the file bytes.
     */
    String BOUNDARY = UUID.randomUUID().toString(); // 边界标识 随机生成
    String CONTENT_TYPE = "multipart/form-data"; // 内容类型
    /**
     * Each part starts with PREFIX + BOUNDARY + LINE_END. The body ends with PREFIX + BOUNDARY +
     * PREFIX + LINE_END, which is the closing delimiter form of multipart/form-data.
     */
    String PREFIX = "--", LINE_END = "\r\n";
    /**
     * Text of the last successful upload reply; the upload thread writes it and uploadFile returns
     * it.
     */
    String result;
    /**
     * Target file of the next camera shot. selectedCall sets it before the camera starts, and
     * onActivityResult decodes it when a code of 200 or more comes back.
     */
    String camerPath = "";

    AppHomePresenter appHomePresenter;
    MyApplication myApplication;
    PersonInforModel personModel;

    /**
     * Area picked in the address dialog. It stays null until the user picks one, and while it is
     * null setParamsData sends no area id.
     */
    CommArea commAreaObj;

    /**
     * 170 is below 200, so onActivityResult must test this code before the gallery branch, which
     * takes every other code under 200.
     */
    private static final int REQUEST_CODE_CAMERA = 170;

    /**
     * Teacher to submit; it comes from the profile in initData or from TeacherDialog, and is
     * copied into the model only when non-null.
     */
    TeacherEntity teacherEntity ;//老师

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editdata);
        // Must follow setContentView so the injector can find every required id in the inflated
        // layout.
        ButterKnife.inject(this);
        myApplication = (MyApplication) getApplication();
        personModel = myApplication.getPersonInforModel();

        // Each OptionModel pairs a label with a number. selectedCall matches the chosen option's
        // key against these same label strings, so a label changed here must also change there.
        List<OptionModel> list = new ArrayList<OptionModel>();
        list.add(new OptionModel("从相册选择", 1));
        list.add(new OptionModel("拍照", 2));
        optionDialog = new OptionDialog(this);
        optionDialog.createLoadingDialog(this, list);

        List<OptionModel> list2 = new ArrayList<OptionModel>();
        list2.add(new OptionModel("男", 1));
        list2.add(new OptionModel("女", 0));
        optionDialogSex = new OptionDialog(this);
        optionDialogSex.createLoadingDialog(this, list2);

        // Created before initData, which fills its slots.
        imageViewAchmentId = new ImageViewAchmentId2();

        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围：最近50年
        Calendar calendar = Calendar.getInstance();
        // In year Y the picker offers years Y-50 through Y and starts at today.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 50, calendar.get(Calendar.YEAR));
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                tvTime.setText(getTime(date));
            }
        });

        // This listener opens AreaDialog and keeps the picked area, so its id can be submitted
        // while the label shows the full node name.
        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AreaDialog areaDialog = new AreaDialog(EditDataActivity.this, new AreaDialog.SelectedCall() {
                    @Override
                    public void selectedArea(CommArea areaModel) {
                        address.setText(areaModel.getNodeFullName());
                        commAreaObj = areaModel;
                    }
                });
                areaDialog.show();
            }
        });

        // initData runs before initEvent, so audited fields hold the profile values before they
        // are disabled.
        initData();
        initEvent();
    }

    /**
     * When the profile's audit flag reads "1", this disables name, sex, card number and the
     * ID-card scan button, so they keep the values initData loaded.
     */
    private void initEvent() {
        if ("1".equals(personModel.getIsAudit().toString())) {
            name.setEnabled(false);
            sex.setEnabled(false);
            cardId.setEnabled(false);
            idcardshow.setEnabled(false);
        }
    }

    /**
     * Copies the stored profile into the form and into the attachment-id holder. Each id is stored
     * as String.valueOf of the model value, and setParamsData parses that text back when no new
     * photo replaces it.
     */
    private void initData() {
        imageViewAchmentId.setXueLiattachmentId(String.valueOf(personModel.getTopEdit()));
        imageViewAchmentId.setCardachmentId(String.valueOf(personModel.getCardPhotoPositive()));
        imageViewAchmentId.setCardachmentBackId(String.valueOf(personModel.getCardPhotoBack()));
        imageViewAchmentId.setHandattachmentId(String.valueOf(personModel.getPersonCardPhoto()));
        long certPhone = personModel.getCertPhoto();
        imageViewAchmentId.setCertPhotoId(!"".equals(String.valueOf(certPhone)) && String.valueOf(certPhone) != null ? String.valueOf(certPhone) : "");
        long jobCert = personModel.getJobCert();
        imageViewAchmentId.setAppraiserattachmentId(!"".equals((String.valueOf(jobCert))) && String.valueOf(jobCert) != null ? String.valueOf(jobCert) : "");
        String ipUrl = SystemConfig.getFullUrl();
        // A stored certificate photo URL shorter than ten characters after trimming is treated as
        // absent, and the default drawable is shown instead. The job-certificate image below uses
        // the same rule.
        if (!"".equals(personModel.getCertPhotoUrl()) && personModel.getCertPhotoUrl() != null && personModel.getCertPhotoUrl().trim().length() >= 10) {
            JRSetImage.setNetWorkImage(this, ipUrl + personModel.getCertPhotoUrl(), certPhoto, R.drawable.edit_defaulepic);
        } else {
            certPhoto.setImageResource(R.drawable.edit_defaulepic);
        }
        name.setText(personModel.getUserName());
        phone.setText(String.valueOf(personModel.getUserPhone()));
        sex.setText(1 == personModel.getSex() ? "男" : "女");
        tvTime.setText(personModel.getBirthdate());
        cardId.setText(personModel.getCardId());
        email.setText(personModel.getEmail());
        postAddress.setText(personModel.getPostAddress());
        address.setText(personModel.getAddress());

        // The entity rebuilt here carries only the teacher's user id, so a submit with no new pick
        // sends that id back.
        if (personModel.getTeachUserName() != null ) {
            teachUser.setText(personModel.getTeachUserName());
            teacherEntity= new TeacherEntity();
            teacherEntity.setUserId(personModel.getTeachUser());
        }

        unitName.setText("".equals(personModel.getUnitName()) ? "" : personModel.getUnitName());
        // Glide loads these asynchronously, so the views fill in after onCreate returns.
        Glide.with(this).load(ipUrl + personModel.getCardPhotoPositiveUrl()).into(imgCardFront);
        Glide.with(this).load(ipUrl + personModel.getTopEditUrl()).into(imgXueli);
        Glide.with(this).load(ipUrl + personModel.getCardPhotoBackUrl()).into(imgCardBack);
        Glide.with(this).load(ipUrl + personModel.getPersonCardPhotoUrl()).into(imgHand);
        if (!"".equals(personModel.getJobCertUrl()) && personModel.getJobCertUrl() != null && personModel.getJobCertUrl().trim().length() >= 10) {
            Glide.with(this).load(ipUrl + personModel.getJobCertUrl()).into(imgAppraiser);
        } else {
            imgAppraiser.setImageResource(R.drawable.defaulpic);
        }
    }

    /**
     * Showing and then hiding the soft input on this view's window leaves the keyboard closed
     * before the date picker appears.
     */
    @OnClick(R.id.birthdate)
    void getDataClick(View view) {
        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        m.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        m.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏键盘
        pvTime.show();
    }

    /**
     * Uses the default locale and time zone: four-digit year, two-digit month and two-digit day
     * joined by hyphens.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Submit path: validation first, then a fresh model from the form, then the teacher, then the
     * presenter call. The presenter answers through editDataSuccess or editDataFail, and each of
     * them closes the progress shown here.
     */
    @OnClick(R.id.login_button)
    void pageOnClick(View view) {
        boolean isCheck = checkMes();
        if (isCheck) {
            showProgress("提交中");
            setParamsData();
            appHomePresenter = new AppHomePresenter(this);
            // Must follow setParamsData, which replaces personInforModel2; teacher fields set
            // before it would land on the discarded model.
            if (teacherEntity!=null) {
                personInforModel2.setTeachUser(teacherEntity.getUserId());
                personInforModel2.setTeachUserName(teacherEntity.getUserName());
            }
            appHomePresenter.editData(personInforModel2);
        }
    }

    @OnClick(R.id.back)
    void backOnClick(View view) {
        onBackPressed();
    }

    /**
     * Builds the submitted model only from what the form and imageViewAchmentId hold now.
     * Long.parseLong throws NumberFormatException for text that is not a plain decimal number,
     * such as an empty phone field.
     */
    private void setParamsData() {
        personInforModel2 = new PersonInforModel();
        personInforModel2.setUserName(name.getText().toString());
        personInforModel2.setUserPhone(Long.parseLong(phone.getText().toString().trim()));
        // Any text other than 男 is sent as 0.
        if (sex.getText().toString().equals("男")) {
            personInforModel2.setSex(1L);
        } else {
            personInforModel2.setSex(0L);
        }
        personInforModel2.setAddress(address.getText().toString());
        personInforModel2.setBirthdate(tvTime.getText().toString());
        personInforModel2.setCardId(cardId.getText().toString());
        personInforModel2.setEmail(email.getText().toString().trim());
        personInforModel2.setPostAddress(postAddress.getText().toString());
        // An empty unit name is left unset rather than sent as empty text.
        if (!"".equals(unitName.getText().toString())) {
            personInforModel2.setUnitName(unitName.getText().toString());
        }
        personInforModel2.setTopEdit(Long.parseLong(imageViewAchmentId.getXueLiattachmentId()));
        personInforModel2.setCardPhotoPositive(Long.parseLong(imageViewAchmentId.getCardachmentId()));
        personInforModel2.setCardPhotoBack(Long.parseLong(imageViewAchmentId.getCardachmentBackId()));
        personInforModel2.setPersonCardPhoto(Long.parseLong(imageViewAchmentId.getHandattachmentId()));
        // The job certificate and the certificate photo are optional, so null or empty ids are
        // skipped; the four slots above are always parsed.
        if (imageViewAchmentId.getAppraiserattachmentId() != null && !"".equals(imageViewAchmentId.getAppraiserattachmentId())) {
            personInforModel2.setJobCert(Long.parseLong(imageViewAchmentId.getAppraiserattachmentId()));
        }
        if (imageViewAchmentId.getCertPhotoId() != null && !"".equals(imageViewAchmentId.getCertPhotoId())) {
            personInforModel2.setCertPhoto(Long.parseLong(imageViewAchmentId.getCertPhotoId()));
        }
        personInforModel2.setUserId(personModel.getUserId());
        personInforModel2.setUserInfoId(personModel.getUserInfoId());

        // With no pick in the address dialog no area id is sent, but the address text is sent
        // either way.
        if (commAreaObj!=null){
            personInforModel2.setAreaId(commAreaObj.getAreaId());
        }
    }

    /**
     * Runs the checks in a fixed order, shows only the first failure's message and returns false;
     * true means every check passed. The photo checks look only for null slots, so an id seeded by
     * initData counts as present.
     */
    private boolean checkMes() {
        boolean b = false;
        if ("".equals(name.getText().toString().trim()) || name.getText().toString() == null) {
            showMessage("请输入姓名");
        } else if ("".equals(phone.getText().toString().trim()) || phone.getText().toString() == null || MsgVectionUtils.isMobileNum(phone.getText().toString().trim())) {
            showMessage("请输入正确的手机号码");
        } else if ("".equals(sex.getText().toString().trim())) {
            showMessage("请选择性别");
        } else if ("".equals(address.getText().toString().trim())) {
            showMessage("请选择地址");
        } else if ("".equals(cardId.getText().toString().trim()) || MsgVectionUtils.isIdCard(cardId.getText().toString().trim()) != true) {
            showMessage("请输入正确的身份证号");
        } else if ("".equals(email.getText().toString().trim()) || MsgVectionUtils.isEmail(email.getText().toString().trim())) {
            showMessage("请输入正确的电子邮件");
        } else if ("".equals(postAddress.getText().toString().trim())) {
            showMessage("请输入邮寄地址");
        } else if (imageViewAchmentId.getXueLiattachmentId() == null) {
            showMessage("请上传最高学历照片");
        } else if (imageViewAchmentId.getCardachmentId() == null) {
            showMessage("请上传身份证正面照片");
        }else if (imageViewAchmentId.getCardachmentBackId() == null) {
            showMessage("请上传身份证反面照片");
        } else if (imageViewAchmentId.getHandattachmentId() == null) {
            showMessage("请上传手举身份证照片");
        } else {
            b = true;
        }
        return b;
    }

    @OnClick(R.id.sex)
    void upimageOnClick(View view) {
        optionDialogSex.show();
    }

    /**
     * Each photo view sets its own pair of request codes before the shared chooser opens. For
     * example, the card-back image sets 103 and 203; a gallery pick then returns 103 and a camera
     * shot 203, and both lead to tag 3 in onActivityResult.
     */
    @OnClick({R.id.img_xueli, R.id.img_card_front, R.id.img_card_back, R.id.img_hand, R.id.img_appraiser, R.id.certPhoto})
    void imaOnClick(View view) {
        if (view.getId() == R.id.img_xueli) {
            IMAGE_OPEN = 101;
            IMAGE_CARMEOPEN = 201;
        }
        if (view.getId() == R.id.img_card_front) {
            IMAGE_OPEN = 102;
            IMAGE_CARMEOPEN = 202;
        }
        if (view.getId() == R.id.img_card_back) {
            IMAGE_OPEN = 103;
            IMAGE_CARMEOPEN = 203;
        }
        if (view.getId() == R.id.img_hand) {
            IMAGE_OPEN = 104;
            IMAGE_CARMEOPEN = 204;
        }
        if (view.getId() == R.id.img_appraiser) {
            IMAGE_OPEN = 105;
            IMAGE_CARMEOPEN = 205;
        }
        if (view.getId() == R.id.certPhoto) {
            IMAGE_OPEN = 106;
            IMAGE_CARMEOPEN = 206;
        }
        optionDialog.show();
    }


    /**
     * Sends the image at filePath to the OCR SDK for the given side, with direction detection on
     * so a rotated card can still be read. Both callbacks close the progress first, and a null
     * result shows nothing more.
     */
    private void recIDCard(String idCardSide, String filePath) {
        showProgress("正在查询");
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        param.setIdCardSide(idCardSide);
        param.setDetectDirection(true);
        OCR.getInstance().recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(final IDCardResult result) {
                closeProgress();
                if (result != null) {
                    // The form is filled only when the user confirms, so a wrong reading can be
                    // declined.
                    showAlertDialog("是否填入当前信息", "姓名：" + result.getName() + "\n身份证号:" + result.getIdNumber() + "\n性别：" + result.getGender(), "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            JRLogUtils.e(result.toString());
                            name.setText("" + result.getName());
                            sex.setText("" + result.getGender());
                            cardId.setText("" + result.getIdNumber());
                        }
                    }, getString(R.string.general_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MyProgressDialog.dismiss();

                        }
                    });
                }
            }

            @Override
            public void onError(OCRError error) {
                closeProgress();
                showMessage("获取身份证信息失败，请重新扫描");

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The OCR capture returns here. filePath comes from FileUtil.getSaveFile, the same source
        // onViewClicked used for outputFilePath.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                // A missing content type, or one other than the two sides, is ignored.
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        recIDCard("front", filePath);
                    } else if ("IDCardBack".equals(contentType)) {
                        recIDCard("back", filePath);
                    }
                }
            }
        } else if (resultCode == RESULT_OK) {
            // Gallery codes are 101 to 106 and camera codes 201 to 206, so the split at 200 picks
            // the source. 170 with RESULT_OK never reaches this test because the branch above
            // takes it.
            if (requestCode < 200) {
                // 这里的requestCode是我自己设置的，就是确定返回到那个Activity的标志
                Uri uri = data.getData();
                // A Uri with no authority skips the query and leaves pathImage at its previous
                // value.
                if (!TextUtils.isEmpty(uri.getAuthority())) {
                    // 查询选择图片
                    Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    if (null == cursor) {
                        return;
                    }
                    // 将光标移至开头 ，这个很重要，不小心很容易引起越界
                    cursor.moveToFirst();
                    // 获取图片路径的列索引
                    pathImage = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                }
                // decodeFile returns null when the path cannot be read or decoded; that case ends
                // here with a message and no upload.
                Bitmap bm = BitmapFactory.decodeFile(pathImage);
                if (bm == null) {
                    showMessage("读取图片失败");
                    return;
                }
                // The preview is one fifth of each side; for example, 4000x3000 becomes 800x600.
                // The full-size bitmap is recycled once the copy exists, and the upload reads the
                // original file, not the preview.
                Bitmap smallBitmap = zoomBitmap(bm, bm.getWidth() / 5, bm.getHeight() / 5);
                bm.recycle();
                // At most one of these checks matches the code imaOnClick set, and its tag from 1
                // to 6 decides which attachment slot pasRestultJson fills.
                if (101 == IMAGE_OPEN) {
                    imgXueli.setImageBitmap(smallBitmap);
                    File file = new File(pathImage);
                    Map<String, String> resultMap = getMapParams(file);
                    uploadFile(file, resultMap, 1);
                }
                if (102 == IMAGE_OPEN) {
                    imgCardFront.setImageBitmap(smallBitmap);
                    File file = new File(pathImage);
                    Map<String, String> resultMap = getMapParams(file);
                    uploadFile(file, resultMap, 2);
                }
                if (103 == IMAGE_OPEN) {
                    imgCardBack.setImageBitmap(smallBitmap);
                    File file = new File(pathImage);
                    Map<String, String> resultMap = getMapParams(file);
                    uploadFile(file, resultMap, 3);
                }
                if (104 == IMAGE_OPEN) {
                    imgHand.setImageBitmap(smallBitmap);
                    File file = new File(pathImage);
                    Map<String, String> resultMap = getMapParams(file);
                    uploadFile(file, resultMap, 4);
                }
                if (105 == IMAGE_OPEN) {
                    imgAppraiser.setImageBitmap(smallBitmap);
                    File file = new File(pathImage);
                    Map<String, String> resultMap = getMapParams(file);
                    uploadFile(file, resultMap, 5);
                }
                if (106 == IMAGE_OPEN) {
                    certPhoto.setImageBitmap(smallBitmap);
                    File file = new File(pathImage);
                    Map<String, String> resultMap = getMapParams(file);
                    uploadFile(file, resultMap, 6);
                }
            } else {
                // camerPath was set in selectedCall just before the camera started, so this reads
                // the file the camera was told to write.
                Bitmap bitmap = BitmapFactory.decodeFile(camerPath);
                Bitmap newBitmap = zoomBitmap(bitmap, bitmap.getWidth() / 5, bitmap.getHeight() / 5);
                bitmap.recycle();
                if (201 == IMAGE_CARMEOPEN) {
                    imgXueli.setImageBitmap(newBitmap);
                    File file = new File(camerPath);
                    Map<String, String> resultMap = getMapParams(file);
                    uploadFile(file, resultMap, 1);
                }
                if (202 == IMAGE_CARMEOPEN) {
                    imgCardFront.setImageBitmap(newBitmap);
                    File file = new File(camerPath);
                    Map<String, String> resultMap = getMapParams(file);
                    uploadFile(file, resultMap, 2);
                }
                if (203 == IMAGE_CARMEOPEN) {
                    imgCardBack.setImageBitmap(newBitmap);
                    File file = new File(camerPath);
                    Map<String, String> resultMap = getMapParams(file);
                    uploadFile(file, resultMap, 3);
                }
                if (204 == IMAGE_CARMEOPEN) {
                    imgHand.setImageBitmap(newBitmap);
                    File file = new File(camerPath);
                    Map<String, String> resultMap = getMapParams(file);
                    uploadFile(file, resultMap, 4);
                }
                if (205 == IMAGE_CARMEOPEN) {
                    imgAppraiser.setImageBitmap(newBitmap);
                    File file = new File(camerPath);
                    Map<String, String> resultMap = getMapParams(file);
                    uploadFile(file, resultMap, 5);
                }
                if (206 == IMAGE_CARMEOPEN) {
                    certPhoto.setImageBitmap(newBitmap);
                    File file = new File(camerPath);
                    Map<String, String> resultMap = getMapParams(file);
                    uploadFile(file, resultMap, 6);
                }
            }
        }
    }

    /**
     * Stops any running upload and shows progress before returning the form fields for the next
     * one. The progress is closed later by pasRestultJson or by uploadFile's failure branches.
     * fileType runs from the first dot to the end of the name: photo.jpg gives .jpg and a.b.jpg
     * gives .b.jpg.
     */
    public Map<String, String> getMapParams(File file) {
        stopThread();
        showProgress("图片上传中");
        Map<String, String> map = new HashMap<String, String>();
        map.put("originalName", file.getName());
        // The file length in bytes as decimal text; File.length gives 0 for a missing file.
        map.put("fileSize", String.valueOf(file.length()));
        String filetype = file.getName().substring(file.getName().indexOf("."), file.getName().length());
        map.put("fileType", filetype);
        return map;
    }

    /**
     * Interrupts the previous upload thread only while it is alive, then forgets it; a finished
     * thread stays referenced until the next uploadFile replaces it.
     */
    private void stopThread() {
        if (uploadImg != null && uploadImg.isAlive()) {
            uploadImg.interrupt();
            uploadImg = null;
        }
    }


    /**
     * Starts the upload on a new thread and returns at once. The return value is the result field
     * as it stands then, which is the previous reply or null. This file's reply reaches
     * pasRestultJson on the upload thread, with tag naming the photo slot.
     */
    public String uploadFile(final File file, final Map<String, String> params, final Integer tag) {
        uploadImg = new Thread(new Runnable() {
            @Override
            public void run() {
                try {// 建立链接
                    URL url = new URL(SystemConfig.getFullUrl() + "appPhone/fileUpload4Android.action");
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setReadTimeout(TIME_OUT);
                    conn.setConnectTimeout(TIME_OUT);
                    conn.setRequestMethod("POST"); // 请求方式
                    conn.setRequestProperty(CHARSET, CHARSET); // 设置编码
                    conn.setRequestProperty("connection", "keep-alive");
                    conn.setRequestProperty("Content-Type", CONTENT_TYPE + ";boundary=" + BOUNDARY);
                    conn.setDoInput(true); // 允许输入流
                    conn.setDoOutput(true);// 允许传输文件
                    conn.setUseCaches(false); // 不允许使用缓存
                    // A null file skips the whole body and all response handling.
                    if (file != null) {
                        OutputStream outputSteam = conn.getOutputStream();// 获得输出流
                        DataOutputStream dos = new DataOutputStream(outputSteam);
                        // Form fields come first, each as its own part. For example, fileType
                        // becomes a --BOUNDARY line, the Content-Disposition, Content-Type and
                        // 8bit lines, an empty line, then .jpg.
                        StringBuffer sb = new StringBuffer();
                        sb.append(LINE_END);
                        if (params != null) {
                            for (Map.Entry<String, String> entry : params.entrySet()) {
                                sb.append(PREFIX);
                                sb.append(BOUNDARY);
                                sb.append(LINE_END);
                                sb.append("Content-Disposition: form-data; name=\""
                                        + entry.getKey() + "\"" + LINE_END);
                                sb.append("Content-Type: text/plain; charset=" + CHARSET
                                        + LINE_END);
                                sb.append("Content-Transfer-Encoding: 8bit" + LINE_END);
                                sb.append(LINE_END);
                                sb.append(entry.getValue());
                                sb.append(LINE_END);
                            }
                        }
                        // The file part follows the fields, with the file's own name as filename
                        // and a blank line before the raw bytes.
                        sb.append(PREFIX);
                        sb.append(BOUNDARY);
                        sb.append(LINE_END);
                        sb.append("Content-Disposition: form-data; name=\"file\";"
                                + " filename=\"" + file.getName() + "\"" + LINE_END);
                        sb.append("Content-Type: application/octet-stream; charset="
                                + CHARSET + LINE_END);
                        sb.append(LINE_END);
                        // getBytes with no argument encodes these headers and field values in the
                        // platform default charset.
                        dos.write(sb.toString().getBytes());
                        InputStream is = new FileInputStream(file);
                        byte[] bytes = new byte[1024];
                        int len = 0;
                        long curbytes = 0;
                        long totalbytes = file.length();
                        // Copies the file straight after the headers in chunks of up to 1024
                        // bytes.
                        while ((len = is.read(bytes)) != -1) {
                            curbytes += len;
                            dos.write(bytes, 0, len);
                        }
                        // A line break ends the file part, and the boundary with a trailing --
                        // closes the body.
                        dos.write(LINE_END.getBytes());
                        byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END)
                                .getBytes();
                        dos.write(end_data);
                        dos.flush();

                        // getResponseCode sends the request and waits for the reply. Only 200
                        // counts as success; any other code shows 请求失败.
                        int res = conn.getResponseCode();
                        Log.e("code===", "================" + res);
                        if (200 == res) {
                            // sb is reused to collect the reply with its line breaks dropped, and
                            // the reply then goes to pasRestultJson on this same thread.
                            sb.setLength(0);
                            br = new BufferedReader(new InputStreamReader(
                                    conn.getInputStream()));
                            String line = null;
                            while ((line = br.readLine()) != null) {
                                sb.append(line);
                            }
                            if (br != null) {
                                br.close();
                            }
                            if (outputSteam != null) {
                                outputSteam.close();
                            }

                            if (dos != null) {
                                dos.close();
                            }
                            if (is != null) {
                                is.close();
                            }
                            result = sb.toString();
                            pasRestultJson(result, tag);
                        } else {
                            if (br != null) {
                                br.close();
                            }
                            if (outputSteam != null) {
                                outputSteam.close();
                            }
                            if (dos != null) {
                                dos.close();
                            }
                            if (is != null) {
                                is.close();
                            }
                            closeProgress();
                            conn.disconnect();
                            // This thread has no Looper of its own, so one is prepared before
                            // showMessage. It is quit at once, so Looper.loop() returns and the
                            // thread ends.
                            Looper.prepare();
                            showMessage("请求失败");
                            Looper.myLooper().quit();
                            Looper.loop();
                        }
                    }


                } catch (MalformedURLException e) {
                    // Each of these three failures closes the progress and shows the same
                    // upload-failure message; a timeout after TIME_OUT arrives as an IOException.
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
        // getMapParams showed the progress before this call, and the outcome on the thread closes
        // it.
        uploadImg.start();
        return result;
    }

    /**
     * Expects an object with an actionErrors array, and when that array is empty, an
     * actionMessages array and an attachmentId string. A non-empty actionErrors shows its first
     * entry and leaves the slots unchanged. Otherwise the first message is shown and the id goes
     * to the slot given by id, from 1 for imgXueli to 6 for certPhoto. This runs on the upload
     * thread, so imageViewAchmentId is written from there.
     */
    public void pasRestultJson(String json, Integer id) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray result = jsonObject.getJSONArray("actionErrors");

            // Prepared before the branches so that either branch's showMessage has a Looper on
            // this upload thread.
            Looper.prepare();
            if (result.length() > 0) {
                closeProgress();
                showMessage("" + result.get(0));
            } else {
                closeProgress();
                showMessage("" + jsonObject.getJSONArray("actionMessages").get(0));
                String achmentId = jsonObject.getString("attachmentId");
                // An id outside 1 to 6 stores nothing, but the message is still shown.
                switch (id) {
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
            // A JSONException thrown after the prepare above would make a second Looper.prepare
            // throw, because a thread may hold only one Looper; this guard prevents that.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            showMessage("图片上传失败");
            Looper.myLooper().quit();
            Looper.loop();
        }
    }

    @Override
    public void noNetwork() {
        super.noNetwork();
    }

    /**
     * Serves both option dialogs. The gallery and camera keys start an activity for the slot
     * chosen in imaOnClick, and the two sex keys set the sex label.
     */
    @Override
    public void selectedCall(OptionModel spinnerModel) {
        if ("从相册选择".equals(spinnerModel.getKey())) {
            // The result comes back with IMAGE_OPEN, which is below 200, so onActivityResult takes
            // the gallery branch.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, IMAGE_OPEN);
        }
        if ("拍照".equals(spinnerModel.getKey())) {
            // The shot is named after the current time in whole seconds plus .jpg, in a folder
            // named after the app package on external storage, created if missing. Two shots in
            // the same second use the same file.
            long time = (System.currentTimeMillis())
                    / 1000;
            String str = String.valueOf(time);
            imageName = str + ".jpg";
            String path = Environment.getExternalStorageDirectory()
                    .toString() + "/" + JRAppUtils.getAppPackageName(this);
            File fielPath = new File(path);
            if (!fielPath.exists()) {
                fielPath.mkdirs();
            }
            File file = new File(fielPath, str + ".jpg");
            camerPath = file.getPath();
            // Slots 101 to 104 and 106 use the app's CameraActivity, with the name, time, path and
            // slot number as extras. Any other value, which from imaOnClick is 105, goes to the
            // system camera, which writes to the same file through EXTRA_OUTPUT.
            if (IMAGE_OPEN == 101) {
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("filename", imageName);
                intent.putExtra("time", time);
                intent.putExtra("camerPath", camerPath);
                intent.putExtra("photoPage", 101);
                startActivityForResult(intent, IMAGE_CARMEOPEN);
            } else if (IMAGE_OPEN == 102) {
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("filename", imageName);
                intent.putExtra("time", time);
                intent.putExtra("camerPath", camerPath);
                intent.putExtra("photoPage", 102);
                startActivityForResult(intent, IMAGE_CARMEOPEN);
            } else if (IMAGE_OPEN == 103) {
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("filename", imageName);
                intent.putExtra("time", time);
                intent.putExtra("camerPath", camerPath);
                intent.putExtra("photoPage", 103);
                startActivityForResult(intent, IMAGE_CARMEOPEN);
            } else if (IMAGE_OPEN == 104) {
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("filename", imageName);
                intent.putExtra("time", time);
                intent.putExtra("camerPath", camerPath);
                intent.putExtra("photoPage", 104);
                startActivityForResult(intent, IMAGE_CARMEOPEN);
            }else if (IMAGE_OPEN == 106) {
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("filename", imageName);
                intent.putExtra("time", time);
                intent.putExtra("camerPath", camerPath);
                intent.putExtra("photoPage", 106);
                startActivityForResult(intent, IMAGE_CARMEOPEN);
            }
            else {
                Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                startActivityForResult(intentFromCapture, IMAGE_CARMEOPEN);
            }
        }
        if ("男".equals(spinnerModel.getKey())) {
            sex.setText("男");
        }
        if ("女".equals(spinnerModel.getKey())) {
            sex.setText("女");
        }

    }

    /**
     * These password and sign-up callbacks come from AppHomeView, and this screen does nothing on
     * them.
     */
    @Override
    public void resetPwdSuccess() {

    }

    @Override
    public void resetPwdFail(String message) {

    }

    /**
     * Stores the model the presenter now holds as the profile in MyApplication before finishing,
     * so screens that read it later see that model.
     */
    @Override
    public void editDataSuccess() {
        closeProgress();
        showMessage("提交成功", true);
        myApplication.setPersonInforModel(appHomePresenter.getPersonInforModel());
        finish();
    }

    /**
     * Shows the presenter's message as it stands; the form stays filled so the user can correct it
     * and submit again.
     */
    @Override
    public void editDataFail(String message) {
        closeProgress();
        showMessage(message);
    }

    @Override
    public void singUpSuccess() {

    }

    @Override
    public void singUpFail(String message) {

    }

    @Override
    public void CertificateSuccess(CertificateInspectionEntity certificateInspectionEntity) {

    }

    /**
     * Scales the whole bitmap with a matrix whose factors are target over source on each axis; for
     * example, 3000 high to 600 gives 0.2. The true flag turns on filtering while scaling.
     */
    public Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) width / w);
        float scaleHeight = ((float) height / h);
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        return newbmp;
    }


    /**
     * Opens the OCR camera for the front side and tells it where to save. The result returns under
     * REQUEST_CODE_CAMERA, and onActivityResult reads it by its contentType extra.
     */
    @OnClick(R.id.idcardshow)
    public void onViewClicked() {
        Intent intentgo= new Intent(this, CameraocrActivity.class);
        intentgo.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intentgo.putExtra("contentType", "IDCardFront");
        startActivityForResult(intentgo, REQUEST_CODE_CAMERA);
    }

    /**
     * A non-null pick replaces any teacher loaded from the profile; a null pick keeps the current
     * one.
     */
    @OnClick(R.id.teachUser)
    public void onViewTeachUser() {
        TeacherDialog bigDealerDialog = new TeacherDialog(this, new TeacherDialog.SelectedCall() {
            @Override
            public void selectTeacher(TeacherEntity teacher) {
                if (teacher != null) {
                    teacherEntity = teacher;
                    teachUser.setText(teacherEntity.getUserName());
                }
            }
        });
        bigDealerDialog.show();
    }
}
