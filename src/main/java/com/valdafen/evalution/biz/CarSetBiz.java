/*
 * Submits and loads the four vehicle-condition adjustment values of the current business card. The
 * card is identified by the static `PlatformConstans.acpId`, which both methods read when called.
 * `sub` posts the values and returns the server's `AssResult` from `"resultInfo"`. `get` rebuilds
 * a `CarResetEntity` from four string fields of the reply.
 */
package com.valdafen.evalution.biz;

import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.constans.UrlConstant;
import com.valdafen.evalution.model.AssResult;
import com.valdafen.evalution.model.CarResetEntity;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

/**
 * 车况调整值
 */
public class CarSetBiz {
	/**
	 * 车况调整的提交
	 */
	public void sub(double resetCost, double marketForce,
			double brandForce,double usedForce,NetRequestCall callBack) {
		HttpAsynTask httpAsynTask = new HttpAsynTask (UrlConstant.carresetSub ,
				callBack);
		// `acpId` is read from the shared static when the request is built, so it must be set
		// before this call.
		httpAsynTask.putParam("acpId", PlatformConstans.acpId);
		httpAsynTask.putParam("resetCost",resetCost);
		httpAsynTask.putParam("marketForce",marketForce);
		httpAsynTask.putParam("brandForce",brandForce);
		httpAsynTask.putParam("usedForce",usedForce);
		httpAsynTask.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,
					HttpJSONSynClient httpClient) {
				AssResult asr=httpClient.getObject(AssResult.class, "resultInfo");
				dcr.setResultObject(asr);
				return dcr;
			}
		});
		httpAsynTask.execute();
	}
	public void get(NetRequestCall 	callBack) {
		HttpAsynTask httpAsynTask = new HttpAsynTask (UrlConstant.carresetGet,
				callBack);
		httpAsynTask.putParam("acpId", PlatformConstans.acpId);
		httpAsynTask.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,
					HttpJSONSynClient httpClient) {
				String pe=httpClient.getObject(String.class,"resetCost");
				CarResetEntity ce=new CarResetEntity();
				// `resetCost` stays a string while the other three are parsed as doubles. If one
				// parse fails, the exception is caught and the entity is still returned. Fields
				// set before the failing one keep their values and later ones stay at their
				// defaults; for example, a bad `"marketForce"` leaves `usedForce` unset.
				try {
					ce.setResetCost(httpClient.getObject(String.class,"resetCost"));
					ce.setBrandForce(Double.parseDouble(httpClient.getObject(String.class,"brandForce")));
					ce.setMarketForce(Double.parseDouble(httpClient.getObject(String.class,"marketForce")));
					ce.setUsedForce(Double.parseDouble(httpClient.getObject(String.class,"usedForce")));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				dcr.setResultObject(ce);
				return dcr;
			}
		});
		httpAsynTask.execute();
	}
}
