/*
 * Queries two kinds of certificate data for a user through CerificateBiz and reports back to an
 * AppHomeView. getData stores its result in the presenter for later reading, while
 * getDataCertificate hands its result straight to the view. Failures from both go to singUpFail.
 */
package com.valdafen.sanyi.presenter;

import com.valdafen.evalution.model.CertificateInspectionEntity;
import com.valdafen.sanyi.biz.CerificateBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.CerificateModel;
import com.valdafen.sanyi.presenter.view.AppHomeView;

public class CerificatePresenter{
    /**
     * Holds the last result of getData; a failed call leaves the previous value in place.
     */
    CerificateModel cerificateModel;
    AppHomeView appHomeView;

    public CerificatePresenter(AppHomeView appHomeView) {
        this.appHomeView = appHomeView;
    }

    public CerificateModel getCerificateModel() {
        return cerificateModel;
    }

    public void setCerificateModel(CerificateModel cerificateModel) {
        this.cerificateModel = cerificateModel;
    }

    public void getData(long userInfoId){
        appHomeView.showProgress("正在查询");
        CerificateBiz.getData(userInfoId, new NetRequestCall() {
            @Override
            public void success(DataControlResult result) {
                appHomeView.closeProgress();
                // The model is stored before singUpSuccess, which takes no argument, so the view
                // must read it back through getCerificateModel.
                cerificateModel = (CerificateModel) result.getResultObject();
                appHomeView.singUpSuccess();
            }

            @Override
            public void failed(String resultMessage) {
                appHomeView.closeProgress();
                appHomeView.singUpFail(resultMessage);
            }

            @Override
            public void onNetwork(String message) {
                appHomeView.noNetwork();
                appHomeView.closeProgress();
            }
        });
    }

    public void getDataCertificate(long userInfoId){
        appHomeView.showProgress("正在查询");
        CerificateBiz.getCertificateDate(userInfoId, new NetRequestCall() {
            @Override
            public void success(DataControlResult result) {
                appHomeView.closeProgress();
                CertificateInspectionEntity certificateInspectionEntity=(CertificateInspectionEntity)result.getResultObject();
                // A null result only closes the progress: no success or failure call reaches the
                // view.
                if(certificateInspectionEntity!=null) {
                    appHomeView.CertificateSuccess(certificateInspectionEntity);
                }
            }

            @Override
            public void failed(String resultMessage) {
                appHomeView.closeProgress();
                // Reuses singUpFail, so the view cannot tell from this callback which of the two
                // queries failed.
                appHomeView.singUpFail(resultMessage);
            }

            @Override
            public void onNetwork(String message) {
                appHomeView.noNetwork();
                appHomeView.closeProgress();
            }
        });
    }
}
