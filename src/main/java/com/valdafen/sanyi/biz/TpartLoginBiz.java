/*
 * Sends a third-party login by posting the TPartyLoginModel as a userSnsOauth bean. The
 * PersonInforModel parsed from the reply's en field becomes the result handed to the
 * NetRequestCall.
 */
package com.valdafen.sanyi.biz;

import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.PersonInforModel;
import com.valdafen.sanyi.model.TPartyLoginModel;

public class TpartLoginBiz {
	
	public static void tPartLogin(TPartyLoginModel tpartLoginMode,NetRequestCall httpRequestCall){
		HttpAsynTask httpAsynTask = new HttpAsynTask("appPhone/thirdPartyLandingAction.action", httpRequestCall);
		httpAsynTask.putBean("userSnsOauth", tpartLoginMode);
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult data, HttpJSONSynClient client) {
				// Unlike UserBiz.loginRequest, nothing is cached or stored here; keeping the
				// profile is left to whoever handles the callback.
				PersonInforModel personInforModel = client.getObject(PersonInforModel.class, "en");
				data.setResultObject(personInforModel);
				return data;
			}
		});
		httpAsynTask.execute();
		
	}

}
