/*
 * Loads one page of a user's learning records, with a fallback to the local database. The request
 * asks for 20 rows sorted by course_id descending, and the cache callback reads the same page size
 * and order from the StudyRecordModel table. Each row of a successful reply is written back with
 * saveOrUpdate, so later cache reads see what the server last returned.
 */
package com.valdafen.sanyi.biz;

import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.db.JEREHDBService;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.common.utils.JEREHCommonStrTools;
import com.valdafen.sanyi.constans.PlatformConstans;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.NotifiModel;
import com.valdafen.sanyi.model.StudyRecordModel;

import java.util.List;

public class StudyRecordBiz {
	
	public static void queryStudyRecordList(final long userId,final int page, NetRequestCall httpRequestCall) {
		HttpAsynTask httpAsynTask = new HttpAsynTask("appPhone/LearningRecordListPhoneAction.action", httpRequestCall);
		httpAsynTask.putParam("userInfoId", userId);
		httpAsynTask.putParam("page", page);
		httpAsynTask.putParam("rows", 20);
		httpAsynTask.putParam("sort", "course_id");
		httpAsynTask.putParam("order", "desc");
		httpAsynTask.putParam("beanStyleName", "true");
		httpAsynTask.setHttpCacheInterface(new HttpAsynTask.HttpCacheInterface(){

			@Override
			public DataControlResult getHttpCache() {
				DataControlResult dataControlResult = null;
				// The order text is the courseId column name passed through replaceXHX plus " desc
				// ", matching the server-side sort on course_id.
				String keyItem = JEREHCommonStrTools.replaceXHX("courseId") 
	    				+ " desc ";
	    		// The where argument is null, so the page covers all stored StudyRecordModel rows;
	    		// for example, page 2 asks for the second block of 20 in that order.
	    		List<StudyRecordModel> notifiModels = (List<StudyRecordModel>) JEREHDBService.listByPage(MyApplication.getContext(), 
	    				StudyRecordModel.class, null, keyItem, 20, page);
	    		// An empty page yields null rather than an empty success result, which is how the
	    		// callback reports that no cached data exists.
	    		if(notifiModels.size()>0){
	    			dataControlResult = new DataControlResult(PlatformConstans.CodeFactroy.CODE_SUCCESS, "");
	    			dataControlResult.setResultObject(notifiModels);
	    		}
	    		return dataControlResult;
			}
		}, 1);
		httpAsynTask.setHandleResponse(new HandleResponse() {

			@Override
            public DataControlResult putResponse(DataControlResult data, HttpJSONSynClient client) {
				List<StudyRecordModel> models = client.getList(StudyRecordModel.class,"rows");
				// Each record is upserted before the list is returned, so the cache callback above
				// can serve it on a later call.
				for (StudyRecordModel model : models) {
					JEREHDBService.saveOrUpdate(MyApplication.getContext(), model);
				}
				data.setResultObject(models);
				return data;
			}
		});

		httpAsynTask.execute();
	}

}
