/*
 * Uploads photo records, deletes single photos, submits the whole photo set and loads the existing
 * photo entity for the TakePhotoView screen through a TakePhotoBiz. The per-photo calls get and
 * delete show no progress indicator. They report only errors or the new photo id. subAllPhoto and
 * getList show a progress text and close it in every callback. A position is carried through the
 * upload callback so that the view can match each returned id to the slot that started the upload.
 */
package com.valdafen.evalution.presenter;

import com.valdafen.evalution.biz.TakePhotoBiz;
import com.valdafen.evalution.model.AssPhotoEntity;
import com.valdafen.evalution.model.AssResult;
import com.valdafen.evalution.model.AssVecPhoto;
import com.valdafen.evalution.view.listview.TakePhotoView;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

import java.util.List;

public class TakePhotoPresenter {
    TakePhotoBiz recordBiz = new TakePhotoBiz();

    TakePhotoView evalutionView;

    public TakePhotoPresenter(TakePhotoView evalutionView) {
        this.evalutionView = evalutionView;
    }

    /**
     * positionid is final so that the anonymous callback can capture it, and it comes back
     * unchanged with the id in subSuccess.
     */
    public void get(final int positionid, List<AssVecPhoto> list) {
        recordBiz.sub(list, new NetRequestCall<Integer>() {
            @Override
            public void success(DataControlResult<Integer> dataResult) {
                // photoId stays 0 when the response or its object is null, so the view still gets
                // subSuccess(positionid, 0) in that case.
                int photoId = 0;
                if (dataResult != null && dataResult.getResultObject() != null) {
                    // Unboxing the Integer is guarded by the null check above, because unboxing a
                    // null would throw a NullPointerException.
                    photoId = dataResult.getResultObject();
                }
                evalutionView.subSuccess(positionid, photoId);
            }

            @Override
            public void failed(String message) {
                evalutionView.showMessage(message);
            }

            @Override
            public void onNetwork(String message) {
                evalutionView.showMessage("网络连接异常,请稍后再试...");
            }
        });

    }

    /**
     * No progress is shown, and a successful delete makes no view call, so only failure and
     * network messages reach the user.
     */
    public void delete(int photoid) {
        recordBiz.delete(photoid, new NetRequestCall<String>() {
            @Override
            public void success(DataControlResult<String> dataResult) {

            }

            @Override
            public void failed(String message) {
                evalutionView.showMessage(message);
            }

            @Override
            public void onNetwork(String message) {
                evalutionView.showMessage("网络连接异常,请稍后再试...");
            }
        });
    }

    public void subAllPhoto() {
        this.evalutionView.showProgress("正在提交");
        recordBiz.subAllPhoto(new NetRequestCall<AssResult>() {
            @Override
            public void success(DataControlResult<AssResult> dataResult) {
                evalutionView.closeProgress();
                // The AssResult is read but not used, because subAllSuccess takes no arguments.
                AssResult resultObject = dataResult.getResultObject();
                evalutionView.subAllSuccess();
            }

            @Override
            public void failed(String message) {
                evalutionView.closeProgress();
                evalutionView.showMessage(message);
            }

            @Override
            public void onNetwork(String message) {
                evalutionView.closeProgress();
                evalutionView.showMessage("网络连接异常,请稍后再试...");
            }
        });
    }

    /**
     * The AssPhotoEntity from the response goes to getSuccess without a null check.
     */
    public void getList() {
        this.evalutionView.showProgress("正在查询");
        recordBiz.getList(new NetRequestCall<AssPhotoEntity>() {
            @Override
            public void success(DataControlResult<AssPhotoEntity> dataResult) {
                evalutionView.closeProgress();
                AssPhotoEntity en = dataResult.getResultObject();
                evalutionView.getSuccess(en);
            }

            @Override
            public void failed(String message) {
                evalutionView.closeProgress();
                evalutionView.showMessage(message);
            }

            @Override
            public void onNetwork(String message) {
                evalutionView.closeProgress();
                evalutionView.showMessage("网络连接异常,请稍后再试...");
            }
        });
    }

}
