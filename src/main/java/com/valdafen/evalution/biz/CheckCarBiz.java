/*
 * Issues three requests for vehicle inspection data. Each one builds an HttpAsynTask around the
 * caller's NetRequestCall, adds parameters or beans, and attaches a HandleResponse that turns the
 * reply client c into the object placed in dcr; execute is called last. selectVincode looks up
 * model and engine lists by partial VIN and model id. selectVehicleinSpection fetches one vehicle
 * record by business id, and selectVehiclein submits a vehicle together with its business-flow
 * object. No state is kept between calls, since every input arrives as an argument.
 */
package com.valdafen.evalution.biz;

import com.valdafen.evalution.constans.UrlConstant;
import com.valdafen.evalution.model.AssBizAcp;
import com.valdafen.evalution.model.CheckCarEntity;
import com.valdafen.evalution.model.EngineInfoEntity;
import com.valdafen.evalution.model.PmEvaVehicle;
import com.valdafen.evalution.model.SelectVecModel;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

import java.util.List;

/**
 * 功能：填充车辆检验信息
 */
public class CheckCarBiz {
	/**
	 * @param vincode 车架好后六位
	 * @param modidId 厂家Id
	 */
	public void selectVincode(String vincode,Long modidId,NetRequestCall call){
		HttpAsynTask http=new HttpAsynTask(UrlConstant.VININFOACTION,call);
		http.putParam("mvin",vincode);
		http.putParam("modelId",modidId);
		http.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,HttpJSONSynClient c){
				// The reply's "modelInfo" and "engineInfo" lists and the echoed "mvin" are bundled
				// into one SelectVecModel, so the caller receives them as a single result object.
				SelectVecModel model=new SelectVecModel();
		    	List<CheckCarEntity> entityList=c.getList(CheckCarEntity.class,"modelInfo");
		    	List<EngineInfoEntity> engineInfoEntity=c.getList(EngineInfoEntity.class,"engineInfo");
		    	// Every engine entry starts unselected: for a reply with three engines, all three
		    	// have checkselect false before the list is stored.
		    	for(int i=0;i<engineInfoEntity.size();i++){
		    		engineInfoEntity.get(i).setCheckselect(false);
		    	}
		    	model.setEntityList(engineInfoEntity);
		    	model.setCheckCarEntities(entityList);
		    	String mvin=c.getObject(String.class,"mvin");
		    	model.setMvin(mvin);
		    	dcr.setResultObject(model);
                return dcr;
            }
        });
		http.execute();
	}
	
	/**
	 * 查询车辆详情
	 * @param acpId 业务id
	 */
	public void selectVehicleinSpection(int acpId,NetRequestCall call){
		HttpAsynTask http=new HttpAsynTask(UrlConstant.VEHICLEINSPECTIONINFOACTION,call);
		http.putParam("acpId",acpId);
		// beanStyleName is sent as true here and in selectVehiclein, alongside the data itself.
		http.putParam("beanStyleName", true);
		http.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,HttpJSONSynClient c) {
				PmEvaVehicle inforModel=new PmEvaVehicle();
				List<PmEvaVehicle> inforModelList= c.getList(PmEvaVehicle.class,"carInfo");
				// An empty "carInfo" list leaves the freshly constructed PmEvaVehicle as the
				// result, so the caller gets an empty object rather than none; with several
				// entries only the first is used.
				if(inforModelList.size()>0){
					inforModel=inforModelList.get(0);
				}
				dcr.setResultObject(inforModel);
                return dcr;
            }
        });
		http.execute();
	}
	
	/**
	 * @param pmEvaVehicle 车辆信息
	 * @param aba 业务流信息
	 */
	public void selectVehiclein(PmEvaVehicle pmEvaVehicle,AssBizAcp aba,NetRequestCall call){
		HttpAsynTask http=new HttpAsynTask(UrlConstant.VEHICLEINSPECTION,call);
		http.putBean("pev", pmEvaVehicle);
		http.putBean("aba", aba);
		http.putParam("beanStyleName", true);
		http.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,HttpJSONSynClient c) {
				PmEvaVehicle pev=c.getObject(PmEvaVehicle.class, "pev");
				AssBizAcp aba=c.getObject(AssBizAcp.class,"aba");
				// The returned business-flow object is attached to the returned vehicle, so one
				// result carries both.
				pev.setAssBizAcp(aba);
				// The first entry of "actionMessages" becomes the result message, while the
				// vehicle becomes the result object.
				String message=(String)c.getList(String.class,"actionMessages").get(0);
				dcr.setResultMessage(message);
				dcr.setResultObject(pev);
                return dcr;
            }
        });
		http.execute();
	}
}
