/*
 * Sends a POST to a fixed pending-assessment path with a business id and a track type, and reports
 * the reply's "success" flag as the result object. It uses the jereibaselibrary network classes
 * rather than the sanyi ones used by the other biz classes.
 */
package com.valdafen.evalution.biz;

import com.jereibaselibrary.netowrk.HttpAsynTask;
import com.jereibaselibrary.netowrk.HttpUtils;
import com.jereibaselibrary.netowrk.listen.HandleResponse;
import com.jereibaselibrary.netowrk.listen.RequestCall;
import com.jereibaselibrary.tools.JRDataResult;

/**
 * 方法名：shouli
 * 功能 ：判断是否手里
 */
public class EvaluationBiz {
	public void shouli(int acpId,int trackType,RequestCall call){
		HttpAsynTask http=new HttpAsynTask("/assessment/PendingAssessmentCarListJsonAction.action",HttpAsynTask.POST);
		http.putParam("bussIds", acpId);
		http.putParam("trackType", trackType);
		// The caller's RequestCall is attached by setter because this HttpAsynTask constructor
		// takes only the path and the method.
		http.setHttpRequestCall(call);
		http.setHandleResponse(new HandleResponse() {
			@Override
			public JRDataResult putResponse(JRDataResult dcr,HttpUtils c){
				// The reply's success flag becomes the result object that the caller reads.
				boolean success=c.getObject(Boolean.class,"success");
				dcr.setResultObject(success);
				return dcr;
			}
		});
		http.setHttpCacheInterface(new HttpAsynTask.HttpCacheInterface() {
			
			@Override
			public void getHttpCache(JRDataResult result) {
			}
		}, 1);
		http.execute();
	}
}
