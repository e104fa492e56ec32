/*
 * Shows a web page in a bridge-enabled WebView and answers the page's requests. onCreate copies
 * the app-wide cookie map onto the page URL taken from the launching Intent, then loads it.
 * Messages from the page reach handler, which goes back in history, closes the activity, or opens
 * a share dialog from a JSON payload. A file request from the page stores a pending callback and
 * offers a camera or album choice. The result arrives in onActivityResult, and the cancel, denial,
 * failed-result and success paths each answer and clear that stored callback.
 */
package com.valdafen.mycom.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jereibaselibrary.application.JrApp;
import com.jrfunclibrary.base.activity.BaseActivity;
import com.valdafen.cmp.R;
import com.jruilibrary.widget.jsbridje.BridgeHandler;
import com.jruilibrary.widget.jsbridje.BridgeWebView;
import com.jruilibrary.widget.jsbridje.BridgeWebViewClient;
import com.jruilibrary.widget.jsbridje.CallBackFunction;
import com.jruilibrary.widget.jsbridje.JrWebChromeClient;
import com.sh.zsh.code.umeng_sdk.ShareDialog;

import java.io.File;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCommunityActivity extends BaseActivity implements BridgeHandler {

    /**
     * Page address from the Intent's "url" extra; it is also the URL each copied cookie is set
     * against.
     */
    private String url;
    @InjectView(R.id.webView)
    BridgeWebView webView;
    /**
     * Last URL reported through urlHandler.
     */
    private String curUrl;

    /**
     * Pending file-chooser callbacks: uploadMessage for the single-Uri openFileChooser form,
     * uploadMessageAboveL for the Uri-array onShowFileChooser form; each is set to null once
     * answered.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * The three request codes tell apart the album result, the camera result and the camera
     * permission answer.
     */
    private final static int REQUEST_CODE_ALBUM = 1;
    private final static int REQUEST_CODE_CAMERA = 2;
    private final static int REQUEST_CODE_PERMISSION_CAMERA = 3;
    /**
     * Absolute path of the file the camera app was told to write; onActivityResult reads it back
     * to build the result Uri.
     */
    private String mCurrentPhotoPath;
    /**
     * Path of the last photo delivered to the page; once set it is never cleared, so each later
     * camera choice first deletes that file.
     */
    private String mLastPhothPath;
    private Thread mThread;
    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_community);
        ButterKnife.inject(this);
        url = "";
        // The activity may be started without extras, so the lookup is guarded.
        if (getIntent() != null && getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString("url");
        }
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        Map<String, String> cookie = JrApp.cookieStore;
        // Existing cookies are removed first, so the WebView holds only the entries of
        // JrApp.cookieStore; an entry sid→42 becomes the cookie "sid=42" on url.
        cookieManager.removeAllCookie();
        for (Map.Entry<String, String> kv : cookie.entrySet()) {
            cookieManager.setCookie(url, kv.getKey() + "=" + kv.getValue());
        }
        // Cookies are synced before loadUrl below, so the first request already carries them.
        CookieSyncManager.getInstance().sync();
        webView.setWebViewClient(new WebViewBridge(webView));
        webView.setWebChromeClient(new WebChromClient(new ProgressBar(this)));
        // This activity is the bridge's default handler, so page messages without their own
        // handler arrive in handler().
        webView.setDefaultHandler(this);
        webView.loadUrl(url);
    }

    @Override
    public void handler(String data, final CallBackFunction function) {
        Log.i("wsm", "data==" + data);
        if (data.equals("backapp") && !webView.canGoBack()) {
            finish();
        } else if (data.equals("backapp")) {
            webView.goBack();
        } else {
            try {
                JSONObject jsonObj = new JSONObject(data);
                String content = (String) jsonObj.get("shareTxt");
                String shareUrl = (String) jsonObj.get("shareUrl");
                if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(shareUrl)) {
                    ShareDialog.getInstance(this, "", content, shareUrl, "中汽岗位管理社区").showDialog();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                showMessage("");
                finish();
            }
        }
    }

    @Override
    public void urlHandler(String url, final CallBackFunction function) {
        Log.i("WSM", "url==" + url);

        curUrl = url;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Passes URL loading through to BridgeWebViewClient unchanged.
     */
    class WebViewBridge extends BridgeWebViewClient {

        public WebViewBridge(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

    }

    /**
     * Catches the page's file-input requests and starts the picture choice for them.
     */
    class WebChromClient extends JrWebChromeClient {

        public WebChromClient(ProgressBar progressbar) {
            super(progressbar);
        }

        public WebChromClient(Context ctx, ProgressBar progressbar) {
            super(ctx, progressbar);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            uploadMessageAboveL = filePathCallback;
            uploadPicture();
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            uploadMessage = valueCallback;
            uploadPicture();
        }

    }

    /**
     * Created on the main thread, so takePhoto runs there once the delete thread posts its
     * message.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            takePhoto();
        }
    };

    /**
     * Camera is the positive button and album the negative; cancelling the dialog answers the
     * pending callback with null.
     */
    private void uploadPicture() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择图片上传方式");
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                answerPendingWithNull();
            }
        });
        builder.setPositiveButton("相机", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With a previous photo path set, that file is deleted on a background thread and
                // takePhoto follows through mHandler. Without one, the CAMERA permission is
                // checked, and if it is missing the flow continues in onRequestPermissionsResult.
                if (!TextUtils.isEmpty(mLastPhothPath)) {
                    mThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            File file = new File(mLastPhothPath);
                            if (file != null) {
                                file.delete();
                            }
                            mHandler.sendEmptyMessage(1);
                        }
                    });
                    mThread.start();
                } else {
                    if (ActivityCompat.checkSelfPermission(MyCommunityActivity.this,
                            Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED) {
                        takePhoto();
                    } else {
                        ActivityCompat.requestPermissions(MyCommunityActivity.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSION_CAMERA);
                    }
                }
            }
        });
        builder.setNegativeButton("相册", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                chooseAlbumPic();
            }
        });
        builder.create().show();
    }

    /**
     * @Description 获得系统相机拍照
     */
    private void takePhoto() {
        // The name is a random UUID plus "_upload.png" inside the app's own Pictures directory, so
        // each shot gets a new file.
        StringBuilder fileName = new StringBuilder();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fileName.append(UUID.randomUUID()).append("_upload.png");
        File tempFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName.toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri，进行封装
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // getUriForFile throws IllegalArgumentException unless a FileProvider with this
            // authority is declared and covers the file's directory.
            Uri uri = FileProvider.getUriForFile(this, "android.support.v4.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            Uri uri = Uri.fromFile(tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        // The path is saved before starting the camera because the result Intent does not carry
        // it.
        mCurrentPhotoPath = tempFile.getAbsolutePath();
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Answers whichever file-chooser callback is waiting with null, so the page is not left
     * waiting.
     */
    private void answerPendingWithNull() {
        // Clearing both fields also makes a late activity result fail the pending-callback check
        // in onActivityResult.
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    private void chooseAlbumPic() {
        // GET_CONTENT limited to openable images, shown through a chooser; the pick returns under
        // REQUEST_CODE_ALBUM.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), REQUEST_CODE_ALBUM);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION_CAMERA) {
            // An empty grantResults array, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                answerPendingWithNull();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ALBUM || requestCode == REQUEST_CODE_CAMERA) {
            // Results that arrive with no callback waiting are ignored.
            if (uploadMessage != null || uploadMessageAboveL != null) {
                if (resultCode != RESULT_OK) {
                    answerPendingWithNull();
                }
                if (resultCode == RESULT_OK) {
                    Uri imageUri = null;
                    switch (requestCode) {
                        case REQUEST_CODE_ALBUM:
                            if (data != null) {
                                imageUri = data.getData();
                            }
                            break;
                        case REQUEST_CODE_CAMERA:
                            // The camera result is read from the saved path, not from the Intent.
                            // The file is broadcast to the media scanner so other apps can see it,
                            // and its path is kept for deletion before the next shot.
                            if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
                                File file = new File(mCurrentPhotoPath);
                                Uri localUri = Uri.fromFile(file);
                                Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
                                sendBroadcast(localIntent);
                                imageUri = Uri.fromFile(file);
                                mLastPhothPath = mCurrentPhotoPath;
                            }
                            break;
                    }
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(imageUri);
                        uploadMessage = null;
                    }
                    if (uploadMessageAboveL != null) {
                        // For example, a picked content Uri u is passed as {u}.
                        uploadMessageAboveL.onReceiveValue(imageUri == null ? null : new Uri[]{imageUri});
                        uploadMessageAboveL = null;
                    }
                }
            }
        }
    }
}
