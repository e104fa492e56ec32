/*
 * Builds the study-course requests: course list, collected-course list, course detail, adding and
 * removing a collect, and saving a note record. Each method creates an HttpAsynTask for one action
 * path and adds its parameters. It then attaches a HandleResponse that turns the parsed JSON into
 * models set as the DataControlResult's result, and calls execute, so the NetRequestCall passed in
 * gets the outcome. Every method sends the user id taken from the MyApplication profile;
 * queryCurriculum sends it only when a profile exists.
 */
package com.valdafen.sanyi.biz;

import android.text.TextUtils;

import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.BooksModel;
import com.valdafen.sanyi.model.CurriculumModel;
import com.valdafen.sanyi.model.RecordModel;

import java.util.List;

public class StudyBiz {

	/**
	 * Requests one page of 20 courses ordered by create_date descending; page is passed through as
	 * given, so the caller decides where numbering starts.
	 */
	public static void queryCurriculum(final int page, String keyWord, NetRequestCall httpRequestCall){
		HttpAsynTask httpAsynTask = new HttpAsynTask("/appStudy/appCourseListJson.action", httpRequestCall);
		httpAsynTask.putParam("page", page);
		httpAsynTask.putParam("sort", "create_date");
		httpAsynTask.putParam("rows", 20);
		httpAsynTask.putParam("order", "desc");
		// The user id is optional here: with no profile loaded the list is still requested, just
		// without a userId parameter.
		if (((MyApplication) MyApplication.getContext()).getPersonInforModel() != null) {
			httpAsynTask.putParam("userId", ((MyApplication) MyApplication.getContext()).getPersonInforModel().getUserId());	
		}
		// TextUtils.isEmpty is true for both null and an empty string, so either one leaves the
		// keyWord filter out instead of sending a blank value.
		if(!TextUtils.isEmpty(keyWord)){
			httpAsynTask.putParam("keyWord", keyWord);
		}
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult data, HttpJSONSynClient client) {
				// The courses are read from the "rows" array of the reply; queryCollections parses
				// its reply the same way because both return CurriculumModel rows.
				List<CurriculumModel> curriculumModels = client.getList(CurriculumModel.class, "rows"); 
				data.setResultObject(curriculumModels);
				return data;
			}
		});
		httpAsynTask.execute();
	}
	
	/**
	 * Same paging as queryCurriculum (20 rows, descending) but sorted by course_id against the
	 * collect list action; it reads the profile unconditionally, so it expects a loaded profile.
	 */
	public static void queryCollections(final int page, String keyWord, NetRequestCall httpRequestCall){
		HttpAsynTask httpAsynTask = new HttpAsynTask("/appStudy/appCourseCollectListJson.action", httpRequestCall);
		httpAsynTask.putParam("page", page);
		httpAsynTask.putParam("sort", "course_id");
		httpAsynTask.putParam("rows", 20);
		httpAsynTask.putParam("order", "desc");
		httpAsynTask.putParam("userId", ((MyApplication) MyApplication.getContext()).getPersonInforModel().getUserId());	
		if(!TextUtils.isEmpty(keyWord)){
			httpAsynTask.putParam("keyWord", keyWord);
		}
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult data, HttpJSONSynClient client) {
				List<CurriculumModel> curriculumModels = client.getList(CurriculumModel.class, "rows"); 
				data.setResultObject(curriculumModels);
				return data;
			}
		});
		httpAsynTask.execute();
	}
	
	/**
	 * Fetches one course by keyId together with the user id; beanStyleName=true is sent here as in
	 * the collect and save calls.
	 */
	public static void queryCurriculumInfo(int keyId,NetRequestCall httpRequestCall){
		HttpAsynTask httpAsynTask = new HttpAsynTask("/appStudy/appTrainCourseDetailJson.action", httpRequestCall);
		httpAsynTask.putParam("keyId", keyId);
		httpAsynTask.putParam("userId", ((MyApplication) MyApplication.getContext()).getPersonInforModel().getUserId());	
		httpAsynTask.putParam("beanStyleName", "true");
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult data, HttpJSONSynClient client) {
				// The course comes from data.obj, while its books and records are parsed as
				// separate lists from data.obj.books and data.obj.records and attached to it, so
				// the result is one CurriculumModel carrying both child lists.
				CurriculumModel curriculumModel = client.getObject(CurriculumModel.class, "data.obj");
				List<BooksModel> booksModels = client.getList(BooksModel.class, "data.obj.books"); 
				List<RecordModel> recordModels = client.getList(RecordModel.class, "data.obj.records");
				curriculumModel.setBooksModels(booksModels);
				curriculumModel.setRecordModels(recordModels);
				data.setResultObject(curriculumModel);
				return data;
			}
		});
		httpAsynTask.execute();
	}
	
	/**
	 * Adding a collect sends the ids as fields of an en bean (en.courseId, en.userId), whereas
	 * delectCollect sends plain keyId and userId.
	 */
	public static void addCollect(int keyId,NetRequestCall httpRequestCall){
		HttpAsynTask httpAsynTask = new HttpAsynTask("/appStudy/appSaveCourseCollect.action", httpRequestCall);
		httpAsynTask.putParam("en.courseId", keyId);
		httpAsynTask.putParam("en.userId", ((MyApplication) MyApplication.getContext()).getPersonInforModel().getUserId());	
		httpAsynTask.putParam("beanStyleName", "true");
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult data, HttpJSONSynClient client) {
				// The result is the first server action message as a String, not a model, so
				// callers receive text in resultObject.
				List<String> actmagses = client.getList(String.class, "actionMessages"); 
				data.setResultObject(actmagses.get(0));
				return data;
			}
		});
		httpAsynTask.execute();
	}
	
	public static void delectCollect(int keyId,NetRequestCall httpRequestCall){
		HttpAsynTask httpAsynTask = new HttpAsynTask("/appStudy/appDeleteCourseCollect.action", httpRequestCall);
		httpAsynTask.putParam("keyId", keyId);
		httpAsynTask.putParam("userId", ((MyApplication) MyApplication.getContext()).getPersonInforModel().getUserId());	
		httpAsynTask.putParam("beanStyleName", "true");
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult data, HttpJSONSynClient client) {
				List<String> actmagses = client.getList(String.class, "actionMessages"); 
				data.setResultObject(actmagses.get(0));
				return data;
			}
		});
		httpAsynTask.execute();
	}
	/**
	 * putBean sends the whole RecordModel under the en prefix; the record the server returns under
	 * "en" becomes the result, so the caller gets the server's copy rather than the object it
	 * passed in.
	 */
	public static void saveNote(RecordModel en, NetRequestCall httpRequestCall){
		HttpAsynTask httpAsynTask = new HttpAsynTask("/appStudy/appSaveTrainRecord.action", httpRequestCall);
		httpAsynTask.putBean("en", en);
		httpAsynTask.putParam("userId", ((MyApplication) MyApplication.getContext()).getPersonInforModel().getUserId());	
		httpAsynTask.putParam("beanStyleName", "true");
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult data, HttpJSONSynClient client) {
				RecordModel recordModel = client.getObject(RecordModel.class, "en"); 
				data.setResultObject(recordModel);
				return data;
			}
		});
		httpAsynTask.execute();
	}

}
