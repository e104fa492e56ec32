/*
 * Lets a user fill seven fixed document slots of one record with photos, upload each image, and
 * then submit all their attachment ids together. Tapping a grid cell stores the slot type in
 * PlatformConstans.tupian and opens a menu. The gallery, camera or crop result comes back through
 * onActivityResult and is compressed and saved by getPhonePhoto. getMapParams and uploadFile then
 * send it as multipart form data on a worker thread. pasRestultJson parses the reply, writes the
 * attachment id and url into photoList at index type minus one, and asks mHandler to refresh the
 * grid on the main thread. The OK button copies every slot's id into busiFile for the presenter,
 * whose getSuccess callback fills the slots from saved data when the screen opens.
 */
package com.valdafen.evalution.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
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
import com.valdafen.evalution.adapter.GridViewImageAdapter2;
import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.model.AssVecPhoto;
import com.valdafen.evalution.model.BusiFile;
import com.valdafen.evalution.presenter.ReturnFilePresenter;
import com.valdafen.evalution.view.listview.ReturnFileView;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.constans.config.SystemConfig;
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
 * 回传文件
 */
public class ReturnFileActivity extends BaseFormActivity implements ReturnFileView {

    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.gridview)
    NoScrollGridView gridview;
    @InjectView(R.id.okBtn)
    Button okBtn;
    /**
     * These request codes tell onActivityResult which of gallery, camera or crop is returning.
     */
    public static final int REQUESTCODE_CAMERA = 8003;// 相机
    public static final int REQUESTCODE_PICK = 8001; // 相册
    private static final int REQUESTCODE_CUTTING = 8004;// 图片裁切
    /**
     * The seven slots, where index i holds photoType i + 1. They are created once by initPhotoList
     * and shared by the adapter, the dialogs and the upload thread.
     */
    private List<AssVecPhoto> photoList = new ArrayList<>();
    GridViewImageAdapter2 imageAdapter;
    /**
     * When true, gallery and camera results go through the crop activity first. The grid click
     * passes false, so images are loaded directly.
     */
    boolean isCut;
    List<AssVecPhoto> mlist = new ArrayList<>();
    ReturnFilePresenter returnPresenter;
    BusiFile busiFile = new BusiFile();
    /**
     * App root directory where camera captures are written before upload.
     */
    String path= JRFileUtils.getRootAppDirctory(JrApp.getContext());
    String camerPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_file);
        ButterKnife.inject(this);//初始化注解
        // The adapter is built over photoList while it is still empty. initPhotoList fills this
        // same instance and notifies, so the list must never be replaced.
        imageAdapter = new GridViewImageAdapter2(this, photoList);
        gridview.setAdapter(imageAdapter);
        initPhotoList();
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Passing the slot's current url lets the menu offer view and delete only for
                // filled slots. The type is stored globally because later uploads read
                // PlatformConstans.tupian to choose the target slot.
                addPictrues(photoList.get(i).getPhotoType(), false, photoList.get(i).getUrl(), i);
                PlatformConstans.tupian=photoList.get(i).getPhotoType();
            }
        });
        returnPresenter = new ReturnFilePresenter(this);
        // Loads previously saved files. The answer arrives in getSuccess or getFail.
        returnPresenter.getList();
        showAlertDialog("温馨提示", "请先登录电脑PC版网页后台，找到对应的相关文件并完整打印，然后再行拍照上传清晰照片", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing the notice also clears any progress indicator.
                closeProgress();
            }
        }, null, null);
    }

    /**
     * Builds the slots only when the list is empty, so a later call just refreshes the grid. Types
     * run from 1 to 7 inclusive, and pasRestultJson depends on type minus one being the list
     * index.
     */
    public void initPhotoList() {
        if (photoList.size() == 0) {
            for (int i = 1; i < 8; i++) {
                AssVecPhoto model = new AssVecPhoto();
                model.setPhotoType(i);
                model.setAcpId(PlatformConstans.acpId);
                if (i == 1) {
                    model.setPhotoTypeName("技术状况表");
                }
                if (i == 2) {
                    model.setPhotoTypeName("技术评估作业表1");
                }
                if (i == 3) {
                    model.setPhotoTypeName("技术评估作业表2");
                }
                if (i == 4) {
                    model.setPhotoTypeName("技术评估作业表3");
                }
                if (i == 5) {
                    model.setPhotoTypeName("鉴定评估委托书");
                }
                if (i == 6) {
                    model.setPhotoTypeName("鉴定评估报告1");
                }
                if (i == 7) {
                    model.setPhotoTypeName("鉴定评估报告2");
                }
                photoList.add(model);
            }
        }
        imageAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.okBtn)
    public void onViewClicked(View view) {
        // Maps each slot's attachment id to the filePic field of the same number. A slot never
        // filled, or deleted, sends whatever id it holds (0 after delete). The outcome comes back
        // through subSuccess or subFail.
        switch (view.getId()) {
            case R.id.okBtn:
                busiFile.setAcpId(PlatformConstans.acpId);
                // The creator is the logged-in user taken from the application's person info.
                busiFile.setCreateUser(((MyApplication) MyApplication.getContext()).getPersonInforModel().getUserId());
                for (AssVecPhoto model : photoList) {
                    if (model.getPhotoType() == 1) {
                        busiFile.setFilePic1(model.getAttchDetailId());
                    } else if (model.getPhotoType() == 2) {
                        busiFile.setFilePic2(model.getAttchDetailId());
                    } else if (model.getPhotoType() == 3) {
                        busiFile.setFilePic3(model.getAttchDetailId());
                    } else if (model.getPhotoType() == 4) {
                        busiFile.setFilePic4(model.getAttchDetailId());
                    } else if (model.getPhotoType() == 5) {
                        busiFile.setFilePic5(model.getAttchDetailId());
                    } else if (model.getPhotoType() == 6) {
                        busiFile.setFilePic6(model.getAttchDetailId());
                    } else if (model.getPhotoType() == 7) {
                        busiFile.setFilePic7(model.getAttchDetailId());
                    }
                }
                returnPresenter.sub(busiFile);
                break;
        }
    }

    /**
     * The file URI that the camera writes to. It is set in addPictrues just before launching the
     * camera and read back under REQUESTCODE_CAMERA. Being static, it is shared by all instances.
     */
    public static Uri iamgeUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every normal branch ends in getPhonePhoto, which saves and uploads the bitmap. With
        // isCut, the crop activity is started instead and its bitmap returns here as
        // REQUESTCODE_CUTTING.
        Bitmap photo = null;
        switch (requestCode) {
            case REQUESTCODE_PICK:
                // A cancelled pick, or one with no uri, returns here without reaching
                // super.onActivityResult.
                if (data == null || data.getData() == null) {
                    return;
                }
                if (isCut) {
                    startPhotoZoom(data.getData());
                    return;
                }
                try {
                    photo = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                    photo = JRBitmapUtils.compressByBitmapSize(photo);
                    getPhonePhoto(photo);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case REQUESTCODE_CAMERA:
                if (isCut) {
                    startPhotoZoom(iamgeUri);
                    return;
                }
                try {
                    // Because EXTRA_OUTPUT was supplied, the camera writes to iamgeUri instead of
                    // returning the image in data, so it is read back from that uri.
                    photo = MediaStore.Images.Media.getBitmap(this.getContentResolver(), iamgeUri);
                    photo = JRBitmapUtils.compressByBitmapSize(photo);
                    getPhonePhoto(photo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case REQUESTCODE_CUTTING:
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        // The crop intent asked for return-data, so the cropped bitmap is carried
                        // in the "data" extra.
                        photo = extras.getParcelable("data");
                        photo = JRBitmapUtils.compressByBitmapSize(photo);
                        getPhonePhoto(photo);
                    }
                }
                break;
        }
        // A second route for a result whose resultCode equals the current slot type. It must carry
        // a file path in the "path" extra, and that file is uploaded straight into the slot. For
        // example, with slot 3 selected, a result with code 3 uploads its path file into photoList
        // index 2.
        if (resultCode == PlatformConstans.tupian) {
            String path = data.getStringExtra("path");
            File file = new File(path);
            Map<String, String> map = getMapParams(file);
            uploadFile(file, map,PlatformConstans.tupian);
            imageAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 图片裁切
    @Override
    public void startPhotoZoom(Uri uri) {
        // Requests the system crop screen with a 1:1 frame, producing a 300 by 300 bitmap that is
        // returned inline.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", true);
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, REQUESTCODE_CUTTING);
    }

    /**
     * Scales to exactly w by h using separate x and y factors, so the aspect ratio can change. For
     * example, 600 by 300 scaled to 300 by 300 gives factors 0.5 and 1.0. The input bitmap is left
     * untouched and a new one is returned.
     */
    public Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidht, scaleHeight);
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newbmp;
    }

    /**
     * The position of each menu item drives the switch below: 0 gallery, 1 camera, 2 view, 3
     * delete. With no url the short list puts Cancel at 2, and case 2 re-checks the url, so Cancel
     * does nothing.
     */
    public void addPictrues(int type, boolean isCut, String url, int index) {
        this.isCut = isCut;
        String[] items = null;
        if (url != null && !url.equals("")) {
            items = new String[]{"从相册选择", "拍照", "查看图片", "删除", "取消"};
        } else {
            items = new String[]{"从相册选择", "拍照", "取消"};
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(ReturnFileActivity.this);
        builder.setTitle("上传群组图片");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                switch (which) {
                    case 0: {
                        Intent picktIntent = new Intent(Intent.ACTION_PICK, null);
                        picktIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(picktIntent, REQUESTCODE_PICK);
                        break;
                    }
                    case 1: {
                        Intent cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Without external storage, no capture is started and only a message is
                        // shown.
                        if (JRFileUtils.isSDAvailable()) {
                            File fileUri = new File(path);
                            // A timestamped .jpg under the app root gives each capture its own
                            // file.
                            File out = new File(fileUri, System.currentTimeMillis() + ".jpg");
                            iamgeUri = Uri.fromFile(out);
                            cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, iamgeUri);
                            startActivityForResult(cameraintent, REQUESTCODE_CAMERA);
                        } else {
                            showMessage(getString(R.string.func_no_sd_card));
                        }
                        break;
                    }
                    case 2:
                        if (url != null && !url.equals("")) {
                            // The viewer reads the image address from this static field, so it
                            // must be set before starting it.
                            ImageViewPageActivity.url = url;
                            Intent intent1 = new Intent(ReturnFileActivity.this, ImageViewPageActivity.class);
                            startActivity(intent1);
                        }
                        break;
                    case 3:
                        if (url != null && !url.equals("")) {
                            // Delete only clears the slot locally, and no request is sent here.
                            // The next submit sends 0 for this slot.
                            photoList.get(index).setUrl("");
                            photoList.get(index).setAttchDetailId(0);
                            imageAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
        builder.create().show();
    }


    @Override
    public void getPhonePhoto(Bitmap photo) {
        File file = null;
        try {
            file = JRBitmapUtils.saveFile(photo, System.currentTimeMillis() + ".png");
        } catch (IOException e) {
            e.printStackTrace();
            showMessage("图片上传失败");
            return;
        }
        Map<String, String> map = getMapParams(file);
        uploadFile(file, map,PlatformConstans.tupian);
    }

    public Map<String, String> getMapParams(File file) {
        // Building the params has side effects. It interrupts any upload thread still alive, drops
        // the reference, and shows the progress indicator that the upload path later closes.
        stopThread();
        showProgress("图片上传中");
        Map<String, String> map = new HashMap<String, String>();
        map.put("originalName", file.getName());
        map.put("fileSize", String.valueOf(file.length()));
        // fileType is the name from its first dot onward, including the dot. For example,
        // "1700.png" gives ".png" and "a.b.png" gives ".b.png". A name with no dot makes indexOf
        // return -1, and substring throws.
        String filetype = file.getName().substring(file.getName().indexOf("."), file.getName().length());
        map.put("fileType", filetype);
        return map;
    }

    /**
     * Multipart settings. BOUNDARY is one random UUID per activity instance and is reused for
     * every upload.
     */
    int TIME_OUT = 30 * 1000;
    String CHARSET = "utf-8";
    String BOUNDARY = UUID.randomUUID().toString();
    String CONTENT_TYPE = "multipart/form-data";
    String PREFIX = "--";
    String LINE_END = "\r\n";
    /**
     * The streams are fields written by the upload thread rather than locals of it.
     */
    private OutputStream outputSteam;
    private DataOutputStream dos;
    private InputStream is;
    private BufferedReader br;
    private Thread uploadImg;

    /**
     * Returns "upload" at once. The real outcome is handled on the worker thread by pasRestultJson
     * or a failure toast. id is the 1-based slot type.
     */
    public String uploadFile(File file, Map<String, String> params, Integer id) {
        uploadImg = new Thread(new Runnable() {
            @Override
            public void run() {
                URL url = null;
                try {
                    url = new URL(SystemConfig.getFullUrl() + "appPhone/fileUpload4Android.action");// 上传地址
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setReadTimeout(TIME_OUT);
                    conn.setConnectTimeout(TIME_OUT);
                    conn.setRequestMethod("POST"); // 请求方式
                    conn.setRequestProperty(CHARSET, CHARSET);// 设置编码
                    // 设置为长连接
                    conn.setRequestProperty("connection", "keep-alive");
                    conn.setRequestProperty("Content-Type", CONTENT_TYPE + ";boundary=" + BOUNDARY);// 设置内容类型
                    conn.setDoInput(true);// 允许输入输出流
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);// 不允许使用缓存
                    // With a null file no body is written and no response is read.
                    if (file != null) {
                        outputSteam = conn.getOutputStream();// 获取输出流
                        dos = new DataOutputStream(outputSteam);
                        StringBuffer sb = new StringBuffer();
                        // Body layout: each param becomes "--BOUNDARY", its headers, a blank line,
                        // the value and CRLF. The file part follows with its own headers, then its
                        // raw bytes, then the closing "--BOUNDARY--". For example, the fileSize
                        // part ends with "\r\n\r\n2048\r\n".
                        sb.append(LINE_END);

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
                        // 上传文件
                        sb.append(PREFIX);
                        sb.append(BOUNDARY);
                        sb.append(LINE_END);
                        // name是post中传参的键 filename是文件的名称
                        sb.append("Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"" + LINE_END);
                        sb.append("Content-Type: application/octet-stream; charset=" + CHARSET + LINE_END);
                        sb.append(LINE_END);
                        // Header text is encoded with the platform default charset.
                        dos.write(sb.toString().getBytes());
                        is = new FileInputStream(file);
                        byte[] bytes = new byte[1024];
                        long fileSize = file.length();
                        long curbytes = 0;
                        int len = 0;
                        // Copies the file in 1024-byte chunks until read returns -1.
                        while ((len = is.read(bytes)) != -1) {
                            curbytes = curbytes + len;
                            dos.write(bytes, 0, len);
                        }
                        // This CRLF ends the file part before the closing delimiter.
                        dos.write(LINE_END.getBytes());
                        // 请求结束标志
                        byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes();
                        dos.write(end_data);
                        dos.flush();
                        // 获取返回参数
                        int res = conn.getResponseCode();
                        Log.e("code===", "================" + res);
                        // Only status 200 reads the body and parses it. Any other status closes
                        // the streams and shows a request-failed toast.
                        if (200 == res) {
                            sb.setLength(0);
                            br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                            String line = null;
                            while ((line = br.readLine()) != null) {
                                sb.append(line);
                            }
                            if (br != null)
                                br.close();
                            if (outputSteam != null)
                                outputSteam.close();
                            if (dos != null)
                                dos.close();
                            if (is != null)
                                is.close();
                            conn.disconnect();
                            // The raw reply is also kept in the result field.
                            result = sb.toString();
                            Bitmap bitm = BitmapFactory.decodeFile(file.getPath());
                            pasRestultJson(result, id, bitm);
                        } else {
                            if (br != null)
                                br.close();
                            if (outputSteam != null)
                                outputSteam.close();
                            if (dos != null)
                                dos.close();
                            if (is != null)
                                is.close();
                            closeProgress();
                            conn.disconnect();
                            // This runs on a worker thread, so a Looper is prepared before
                            // showMessage. It is quit at once, so Looper.loop() returns and the
                            // thread ends.
                            Looper.prepare();
                            showMessage("请求失败");

                            Looper.myLooper().quit();
                            Looper.loop();
                        }
                    }
                } catch (MalformedURLException e) {
                    // Each failure path closes the progress indicator and shows one upload-failed
                    // toast, using the same prepare, quit and loop sequence as the non-200 branch.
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
     * A thread that has already finished is not interrupted, and its reference is kept.
     */
    private void stopThread() {
        if (uploadImg != null && uploadImg.isAlive()) {
            uploadImg.interrupt();
            uploadImg = null;
        }
    }

    String result;
    String pathImage;
    String imageName;
    Bitmap bitm;

    /**
     * Runs on the upload thread and expects JSON with an actionErrors array. A non-empty array
     * shows its first error. Otherwise it shows the first actionMessages entry and stores
     * attachmentId, parsed from a string, in slot id minus one. The url becomes "/upload/" +
     * pathName + fileName, so pathName "docs/" and fileName "a.png" give "/upload/docs/a.png".
     */
    public void pasRestultJson(String result, Integer id, Bitmap bitm) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result);
            JSONArray array = jsonObject.getJSONArray("actionErrors");
            // showMessage needs a Looper on this worker thread. It is quit right after, so loop
            // returns and the thread can finish.
            Looper.prepare();
            if (array.length() > 0) {
                closeProgress();
                showMessage("" + array.get(0), true);
            } else {
                closeProgress();
                showMessage("" + jsonObject.getJSONArray("actionMessages").get(0), true);
                String achmentId = jsonObject.getString("attachmentId");
                JSONObject model = jsonObject.getJSONObject("attachInfo");
                String pathName = model.getString("pathName");
                String fileName = model.getString("fileName");
                AttachmentModel attachment = new AttachmentModel();
                attachment.setPathName(pathName);
                attachment.setFileName(fileName);
                int attachmentId = Integer.parseInt(achmentId);
                // id is 1-based, so slot type 3 is written to index 2.
                photoList.get(id - 1).setAttchDetailId(attachmentId);
                photoList.get(id - 1).setUrl("/upload/" + attachment.getPathName()+attachment.getFileName());
                photoList.get(id-1).setAcpId(PlatformConstans.acpId);
                photoList.get(id-1).setCreateUser(((MyApplication) MyApplication.getContext()).getPersonInforModel().getUserId());
                // The adapter must be refreshed on the main thread, so the refresh is posted
                // through mHandler.
                Message message = new Message();
                message.what = 1;
                mHandler.sendMessage(message);
            }
            Looper.myLooper().quit();
            Looper.loop();
        } catch (JSONException e) {
            e.printStackTrace();
            closeProgress();
            // The exception can occur after prepare has already run, for example on a missing
            // attachmentId. Preparing twice would throw, so it is prepared only when no Looper
            // exists.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            showMessage("图片上传失败");
            Looper.myLooper().quit();
            Looper.loop();
        }
    }

    /**
     * Created with the activity on the main thread, so its messages run there. what 1 refreshes
     * the grid.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void subSuccess() {
        // Shows the success toast and closes the screen.
        showMessage("提交成功", true);
        busiFile.setAcpId(PlatformConstans.acpId);
        finish();
    }

    @Override
    public void subFail(String mesage) {

    }

    @Override
    public void getSuccess(BusiFile busi) {
        if (busi != null) {
            for (AssVecPhoto model : photoList) {
                if (model.getPhotoType() == 1) {
                    model.setUrl(busi.getFileUrl1());
                    model.setFileName(busi.getFileName1());
                    model.setPathName(busi.getPathName1());
                    model.setAttchDetailId(busi.getFilePic1());
                } else if (model.getPhotoType() == 2) {
                    model.setUrl(busi.getFileUrl2());
                    model.setFileName(busi.getFileName2());
                    model.setPathName(busi.getPathName2());
                    model.setAttchDetailId(busi.getFilePic2());
                } else if (model.getPhotoType() == 3) {
                    model.setUrl(busi.getFileUrl3());
                    model.setFileName(busi.getFileName3());
                    model.setPathName(busi.getPathName3());
                    model.setAttchDetailId(busi.getFilePic3());
                } else if (model.getPhotoType() == 4) {
                    model.setUrl(busi.getFileUrl4());
                    model.setFileName(busi.getFileName4());
                    model.setPathName(busi.getPathName4());
                    model.setAttchDetailId(busi.getFilePic4());
                } else if (model.getPhotoType() == 5) {
                    model.setUrl(busi.getFileUrl5());
                    model.setFileName(busi.getFileName5());
                    model.setPathName(busi.getPathName5());
                    model.setAttchDetailId(busi.getFilePic5());
                } else if (model.getPhotoType() == 6) {
                    model.setUrl(busi.getFileUrl6());
                    model.setFileName(busi.getFileName6());
                    model.setPathName(busi.getPathName6());
                    model.setAttchDetailId(busi.getFilePic6());
                } else if (model.getPhotoType() == 7) {
                    model.setUrl(busi.getFileUrl7());
                    model.setFileName(busi.getFileName7());
                    model.setPathName(busi.getPathName7());
                    model.setAttchDetailId(busi.getFilePic7());
                }
            }
        }
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void getFail(String message) {

    }
}
