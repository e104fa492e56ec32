/*
 * Adapts the shared sanyi upload presenter to this module's ImageUpLoadView. uploadImage shows a
 * progress message and starts the upload. The wrapped callback always closes that progress. On
 * success it converts the sanyi AttachmentModel into a jrfunclibrary one. On failure it shows one
 * fixed message and forwards the same text. The View passed in travels untouched to the callback.
 */
package com.valdafen.evalution.fileupload.presenter;

import android.graphics.Bitmap;
import android.view.View;

import com.jrfunclibrary.model.AttachmentModel;
import com.valdafen.evalution.fileupload.view.ImageUpLoadView;

/**
 * 评估页面的图片上传。上传本身由 com.valdafen.sanyi.presenter.UploadImagePresenter 完成
 * （压缩后发到 SystemConfig.getFullUrl() + R.string.upload_pictures）；这里显示进度，失败时提示，
 * 并把结果换成 jrfunclibrary 的 AttachmentModel 交给页面。传入的 View 原样回到回调里，
 * 页面据此知道是哪一张图。
 */
public class UploadImagePresenter {
    /**
     * Used for both the visible message and the text passed to uploadImageFail, so the two always
     * match.
     */
    private static final String FAIL_MESSAGE = "图片上传失败";

    private ImageUpLoadView imageUpLoadView;
    private com.valdafen.sanyi.presenter.UploadImagePresenter uploader;

    public UploadImagePresenter(final ImageUpLoadView imageUpLoadView) {
        this.imageUpLoadView = imageUpLoadView;
        // The anonymous callback is the only link between the two presenter types; it captures the
        // page view given to this constructor.
        uploader = new com.valdafen.sanyi.presenter.UploadImagePresenter(new com.valdafen.sanyi.presenter.view.ImageUpLoadView() {
            @Override
            public void uploadImageSuccess(Bitmap imgBitmap, View v, com.valdafen.sanyi.model.AttachmentModel model) {
                imageUpLoadView.closeProgress();
                // Only id, pathName and fileName are copied; any other field of the sanyi model is
                // dropped.
                AttachmentModel attachment = new AttachmentModel();
                attachment.setAttachmentId(model.getAttachmentId());
                attachment.setPathName(model.getPathName());
                attachment.setFileName(model.getFileName());
                imageUpLoadView.uploadImageSuccess(imgBitmap, v, attachment);
            }

            @Override
            public void uploadImageFail(View v) {
                // Progress is closed first in both branches, so the page never keeps a spinner
                // after a result.
                imageUpLoadView.closeProgress();
                imageUpLoadView.showMessage(FAIL_MESSAGE);
                imageUpLoadView.uploadImageFail(v, FAIL_MESSAGE);
            }
        });
    }

    /**
     * 上传 bitmap；v 可以为 null。结果在主线程回到 uploadImageSuccess / uploadImageFail。
     */
    public void uploadImage(Bitmap bitmap, View v) {
        // Shown before the request starts; each outcome closes it in the callback above.
        imageUpLoadView.showProgress("图片上传中");
        uploader.uploadImage(bitmap, v);
    }
}
