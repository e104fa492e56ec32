/*
 * Loads and saves the vehicle details of the current case, both keyed by the shared
 * PlatformConstans.acpId. getSelectCar parses the reply's "carInfo" as a PmEvaVehicle and patches
 * four fields before passing it on. submitDan sends three beans and returns the reply's message
 * text. Each method builds an HttpAsynTask with the caller's NetRequestCall, sets a HandleResponse
 * and calls execute().
 */
package com.valdafen.evalution.biz;

import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.constans.UrlConstant;
import com.valdafen.evalution.model.PmEvaVehicle;
import com.valdafen.evalution.model.VecModel;
import com.valdafen.evalution.model.VecModelEngine;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

/**
 * 品台轿签一级页面
 */
public class VehiclePerfectBiz {

    public void getSelectCar(NetRequestCall call) {
        HttpAsynTask task = new HttpAsynTask(UrlConstant.IMPROVEVEHICLEINFOACTION, call);
        task.putParam("acpId", PlatformConstans.acpId);
        task.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult result, HttpJSONSynClient client) {
                PmEvaVehicle carInfo = client.getObject(PmEvaVehicle.class, "carInfo");
                // driveLic, buyTax, ci and thirdParty are each also read as raw text by a dotted
                // key. These strings only decide the defaults below.
                String driveLic = client.getObject(String.class, "carInfo.driveLic");
                String buyTax = client.getObject(String.class, "carInfo.buyTax");
                String ci = client.getObject(String.class, "carInfo.ci");
                String thirdParty = client.getObject(String.class, "carInfo.thirdParty");

                // A null or empty value sets that field to 1L on carInfo, and any other text
                // leaves the parsed value alone. For example, driveLic "" becomes 1L, while
                // driveLic "0" keeps whatever PmEvaVehicle parsed.
                if (driveLic == null || driveLic.equals("")) {
                    carInfo.setDriveLic(1L);
                }
                if (buyTax == null || buyTax.equals("")) {
                    carInfo.setBuyTax(1L);
                }
                if (ci == null || ci.equals("")) {
                    carInfo.setCi(1L);
                }
                if (thirdParty == null || thirdParty.equals("")) {
                    carInfo.setThirdParty(1L);
                }

                result.setResultObject(carInfo);
                return result;
            }
        });
        task.execute();
    }

    public void submitDan(PmEvaVehicle pev, VecModel vm, VecModelEngine vem, NetRequestCall call) {

        HttpAsynTask task = new HttpAsynTask(UrlConstant.IMPROVEVEHICLEINFOSUBMITACTION, call);
        // pev, vm and vem go as three separate beans under their own keys, alongside acpId.
        task.putBean("pev", pev);
        task.putBean("vm", vm);
        task.putBean("vem", vem);
        task.putParam("acpId", PlatformConstans.acpId);


        task.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult result, HttpJSONSynClient client) {
                //使用actionMessage传回
                String message = client.getObject(String.class, "actionMessage");
                // The key here is "actionMessage", read as one string. This differs from the
                // "actionMessages" list read when an AssEntityDes is deleted.
                result.setResultObject(message);
                return result;
            }
        });
        task.execute();
    }


}
