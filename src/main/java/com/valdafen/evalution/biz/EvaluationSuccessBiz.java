/*
 * Fetches the appraisal result for the business id held in the static PlatformConstans.acpId. It
 * packs the amount, image URL, title and similar-car list into one EvaluationSuccess that becomes
 * the result object. acpId is read when the request is built, so it must be set before getDetail
 * is called.
 */
package com.valdafen.evalution.biz;

import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.constans.UrlConstant;
import com.valdafen.evalution.model.EvaluationSuccess;
import com.valdafen.evalution.model.SameCarEntity;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

import java.util.List;

/**
 * 方法名：getDetail
 * 功能：获取评估结果
 */
public class EvaluationSuccessBiz {
	public void getDetail(NetRequestCall call){
		HttpAsynTask http=new HttpAsynTask(UrlConstant.evaluationSuccessGet,call);
		http.putParam("acpId", PlatformConstans.acpId);
		http.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,HttpJSONSynClient c){
				EvaluationSuccess suc=new EvaluationSuccess();
				String assAmount=c.getObject(String.class,"assAmount");
				String imgUrl=c.getObject(String.class,"imgUrl");
				String title=c.getObject(String.class,"title");
				List<SameCarEntity> sameCarsList=c.getList(SameCarEntity.class,"resultList");
				// The similar-car list is stored only when it is present and non-empty, so an
				// empty "resultList" leaves EvaluationSuccess's own default in place.
				if(sameCarsList!=null){
					if(sameCarsList.size()>0){
						suc.setSameCarEntities(sameCarsList);
					}
				}
				// A missing or empty assAmount leaves the amount unset; any other value is parsed as a
				// double, for example "12.5" gives 12.5.
				if(assAmount!=null && !assAmount.equals("")){
					double assamountl=Double.parseDouble(assAmount);
					suc.setAssAmount(assamountl);
				}
				// Image URL and title are copied as read, with no emptiness check, unlike the
				// amount.
				suc.setImgUrl(imgUrl);
				suc.setTitle(title);
				dcr.setResultObject(suc);
				return dcr;
			}
		});
		http.execute();
	};
}
