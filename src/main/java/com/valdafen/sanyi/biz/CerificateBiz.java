/*
 * Certificate requests keyed by a user info id. getData reads a CerificateModel from data.obj,
 * writes it to the local database and returns it. getCertificateDate returns a
 * CertificateInspectionEntity read from the same data.obj path without storing it. getDateShow
 * returns only the top-level licEndDate string. The first two also build a message holder from the
 * action and error lists, but it never leaves the handler.
 */
package com.valdafen.sanyi.biz;

import com.valdafen.evalution.model.CertificateInspectionEntity;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.db.JEREHDBService;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.CerificateModel;
import com.valdafen.sanyi.model.RegisteMaModel;

import java.util.List;

/**
 * 功能：从服务器获取证件信息
 */

public class CerificateBiz {
    public static void getData(long UserId, final NetRequestCall netRequestCall) {

        HttpAsynTask httpAsynTask = new HttpAsynTask("appPhone/pmLicPhoneJson.action", netRequestCall);
        // The UserId argument is sent under the name userInfoId.
        httpAsynTask.putParam("userInfoId", UserId);

        httpAsynTask.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult result, HttpJSONSynClient httpResponse) {
                RegisteMaModel registe = new RegisteMaModel();
                List<String> errorList = httpResponse.getList(String.class, "errorMessages");
                List<String> actionList = httpResponse.getList(String.class, "actionMessages");
                CerificateModel cerificateModel = httpResponse.getObject(CerificateModel.class, "data.obj");
                // The first action message is kept in preference to the first error, but this
                // holder stays local and the caller never sees it.
                if (actionList.size() > 0) {
                    String actionMessage = actionList.get(0);
                    registe.setActionMessages(actionMessage);
                } else if (errorList.size() > 0) {
                    String errorMessage = errorList.get(0);
                    registe.setErrorMessages(errorMessage);
                }
                result.setResultObject(cerificateModel);
                // The local copy is written inside the handler, so each parsed response refreshes
                // it. This needs MyApplication.getContext(), which is only set once the
                // application's onCreate has run.
                JEREHDBService.saveOrUpdate(MyApplication.getContext(), cerificateModel);
                return result;
            }
        });
        httpAsynTask.execute();
    }

    public static void getCertificateDate(long userInfoId, final NetRequestCall netRequestCall) {
        HttpAsynTask httpAsynTask = new HttpAsynTask("appPhone/pmLicPayInfoJson.action", netRequestCall);
        httpAsynTask.putParam("userInfoId", userInfoId);

        httpAsynTask.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult result, HttpJSONSynClient httpResponse) {
                RegisteMaModel registe = new RegisteMaModel();
                List<String> errorList = httpResponse.getList(String.class, "errorMessages");
                List<String> actionList = httpResponse.getList(String.class, "actionMessages");
                // Same data.obj path as getData but a different model type, and nothing is stored
                // locally.
                CertificateInspectionEntity certificateInspectionEntity = httpResponse.getObject(CertificateInspectionEntity.class, "data.obj");
                if (actionList.size() > 0) {
                    String actionMessage = actionList.get(0);
                    registe.setActionMessages(actionMessage);
                } else if (errorList.size() > 0) {
                    String errorMessage = errorList.get(0);
                    registe.setErrorMessages(errorMessage);
                }
                result.setResultObject(certificateInspectionEntity);
                return result;
            }
        });
        httpAsynTask.execute();
    }

    public static void getDateShow(long userInfoId, final NetRequestCall netRequestCall) {
        HttpAsynTask httpAsynTask = new HttpAsynTask("/appPhone/pmLicDateAction.action", netRequestCall);
        httpAsynTask.putParam("userInfoId", userInfoId);

        httpAsynTask.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult result, HttpJSONSynClient httpResponse) {
                // licEndDate is read from the top level, not from under data.
                String datamessage = httpResponse.getObject(String.class, "licEndDate");
                result.setResultObject(datamessage);
                return result;
            }
        });
        httpAsynTask.execute();
    }
}
