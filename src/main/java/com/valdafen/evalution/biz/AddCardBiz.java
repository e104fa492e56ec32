/*
 * Sends business-card and vehicle data to the server and loads it back. Every method follows the
 * same steps: build an `HttpAsynTask` for one `UrlConstant` endpoint with the caller's
 * `NetRequestCall`, add beans and parameters, then set a `HandleResponse`. That handler turns the
 * JSON reply into the `DataControlResult` that reaches the callback. Submit calls return a
 * `PmEvaVehicle` with its `AssBizAcp` attached, plus the first server message. Lookup calls return
 * the single object under `"dataInfo"`. The class holds no state, so calls are independent.
 */
package com.valdafen.evalution.biz;

import com.valdafen.evalution.constans.UrlConstant;
import com.valdafen.evalution.model.AssBizAcp;
import com.valdafen.evalution.model.PmEvaVehicle;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

public class AddCardBiz {
	/**
	 * 卡片信息提交
	 * @param pev
	 * @param ass
	 * @param callBack
	 */
	public void sub(PmEvaVehicle pev,AssBizAcp ass,NetRequestCall 	callBack){
		// Sends both the card (as `"en"`) and the vehicle (as `"pev"`), with area information
		// taken from the vehicle.
		HttpAsynTask httpAsynTask=new HttpAsynTask (UrlConstant.ASSBIZACPSUBMITACTION, callBack);
		httpAsynTask.putBean("en", ass);
		httpAsynTask.putBean("pev", pev);
		httpAsynTask.putParam("nodePathName", pev.getNodePathName());
		httpAsynTask.putParam("areaId", pev.getAreaId());
		// Every request in this class except the `CarSetBiz` ones sets `beanStyleName` to true.
		httpAsynTask.putParam("beanStyleName", true);
		httpAsynTask.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,
					HttpJSONSynClient httpClient) {
				// The reply's vehicle comes from `"pev"` and its card from `"aba"`; the card is
				// attached to the vehicle so the callback receives both in one object. A reply
				// without `"pev"` throws at `setAssBizAcp`.
				PmEvaVehicle pme=httpClient.getObject(PmEvaVehicle.class,"pev");
				AssBizAcp ass=httpClient.getObject(AssBizAcp.class,"aba");
				pme.setAssBizAcp(ass);
				// Only the first action message is kept; an empty message list throws
				// `IndexOutOfBoundsException`.
				String message=httpClient.getList(String.class, "actionMessages").get(0);
				dcr.setResultMessage(message);
				dcr.setResultObject(pme);
				return dcr;
			}
		});
		// The bean, parameters and handler must all be set before this call, since the task starts
		// from what it holds at that point.
		httpAsynTask.execute();
	}
	/**
	 * 创建业务卡片
	 * @param ass
	 * @param callBack
	 */
	public void subFirst(final AssBizAcp ass,NetRequestCall 	callBack){
		// Posts to the same endpoint as `sub`, but sends only the card, with location taken from
		// the card itself.
		HttpAsynTask httpAsynTask=new HttpAsynTask (UrlConstant.ASSBIZACPSUBMITACTION, callBack);
		httpAsynTask.putBean("en", ass);
        httpAsynTask.putParam("nodePathName", ass.getNodePathName());
		httpAsynTask.putParam("areaId", ass.getAreaId());
		// Marks the card as not finished, which sets this first-step submit apart from
		// `subSecond`, which sends 1.
		httpAsynTask.putParam("en.isFinish", 0);
		httpAsynTask.putParam("beanStyleName", true);
		httpAsynTask.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,
					HttpJSONSynClient httpClient) {
				PmEvaVehicle pme=httpClient.getObject(PmEvaVehicle.class,"pev");
                // Unlike `sub`, this reads the returned card from `"en"` rather than `"aba"`.
                AssBizAcp ass=httpClient.getObject(AssBizAcp.class,"en");
                pme.setAssBizAcp(ass);
				String message=httpClient.getList(String.class, "actionMessages").get(0);
				dcr.setResultMessage(message);
				dcr.setResultObject(pme);
				return dcr;
			}
		});
		httpAsynTask.execute();
	}
	/**
	 * 按类型和用户获取业务卡片信息
	 * @param callBack
	 */
	public void findFirst(int viewPageIndex,final long uId,NetRequestCall 	callBack){
		HttpAsynTask httpAsynTask=new HttpAsynTask (UrlConstant.DATASELECTACTION, callBack);
		// The view-page index is sent as the `type` parameter, together with the user id.
		httpAsynTask.putParam("type", viewPageIndex);
		httpAsynTask.putParam("userId", uId);
		httpAsynTask.putParam("beanStyleName", true);
		httpAsynTask.setHandleResponse(new HandleResponse() {
			@SuppressWarnings("unchecked")
			@Override
			public DataControlResult putResponse(DataControlResult dcr,
					HttpJSONSynClient httpClient) {
				AssBizAcp ass=httpClient.getObject(AssBizAcp.class,"dataInfo");
				dcr.setResultObject(ass);
				return dcr;
			}
		});
		httpAsynTask.execute();
	}
	

	/**
	 * 按acpId获取业务卡片信息
	 * @param callBack
	 */
	public void findFirstById(int acpId,NetRequestCall 	callBack){
		// Shares its endpoint and parameters with `findFirstById2`; the two differ only in reading
		// `"dataInfo"` as an `AssBizAcp` here and as a `PmEvaVehicle` there.
		HttpAsynTask httpAsynTask=new HttpAsynTask (UrlConstant.DATAUPDATEACTION, callBack);
		httpAsynTask.putParam("acpId", acpId);
		httpAsynTask.putParam("beanStyleName", true);
		httpAsynTask.setHandleResponse(new HandleResponse() {
			@SuppressWarnings("unchecked")
			@Override
			public DataControlResult putResponse(DataControlResult dcr,
					HttpJSONSynClient httpClient) {
				AssBizAcp ass=httpClient.getObject(AssBizAcp.class,"dataInfo");
				dcr.setResultObject(ass);
				return dcr;
			}
		});
		httpAsynTask.execute();
	}
	/**
	 * 按acpId获取车辆信息
	 * @param callBack
	 */
	public void findFirstById2(int acpId,NetRequestCall 	callBack){
		HttpAsynTask httpAsynTask=new HttpAsynTask (UrlConstant.DATAUPDATEACTION, callBack);
		httpAsynTask.putParam("acpId", acpId);
		httpAsynTask.putParam("beanStyleName", true);
		httpAsynTask.setHandleResponse(new HandleResponse() {
			@SuppressWarnings("unchecked")
			@Override
			public DataControlResult putResponse(DataControlResult dcr,
					HttpJSONSynClient httpClient) {
				PmEvaVehicle ass=httpClient.getObject(PmEvaVehicle.class,"dataInfo");
				dcr.setResultObject(ass);
				return dcr;
			}
		});
		httpAsynTask.execute();
	}
	/**
	 * 创建业务卡片
	 * @param ass
	 * @param callBack
	 */
	public void subFirstExam(final AssBizAcp ass,NetRequestCall 	callBack){
		// Same request as `subFirst`, but on the exam endpoint and without the `en.isFinish` flag.
		HttpAsynTask httpAsynTask=new HttpAsynTask (UrlConstant.EXAM_ASSBIZACPSUBMITACTION, callBack);
		httpAsynTask.putBean("en", ass);
        httpAsynTask.putParam("nodePathName", ass.getNodePathName());
		httpAsynTask.putParam("areaId", ass.getAreaId());
		httpAsynTask.putParam("beanStyleName", true);
		httpAsynTask.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,
					HttpJSONSynClient httpClient) {
				PmEvaVehicle pme=httpClient.getObject(PmEvaVehicle.class,"pev");
                AssBizAcp ass=httpClient.getObject(AssBizAcp.class,"en");
                pme.setAssBizAcp(ass);
				String message=httpClient.getList(String.class, "actionMessages").get(0);
				dcr.setResultMessage(message);
				dcr.setResultObject(pme);
				return dcr;
			}
		});
		httpAsynTask.execute();
	}
	public void subSecond(final PmEvaVehicle pev,NetRequestCall 	callBack){
		HttpAsynTask httpAsynTask=new HttpAsynTask (UrlConstant.ASSBIZACPSUBMITSECOND, callBack);
		httpAsynTask.putBean("pev", pev);
		// Sends only the vehicle and marks the card finished; the reply is read from `"pev"` and
		// `"aba"`, as in `sub`.
		httpAsynTask.putParam("en.isFinish", 1);
		httpAsynTask.putParam("beanStyleName", true);
		httpAsynTask.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,
					HttpJSONSynClient httpClient) {
				PmEvaVehicle pme=httpClient.getObject(PmEvaVehicle.class,"pev");
				AssBizAcp ass=httpClient.getObject(AssBizAcp.class,"aba");
				pme.setAssBizAcp(ass);
				String message=httpClient.getList(String.class, "actionMessages").get(0);
				dcr.setResultMessage(message);
				dcr.setResultObject(pme);
				return dcr;
			}
		});
		httpAsynTask.execute();
	}
    public void subSecondExam(final PmEvaVehicle pev,NetRequestCall 	callBack){
        // Exam-endpoint twin of `subSecond`, with the same bean, flag and reply handling.
        HttpAsynTask httpAsynTask=new HttpAsynTask (UrlConstant.EXAM_ASSBIZACPSUBMITSECOND, callBack);
        httpAsynTask.putBean("pev", pev);
        httpAsynTask.putParam("en.isFinish", 1);
        httpAsynTask.putParam("beanStyleName", true);
        httpAsynTask.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult dcr,
                                                 HttpJSONSynClient httpClient) {
                PmEvaVehicle pme=httpClient.getObject(PmEvaVehicle.class,"pev");
                AssBizAcp ass=httpClient.getObject(AssBizAcp.class,"aba");
                pme.setAssBizAcp(ass);
                String message=httpClient.getList(String.class, "actionMessages").get(0);
                dcr.setResultMessage(message);
                dcr.setResultObject(pme);
                return dcr;
            }
        });
        httpAsynTask.execute();
    }
}
