/*
 * Exchanges appraisal-method data with the server. sub and subCurrentMarket both post an AssMothed
 * under "en" to the methodsub endpoint. sub returns the saved frame with its level name, and
 * subCurrentMarket adds engine and model fields and returns a price string. selectAssmothed loads
 * method info for the business id in the static PlatformConstans.acpId, which must be set first,
 * and decodes the reply according to the method type.
 */
package com.valdafen.evalution.biz;

import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.constans.UrlConstant;
import com.valdafen.evalution.model.AssCheckFrame1;
import com.valdafen.evalution.model.AssMothed;
import com.valdafen.evalution.model.PmEvaVehicle;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

/**
 * 功能：评估模式连接数据类
 */
public class MethodBiz {
	public void sub(AssMothed en,NetRequestCall call){
		HttpAsynTask http=new HttpAsynTask(UrlConstant.methodsub,call);
		http.putBean("en", en);
		http.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,HttpJSONSynClient c){
				// The reply's "en" is read as an AssCheckFrame1 with its level name attached, the
				// same handling EvaluationListtBiz.shouli uses for this endpoint.
				AssCheckFrame1 en=c.getObject(AssCheckFrame1.class,"en");
				String levelName = c.getObject(String.class,"levelName");
				en.setLevelName(levelName);
				dcr.setResultObject(en);
				return dcr;
			}
		});
		http.execute();
	};
	/**
	 * 查询评估模式信息
	 * @param mothedType 评估模式类型
	 */
	public void selectAssmothed(final int mothedType,NetRequestCall call){
		HttpAsynTask http=new HttpAsynTask(UrlConstant.ASSMOTHEDINFOACTION,call);
		http.putParam("acpId",PlatformConstans.acpId);
		http.putParam("mothedType", mothedType);
		http.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,HttpJSONSynClient c) {
				// mothedType is final so that the handler can read it. Type 1 returns
				// "assMothedInfo" as a PmEvaVehicle, and any other value returns it as an
				// AssMothed.
				if(mothedType==1){
					PmEvaVehicle inforModel=c.getObject(PmEvaVehicle.class,"assMothedInfo");
	                dcr.setResultObject(inforModel);
				}
				else{
					AssMothed inforModel=new AssMothed();
	                // When "assMothedInfo" is absent, a new empty AssMothed still receives the
	                // usage and date fields, so for types other than 1 a result object is always
	                // set.
	                if(c.getObject(AssMothed.class,"assMothedInfo")!=null){
	                	inforModel=(AssMothed)c.getObject(AssMothed.class,"assMothedInfo");
	                }
	                // For example, a reply with useYear 3, useMonth 2 and a dateStr yields an
	                // AssMothed carrying those three values.
	                int useMonth=c.getObject(int.class,"useMonth");
	                int useYear=c.getObject(int.class,"useYear");
	                String dateStr=c.getObject(String.class,"dateStr");
	                inforModel.setUseMonth(useMonth);
	                inforModel.setUseYear(useYear);
	                inforModel.setDateStr(dateStr);
	                dcr.setResultObject(inforModel);
				}
                return dcr;
            }
        });
		http.execute();
	};
	
	/**
	 * 提交评估方法及检验信息
	 */
	public void subCurrentMarket(AssMothed en,String engineNo,String engineStaName,String vecdelNo,String vecTypeName,int brandId,NetRequestCall call){
		HttpAsynTask http=new HttpAsynTask(UrlConstant.methodsub,call);
		http.putBean("en", en);
		http.putParam("engineNo", engineNo);
		http.putParam("engineStaName", engineStaName);
		// The vecdelNo argument is sent under the key "vecModelNo".
		http.putParam("vecModelNo", vecdelNo);
		http.putParam("vecTypeName", vecTypeName);
		http.putParam("brandId", brandId);
		http.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,HttpJSONSynClient c){
				String money=c.getObject(String.class,"amount");
				// A missing or empty "amount" yields the fixed text 没有价格 (no price) instead, so
				// the result object is always a String.
				if(money!=null&&!money.equals("")){
					dcr.setResultObject(money);
				}else{
					dcr.setResultObject("没有价格");
				}
				return dcr;
			}
		});
		http.execute();
	}
}
