/*
 * Sends the login, registration, verification-code and password-reset requests to the phone
 * account endpoints. Each method fills an HttpAsynTask with form values, supplies a HandleResponse
 * that reads the JSON reply, and executes it; the caller receives the outcome via NetRequestCall.
 * Login and registration return a PersonInforModel. The code and password steps return a
 * RegisteMaModel holding one message. The registration-success call returns a fixed message
 * without reading the reply.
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

public class MainLoginBiz {

	/**
	 * 用户登陆
	 * @param phone;
	 * @param pwd;
	 * @param deviceNum;
	 * @param httpRequestCall;
	 */
	public static void loginRequest(String phone,String pwd,
			String deviceNum,final NetRequestCall httpRequestCall){
		
		HttpAsynTask httpAsynTask=new HttpAsynTask("pLogin.action", httpRequestCall);
		httpAsynTask.putParam("phone", phone);
		httpAsynTask.putParam("pwd", pwd);
		httpAsynTask.putParam("deviceNum", deviceNum);
		
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult dataControlResult,
					HttpJSONSynClient httpJSONSynClient) {
				RegisteMaModel rModel=new RegisteMaModel();
				//错误字符串
				List<String> errString=httpJSONSynClient.getList(String.class, "errorMessages");
				//正确字符串
				List<String> aliString=httpJSONSynClient.getList(String.class, "actionMessages");
				
				//用户数据
				PersonInforModel entity=httpJSONSynClient.getObject(PersonInforModel.class, "en");
				// These top-level fields live outside en, so they are copied onto the entity one
				// by one. match, dateMatch, twoPay and isAct are read as primitive booleans, and
				// payAmount as a String.
				List<String> userMsg=httpJSONSynClient.getList(String.class, "userMsg");
				entity.setUserMsg(userMsg);
				boolean match = httpJSONSynClient.getObject(boolean.class, "match");
                boolean dateMatch =httpJSONSynClient.getObject(boolean.class,"dateMatch");
                boolean twoPay =(boolean)httpJSONSynClient.getObject(boolean.class, "twoPay");
                String  payAmount =httpJSONSynClient.getObject(String.class, "payAmount");
                entity.setMatch(match);
                entity.setIsAct(httpJSONSynClient.getObject(boolean.class,"isAct"));
                entity.setDateMatch(dateMatch);
                entity.setTwoPay(twoPay);
                entity.setPayAmount(payAmount);
                //signId
                Long signId= httpJSONSynClient.getObject(Long.class, "signId");
                
                entity.setSignId(signId);
                
				// The action message wins over the error message, the same rule the handlers below
				// apply.
				if(aliString.size()>0){
					rModel.setActionMessages(aliString.get(0));
				}else if(errString.size()>0){
					rModel.setErrorMessages(errString.get(0));
				}
				
				dataControlResult.setResultObject(entity);
				return dataControlResult;
			}
		});
		
		httpAsynTask.execute();
	}
	
	/**
	 * 完成注册验证请求；
	 * @param phone
	 * @param code
	 * @param pwd
	 * @param httpRequestCall
	 */
	public static void registRequest(String phone,String code,String pwd,
			final NetRequestCall httpRequestCall){
		HttpAsynTask httpAsynTask=new HttpAsynTask("appPhone/registerAction.action", httpRequestCall);
		httpAsynTask.putParam("phone", phone);
		httpAsynTask.putParam("identityCode", code);
		httpAsynTask.putParam("pwd", pwd);
		
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult dataControlResult,
					HttpJSONSynClient httpJSONSynClient) {
				RegisteMaModel rModel=new RegisteMaModel();
				//错误字符串
				List<String> errString=httpJSONSynClient.getList(String.class, "errorMessages");
				//正确字符串
				List<String> aliString=httpJSONSynClient.getList(String.class, "actionMessages");
				
				//用户数据
				PersonInforModel entity=httpJSONSynClient.getObject(PersonInforModel.class, "user");
				
				dataControlResult.setResultObject(entity);
				return dataControlResult;
			}
		});
		httpAsynTask.execute();
	}
	
	/**
	 * 发送验证码；
	 * @param phone;
	 */
	public static void getCodeRequest(String phone,int typeId,
			final NetRequestCall httpRequestCall){
		
		HttpAsynTask httpAsynTask=new HttpAsynTask("appPhone/sendAuthenticationCodeAction.action", httpRequestCall);
		httpAsynTask.putParam("phone", phone);
		httpAsynTask.putParam("typeId", typeId);
		
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult dataControlResult,
					HttpJSONSynClient httpJSONSynClient) {
				RegisteMaModel rModel=new RegisteMaModel();
				//错误字符串
				List<String> errString=httpJSONSynClient.getList(String.class, "errorMessages");
				//正确字符串
				List<String> aliString=httpJSONSynClient.getList(String.class, "actionMessages");
				
				// Exactly one message is kept, action before error. A reply with actionMessages
				// [a] and errorMessages [b] yields action a only, and a reply with neither leaves
				// both fields unset.
				if(aliString.size()>0){
					rModel.setActionMessages(aliString.get(0));
				}else if(errString.size()>0){
					rModel.setErrorMessages(errString.get(0));
				}
				
				dataControlResult.setResultObject(rModel);
				return dataControlResult;
			}
		});
		httpAsynTask.execute();
	}
	
	/**
	 * 重置密码验证
	 * */
	public static void resPwdRequest(String phone,String code,
			final NetRequestCall httpRequestCall){
		
		HttpAsynTask httpAsynTask=new HttpAsynTask("appPhone/resetPasswordAuthenticationAction.action", httpRequestCall);
		httpAsynTask.putParam("phone", phone);
		httpAsynTask.putParam("identityCode", code);
		
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult dataControlResult,
					HttpJSONSynClient httpJSONSynClient) {
				RegisteMaModel rModel=new RegisteMaModel();
				//错误字符串
				List<String> errString=httpJSONSynClient.getList(String.class, "errorMessages");
				//正确字符串
				List<String> aliString=httpJSONSynClient.getList(String.class, "actionMessages");
				
				if(aliString.size()>0){
					rModel.setActionMessages(aliString.get(0));
				}else if(errString.size()>0){
					rModel.setErrorMessages(errString.get(0));
				}
				
				dataControlResult.setResultObject(rModel);
				return dataControlResult;
			}
		});
		httpAsynTask.execute();
	}
	
	/**
	 * 提交重置后的密码
	 * 
	 * @param phone;
	 * @param pwd;
	 * @param httpRequestCall
	 */
	public static void resPwdSubmit(String phone,String pwd,
			final NetRequestCall httpRequestCall){
		
		HttpAsynTask httpAsynTask=new HttpAsynTask("appPhone/modifyPasswordAction.action", httpRequestCall);
		httpAsynTask.putParam("phone", phone);
		httpAsynTask.putParam("pwd", pwd);
		
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult dataControlResult,
					HttpJSONSynClient httpJSONSynClient) {
				RegisteMaModel rModel=new RegisteMaModel();
				//错误字符串
				List<String> errString=httpJSONSynClient.getList(String.class, "errorMessages");
				//正确字符串
				List<String> aliString=httpJSONSynClient.getList(String.class, "actionMessages");
				
				if(aliString.size()>0){
					rModel.setActionMessages(aliString.get(0));
				}else if(errString.size()>0){
					rModel.setErrorMessages(errString.get(0));
				}
				
				dataControlResult.setResultObject(rModel);
				return dataControlResult;
			}
		});
		httpAsynTask.execute();
	}
	
	/**
	 * 注册成功信息；
	 * */
	public static void setRegisterMessage(String userId,final NetRequestCall httpRequestCall){
		// userId travels as a String here, while ExamBiz sends ids as numbers.
		HttpAsynTask httpAsynTask=new HttpAsynTask("appPhone/registerSuccessMessageAction.action", httpRequestCall);
		httpAsynTask.putParam("userId", userId);
		
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult dataControlResult,
					HttpJSONSynClient httpJSONSynClient) {
				// The reply body is never read: every completed call yields a RegisteMaModel whose
				// action message is the fixed text 注册消息.
				RegisteMaModel rModel=new RegisteMaModel();
				rModel.setActionMessages("注册消息");
				dataControlResult.setResultObject(rModel);
				return dataControlResult;
			}
		});
		httpAsynTask.execute();
	}
	
}
