/*
 * Fetches the course directory tree (argument 0) and fills two shared static codes in
 * PlatformConstans by matching keywords in each directory name. A progress dialog is shown before
 * the request and closed on every callback path. Failures show a message or the no-network state.
 * Results reach other code only through those static fields, not through the view.
 */
package com.valdafen.sanyi.presenter;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.biz.CommonBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.constans.PlatformConstans;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.StudyTypeModel;
import com.valdafen.sanyi.presenter.view.TrainSelectView;

import java.util.List;

/**
 * description 选择培训科目接口
 */

public class TrainSelectPresenter {

    TrainSelectView trainSelectView;

    public TrainSelectPresenter(TrainSelectView trainSelectView) {
        this.trainSelectView = trainSelectView;
    }

    public void queryTrainSelect() {
        trainSelectView.showProgress(MyApplication.getContext().getString(R.string.string_load_ing));
        CommonBiz.queryCourseTreeData(0, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                List<StudyTypeModel> list =  (List<StudyTypeModel>)dataControlResult.getResultObject();
                // If several names contain a keyword, the last match in list order wins; if none
                // does, that field keeps its previous value.
                for (StudyTypeModel studyTypeModel : list) {
                    if (studyTypeModel.getDir_name().contains("服务")) {// 以服务为关键字匹配
                        PlatformConstans.TrainTypeCode.SERVICE_TRAIN_CODE = studyTypeModel.getDir_id();
                    }
                    if (studyTypeModel.getDir_name().contains("营销")) {// 以营销为关键字匹配
                        PlatformConstans.TrainTypeCode.MARKETING_TRAIN_CODE = studyTypeModel.getDir_id();
                    }
                }
                trainSelectView.closeProgress();
            }

            @Override
            public void failed(String message) {
                trainSelectView.closeProgress();
                trainSelectView.showMessage(message);
            }

            @Override
            public void onNetwork(String message) {
                trainSelectView.closeProgress();
                trainSelectView.noNetwork();
            }
        });
    }
}
