/*
 * Starts and cancels the shouli action on a business record. shouli posts the business id and
 * track type to the methodsub endpoint and returns the reply's "en" frame with its level name
 * attached. noshouli posts the business id with the current user's id and passes the result
 * through unchanged. Both hand the caller's NetRequestCall to the task.
 */
package com.valdafen.evalution.biz;

import com.valdafen.evalution.constans.UrlConstant;
import com.valdafen.evalution.model.AssCheckFrame1;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

public class EvaluationListtBiz {
	/*
	 * 功能：手里的网络请求
	 */
	public void shouli(int acpId,int trackType,NetRequestCall call){
		HttpAsynTask http=new HttpAsynTask(UrlConstant.methodsub,call);
		http.putParam("bussIds", acpId);
		http.putParam("trackType", trackType);
		http.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,HttpJSONSynClient c){
				AssCheckFrame1 en=c.getObject(AssCheckFrame1.class,"en");
				String levelName = c.getObject(String.class,"levelName");
				// The separate "levelName" field is copied into the returned frame, so callers
				// read everything from one object.
				en.setLevelName(levelName);
				dcr.setResultObject(en);
				return dcr;
			}
		});
		http.execute();
	}
	/*
	 * 功能：取消手里的网络请求
	 */
	public void noshouli(int acpId,NetRequestCall call){
		HttpAsynTask http=new HttpAsynTask(UrlConstant.NOSHOULI,call);
		http.putParam("acpId", acpId);
		// The user id is read from the application's stored person model at call time, so it
		// reflects whichever person model the application holds when noshouli runs.
		http.putParam("userId", ((MyApplication)MyApplication.getContext()).getPersonInforModel().getUserId());
		// call is passed both to the constructor and to this setter.
		http.setHttpRequestCall(call);
		http.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,HttpJSONSynClient c){
				// No fields are read from the reply; dcr is returned exactly as it was handed in.
				return dcr;
			}
		});
		http.execute();
	}
}
