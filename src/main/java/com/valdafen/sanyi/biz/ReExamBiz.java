/*
 * Runs two checks on the signed-in user, each taking the user info id from the PersonInforModel
 * held by MyApplication, so that model must be set before either call. The first returns a string
 * code and adds a server message when the code is not "0". The second returns the integer
 * actStatus.
 */
package com.valdafen.sanyi.biz;

import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

/**
 * 查看个人是否可以报名参加答辩
 * 
 */
public class ReExamBiz {

	public static void getReExam(NetRequestCall httpRequestCall) {
		HttpAsynTask httpAsynTask = new HttpAsynTask(
				"appPhone/isSignPhoneAction.action", httpRequestCall);
		httpAsynTask.putParam("userInfoId",
				((MyApplication) MyApplication.getContext())
						.getPersonInforModel().getUserInfoId());
		httpAsynTask.setHandleResponse(new HandleResponse() {

			@Override
			public DataControlResult putResponse(
					DataControlResult dataControlResult,
					HttpJSONSynClient httpJSONSynClient) {
				String code = httpJSONSynClient.getObject(String.class,
						"data.obj.code");
				// Any code other than "0" also copies data.obj.msg into the result message, while
				// the code itself is the result object in both cases. For example, "0" yields only
				// the code, and "1" yields the code plus the message.
				if (!code.equals("0")) {
					String msg = httpJSONSynClient.getObject(String.class,
							"data.obj.msg");
					dataControlResult.setResultMessage(msg);
				}
				dataControlResult.setResultObject(code);
				return dataControlResult;
			}
		});
		httpAsynTask.execute();
	}

	/**
	 * 查看用户是否可以报名参加答辩
	 * 
	 * @param httpRequestCall
	 */
	public static void getInvoiceExam(NetRequestCall httpRequestCall) {
		HttpAsynTask httpAsynTask = new HttpAsynTask(
				"assessment/ActStatusAction.action", httpRequestCall);
		// Sends the same user info id as getReExam, but under the key "userId" and to a different
		// action path.
		httpAsynTask
				.putParam(
						"userId",
						((MyApplication) MyApplication.getContext())
								.getPersonInforModel().getUserInfoId());
		httpAsynTask.setHandleResponse(new HandleResponse() {

			@Override
			public DataControlResult putResponse(
					DataControlResult dataControlResult,
					HttpJSONSynClient httpJSONSynClient) {
				Integer code = httpJSONSynClient.getObject(Integer.class,
						"actStatus");
				dataControlResult.setResultObject(code);
				return dataControlResult;
			}
		});
		httpAsynTask.execute();
	}
}
