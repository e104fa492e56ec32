/*
 * Handles account login and the version check. Both methods create the task without a callback and
 * attach the NetRequestCall afterwards with setHttpRequestCall. A successful login parses the user
 * and stores it as the OwnCache session along with the data version, then saves it to the local
 * database. The version check only returns the parsed SystemUpdateModle.
 */
package com.valdafen.sanyi.biz;

import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.cache.OwnCache;
import com.valdafen.sanyi.common.db.JEREHDBService;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.SystemUpdateModle;
import com.valdafen.sanyi.model.UserModel;

public class UserBiz {
	public static void loginRequest( String account, String pwd,
			 NetRequestCall httpRequestCall){
		HttpAsynTask httpAsynTask = new HttpAsynTask("pLogin.action");
		httpAsynTask.putParam("userNo", account);
		httpAsynTask.putParam("pwd", pwd);
		// The language kept in OwnCache is sent together with the credentials.
		httpAsynTask.putParam("language", OwnCache.getInstance().getLanguage());
		httpAsynTask.setHttpRequestCall(httpRequestCall);
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult data, HttpJSONSynClient client) {
				UserModel userModel = client.getObject(UserModel.class, "en");
				// isAct sits beside en in the reply, so it is read separately and copied onto the
				// model before anything stores it.
				userModel.setIsAct(client.getObject(Boolean.class, "isAct"));
				String version = client.getObject(String.class, "data");
				// Setting the session here is what lets TrainBiz.submitStudyTime fall back to this
				// user's id when no profile exists.
				OwnCache.getInstance().setUserSession(userModel);
				OwnCache.getInstance().setDataVersion(version);
				data.setResultObject(userModel);   
				// The model is persisted after isAct has been set, so the local row includes it.
				JEREHDBService.saveOrUpdate(MyApplication.getContext(), userModel);
				return data;
			}
		});
		httpAsynTask.execute();
	}
	
	public static void versionUpdate(NetRequestCall httpRequestCall){
		// docVersion is part of the fixed path string rather than a putParam value, so changing it
		// means editing this literal.
		HttpAsynTask httpAsynTask = new HttpAsynTask("/getVersion?docVersion=112");
		httpAsynTask.setHttpRequestCall(httpRequestCall);
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult data, HttpJSONSynClient client) {
				SystemUpdateModle systemUpdateModle = client.getObject(SystemUpdateModle.class, "data");
				data.setResultObject(systemUpdateModle);   
				return data;
			}
		});
		httpAsynTask.execute();
	}
}
