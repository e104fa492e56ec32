/*
 * Lists training resources with dir_id 12 and reports reading time for a book. quryTrainList pages
 * 20 resources sorted by resource_id descending and saves each returned TrainModel locally.
 * Through its cache callback it can also answer from the local table, filtered and ordered the
 * same way. submitStudyTime posts one timing record; it takes the user id from the profile or,
 * failing that, from the UserModel that UserBiz.loginRequest stored in OwnCache.
 */
package com.valdafen.sanyi.biz;

import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.cache.OwnCache;
import com.valdafen.sanyi.common.db.JEREHDBService;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.common.utils.JEREHCommonStrTools;
import com.valdafen.sanyi.constans.PlatformConstans;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.PersonInforModel;
import com.valdafen.sanyi.model.TrainModel;

import java.util.List;

public class TrainBiz {
	
	public static void quryTrainList(final int page,NetRequestCall httpRequestCall){
		HttpAsynTask httpAsynTask = new HttpAsynTask("train/webadmin/study/resListJson.action", httpRequestCall);
		httpAsynTask.putParam("page", page);
		// The server filter dir_id=12 matches the local where clause on dirId = 12 in the cache
		// callback, so cached and live pages draw on the same set.
		httpAsynTask.putParam("filter.dir_id", 12);
		httpAsynTask.putParam("page", page);
		httpAsynTask.putParam("rows", 20);
		httpAsynTask.putParam("sort", "resource_id");
		httpAsynTask.putParam("order", "desc");
		httpAsynTask.putParam("beanStyleName", "true");
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult data, HttpJSONSynClient client) {
				List<TrainModel> models = client.getList(TrainModel.class, "rows");
				// Each row is saved or updated locally so the cache callback below has data on a
				// later call.
				for(TrainModel trainModel : models){
					JEREHDBService.saveOrUpdate(MyApplication.getContext(), trainModel);
				}
				data.setResultObject(models);
				return data;
			}
		});
		httpAsynTask.setHttpCacheInterface(new HttpAsynTask.HttpCacheInterface(){

			@Override
			public DataControlResult getHttpCache() {
				DataControlResult dataControlResult = null;
				// The where and order clauses mirror the request parameters; for example, for page
				// 3 the callback asks listByPage for the third block of 20 TrainModel rows with
				// dirId 12, newest resourceId first.
				String keyWord = JEREHCommonStrTools.replaceXHX("dirId") + " = 12";
				String keyItem = JEREHCommonStrTools.replaceXHX("resourceId") 
	    				+ " desc ";
	    		List<TrainModel> trainModels = (List<TrainModel>) JEREHDBService.listByPage(MyApplication.getContext(), 
	    				TrainModel.class, keyWord, keyItem, 20, page);
	    		// Null is returned when the local page is empty, signalling that there is no
	    		// cached result.
	    		if(trainModels.size()>0){
	    			dataControlResult = new DataControlResult(PlatformConstans.CodeFactroy.CODE_SUCCESS, "");
	    			dataControlResult.setResultObject(trainModels);
	    		}
	    		return dataControlResult;
			}
		}, 1);
		httpAsynTask.execute();
	}
	
	
	/**
	 * startTime is forwarded as the caller's string unchanged, and currentPage and totalPage are
	 * always sent as "1".
	 */
	public static void submitStudyTime(int bookId, String startTime, int suggestTime, long studyTime, NetRequestCall httpRequestCall){
		HttpAsynTask httpAsynTask = new HttpAsynTask("/appStudy/web/study/saveBookStudyTimeForPhone.action", httpRequestCall);
		httpAsynTask.putParam("bookId", bookId);
		httpAsynTask.putParam("startTime", startTime);
		httpAsynTask.putParam("suggestTime", suggestTime);
		httpAsynTask.putParam("studyTime", studyTime);
		httpAsynTask.putParam("currentPage", "1");
		httpAsynTask.putParam("totalPage", "1");
		// the older login (LoginActivity) leaves no profile: its account is the session's UserModel
		PersonInforModel personInforModel = ((MyApplication) MyApplication.getContext()).getPersonInforModel();
		// The profile id takes precedence when present; the session user read as the fallback is
		// the one UserBiz.loginRequest stores in OwnCache.
		httpAsynTask.putParam("userId", personInforModel != null ? personInforModel.getUserId() : OwnCache.getInstance().getUserSession().getId());
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult data, HttpJSONSynClient client) {
				List<TrainModel> models = client.getList(TrainModel.class, "rows");
				for(TrainModel trainModel : models){
					JEREHDBService.saveOrUpdate(MyApplication.getContext(), trainModel);
				}
				data.setResultObject(models);
				return data;
			}
		});
		
		httpAsynTask.execute();
		
	}

}
