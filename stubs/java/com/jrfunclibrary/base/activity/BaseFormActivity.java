/* Replacement for the maker's library com.jrfunclibrary: base of the form screens. It moves a
 * model object into the screen's form and back (com.jruilibrary.form.form.FormUtls: views bound
 * to fields by id entry name, required inputs checked), and picks a photo from the album or the
 * camera (optionally cropped), handing it to getPhonePhoto. */
package com.jrfunclibrary.base.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.jereibaselibrary.image.JRBitmapUtils;
import com.jrfunclibrary.activity.ImageViewPageActivity;
import com.jrfunclibrary.base.view.FormSubmitView;
import com.jruilibrary.form.form.FormUtls;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class BaseFormActivity extends BaseActivity implements FormSubmitView {

    /** Request codes of the photo flow (apart from the screens' own codes). */
    private static final int REQUEST_PICK_PHOTO = 0x7F11;
    private static final int REQUEST_TAKE_PHOTO = 0x7F12;
    private static final int REQUEST_CROP_PHOTO = 0x7F13;
    /** FileProvider that hands the camera the file to write (declared in the app's manifest). */
    private static final String FILE_PROVIDER_AUTHORITY = "android.support.v4.fileProvider";
    /** Longest side, in pixels, of a photo read from a file before it is compressed. */
    private static final int MAX_DECODE_SIDE = 2048;

    private Map<String, View> formViews;
    private boolean photoCut;
    private File cameraFile;

    /**
     * Finds the form views of the content view once and keeps them for objectToForm and
     * formToObjectAndCheck (without it they look the views up on each call).
     */
    public void initFormInjection() {
        formViews = FormUtls.formViews(findViewById(android.R.id.content));
    }

    private Map<String, View> formViews() {
        return formViews != null ? formViews : FormUtls.formViews(findViewById(android.R.id.content));
    }

    /**
     * Shows the model's field values in the form views bound to them (null values and unbound
     * fields leave the form as it is). A null model does nothing.
     */
    public void objectToForm(Object model) {
        if (model != null) {
            FormUtls.objectToForm(formViews(), model);
        }
    }

    /**
     * A new cls filled from the form, or null when a check failed (its message is shown).
     */
    public <T> T formToObjectAndCheck(Class<T> cls) {
        T object;
        try {
            java.lang.reflect.Constructor<T> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException(cls.getName() + " needs a no-argument constructor", e);
        }
        String error = FormUtls.formToObject(formViews(), object);
        if (error != null) {
            showMessage(error);
            return null;
        }
        return object;
    }

    /**
     * Offers 从相册选择 / 拍照 (and 查看图片 when url is given) / 取消. The chosen photo, cropped
     * square through startPhotoZoom when isCut, goes compressed to getPhonePhoto.
     */
    public void addPictrues(boolean isCut, final String url) {
        photoCut = isCut;
        final boolean canView = url != null && url.length() > 0;
        final String[] items = canView
                ? new String[]{"从相册选择", "拍照", "查看图片", "取消"}
                : new String[]{"从相册选择", "拍照", "取消"};
        new AlertDialog.Builder(this)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (which == 0) {
                            pickPhoto();
                        } else if (which == 1) {
                            cameraPhoto();
                        } else if (canView && which == 2) {
                            ImageViewPageActivity.url = url;
                            startActivity(new Intent(BaseFormActivity.this, ImageViewPageActivity.class));
                        }
                    }
                })
                .show();
    }

    private void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    private void cameraPhoto() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            showMessage("SD卡不可用");
            return;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        cameraFile = new File(dir, System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, shareableUri(cameraFile));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    private Uri shareableUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }

    /**
     * Crops the photo at uri to a 300x300 square (the system crop screen); the result goes to
     * getPhonePhoto. Without a crop screen the photo goes there uncropped.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CROP_PHOTO);
        } catch (ActivityNotFoundException e) {
            deliverPhoto(decode(uri));
        }
    }

    /**
     * Receives the photo picked through addPictrues, already compressed. Screens that take
     * photos override it.
     */
    public void getPhonePhoto(Bitmap bitmap) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_PICK_PHOTO:
                if (data != null && data.getData() != null) {
                    if (photoCut) {
                        startPhotoZoom(data.getData());
                    } else {
                        deliverPhoto(decode(data.getData()));
                    }
                }
                break;
            case REQUEST_TAKE_PHOTO:
                if (cameraFile != null && cameraFile.exists()) {
                    if (photoCut) {
                        startPhotoZoom(shareableUri(cameraFile));
                    } else {
                        deliverPhoto(decode(Uri.fromFile(cameraFile)));
                    }
                }
                break;
            case REQUEST_CROP_PHOTO:
                if (data != null && data.getExtras() != null) {
                    deliverPhoto((Bitmap) data.getExtras().getParcelable("data"));
                }
                break;
            default:
                break;
        }
    }

    private void deliverPhoto(Bitmap bitmap) {
        if (bitmap == null) {
            showMessage("读取图片失败");
            return;
        }
        getPhonePhoto(JRBitmapUtils.compressByBitmapSize(bitmap));
    }

    /** The image at uri, sampled down so its longest side is about 2048 px; null if unreadable. */
    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            try {
                BitmapFactory.decodeStream(in, null, bounds);
            } finally {
                in.close();
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_DECODE_SIDE) {
                options.inSampleSize *= 2;
            }
            in = getContentResolver().openInputStream(uri);
            try {
                return BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A presenter loaded obj: it is shown in the form.
     */
    @Override
    public void getDetails(Object obj) {
        objectToForm(obj);
    }

    /**
     * The form was saved: says so.
     */
    @Override
    public void submitSuccess() {
        showMessage("提交成功");
    }

    /**
     * Saving failed: shows msg.
     */
    @Override
    public void submitfailed(String msg) {
        showMessage(msg);
    }
}
