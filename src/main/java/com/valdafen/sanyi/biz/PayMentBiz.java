/*
 * Starts the two payment requests, one per payment channel named in the method comments, each
 * posting the same five form fields to its own action path. Both use the HttpAsynTask pattern with
 * a HandleResponse that pulls one value from the JSON. The first returns a plain string found
 * under "orderInfo", and the second returns a PayResultModel parsed from "dataMap". Results reach
 * the caller only through the supplied NetRequestCall.
 */
package com.valdafen.sanyi.biz;

import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.PayResultModel;
import com.valdafen.sanyi.model.RegisteMaModel;

public class PayMentBiz {

	/**
	 * 支付宝支付
	 * @param payTag  支付方式
	 * @param userId  用户id
	 * @param singUpId 报名id
	 * @param momey    订单总金额
	 * @param paymentCategory  付款类别
	 * @param httpRequestCall
	 */
	public static void payMentAli(int payTag, Long userId, Long singUpId, double momey, int paymentCategory,
                                  NetRequestCall httpRequestCall) {
		// Of the five fields posted below, the sign-up id is the only one sent without the "en."
		// prefix.
		HttpAsynTask httpAsynTask = new HttpAsynTask(
				"appPhone/pmaliPayPhoneAction.action", httpRequestCall);
		httpAsynTask.putParam("en.payTypeId", payTag); //支付方式
		httpAsynTask.putParam("en.userId", userId);
		httpAsynTask.putParam("en.totalAmount", momey); //订单总金额
		httpAsynTask.putParam("signId", singUpId);
		httpAsynTask.putParam("en.paymentCategory", paymentCategory); //付款类别
		httpAsynTask.setHandleResponse(new HandleResponse() {

			@Override
			public DataControlResult putResponse(
					DataControlResult dataControlResult,
					HttpJSONSynClient httpJSONSynClient) {
				RegisteMaModel registeMaModel = new RegisteMaModel();
				String alireturn = httpJSONSynClient.getObject(String.class,
						"orderInfo");
				// The caller receives the raw orderInfo string as the result object, not a model.
				dataControlResult.setResultObject(alireturn);
				return dataControlResult;
			}
		});
		httpAsynTask.execute();
	}

	/**
	 * 微信支付
	 * @param payTag  支付方式
	 * @param userId  用户id
	 * @param singUpId 报名id
	 * @param momey    订单总金额
	 * @param paymentCategory  付款类别
	 * @param httpRequestCall
	 */
	public static void payMentWchar(int payTag, Long userId,Long singUpId,double momey,int paymentCategory,
                                    NetRequestCall httpRequestCall

	) {
		// Sends the same fields in the same order as payMentAli; only the action path and the
		// response parsing differ.
		HttpAsynTask httpAsynTask = new HttpAsynTask(
				"appPhone/pmwxPayPhoneAction.action", httpRequestCall);
		httpAsynTask.putParam("en.payTypeId", payTag); //支付方式
		httpAsynTask.putParam("en.userId", userId);
		httpAsynTask.putParam("en.totalAmount", momey); //订单总金额
		httpAsynTask.putParam("signId", singUpId);
		httpAsynTask.putParam("en.paymentCategory", paymentCategory); //付款类别
		httpAsynTask.setHandleResponse(new HandleResponse() {

			@Override
			public DataControlResult putResponse(
					DataControlResult dataControlResult,
					HttpJSONSynClient httpJSONSynClient) {
				PayResultModel registeMaModel = new PayResultModel();
				// The PayResultModel parsed from "dataMap" becomes the result object.
				registeMaModel = httpJSONSynClient.getObject(PayResultModel.class, "dataMap");
				dataControlResult.setResultObject(registeMaModel);
				return dataControlResult;
			}
		});
		httpAsynTask.execute();

	}
}
