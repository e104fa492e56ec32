/*
 * Account requests for resetting a password and editing the user's profile. Both parse the
 * response's errorMessages and actionMessages lists and keep the first action message, or, when
 * there is none, the first error message. resetPwd returns that message holder as its result.
 * editData builds the same holder but returns the PersonInforModel read from uinfo instead, so its
 * messages never reach the caller.
 */
package com.valdafen.sanyi.biz;

import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.PersonInforModel;
import com.valdafen.sanyi.model.RegisteMaModel;

import java.util.List;

/**
 * 功能：人员信息操作类
 */

public class AppHomeBiz {
    public static void resetPwd(String phone, String pwd, String oldPwd, final NetRequestCall netRequestCall) {
        HttpAsynTask httpAsynTask = new HttpAsynTask("appPhone/resetPasswordAction.action", netRequestCall);
        httpAsynTask.putParam("phone", phone);
        // The new password is sent as pwd and the current one as oldPwd, alongside the phone
        // number.
        httpAsynTask.putParam("pwd", pwd);
        httpAsynTask.putParam("oldPwd", oldPwd);
        httpAsynTask.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult result, HttpJSONSynClient httpResponse) {
                RegisteMaModel registe = new RegisteMaModel();
                List<String> errorList = httpResponse.getList(String.class, "errorMessages");
                List<String> actionList = httpResponse.getList(String.class, "actionMessages");
                // Action messages win over errors. With actions ["ok"] and errors ["bad"] only
                // "ok" is kept, and with both lists empty the model carries neither message.
                if (actionList.size() > 0) {
                    String actionMessage = actionList.get(0);
                    registe.setActionMessages(actionMessage);
                } else if (errorList.size() > 0) {
                    String errorMessage = errorList.get(0);
                    registe.setErrorMessages(errorMessage);
                }
                result.setResultObject(registe);
                return result;
            }
        });
        httpAsynTask.execute();
    }

    public static void editData(PersonInforModel personInforModel, final NetRequestCall netRequestCall) {
        HttpAsynTask httpAsynTask = new HttpAsynTask("appPhone/commSystemUserInfoAction.action", netRequestCall);
        httpAsynTask.putParam("userName", personInforModel.getUserName());
        httpAsynTask.putParam("birthdate", personInforModel.getBirthdate());
        // The whole model is sent as a bean under en, while userName and birthdate are also sent
        // as top-level fields and the address is sent as nodePathName.
        httpAsynTask.putBean("en", personInforModel);
        httpAsynTask.putParam("nodePathName", personInforModel.getAddress());
        httpAsynTask.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult result, HttpJSONSynClient httpResponse) {
                RegisteMaModel register = new RegisteMaModel();
                List<String> errorList = httpResponse.getList(String.class, "errorMessages");
                List<String> actionList = httpResponse.getList(String.class, "actionMessages");
                // The updated profile is read from uinfo, outside any data wrapper.
                PersonInforModel person = httpResponse.getObject(PersonInforModel.class, "uinfo");
                if (actionList.size() > 0) {
                    String actionMessage = actionList.get(0);
                    register.setActionMessages(actionMessage);
                } else if (errorList.size() > 0) {
                    String errorMessage = errorList.get(0);
                    register.setErrorMessages(errorMessage);
                }
                // The result is the parsed profile; the message holder built above is discarded.
                result.setResultObject(person);
                return result;
            }
        });
        httpAsynTask.execute();
    }
}
