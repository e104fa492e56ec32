/*
 * Custom three-column grid for free-form photos. The last cell opens a source choice. A picked or
 * captured image is decoded at reduced size and uploaded through UploadImagePresenter.
 * UploadCallback then appends the result to imageList, photoList and the bitmap cache before
 * notifying the UploadImage listener. Tapping an existing cell offers view or delete. Delete
 * removes the same position from both lists, so the two lists must stay the same length and order.
 * The host Activity must forward results for both request codes to onActivityResult.
 */
package com.valdafen.evalution.fileupload.uploadimage;

import android.app.Activity;
import android.content.Context;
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
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jereibaselibrary.image.JRSetImage;
import com.jrfunclibrary.activity.ImageViewPageActivity;
import com.jrfunclibrary.base.view.BaseView;
import com.jrfunclibrary.model.AttachmentModel;
import com.jruilibrary.widget.NoScrollGridView;
import com.valdafen.cmp.R;
import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.fileupload.presenter.UploadImagePresenter;
import com.valdafen.evalution.fileupload.view.ImageUpLoadView;
import com.valdafen.evalution.model.AssVecPhoto;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * “其他照片”：照片格子，最后一格是“添加照片”。添加时从相册（请求码 59001）或相机（59003）取图，
 * 所在 Activity 要把这两个请求码的结果转给 onActivityResult。取到的图上传后加在末尾，成为一张新的
 * AssVecPhoto（附件 id、路径、文件名、url、当前 acpId；photoType 不设，为 0），再交给
 * UploadImage.uploadImageSuccess。点一张照片可以查看或删除，删除后交给 UploadImage.delete。
 * imageList（显示的图片）与 photoList（对应的照片记录）按位置一一对应。
 */
public class UploadImageView extends NoScrollGridView {
    /**
     * Both codes are checked in onActivityResult; the host must forward results carrying them
     * unchanged.
     */
    private static final int REQUEST_PICK = 59001;
    private static final int REQUEST_CAMERA = 59003;
    /** 读相机或相册的图片时长边大约不超过这个像素数 */
    private static final int MAX_DECODE_SIDE = 2048;
    /** 与 AndroidManifest 中 FileProvider 的 authorities 相同 */
    private static final String FILE_PROVIDER_AUTHORITY = "android.support.v4.fileProvider";

    /**
     * Drives the grid; its size decides where the add cell sits (position == size).
     */
    private List<AttachmentModel> imageList = new ArrayList<>();
    /**
     * Parallel to imageList by position; delete and upload success change both together.
     */
    private List<AssVecPhoto> photoList = new ArrayList<>();
    /** 本次上传的图片，显示时不必再下载 */
    private Map<AttachmentModel, Bitmap> bitmaps = new IdentityHashMap<>();
    private UploadImage uploadImage;
    private UploadImagePresenter uploadImagePresenter;
    /**
     * Set before each camera launch and read back when the result arrives; a second launch
     * replaces it.
     */
    private File cameraFile;
    private ImageAdapter adapter = new ImageAdapter();

