/*
 * Upload result callbacks. The interface does not extend BaseView, so it has no message or
 * progress methods; both methods receive the View given to the upload.
 */
package com.valdafen.sanyi.presenter.view;

import android.graphics.Bitmap;
import android.view.View;

import com.valdafen.sanyi.model.AttachmentModel;

public interface ImageUpLoadView {
    void uploadImageSuccess(Bitmap imgBitmap, View v, AttachmentModel model);

    void uploadImageFail(View v);
}
