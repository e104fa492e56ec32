/*
 * Shows a grid of 31 fixed vehicle photo slots, each keyed by a photo type number, plus an
 * UploadImageView for extra photos. A tap on a slot stores its type in PlatformConstans.tupian and
 * lets the user pick an image from the gallery or take one with a camera screen. The image is
 * written to a file and posted as multipart form data on a background thread, and the JSON reply
 * fills that slot's attachment fields. The slot is then handed to TakePhotoPresenter, whose
 * callbacks merge saved photos into the slots, store returned photo ids and move on to the next
 * screen.
 */
package com.valdafen.evalution.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jereibaselibrary.application.JrApp;
import com.jereibaselibrary.image.JRBitmapUtils;
import com.jereibaselibrary.tools.JRFileUtils;
import com.jrfunclibrary.activity.ImageViewPageActivity;
import com.jrfunclibrary.base.activity.BaseFormActivity;
import com.jrfunclibrary.model.AttachmentModel;
import com.valdafen.cmp.R;
import com.valdafen.evalution.adapter.GridViewImageAdapter;
import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.fileupload.uploadimage.UploadImageView;
import com.valdafen.evalution.model.AssPhotoEntity;
import com.valdafen.evalution.model.AssVecPhoto;
import com.valdafen.evalution.presenter.TakePhotoPresenter;
import com.valdafen.evalution.view.listview.TakePhotoView;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.constans.config.SystemConfig;
import com.valdafen.sanyi.ui.common.CameraActivity2;
import com.jruilibrary.widget.NoScrollGridView;
import com.jruilibrary.widget.TemplateTitleBar;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拍照
 */
