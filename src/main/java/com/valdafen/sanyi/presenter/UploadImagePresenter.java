/*
 * Shrinks a picked bitmap and uploads it to an address built from the configured base URL plus a
 * string-resource path, then reports the outcome to the view. The View argument is passed
 * unchanged to both callbacks, so the caller can match the result to the view that started the
 * upload.
 */
package com.valdafen.sanyi.presenter;

import android.graphics.Bitmap;
import android.view.View;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.utils.BitmapCompressTools;
import com.valdafen.sanyi.common.utils.FileUpload;
import com.valdafen.sanyi.constans.config.SystemConfig;
import com.valdafen.sanyi.model.AttachmentModel;
import com.valdafen.sanyi.presenter.view.ImageUpLoadView;

public class UploadImagePresenter {

    private ImageUpLoadView imageUpLoadView;

    public UploadImagePresenter(ImageUpLoadView imageUpLoadView) {
        this.imageUpLoadView = imageUpLoadView;
    }

    public void uploadImage(Bitmap bitmap, final View v) {
        // The compressed bitmap, not the original, is uploaded and later handed back on success.
        final Bitmap bitmap2 = BitmapCompressTools.compressByBitmapSize(bitmap);
        FileUpload fileUpload = new FileUpload(SystemConfig.getFullUrl() + MyApplication.getContext().getString(R.string.upload_pictures));
        fileUpload.uploadFile(bitmap2, new FileUpload.FileUploadListener() {
            @Override
            public void fileUploadProgress(int current) {

            }

            @Override
            public void uploadImageSuccess(final AttachmentModel model) {
                imageUpLoadView.uploadImageSuccess(bitmap2, v, model);
            }

            @Override
            public void uploadImageFail() {
                imageUpLoadView.uploadImageFail(v);
            }
        });
    }
}
