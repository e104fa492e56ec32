/*
 * Reads and submits appraisal results for the business id in the static PlatformConstans.acpId.
 * getDetail fetches the "resultInfo" object as an AssResult, and subSelect posts the inspection
 * results and returns the server's first action message. Both read the static id when building the
 * request, so it must be set before either is called.
 */
package com.valdafen.evalution.biz;

import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.constans.UrlConstant;
import com.valdafen.evalution.model.AssResult;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

import java.util.List;

/*
 * 功能：连接评估结果的网络请求实现类
 */
public class ResultBiz {

	/*
	 * 方法名：getDetail
	 * 功能：获取评估结果页面的实体类的详细信息
	 */
	public void getDetail(NetRequestCall call){
		HttpAsynTask http=new HttpAsynTask(UrlConstant.getresult,call);
		http.putParam("acpId", PlatformConstans.acpId);
		http.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,HttpJSONSynClient c){
				// The parsed AssResult is placed in dcr with no further changes.
				AssResult inforModel=c.getObject(AssResult.class,"resultInfo");
                dcr.setResultObject(inforModel);
                return dcr;
            }
        });
		http.execute();
	}
	
	/**
     * 服务器端提交检验结果信息
     */
	public void subSelect(NetRequestCall call){
		HttpAsynTask http=new HttpAsynTask(UrlConstant.TECHICALRESULTSINFOSUBMITACTION,call);
		http.putParam("acpId",PlatformConstans.acpId);
		http.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,HttpJSONSynClient c){
				List<String> messagesList=c.getList(String.class,"actionMessages");
                // With no action messages, the result object stays unset. Otherwise the first
                // message becomes the result; with two messages, only the first is used.
                if(messagesList.size()>0){
                	String message=(String)c.getList(String.class,"actionMessages").get(0);
                	dcr.setResultObject(message);
                }
                return dcr;
            }
        });
		http.execute();
	}
}
