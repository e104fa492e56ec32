/*
 * Sends registration, invoice submission, sign-up level, sign-up payment and invoice lookup
 * requests, each through an HttpAsynTask whose HandleResponse picks one value out of the JSON
 * reply as the result object. Parameters go out as single form fields, as a whole model through
 * putBean under the "en" prefix, or both. selectInvoice also changes shared state by writing the
 * returned sign-up id into the PersonInforModel kept by MyApplication. Callers receive every
 * result through the NetRequestCall they pass in.
 */
package com.valdafen.sanyi.biz;

import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.InvoiceModel;
import com.valdafen.sanyi.model.PersonInforModel;
import com.valdafen.sanyi.model.RegisteMaModel;
import com.valdafen.sanyi.model.SingUpSelectModel;

import java.util.List;

public class SingUpBiz {

    /**
     * 完成注册操作 -和报名操作
     *
     * @param singUpModel     要注册的信息
     * @param httpRequestCall
     */
    public static void singUpRequest(PersonInforModel singUpModel,
                                     NetRequestCall httpRequestCall) {
        // userName, birthdate and the address (as nodePathName) are sent as separate fields
        // alongside the model posted under "en".
        HttpAsynTask httpAsynTask = new HttpAsynTask(
                "appPhone/commSystemUserInfoAction.action", httpRequestCall);
        httpAsynTask.putParam("userName", singUpModel.getUserName());
        httpAsynTask.putParam("birthdate", singUpModel.getBirthdate());
        httpAsynTask.putBean("en", singUpModel);
        httpAsynTask.putParam("nodePathName",singUpModel.getAddress());
        httpAsynTask.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(
                    DataControlResult dataControlResult,
                    HttpJSONSynClient httpJSONSynClient) {
                RegisteMaModel registeMaModel = new RegisteMaModel();
                List<String> erroList = httpJSONSynClient.getList(
                        String.class, "errorMessages");
                List<String> trueList = httpJSONSynClient.getList(String.class,
                        "actionMessages");
                // The result object is the user profile parsed from "uinfo".
                PersonInforModel personInforModel = httpJSONSynClient.getObject(
                        PersonInforModel.class, "uinfo");
                dataControlResult.setResultObject(personInforModel);
                return dataControlResult;
            }
        });
        httpAsynTask.execute();
    }

    /**
     * 提交发票
     *
     * @param invoiceModel
     * @param httpRequestCall
     */
    public static void submitInvoice(InvoiceModel invoiceModel,
                                     NetRequestCall httpRequestCall) {
        HttpAsynTask httpAsynTask = new HttpAsynTask(
                "appPhone/pmbillPhoneAction.action", httpRequestCall);
        // The whole invoice model is posted under the "en" prefix with no other fields.
        httpAsynTask.putBean("en", invoiceModel);
        httpAsynTask.setHandleResponse(new HandleResponse() {

            @Override
            public DataControlResult putResponse(
                    DataControlResult dataControlResult,
                    HttpJSONSynClient httpJSONSynClient) {
                RegisteMaModel registeMaModel = new RegisteMaModel();
                List<String> erroList = httpJSONSynClient.getList(
                        String.class, "errorMessages");
                List<String> trueList = httpJSONSynClient.getList(String.class,
                        "actionMessages");
                // Only one message is kept: the first actionMessages entry if that list has any,
                // otherwise the first errorMessages entry, stored in the matching field of
                // RegisteMaModel.
                if (trueList.size() > 0) {
                    registeMaModel.setActionMessages(trueList.get(0));
                } else {
                    registeMaModel.setErrorMessages(erroList.get(0));
                }
                dataControlResult.setResultObject(registeMaModel);
                return dataControlResult;
            }
        });
        httpAsynTask.execute();
    }

    /**
     * 获取报名列表
     *
     * @param httpRequestCall
     */
    public static void getSingUpSpineer(NetRequestCall httpRequestCall) {
        // No parameters are sent; the level options come from the "pmPosLevelList" array and are
        // returned as a list.
        HttpAsynTask httpAsynTask = new HttpAsynTask(
                "appPhone/pmPosLevelListPhoneAction.action", httpRequestCall);
        httpAsynTask.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(
                    DataControlResult dataControlResult,
                    HttpJSONSynClient httpJSONSynClient) {
                RegisteMaModel registeMaModel = new RegisteMaModel();
                List<SingUpSelectModel> singUpSelectModels = httpJSONSynClient
                        .getList(SingUpSelectModel.class, "pmPosLevelList");
                dataControlResult.setResultObject(singUpSelectModels);
                return dataControlResult;
            }
        });
        httpAsynTask.execute();
    }

    /**
     * 支付
     *
     * @param selectId
     * @param paytype
     * @param userInfoId
     * @param teamName
     * @param httpRequestCall
     */
    public static void payMent(long selectId, int paytype, long userInfoId, String teamName,
                               NetRequestCall httpRequestCall) {
        // The argument paytype is sent as "priceType" and selectId as "posLevelId", next to the
        // user info id and team name.
        HttpAsynTask httpAsynTask = new HttpAsynTask(
                "appPhone/pmSignPhoneAction.action", httpRequestCall);
        httpAsynTask.putParam("posLevelId", selectId);
        httpAsynTask.putParam("userInfoId", userInfoId);
        httpAsynTask.putParam("priceType", paytype);
        httpAsynTask.putParam("teamName", teamName);
        httpAsynTask.setHandleResponse(new HandleResponse() {

            @Override
            public DataControlResult putResponse(
                    DataControlResult dataControlResult,
                    HttpJSONSynClient httpJSONSynClient) {
                RegisteMaModel registeMaModel = new RegisteMaModel();
                List<String> erroList = httpJSONSynClient.getList(
                        String.class, "errorMessages");
                List<String> trueList = httpJSONSynClient.getList(String.class,
                        "actionMessages");
                // The caller receives the profile parsed from "en" as the result object.
                PersonInforModel personInforModel = httpJSONSynClient.getObject(PersonInforModel.class, "en");
                if (trueList.size() > 0) {
                    registeMaModel.setActionMessages(trueList.get(0));
                } else {
                    registeMaModel.setErrorMessages(erroList.get(0));
                }
                dataControlResult.setResultObject(personInforModel);
                return dataControlResult;
            }
        });
        httpAsynTask.execute();
    }

    /**
     * 获取发票信息
     *
     * @param userId
     * @param httpRequestCall
     */
    public static void selectInvoice(Long userId, NetRequestCall httpRequestCall) {
        // The user id is sent as "userId"; the reply carries the invoice under "bill" and the
        // sign-up id under "signId".
        HttpAsynTask httpAsynTask = new HttpAsynTask(
                "/appPhone/pmbillPhoneInfoAction.action", httpRequestCall);
        httpAsynTask.putParam("userId", userId);
        httpAsynTask.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult dataControlResult, HttpJSONSynClient httpJSONSynClient) {
                InvoiceModel invoiceModel = new InvoiceModel();
                invoiceModel = httpJSONSynClient.getObject(InvoiceModel.class, "bill");
                Long signId = httpJSONSynClient.getObject(Long.class, "signId");
                // The shared profile's signId is overwritten only with a non-null, non-zero value,
                // so a reply with a missing or zero signId leaves the stored id in place. The
                // invoice is returned either way.
                if (signId != null && signId != 0) {
                    ((MyApplication) MyApplication.getContext()).getPersonInforModel().setSignId(signId);
                }
                dataControlResult.setResultObject(invoiceModel);

                return dataControlResult;
            }
        });
        httpAsynTask.execute();
    }
}