public class TakePhotoActivity extends BaseFormActivity implements TakePhotoView {
    /**
     * These fields are filled by ButterKnife.inject in onCreate. The grid shows photoList, while
     * photo holds extra photos outside the fixed slots.
     */
    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.gridview)
    NoScrollGridView gridview;
    @InjectView(R.id.photo)
    UploadImageView photo;
    @InjectView(R.id.backBtn)
    Button backBtn;
    @InjectView(R.id.nextBtn)
    Button nextBtn;
    /**
     * This list backs the grid adapter. initPhotoList fills it with 31 slots, and entry i has the
     * photo type stored at imageIndex.get(i).
     */
    private List<AssVecPhoto> photoList = new ArrayList<>();
    GridViewImageAdapter imageAdapter;
    TakePhotoPresenter photoPresenter;

    /**
     * Replaced by the server's list in getSuccess and handed to the photo widget.
     */
    List<AssVecPhoto> mlist = new ArrayList<>();
    /**
     * A one-element list reused for every slot upload: pasRestultJson clears it and adds the
     * updated slot before calling photoPresenter.get.
     */
    List<AssVecPhoto> photoOne = new ArrayList<>();
    /**
     * Kept in step with photoList, so indexOf(type) gives a slot's grid position. For example,
     * type 11 sits at position 23 because it was added after the first 23 slots.
     */
    List<Integer> imageIndex = new ArrayList<>();
    /**
     * 启动相机的请求码
     */
    public final static int REQUESTCODE_CAMERA = 8003;
    /**
     * 启动相册的请求码
     */
    public final static int REQUESTCODE_PICK = 8001;
    /**
     * 启动裁剪的请求码
     */
    private static final int REQUESTCODE_CUTTING = 8004;
    /**
     * Directory for the full-size capture used when isCut is true. The camera branch in
     * addPictrues declares a local of the same name, so it reads this field as
     * TakePhotoActivity.this.path.
     */
    String path = JRFileUtils.getRootAppDirctory(JrApp.getContext());
    /**
     * Set by addPictrues and read in onActivityResult, which runs after the dialog closes, to
     * decide whether an image first goes through the crop activity.
     */
    boolean isCut;
    /**
     * 用来存储图片的Uri
     */
    public static Uri iamgeUri;
    /**
     * File name built from the time in whole seconds and passed to CameraActivity2 as the filename
     * extra.
     */
    String imageName;
    /**
     * Full path of the file named for CameraActivity2, also passed to it as the camerPath extra.
     */
    String camerPath = "";
    String pathImage;
    Bitmap bitm;


    //上传服务器代码
    int TIME_OUT = 30000; //超时时间
    /**
     * Connect and read timeouts are TIME_OUT milliseconds each.
     */
    String CHARSET = "utf-8"; //设置编码
    /**
     * Created once per activity instance and used by every upload it makes. It appears in the
     * Content-Type header and in each part delimiter, so both must match.
     */
    String BOUNDARY = UUID.randomUUID().toString(); //边界标识 随机生成
    String CONTENT_TYPE = "multipart/form-data"; //内容类型
    String PREFIX = "--";
    String LINE_END = "\r\n";
    /**
     * The streams of the current upload are instance fields, so each new upload thread overwrites
     * them. Both response branches of uploadFile close them.
     */
    private OutputStream outputSteam;
    private DataOutputStream dos;
    private InputStream is;
    private BufferedReader br;
    /**
     * Raw text of the last reply that came back with status 200.
     */
    String result;
    /**
     * Created when the activity is constructed, so handleMessage runs on the thread that owns the
     * views. pasRestultJson sends what == 1 from the upload thread to refresh the grid; any other
     * value is ignored.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    imageAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * The running upload thread. stopThread interrupts it and clears it before a new upload
     * starts.
     */
    private Thread uploadImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo);
        // Views must be bound before the adapter and listeners below touch gridview and photo.
        ButterKnife.inject(this);
        imageAdapter = new GridViewImageAdapter(this, photoList);
        gridview.setAdapter(imageAdapter);
        // The slots are filled before any tap can reach photoList.get(position).
        initPhotoList();
        // A tap opens the action dialog for that slot without cropping and stores the slot's type
        // in PlatformConstans.tupian. The dialog waits for the user, so the type is already set
        // when onActivityResult and getPhonePhoto read it.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                addPictrues(photoList.get(position).getPhotoType(), false, photoList.get(position).getUrl(), position);
                PlatformConstans.tupian = photoList.get(position).getPhotoType();
            }
        });

        photoPresenter = new TakePhotoPresenter(this);
        // Loads saved photos; the reply comes back through getSuccess or getFail.
        photoPresenter.getList();
        // photoList is not empty by now, so this call only refreshes the adapter.
        initPhotoList();
        // An extra photo is saved under position 32. subSuccess sends that position to the
        // widget's newest entry instead of a grid slot.
        photo.setUploadImage(new UploadImageView.UploadImage() {
            @Override
            public void uploadImageSuccess(Bitmap bitmap, AssVecPhoto assVecPhoto) {
                List<AssVecPhoto> assVecPhotos = new ArrayList<AssVecPhoto>();
                assVecPhoto.setPhotoTypeName("其他");
                assVecPhoto.setCreateUser(((MyApplication) MyApplication.getContext()).getPersonInforModel().getUserId());
                assVecPhotos.add(assVecPhoto);
                photoPresenter.get(32, assVecPhotos);
            }

            // Removing an extra photo deletes its record by photo id through the presenter.
            @Override
            public void delete(Bitmap bitmap, AssVecPhoto assVecPhoto) {
                photoPresenter.delete(assVecPhoto.getPhotoId());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The 31 slots are built only when photoList is empty, so repeated calls never add duplicates.
     * Types run from 1 to 31, but after the first ten slots the order no longer follows the type
     * number, which is why imageIndex is kept alongside.
     */
    public void initPhotoList() {
        if (photoList.size() == 0) {
            AssVecPhoto addPhoto = new AssVecPhoto();
            addPhoto.setPhotoType(1);
            addPhoto.setPhotoTypeName("行驶证");
            photoList.add(addPhoto);
            imageIndex.add(1);

            AssVecPhoto standerPhoto = new AssVecPhoto();
            standerPhoto.setPhotoType(2);
            standerPhoto.setPhotoTypeName("机动车登记证书");
            photoList.add(standerPhoto);
            imageIndex.add(2);

            AssVecPhoto standerPhoto2 = new AssVecPhoto();
            standerPhoto2.setPhotoType(3);
            standerPhoto2.setPhotoTypeName("交强险");
            photoList.add(standerPhoto2);
            imageIndex.add(3);

            AssVecPhoto standerPhoto3 = new AssVecPhoto();
            standerPhoto3.setPhotoType(4);
            standerPhoto3.setPhotoTypeName("商业保险单");
            photoList.add(standerPhoto3);
            imageIndex.add(4);

            AssVecPhoto standerPhoto4 = new AssVecPhoto();
            standerPhoto4.setPhotoType(5);
            standerPhoto4.setPhotoTypeName("道路运输许可证");
            photoList.add(standerPhoto4);
            imageIndex.add(5);

            AssVecPhoto standerPhoto5 = new AssVecPhoto();
            standerPhoto5.setPhotoType(6);
            standerPhoto5.setPhotoTypeName("车辆购置税");
            photoList.add(standerPhoto5);
            imageIndex.add(6);

            AssVecPhoto standerPhoto6 = new AssVecPhoto();
            standerPhoto6.setPhotoType(7);
            standerPhoto6.setPhotoTypeName("车辆铭牌");
            photoList.add(standerPhoto6);
            imageIndex.add(7);

            AssVecPhoto standerPhoto7 = new AssVecPhoto();
            standerPhoto7.setPhotoType(8);
            standerPhoto7.setPhotoTypeName("里程表");
            photoList.add(standerPhoto7);
            imageIndex.add(8);

            AssVecPhoto standerPhoto8 = new AssVecPhoto();
            standerPhoto8.setPhotoType(9);
            standerPhoto8.setPhotoTypeName("大梁号");
            photoList.add(standerPhoto8);
            imageIndex.add(9);

            AssVecPhoto standerPhoto9 = new AssVecPhoto();
            standerPhoto9.setPhotoType(10);
            standerPhoto9.setPhotoTypeName("发动机号");
            photoList.add(standerPhoto9);
            imageIndex.add(10);

            AssVecPhoto standerPhoto11_1 = new AssVecPhoto();
            standerPhoto11_1.setPhotoType(12);
            standerPhoto11_1.setPhotoTypeName("正前方");
            photoList.add(standerPhoto11_1);
            imageIndex.add(12);

            AssVecPhoto standerPhoto11_2 = new AssVecPhoto();
            standerPhoto11_2.setPhotoType(13);
            standerPhoto11_2.setPhotoTypeName("正左方");
            photoList.add(standerPhoto11_2);
            imageIndex.add(13);

            AssVecPhoto standerPhoto11_3 = new AssVecPhoto();
            standerPhoto11_3.setPhotoType(14);
            standerPhoto11_3.setPhotoTypeName("正右方");
            photoList.add(standerPhoto11_3);
            imageIndex.add(14);

            AssVecPhoto standerPhoto11_4 = new AssVecPhoto();
            standerPhoto11_4.setPhotoType(15);
            standerPhoto11_4.setPhotoTypeName("正后方");
            photoList.add(standerPhoto11_4);
            imageIndex.add(15);

            AssVecPhoto standerPhoto11_5 = new AssVecPhoto();
            standerPhoto11_5.setPhotoType(16);
            standerPhoto11_5.setPhotoTypeName("左侧45度");
            photoList.add(standerPhoto11_5);
            imageIndex.add(16);

            AssVecPhoto standerPhoto11_6 = new AssVecPhoto();
            standerPhoto11_6.setPhotoType(17);
            standerPhoto11_6.setPhotoTypeName("右侧45度");
            photoList.add(standerPhoto11_6);
            imageIndex.add(17);

            AssVecPhoto standerPhoto11_7 = new AssVecPhoto();
            standerPhoto11_7.setPhotoType(20);
            standerPhoto11_7.setPhotoTypeName("左驱动桥轮胎");
            photoList.add(standerPhoto11_7);
            imageIndex.add(20);

            AssVecPhoto standerPhoto12 = new AssVecPhoto();
            standerPhoto12.setPhotoType(22);
            standerPhoto12.setPhotoTypeName("前脸格栅掀开");
            photoList.add(standerPhoto12);
            imageIndex.add(22);

            AssVecPhoto standerPhoto13 = new AssVecPhoto();
            standerPhoto13.setPhotoType(23);
            standerPhoto13.setPhotoTypeName("驾驶室翻转后发动机舱");
            photoList.add(standerPhoto13);
            imageIndex.add(23);

            AssVecPhoto bottomPhoto = new AssVecPhoto();
            bottomPhoto.setPhotoType(28);
            bottomPhoto.setPhotoTypeName("仪表及中间台整体");
            photoList.add(bottomPhoto);
            imageIndex.add(28);

            AssVecPhoto bottomPhoto1 = new AssVecPhoto();
            bottomPhoto1.setPhotoType(29);
            bottomPhoto1.setPhotoTypeName("点火状态下的仪表盘");
            photoList.add(bottomPhoto1);
            imageIndex.add(29);

            AssVecPhoto bottomPhoto2 = new AssVecPhoto();
            bottomPhoto2.setPhotoType(30);
            bottomPhoto2.setPhotoTypeName("卧铺整体");
            photoList.add(bottomPhoto2);
            imageIndex.add(30);

            AssVecPhoto bottomPhoto3 = new AssVecPhoto();
            bottomPhoto3.setPhotoType(31);
            bottomPhoto3.setPhotoTypeName("排挡杆");
            photoList.add(bottomPhoto3);
            imageIndex.add(31);

            // From here on, slots for types 11, 18, 19, 21 and 24 to 27 are appended last. The
            // nextBtn check covers only the 23 slots added before this one.
            AssVecPhoto MotorbasePhoto = new AssVecPhoto();
            MotorbasePhoto.setPhotoType(11);
            MotorbasePhoto.setPhotoTypeName("驱动桥号");
            photoList.add(MotorbasePhoto);
            imageIndex.add(11);

            AssVecPhoto MotorbasePhoto2 = new AssVecPhoto();
            MotorbasePhoto2.setPhotoType(18);
            MotorbasePhoto2.setPhotoTypeName("左前轮胎");
            photoList.add(MotorbasePhoto2);
            imageIndex.add(18);

            AssVecPhoto MotorbasePhoto3 = new AssVecPhoto();
            MotorbasePhoto3.setPhotoType(19);
            MotorbasePhoto3.setPhotoTypeName("右前轮胎");
            photoList.add(MotorbasePhoto3);
            imageIndex.add(19);

            AssVecPhoto MotorbasePhoto4 = new AssVecPhoto();
            MotorbasePhoto4.setPhotoType(21);
            MotorbasePhoto4.setPhotoTypeName("右驱动桥轮胎");
            photoList.add(MotorbasePhoto4);
            imageIndex.add(21);

            AssVecPhoto fifthWheelPhoto1 = new AssVecPhoto();
            fifthWheelPhoto1.setPhotoType(24);
            fifthWheelPhoto1.setPhotoTypeName("发动机铭牌");
            photoList.add(fifthWheelPhoto1);
            imageIndex.add(24);

            AssVecPhoto fifthWheelPhoto2 = new AssVecPhoto();
            fifthWheelPhoto2.setPhotoType(25);
            fifthWheelPhoto2.setPhotoTypeName("前桥制动装置");
            photoList.add(fifthWheelPhoto2);
            imageIndex.add(25);

            AssVecPhoto fifthWheelPhoto24 = new AssVecPhoto();
            fifthWheelPhoto24.setPhotoType(26);
            fifthWheelPhoto24.setPhotoTypeName("前桥悬挂装置");
            photoList.add(fifthWheelPhoto24);
            imageIndex.add(26);

            AssVecPhoto fifthWheelPhoto3 = new AssVecPhoto();
            fifthWheelPhoto3.setPhotoType(27);
            fifthWheelPhoto3.setPhotoTypeName("后桥悬挂装置");
            photoList.add(fifthWheelPhoto3);
            imageIndex.add(27);


        }
        // The adapter is refreshed on every call, even when nothing was added.
        imageAdapter.notifyDataSetChanged();
    }


    /**
     * The view injector also routes both buttons' clicks to this handler.
     */
    @OnClick({R.id.backBtn, R.id.nextBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                // Handle clicks for backBtn
                finish();
                // finish only marks this activity to close, so the previous screen is still
                // started from it.
                startActivity(new Intent(this, SubstantialImpairmentActivity.class));
                break;
            case R.id.nextBtn:
                // Handle clicks for nextBtn
                if (photoList.size() > 0) {
                    // Only the first 23 slots, those added before type 11, are checked. The first
                    // one with attchDetailId 0 shows its name with a message and stops before
                    // anything is submitted.
                    for (int i = 0; i < 23; i++) {
                        if (photoList.get(i).getAttchDetailId() == 0) {
                            showMessage(photoList.get(i).getPhotoTypeName() + "不能为空");
                            return;
                        }
                    }
                    // Every checked slot has an attachment; the outcome arrives through
                    // subAllSuccess or subAllFail.
                    photoPresenter.subAllPhoto();
                }
                break;
        }
    }


    /**
     * requestCode 请求码，即调用startActivityForResult()传递过去的值
     * resultCode 结果码，结果码用于标识返回数据来自哪个新Activity
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code selects the image source. Camera-screen results use the slot type (1 to
        // 31) as their request code, which matches none of these cases and falls through to the
        // resultCode check below.
        switch (requestCode) {
            case REQUESTCODE_PICK:// 直接从相册获取
                // A pick that returns no data leaves the method at once, skipping the later checks
                // and the super call.
                if (data != null && data.getData() != null) {
                    // With cropping on, the picked image goes to the crop activity and comes back
                    // under REQUESTCODE_CUTTING.
                    if (isCut) {
                        startPhotoZoom(data.getData());
                        return;
                    }
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        // The compressed bitmap is saved to a file and uploaded for the slot held
                        // in PlatformConstans.tupian.
                        bitmap = JRBitmapUtils.compressByBitmapSize(bitmap);
                        getPhonePhoto(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    return;
                }
                break;
            case REQUESTCODE_CAMERA:// 调用照相机返回图片文件
                // iamgeUri was set in addPictrues just before the capture intent started, and
                // names the file the camera was asked to write.
                if (isCut) {
                    startPhotoZoom(iamgeUri);
                    return;
                } else {
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), iamgeUri);
                        bitmap = JRBitmapUtils.compressByBitmapSize(bitmap);
                        getPhonePhoto(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case REQUESTCODE_CUTTING:// 取得裁剪后的图片
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        // The crop intent asked for return-data, so the 300 by 300 image arrives
                        // in the data extra rather than as a file.
                        Bitmap bitmap = extras.getParcelable("data");
                        bitmap = JRBitmapUtils.compressByBitmapSize(bitmap);
                        getPhonePhoto(bitmap);
                    }
                }
                break;
        }

        // This check is separate from the request code. When the result code equals the slot type
        // stored on tap, the path extra names an image file, which is uploaded for that slot; a
        // null intent shows the failure message.
        if (resultCode == PlatformConstans.tupian) {
            if (data != null) {
                if (data.getStringExtra("path") != null) {
                    String path = data.getStringExtra("path");
                    File file = new File(path);
                    Map<String, String> resultMap = getMapParams(file);
                    uploadFile(file, resultMap, PlatformConstans.tupian);
                    // The upload has only just started on its own thread. pasRestultJson refreshes
                    // the grid again once the reply is parsed.
                    imageAdapter.notifyDataSetChanged();
                }
            } else {
                showMessage("上传图片失败");
            }
        }
        // Requests 59001 and 59003 are forwarded to the photo widget's own onActivityResult.
        if (requestCode == 59001) {
            photo.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 59003) {
            photo.onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Crop图片
     *
     * @param uri
     */
    @Override
    public void startPhotoZoom(Uri uri) {
        // Asks for a 1:1 crop frame scaled to 300 by 300 pixels, with the result returned inside
        // the intent instead of a file.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", true);
        // aspectX aspectY 是宽高的比例  裁剪框的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, REQUESTCODE_CUTTING);
    }

    /**
     * 缩放bitmap
     */
    public Bitmap zoomBitmap(Bitmap bitmap, int widget, int height) {
        // Each axis is scaled on its own, so the aspect ratio is not kept. A 600 by 400 bitmap
        // zoomed to 300 by 300 gets scale_w 0.5 and scale_h 0.75, and comes out 300 by 300.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scale_w = ((float) widget) / w;
        float scale_h = ((float) height) / h;
        matrix.postScale(scale_w, scale_h); // 长和宽放大缩小的比例
        // The last argument turns on filtering while scaling.
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        return newbmp;
    }

    /**
     * Slots with a url get five dialog items and empty slots three, and the which index selects a
     * case below. In the three-item list, index 2 is the last item; it reaches case 2, whose url
     * check then does nothing.
     */
    public void addPictrues(final int type, boolean isCut, String url, final int position) {
        // Kept in the field because onActivityResult runs later and needs it.
        this.isCut = isCut;
        final String[] items;
        if (url != null && !url.equals("")) {
            items = new String[]{"从相册选择", "拍照", "查看图片", "删除", "取消"};
        } else {
            items = new String[]{"从相册选择", "拍照", "取消"};
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                switch (which) {
                    case 0://从相册选择
                        Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
                        pickIntent
                                .setDataAndType(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        "image/*");
                        startActivityForResult(pickIntent, REQUESTCODE_PICK);
                        break;


                    case 1://拍照
                        // Without cropping, CameraActivity2 takes the photo and is started with
                        // the slot type as its request code. The file name is the time in whole
                        // seconds, such as 1234.jpg, so two shots in the same second share a name.
                        if (!isCut) {
                            long time = System.currentTimeMillis() / 1000;
                            String timetemp = String.valueOf(time);
                            imageName = timetemp + ".jpg";
                            String path = Environment.getExternalStorageDirectory()
                                    .toString() + "/sanyi";
                            File fielPath = new File(path);
                            if (!fielPath.exists()) {
                                fielPath.mkdirs();
                            }
                            File file = new File(fielPath, timetemp + ".jpg");

                            camerPath = file.getPath();//照相机路径
                            Intent intent = new Intent(TakePhotoActivity.this, CameraActivity2.class);
                            intent.putExtra("filename", imageName);
                            intent.putExtra("time", time);
                            intent.putExtra("camerPath", camerPath);
                            // The slot type travels both as the img extra (as text) and as the
                            // request code.
                            intent.putExtra("img", "" + type);
                            startActivityForResult(intent, type);
                        } else {

                            // With cropping, the system capture intent writes a full-size file
                            // under path, and iamgeUri remembers it for the REQUESTCODE_CAMERA
                            // result.
                            Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (JRFileUtils.isSDAvailable()) {
                                File path = new File(TakePhotoActivity.this.path);
                                File file = new File(path, System.currentTimeMillis() + ".jpg");
                                iamgeUri = Uri.fromFile(file);
                                imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, iamgeUri);
                                startActivityForResult(imageCaptureIntent, REQUESTCODE_CAMERA);
                            } else {
                                showMessage(getString(R.string.func_no_sd_card));
                            }
                        }
                        break;
                    case 2://查看
                        // The url is passed through ImageViewPageActivity's static field, not
                        // through the intent.
                        if (url != null && !url.equals("")) {
                            ImageViewPageActivity.url = url;
                            Intent intent = new Intent(TakePhotoActivity.this, ImageViewPageActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 3://删除按钮
                        // The slot is cleared locally first, so attchDetailId 0 makes nextBtn
                        // treat it as missing again. The server record is then deleted by photo
                        // id.
                        if (url != null && !url.equals("")) {
                            photoList.get(position).setUrl("");
                            photoList.get(position).setPathName("");
                            photoList.get(position).setFileName("");
                            photoList.get(position).setAttchDetailId(0);
                            photoPresenter.delete(photoList.get(position).getPhotoId());
                            imageAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 4://取消
                        break;
                }
            }
        });

        builder.create().show();
    }

    /**
     * Saves the bitmap as a time-named .png and uploads it for the slot in
     * PlatformConstans.tupian. If saving fails, nothing is uploaded and no progress dialog opens,
     * because getMapParams is never reached.
     */
    @Override
    public void getPhonePhoto(Bitmap bitmap) {
        File file = null;
        try {
            file = JRBitmapUtils.saveFile(bitmap,
                    System.currentTimeMillis() + ".png");
        } catch (IOException e) {
            e.printStackTrace();
            showMessage("图片上传失败");
            return;
        }
        Map<String, String> resultMap = getMapParams(file);
        uploadFile(file, resultMap, PlatformConstans.tupian);
    }

    /**
     * Cancels any running upload and opens the progress dialog that the upload thread closes
     * later. fileType runs from the first dot to the end, so 123.png gives .png and a.b.png gives
     * .b.png. A name with no dot makes substring throw.
     */
    public Map<String, String> getMapParams(File file) {
        stopThread();
        showProgress("图片上传中");
        Map<String, String> map = new HashMap<String, String>();
        map.put("originalName", file.getName());
        map.put("fileSize", String.valueOf(file.length()));
        String filetype = file.getName().substring(file.getName().indexOf("."), file.getName().length());
        map.put("fileType", filetype);
        return map;
    }

    /**
     * Starts the upload on a new thread and returns "upload" at once, before any byte is sent. The
     * reply is handled on that thread by pasRestultJson, with tag as the photo type that finds the
     * slot.
     */
    public String uploadFile(final File file, final Map<String, String> params, final Integer tag) {
        uploadImg = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A single POST to the configured server base plus the upload action path.
                    URL url = new URL(SystemConfig.getFullUrl() + "appPhone/fileUpload4Android.action");
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setReadTimeout(TIME_OUT);
                    conn.setConnectTimeout(TIME_OUT);
                    conn.setRequestMethod("POST"); //请求方式
                    conn.setRequestProperty(CHARSET, CHARSET);
                    conn.setRequestProperty("connection", "keep-alive");
                    //设置请求内容类型
                    conn.setRequestProperty("Content-Type", CONTENT_TYPE + ";boundary=" + BOUNDARY);
                    conn.setDoInput(true);
                    conn.setDoOutput(true);//允许输出资料
                    conn.setUseCaches(false);//不使用缓冲
                    if (file != null) {
                        /**
                         * 当文件不为空，把文件包装并且上传
                         */
                        outputSteam = conn.getOutputStream();
                        dos = new DataOutputStream(outputSteam);
                        StringBuffer sb = new StringBuffer();
                        // The body is a leading line break, one text part per map entry, the file
                        // part and then a closing delimiter. With the three fields from
                        // getMapParams, that is three text parts plus the file.
                        sb.append(LINE_END);
                        /**
                         * 这里重点注意：
                         * name里面的值为服务器端需要的key 只有这个key 才可以得到对应的文件
                         * filename是文件的名字，包含后缀名的 比如:abc.png
                         */
                        if (params != null) {
                            for (Map.Entry<String, String> entry : params.entrySet()) {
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

                        // The part headers go out as bytes in the platform default charset, then
                        // the file is copied in chunks of at most 1024 bytes.
                        dos.write(sb.toString().getBytes());
                        is = new FileInputStream(file);
                        byte[] bytes = new byte[1024];
                        long curbytes = 0;
                        int len = 0;
                        while ((len = is.read(bytes)) != -1) {
                            curbytes = curbytes + len;
                            dos.write(bytes, 0, len);
                        }
                        //写入结束的数据
                        dos.write(LINE_END.getBytes());
                        // A delimiter ending in two extra dashes closes the multipart body.
                        byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes();
                        dos.write(end_data);
                        dos.flush();
                        /**
                         * 获取响应码  200=成功
                         * 当响应成功，获取响应的流
                         */
                        int res = conn.getResponseCode();
                        Log.e("code===", "================" + res);
                        // Only a 200 response is parsed. Any other code closes the progress and
                        // shows a message on this thread.
                        if (200 == res) {
                            // The reply is read into the same StringBuffer after clearing it, and
                            // the streams are closed before parsing.
                            sb.setLength(0);
                            br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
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
                            conn.disconnect();
                            result = sb.toString();
                            // Parsed on the upload thread, so pasRestultJson sets up a Looper
                            // before showing messages.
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
                            // showMessage runs on this background thread, which needs its own
                            // Looper first. It is quit at once, so Looper.loop() returns and the
                            // thread ends.
                            Looper.prepare();
                            showMessage("请求失败");
                            Looper.myLooper().quit();
                            Looper.loop();
                        }
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    // Each failure closes the progress dialog and shows a message, using the same
                    // short-lived Looper steps as the non-200 branch.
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
     * Acts only on a thread that is still alive. The reference is dropped so the next upload can
     * store its own thread.
     */
    private void stopThread() {
        if (uploadImg != null && uploadImg.isAlive()) {
            uploadImg.interrupt();
            uploadImg = null;
        }
    }

    /**
     * Runs on the upload thread. A non-empty actionErrors array shows its first entry. Otherwise
     * the reply must carry actionMessages, attachmentId and attachInfo, and a missing key lands in
     * the JSONException branch.
     */
    public void pasRestultJson(String json, Integer id) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray result = jsonObject.getJSONArray("actionErrors");
            // Prepared once for the messages below. The catch checks myLooper first because a
            // second prepare on the same thread throws, and the exception may come before this
            // line.
            Looper.prepare();
            if (result.length() > 0) {
                closeProgress();
                showMessage(result.get(0) + "");
            } else {//成功
                closeProgress();
                showMessage(jsonObject.getJSONArray("actionMessages").get(0) + "");
                String achmentId = jsonObject.getString("attachmentId");
                JSONObject model = jsonObject.getJSONObject("attachInfo");
                String pathName = model.getString("pathName");
                String fileName = model.getString("fileName");
                AttachmentModel atach = new AttachmentModel();
                atach.setPathName(pathName);
                atach.setFileName(fileName);
                /**
                 * 设置照片路径
                 */
                int ais = Integer.parseInt(achmentId);
                // For example, attachmentId "57" with pathName "a/" and fileName "b.png" for id 11
                // sets row 23 to detail id 57 and url /upload/a/b.png. An id missing from
                // imageIndex gives -1, and get throws.
                int index = imageIndex.indexOf(id);
                photoList.get(index).setAttchDetailId(ais);
                photoList.get(index).setFileName(atach.getFileName());
                photoList.get(index).setPathName(atach.getPathName());
                photoList.get(index).setUrl("/upload/" + atach.getPathName() + atach.getFileName());
                photoList.get(index).setAcpId(PlatformConstans.acpId);
                photoList.get(index).setCreateUser(((MyApplication) MyApplication.getContext()).getPersonInforModel().getUserId());
                photoOne.clear();
                photoOne.add(photoList.get(index));
                // The grid position doubles as the presenter position, so subSuccess later writes
                // the returned photo id into this same row.
                photoPresenter.get(index, photoOne);

                // The refresh is posted to mHandler because this code runs off the thread that
                // owns the views.
                Message message = new Message();
                message.what = 1;
                mHandler.sendMessage(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            closeProgress();
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            showMessage("图片上传失败");
        }
    }

    @Override
    public void subSuccess(int position, int photoId) {
        if (position < 32) {
            photoList.get(position).setPhotoId(photoId);
        } else {
            List<AssVecPhoto> list = photo.getPhotoList();
            AssVecPhoto assVecPhoto = list.get(list.size() - 1);
            assVecPhoto.setPhotoId(photoId);
        }
    }

    @Override
    public void subFail(String message) {
        showMessage(message);
    }

    @Override
    public void getSuccess(AssPhotoEntity entity) {
        mlist = entity.getmList();
        List<AttachmentModel> modelList = new ArrayList<>();
        for (AssVecPhoto p : mlist) {
            AttachmentModel model = new AttachmentModel();
            model.setAttachmentId(p.getAttchDetailId());
            model.setFileName(p.getFileName());
            model.setPathName(p.getPathName());
            modelList.add(model);
        }
        photo.setImageList(modelList);
        photo.setPhotoList(mlist);
        List<AssVecPhoto> plist = entity.getSingleList();
        for (AssVecPhoto model : photoList) {
            for (AssVecPhoto p : plist) {
                if (p.getPhotoType() == model.getPhotoType()) {
                    model.setAttchDetailId(p.getAttchDetailId());
                    model.setPathName(p.getPathName());
                    model.setFileName(p.getFileName());
                    model.setUrl(p.getPhotoUrl());
                    model.setAcpId(p.getAcpId());
                    model.setPhotoId(p.getPhotoId());
                }
            }
        }
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void getFail(String message) {
    }

    @Override
    public void subAllSuccess() {
        showMessage("提交成功");
        startActivity(new Intent(this, VehiclePerfectActivity.class));
        finish();
    }

    @Override
    public void subAllFail(String message) {
        showMessage(message);
    }
}
