/*
 * Fetches and submits exam registration data through MessageBiz and reports the outcome to one
 * ExaminationView. Both requests use NetRequestCall callbacks: success goes to getDataSuccess,
 * failures to getDataFail, and network loss to noNetwork.
 */
package com.valdafen.sanyi.presenter;

import com.valdafen.sanyi.biz.MessageBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.ExaminationModel;
import com.valdafen.sanyi.presenter.view.ExaminationView;

import java.util.List;

public class ExaminationPresenter {

    /**
     * The view that all callbacks report to; it is set only by the constructor.
     */
    ExaminationView examinationView;
    public ExaminationPresenter(ExaminationView certificateView) {
        this.examinationView = certificateView;
    }
    /**
     * 请求报名信息数据
     *
     * @param keyId 当前用户ID
     */
    public void queryExaMessage(long keyId) {
          MessageBiz.queryExaMessage(keyId, new NetRequestCall() {
              @Override
              public void success(DataControlResult dataControlResult) {
                  List<ExaminationModel> dataList = (List<ExaminationModel>) dataControlResult.getResultObject();
                  // Only the first record is shown. An empty list becomes the failure message
                  // "对不起,未查询到数据", and a null result would throw at size().
                  if (dataList.size() > 0) {
                      examinationView.getDataSuccess(dataList.get(0));
                  } else {
                      examinationView.getDataFail("对不起,未查询到数据");
                  }
              }

              @Override
              public void failed(String err) {
                  examinationView.getDataFail(err);
              }

              @Override
              public void onNetwork(String err) {
                  examinationView.noNetwork();
              }
          });
    }

    public void singUpExtion(Long keyId,ExaminationModel examinationModel){
        MessageBiz.singUpExtion(keyId,examinationModel,new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                // Whatever the server returns is not read. The view receives a freshly constructed
                // ExaminationModel as the success signal.
                ExaminationModel dataList = new ExaminationModel();
                examinationView.getDataSuccess(dataList);
            }

            @Override
            public void failed(String err) {
                examinationView.getDataFail(err);
            }

            @Override
            public void onNetwork(String err) {
                examinationView.noNetwork();
            }
        });
    }


}
