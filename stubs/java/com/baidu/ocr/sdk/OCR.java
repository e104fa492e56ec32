/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), a cloud service that can't be reached here.
 * Every request answers with an OCRError through the listener's onError, posted to the main
 * thread (as a reply from the service would arrive later, not inside the call):
 *   initAccessTokenWithAkSk -> OCRError "no OCR service in this build: no access token" (no token
 *                              is ever issued);
 *   recognizeIDCard         -> OCRError "ID card image not found: <path>" when the image file is
 *                              missing, else "no OCR service in this build: ID card (<side>) not
 *                              recognized".
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

import java.io.File;

public class OCR {
    private static OCR instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static synchronized OCR getInstance() {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /**
     * Would trade the API key and secret for an access token; there is no service to ask.
     */
    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        answerError(listener, new OCRError("no OCR service in this build: no access token"));
    }

    /**
     * Would send the ID card photo to the service; nothing here can read it.
     */
    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        File image = params.getImageFile();
        if (image == null || !image.isFile()) {
            answerError(listener, new OCRError("ID card image not found: " + image));
        } else {
            answerError(listener, new OCRError("no OCR service in this build: ID card ("
                    + params.getIdCardSide() + ") not recognized"));
        }
    }

    private void answerError(final OnResultListener<?> listener, final OCRError error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }
}