    public UploadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(3);
        // 8 dp converted to pixels: at density 2.0 this is 16 px between cells.
        int spacing = (int) (8 * getResources().getDisplayMetrics().density);
        setHorizontalSpacing(spacing);
        setVerticalSpacing(spacing);
        setAdapter(adapter);
        // The callback is an inner class, so upload results act directly on this view's lists.
        uploadImagePresenter = new UploadImagePresenter(new UploadCallback());
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getCount is one more than imageList.size(), so this position can only be the
                // trailing add cell.
                if (position == imageList.size()) {
                    chooseSource();
                } else {
                    choosePhotoAction(position);
                }
            }
        });
    }

    public void setUploadImage(UploadImage uploadImage) {
        this.uploadImage = uploadImage;
    }

    /**
     * Returns the live list, so callers see later additions and deletions.
     */
    public List<AssVecPhoto> getPhotoList() {
        return photoList;
    }

    /**
     * Copies entries into the internal list; it must be called with the same order as setImageList
     * to keep the two lists aligned.
     */
    public void setPhotoList(List<AssVecPhoto> photoList) {
        this.photoList.clear();
        this.photoList.addAll(photoList);
        adapter.notifyDataSetChanged();
    }

    public void setImageList(List<AttachmentModel> imageList) {
        this.imageList.clear();
        this.imageList.addAll(imageList);
        // Cached bitmaps belong to the previous entries, so they are dropped and every new entry
        // loads from its URL.
        bitmaps.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 所在 Activity 转来的 59001（相册）、59003（相机）结果：读出图片并上传。
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed pickers are ignored, as are unknown request codes and missing data,
        // which leave uri null.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri uri = null;
        if (requestCode == REQUEST_PICK && data != null) {
            uri = data.getData();
        } else if (requestCode == REQUEST_CAMERA && cameraFile != null && cameraFile.exists()) {
            uri = Uri.fromFile(cameraFile);
        }
        if (uri == null) {
            return;
        }
        Bitmap bitmap = decode(uri);
        if (bitmap == null) {
            showMessage("读取图片失败");
            return;
        }
        // This view is passed as the View so the callback signature is satisfied; UploadCallback
        // does not use it.
        uploadImagePresenter.uploadImage(bitmap, this);
    }

    private void chooseSource() {
        new AlertDialog.Builder(getContext())
                .setItems(new String[]{"从相册选择", "拍照", "取消"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Index 2 is "取消" and falls through, doing nothing apart from the dismiss.
                        if (which == 0) {
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            ((Activity) getContext()).startActivityForResult(intent, REQUEST_PICK);
                        } else if (which == 1) {
                            takePhoto();
                        }
                    }
                })
                .show();
    }

    private void takePhoto() {
        // Null when external storage is unavailable, which is reported with func_no_sd_card
        // instead of launching the camera.
        File dir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            showMessage(getContext().getString(R.string.func_no_sd_card));
            return;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A timestamped name gives each shot its own file, for example 1700000000000.jpg.
        cameraFile = new File(dir, System.currentTimeMillis() + ".jpg");
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(getContext(), FILE_PROVIDER_AUTHORITY, cameraFile)
                : Uri.fromFile(cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The camera app needs write access to the content URI to save the photo.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ((Activity) getContext()).startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void choosePhotoAction(final int position) {
        new AlertDialog.Builder(getContext())
                .setItems(new String[]{"查看图片", "删除", "取消"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (which == 0) {
                            // ImageViewPageActivity reads this static field, so it must be set
                            // before the activity starts.
                            ImageViewPageActivity.url = imageUrl(imageList.get(position));
                            getContext().startActivity(new Intent(getContext(), ImageViewPageActivity.class));
                        } else if (which == 1) {
                            delete(position);
                        }
                    }
                })
                .show();
    }

    private void delete(int position) {
        // Removes the same position from both lists; if photoList is shorter, the photo passed on
        // is null.
        AttachmentModel image = imageList.remove(position);
        AssVecPhoto photo = position < photoList.size() ? photoList.remove(position) : null;
        // The bitmap map compares keys by identity, so removal needs the exact instance that came
        // out of imageList; it is null for entries not uploaded in this session.
        Bitmap bitmap = bitmaps.remove(image);
        adapter.notifyDataSetChanged();
        if (uploadImage != null) {
            uploadImage.delete(bitmap, photo);
        }
    }

    /**
     * Example: pathName "a/" and fileName "b.jpg" give "/upload/a/b.jpg"; nothing is added between
     * the two parts, so pathName must carry its own trailing slash.
     */
    private static String imageUrl(AttachmentModel image) {
        return "/upload/" + image.getPathName() + image.getFileName();
    }

    /** uri 处的图片，按比例缩小到长边约 MAX_DECODE_SIDE；读不出时为 null */
    private Bitmap decode(Uri uri) {
        try {
            // First pass reads only the dimensions; the stream is opened twice because the first
            // decode consumes it.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = getContext().getContentResolver().openInputStream(uri);
            try {
                BitmapFactory.decodeStream(in, null, bounds);
            } finally {
                in.close();
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Keeps doubling while halving again would still leave at least 2048 px. For 8192 px:
            // 8192/2 = 4096 gives 2, 8192/4 = 2048 gives 4, 8192/8 = 1024 stops, so 4 decodes to
            // 2048 px. For 4000 px: 4000/2 = 2000 stops at 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_DECODE_SIDE) {
                options.inSampleSize *= 2;
            }
            in = getContext().getContentResolver().openInputStream(uri);
            try {
                return BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // Read errors become null, which onActivityResult reports as a read failure.
            return null;
        }
    }

    private void showMessage(String msg) {
        // Uses the host page's own message display when it implements BaseView, otherwise a short
        // Toast.
        if (getContext() instanceof BaseView) {
            ((BaseView) getContext()).showMessage(msg);
        } else {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 上传结果：成功时加一张照片，进度与提示交给所在的页面。
     */
    private class UploadCallback implements ImageUpLoadView {
        @Override
        public void uploadImageSuccess(Bitmap bitmap, View currentPhotoView, AttachmentModel model) {
            // photoType is left at its default 0; attachment id, path, file name, display url and
            // the current acpId are filled.
            AssVecPhoto photo = new AssVecPhoto();
            photo.setAttchDetailId(model.getAttachmentId());
            photo.setPathName(model.getPathName());
            photo.setFileName(model.getFileName());
            photo.setUrl(imageUrl(model));
            photo.setAcpId(PlatformConstans.acpId);
            // Appended in the same step to both lists and the cache, keeping positions aligned
            // before the grid is refreshed.
            imageList.add(model);
            photoList.add(photo);
            bitmaps.put(model, bitmap);
            adapter.notifyDataSetChanged();
            if (uploadImage != null) {
                uploadImage.uploadImageSuccess(bitmap, photo);
            }
        }

        @Override
        public void uploadImageFail(View currentPhotoView, String msg) {
        }

        @Override
        public void showProgress(String msg) {
            // Progress appears only when the host is a BaseView; otherwise uploads run without a
            // progress display.
            if (getContext() instanceof BaseView) {
                ((BaseView) getContext()).showProgress(msg);
            }
        }

        @Override
        public void closeProgress() {
            if (getContext() instanceof BaseView) {
                ((BaseView) getContext()).closeProgress();
            }
        }

        @Override
        public void showMessage(String msg) {
            UploadImageView.this.showMessage(msg);
        }

        @Override
        public void getDetails(Object obj) {
        }
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One extra cell for "添加照片", so even an empty list shows the add cell.
            return imageList.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            // The add cell has no item, so null is returned for it.
            return position < imageList.size() ? imageList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.activity_photo_item, parent, false);
            }
            ImageView image = (ImageView) convertView.findViewById(R.id.img);
            TextView text = (TextView) convertView.findViewById(R.id.text);
            if (position == imageList.size()) {
                JRSetImage.setNetWorkImageshow(getContext(), null, image, R.drawable.plus_icon);
                // Scale type is set in both branches because a recycled cell may come from the
                // other kind.
                image.setScaleType(ImageView.ScaleType.CENTER);
                text.setText("添加照片");
            } else {
                AttachmentModel model = imageList.get(position);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Bitmaps uploaded in this session are shown from memory; other entries load from
                // their URL with nopicture as the placeholder.
                Bitmap bitmap = bitmaps.get(model);
                if (bitmap != null) {
                    JRSetImage.setNetWorkImageshow(getContext(), null, image, 0);
                    image.setImageBitmap(bitmap);
                } else {
                    JRSetImage.setNetWorkImageshow(getContext(), imageUrl(model), image, R.drawable.nopicture);
                }
                text.setText("其他");
            }
            return convertView;
        }
    }

    /**
     * 照片加上（已上传）或删除时通知所在页面。
     */
    public interface UploadImage {
        void uploadImageSuccess(Bitmap bitmap, AssVecPhoto photo);

        void delete(Bitmap bitmap, AssVecPhoto photo);
    }
}
