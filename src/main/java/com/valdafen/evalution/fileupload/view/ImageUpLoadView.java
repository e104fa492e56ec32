/*
 * Callbacks reporting an image upload's outcome for one photo view: the bitmap and attachment
 * model on success, a message on failure.
 */
package com.valdafen.evalution.fileupload.view;

import android.graphics.Bitmap;
import android.view.View;

import com.jrfunclibrary.base.view.BaseView;
import com.jrfunclibrary.model.AttachmentModel;

public interface ImageUpLoadView extends BaseView {

	void uploadImageSuccess(Bitmap mBitmap, View currentPhotoView, AttachmentModel model);

	void uploadImageFail(View currentPhotoView, String msg);

}
