/*
 * Wraps the exam, practice and wrong-answer endpoints of the training server. Each method builds
 * an HttpAsynTask with its parameters, installs a HandleResponse that maps the JSON reply into
 * models on a DataControlResult, and starts it. Results reach the caller through the
 * NetRequestCall passed in. Calls that act for the current user take the user id from the person
 * model held by MyApplication. Only the exam list keeps a local copy: it saves each fetched row
 * and serves a page from the database through a cache callback.
 */
package com.valdafen.sanyi.biz;

import android.text.TextUtils;

import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.db.JEREHDBService;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.common.utils.JEREHCommonStrTools;
import com.valdafen.sanyi.constans.PlatformConstans;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.SubjectEntity;
import com.valdafen.sanyi.model.SubjectTotalEntity;
import com.valdafen.sanyi.model.TrueExamModel;

import java.util.List;

public class ExamBiz {

	
	/**
	 * 获取测试题目
	 * */
	public static void getSubject(Long courseId,int productLine,final NetRequestCall httpRequestCall){
	
		HttpAsynTask httpAsynTask=new HttpAsynTask("/appStudy/getQuestionsDemoJson.action", httpRequestCall);
		httpAsynTask.putParam("userId", courseId);
		httpAsynTask.putParam("keyId", productLine);//产品线，0 为不限
		
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult dataControlResult, HttpJSONSynClient httpJSONSynClient) {
				SubjectTotalEntity totalEntity=httpJSONSynClient.getObject(SubjectTotalEntity.class, "data");
				List<SubjectEntity> list=httpJSONSynClient.getList(SubjectEntity.class, "data.questions");
				totalEntity.setSubjectEntityList(list);
				dataControlResult.setResultObject(totalEntity);
				return dataControlResult;
			}
		});
		httpAsynTask.execute();
	}
	
	/**
	 * 获取正式考试的题目
	 * @param userId
	 * @param trainId 选中的试卷，为空时取用户等级的试卷
	 * @param httpRequestCall;
	 */
	public static void getTrueSubject(Long userId,Integer trainId,final NetRequestCall httpRequestCall){
		
		HttpAsynTask httpAsynTask=new HttpAsynTask("/appStudy/getQuestions.action", httpRequestCall);
		httpAsynTask.putParam("userId", userId);
		// A null trainId leaves the parameter out entirely, which is the case the method comment
		// ties to the paper for the user's level.
		if (trainId != null) {
			httpAsynTask.putParam("trainId", trainId);
		}
		httpAsynTask.putParam("beanStyleName", "true");
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult dataControlResult, HttpJSONSynClient httpJSONSynClient) {
				SubjectTotalEntity totalEntity=httpJSONSynClient.getObject(SubjectTotalEntity.class, "data");
				List<SubjectEntity> list=httpJSONSynClient.getList(SubjectEntity.class, "rows");
				totalEntity.setSubjectEntityList(list);
				dataControlResult.setResultObject(totalEntity);
				return dataControlResult;
			}
		});
		httpAsynTask.execute();
	}
	
	/**
	 * 获取正式考试的列表测试
	 * */
	public static void queryTrueExamsList(final int page,final String keyWord,final NetRequestCall httpRequestCall) {
		HttpAsynTask httpAsynTask=new HttpAsynTask("/train/web/examination/viewChoiceCourse.action", httpRequestCall);
		httpAsynTask.putParam("page", page);
		httpAsynTask.putParam("rows", 20);
		httpAsynTask.putParam("sort","train_id");
		httpAsynTask.putParam("order", "desc");
		httpAsynTask.putParam("beanStyleName", "true");
		if (!TextUtils.isEmpty(keyWord)) {   //传入筛选条件
			httpAsynTask.putParam("filter.keyWord", keyWord);
		}
		
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult dataControlResult, HttpJSONSynClient httpJSONSynClient) {
				List<TrueExamModel> trueLists=httpJSONSynClient.getList(TrueExamModel.class, "rows");
				// Every fetched row is written to the local database before being returned, and
				// these are the rows the cache callback below later reads.
				for (TrueExamModel iter : trueLists) {
						
					JEREHDBService.saveOrUpdate(MyApplication.getContext(), iter);
				}
				dataControlResult.setResultObject(trueLists);
				return dataControlResult;
			}
		});
		httpAsynTask.setHttpCacheInterface(new HttpAsynTask.HttpCacheInterface() {
			
			@Override
			public DataControlResult getHttpCache() {
				DataControlResult dataControl=null;
				// Mirrors the server query locally: ordered descending by the column replaceXHX
				// derives from trainId, 20 rows per page. Page 2 is handed to listByPage unchanged
				// with size 20, matching the page parameter sent to the server.
				String orderBy=JEREHCommonStrTools.replaceXHX("trainId")+" desc ";
				List<TrueExamModel> trueList=(List<TrueExamModel>)JEREHDBService.listByPage(MyApplication.getContext(), TrueExamModel.class, null,orderBy,20,page);
				// A keyword disables the cache because stored rows are not filtered, so a local
				// page could show exams the keyword should exclude.
				if(trueList.size()>0 && TextUtils.isEmpty(keyWord)){
					dataControl=new DataControlResult(PlatformConstans.CodeFactroy.CODE_SUCCESS, "");
					dataControl.setResultObject(trueList);
				}
				// This returns null when the requested page has no stored rows or a keyword filter is set.
				return dataControl;
			}

		}, 1);
		httpAsynTask.execute();
	}
	
	/**
	 * 提交题目
	 * @param subjectEntities;
	 * @param startTime;
	 * @param httpRequestCall
	 */
	public static void submitTrueExam(List<SubjectEntity> subjectEntities,String startTime,final NetRequestCall httpRequestCall){
		
		// The answers go in as one list parameter named results. The reply's results list becomes
		// the result as a List<SubjectEntity>.
		HttpAsynTask httpAsynTask=new HttpAsynTask("/appStudy/saveQuestionAnswer4Mobile.action", httpRequestCall);
		httpAsynTask.putList("results", subjectEntities);
		httpAsynTask.putParam("startTime", startTime);
		// Needs MyApplication.getContext() to be the MyApplication instance and its person model
		// to be set; a null model throws NullPointerException here before the request starts.
		httpAsynTask.putParam("userId", ((MyApplication)MyApplication.getContext()).getPersonInforModel().getUserId());
		httpAsynTask.putParam("beanStyleName", "true");
		
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult dataControlResult, HttpJSONSynClient httpJSONSynClient) {
				List<SubjectEntity> list=httpJSONSynClient.getList(SubjectEntity.class,"results");
				dataControlResult.setResultObject(list);
				return dataControlResult;
			}
		});
		httpAsynTask.execute();
	}
	
	/**
	 * 提交测试题目
	 * @param subjectEntities;
	 * @param httpRequestCall
	 */
	public static void submitDemoExam(List<SubjectEntity> subjectEntities,final NetRequestCall httpRequestCall){
		HttpAsynTask httpAsynTask=new HttpAsynTask("/appStudy/saveQuestionAnswerDemo.action", httpRequestCall);
		httpAsynTask.putList("results", subjectEntities);
		httpAsynTask.putParam("userId", ((MyApplication)MyApplication.getContext()).getPersonInforModel().getUserId());
		httpAsynTask.putParam("beanStyleName", "true");
		
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult dataControlResult, HttpJSONSynClient httpJSONSynClient) {
				List<String> lists=httpJSONSynClient.getList(String.class,"actionMessages");
				// The result object is the first action message when the server sends any; with
				// none, the result is returned without an object set.
				if(lists.size()>0){
					dataControlResult.setResultObject(lists.get(0));
				}
				return dataControlResult;
			}
		});
		httpAsynTask.execute();
	}
	/***
	 * 练习题；
	 * @param keyId;
	 * @param httpRequestCall
	 */
	public static void exercises(int keyId,final NetRequestCall httpRequestCall){
		// Loads practice questions for keyId; in this reply the list sits under data.obj.
		HttpAsynTask httpAsynTask=new HttpAsynTask("/appStudy/appTrainQuestionListJson.action", httpRequestCall);
		httpAsynTask.putParam("keyId", keyId);
		httpAsynTask.putParam("beanStyleName", "true");
		
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult dataControlResult, HttpJSONSynClient httpJSONSynClient) {
				List<SubjectEntity> list=httpJSONSynClient.getList(SubjectEntity.class,"data.obj");
				dataControlResult.setResultObject(list);
				return dataControlResult;
			}
		});
		httpAsynTask.execute();
	}
	
	/**
	 * 保存网络课程学习，用于练习题测试做标记
	 * */
	public static void saveExercises(int keyId,final NetRequestCall httpRequestCall){
		HttpAsynTask httpAsynTask=new HttpAsynTask("/appStudy/appUpdateCourseJson.action", httpRequestCall);
		httpAsynTask.putParam("keyId", keyId);
		httpAsynTask.putParam("userId", ((MyApplication)MyApplication.getContext()).getPersonInforModel().getUserId());
		httpAsynTask.putParam("beanStyleName", "true");
		
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult dataControlResult, HttpJSONSynClient httpJSONSynClient) {
				List<String> lists=httpJSONSynClient.getList(String.class,"actionMessages");
				if(lists.size()>0){
					dataControlResult.setResultObject(lists.get(0));
				}
				return dataControlResult;
			}
		});
		httpAsynTask.execute();
	}
	
	/**
	 * 错误题目列表；
	 * */
	public static void getErrorList(Long keyId,final NetRequestCall httpRequestCall){
		HttpAsynTask httpAsynTask=new HttpAsynTask("/appStudy/getQuestionsErrJson.action", httpRequestCall);
		httpAsynTask.putParam("userId", keyId);
		httpAsynTask.putParam("beanStyleName", "true");
		
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult dataControlResult, HttpJSONSynClient httpJSONSynClient) {
				List<SubjectEntity> list=httpJSONSynClient.getList(SubjectEntity.class,"data.questions");
				dataControlResult.setResultObject(list);
				return dataControlResult;
			}
		});
		httpAsynTask.execute();
	}
	
	/**
	 * 删除错题
	 * @param keyId;
	 * @param httpRequestCall
	 */
	public static void deleteError(String keyId,final NetRequestCall httpRequestCall){
		HttpAsynTask httpAsynTask=new HttpAsynTask("/appStudy/deleteQuestionAnswerErr.action", httpRequestCall);
		httpAsynTask.putParam("keyId", keyId);
		httpAsynTask.putParam("beanStyleName", "true");
		
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult dataControlResult, HttpJSONSynClient httpJSONSynClient) {
				List<SubjectEntity> list=httpJSONSynClient.getList(SubjectEntity.class,"data.questions");
				dataControlResult.setResultObject(list);
				return dataControlResult;
			}
		});
		httpAsynTask.execute();
	}
	
	/**
	 * 是否可考试；
	 */
	public static void getIsexaming(final NetRequestCall httpRequestCall){
		HttpAsynTask httpAsynTask=new HttpAsynTask("/appStudy/appGetIsExamingJson.action", httpRequestCall);
		httpAsynTask.putParam("userId", ((MyApplication)MyApplication.getContext()).getPersonInforModel().getUserId());
		httpAsynTask.putParam("beanStyleName", "true");
		
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult dataControlResult, HttpJSONSynClient httpJSONSynClient) {
				SubjectTotalEntity list=httpJSONSynClient.getObject(SubjectTotalEntity.class,"data.obj");
				dataControlResult.setResultObject(list);
				return dataControlResult;
			}
		});
		httpAsynTask.execute();
	}
	
}
