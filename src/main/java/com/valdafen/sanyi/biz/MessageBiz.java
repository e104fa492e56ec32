/*
 * Builds and launches asynchronous HTTP requests for the message-related screens: paged push
 * messages, paged evaluation records, exam sign-up results, exam sign-up, home notices with member
 * level, and home-page counters. Every method follows one pattern. It creates an HttpAsynTask with
 * an action path and the caller's NetRequestCall, adds form parameters, and attaches a
 * HandleResponse that turns the parsed JSON into the result object. It then calls execute() last.
 * The two paged list queries also attach a cache callback that reads the same page from the local
 * database through JEREHDBService. No method returns a value, so results reach the caller only
 * through the NetRequestCall it passes in.
 */
package com.valdafen.sanyi.biz;

import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.db.JEREHDBService;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.constans.PlatformConstans;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.EvaluationModel;
import com.valdafen.sanyi.model.ExaminationModel;
import com.valdafen.sanyi.model.MessageModel;
import com.valdafen.sanyi.model.PersonInforModel;
import com.valdafen.sanyi.model.RegisteMaModel;
import com.valdafen.sanyi.model.TotalShowModel;

import java.util.List;

/**
 * Stateless holder of static request builders; with no fields, each call is independent of every
 * other.
 */
public class MessageBiz {

	/**
	 * 获取消息列表的
	 * 
	 * @param userId
	 * @param page
	 * @param httpRequestCall
	 */
	public static void queryMessageList(long userId, final int page,
			NetRequestCall httpRequestCall) {
		// page is declared final because the anonymous cache callback below captures it; userId is
		// only used here, so it needs no such modifier.
		HttpAsynTask httpAsynTask = new HttpAsynTask(
				"appPhone/pmJpushMsgPhoneListJson.action", httpRequestCall);
		httpAsynTask.putParam("userId", userId);
		httpAsynTask.putParam("page", page);
		// The page size of 10 matches the 10 passed to listByPage in the cache callback, so keep
		// the two in step when changing either.
		httpAsynTask.putParam("rows", 10);
		httpAsynTask.putParam("sort", "msg_id");
		httpAsynTask.putParam("order", "desc");
		httpAsynTask.putParam("beanStyleName", "true");
		httpAsynTask.setHttpCacheInterface(new HttpAsynTask.HttpCacheInterface() {

			@SuppressWarnings("unchecked")
			@Override
			public DataControlResult getHttpCache() {
				DataControlResult dataControlResult = null;
				// Reads one page of 10 MessageModel rows for the requested page number from the
				// local database; the unchecked cast from listByPage is why this method carries
				// @SuppressWarnings.
				List<MessageModel> messageModels = (List<MessageModel>) JEREHDBService
						.listByPage(MyApplication.getContext(),
								MessageModel.class, null, null, 10, page);
				// When no rows come back for this page, the method returns null rather than a
				// success result holding an empty list.
				if (messageModels.size() > 0) {
					dataControlResult = new DataControlResult(
							PlatformConstans.CodeFactroy.CODE_SUCCESS, "");
					dataControlResult.setResultObject(messageModels);
				}
				return dataControlResult;
			}
		}, 1);
		httpAsynTask.setHandleResponse(new HandleResponse() {

			@Override
			public DataControlResult putResponse(
					DataControlResult dataControlResult,
					HttpJSONSynClient httpJSONSynClient) {
				String name = "rows";
				// The server's message list is read from the top-level "rows" array; only the
				// result object of the incoming dataControlResult is replaced, so its code and
				// message are left as they arrived.
				List<MessageModel> messageModels = httpJSONSynClient.getList(
						MessageModel.class, name);
				dataControlResult.setResultObject(messageModels);
				return dataControlResult;
			}
		});
		// execute() comes after every parameter and callback is set, so the task starts fully
		// configured.
		httpAsynTask.execute();
	}

	/**
	 * 评审消息
	 * 
	 * @param userId
	 * @param page
	 * @param httpRequestCall
	 */
	public static void queryEvaMessageList(long userId, final int page,
			NetRequestCall httpRequestCall) {
		// Same shape as queryMessageList, but the user id goes under "userInfoId", the server
		// sorts by vec_id descending, and the rows map to EvaluationModel.
		HttpAsynTask httpAsynTask = new HttpAsynTask(
				"appPhone/evaVehicleListPhone.action", httpRequestCall);
		httpAsynTask.putParam("userInfoId", userId);
		httpAsynTask.putParam("page", page);
		httpAsynTask.putParam("rows", 10);
		httpAsynTask.putParam("sort", "vec_id");
		httpAsynTask.putParam("order", "desc");
		httpAsynTask.putParam("beanStyleName", "true");
		httpAsynTask.setHttpCacheInterface(new HttpAsynTask.HttpCacheInterface() {

			@SuppressWarnings("unchecked")
			@Override
			public DataControlResult getHttpCache() {
				DataControlResult dataControlResult = null;
				// Cached evaluations come from the local EvaluationModel table with the same page
				// size of 10 as the request.
				List<EvaluationModel> evaluationModels = (List<EvaluationModel>) JEREHDBService
						.listByPage(MyApplication.getContext(),
								EvaluationModel.class, null, null, 10, page);
				if (evaluationModels.size() > 0) {
					dataControlResult = new DataControlResult(
							PlatformConstans.CodeFactroy.CODE_SUCCESS, "");
					dataControlResult.setResultObject(evaluationModels);
				}
				return dataControlResult;
			}
		}, 1);
		httpAsynTask.setHandleResponse(new HandleResponse() {

			@Override
			public DataControlResult putResponse(
					DataControlResult dataControlResult,
					HttpJSONSynClient httpJSONSynClient) {
				// Evaluation rows are read from the same top-level "rows" key that the message
				// list uses.
				List<EvaluationModel> evaluationModels = httpJSONSynClient
						.getList(EvaluationModel.class, "rows");
				dataControlResult.setResultObject(evaluationModels);
				return dataControlResult;
			}
		});
		httpAsynTask.execute();
	}

	/**
	 * 获取已报名的报名列表
	 * 
	 * @param usedId
	 * @param httpRequestCall
	 */
	public static void queryExaMessage(long usedId,
			NetRequestCall httpRequestCall) {
		// Always asks for the first page of 10 sign-up results, sorted by user_info_id descending;
		// there is no cache callback, so nothing here is served from local storage.
		HttpAsynTask httpAsynTask = new HttpAsynTask(
				"appPhone/examResultsListPhoneAction.action", httpRequestCall);
		httpAsynTask.putParam("userInfoId", usedId);
		httpAsynTask.putParam("page", 1);
		httpAsynTask.putParam("rows", 10);
		httpAsynTask.putParam("sort", "user_info_id");
		httpAsynTask.putParam("order", "desc");
		httpAsynTask.putParam("beanStyleName", "true");
		httpAsynTask.setHandleResponse(new HandleResponse() {

			@Override
			public DataControlResult putResponse(
					DataControlResult dataControlResult,
					HttpJSONSynClient httpJSONSynClient) {
				List<ExaminationModel> examintionModel = httpJSONSynClient
						.getList(ExaminationModel.class, "rows");
				dataControlResult.setResultObject(examintionModel);
				return dataControlResult;
			}
		});
		httpAsynTask.execute();
	}

	/**
	 * 考试报名
	 * 
	 * @param userId
	 * @param examinationModel
	 * @param httpRequestCall
	 */
	public static void singUpExtion(Long userId,
			ExaminationModel examinationModel, NetRequestCall httpRequestCall) {
		// Sends only the user id plus the level and exam ids taken from examinationModel, so
		// examinationModel must not be null.
		HttpAsynTask httpAsynTask = new HttpAsynTask(
				"appPhone/pmActExamPhoneAction.action", httpRequestCall);
		httpAsynTask.putParam("userInfoId", userId);
		httpAsynTask.putParam("posLevelId", examinationModel.getPosLevelId());
		httpAsynTask.putParam("examId", examinationModel.getExamId());
		httpAsynTask.setHandleResponse(new HandleResponse() {

			@Override
			public DataControlResult putResponse(
					DataControlResult dataControlResult,
					HttpJSONSynClient httpJSONSynClient) {
				RegisteMaModel registeMaModel = new RegisteMaModel();
				List<String> erroList = httpJSONSynClient.getList(
						String.class, "errorMessages");
				List<String> trueList = httpJSONSynClient.getList(String.class,
						"actionMessages");
				// Exactly one message is kept: the first actionMessages entry when that list is
				// non-empty, otherwise the first errorMessages entry, each stored in the matching
				// RegisteMaModel field.
				if (trueList.size() > 0) {
					registeMaModel.setActionMessages(trueList.get(0));
				} else {
					registeMaModel.setErrorMessages(erroList.get(0));
				}
				dataControlResult.setResultObject(registeMaModel);
				return dataControlResult;
			}
		});
		httpAsynTask.execute();
	}

	/**
	 * 获取通知消息
	 * 
	 * @param userId
	 * @param httpRequestCall
	 */
	public static void getNoteMsg(Long userId, NetRequestCall httpRequestCall) {
		// Only the user id is sent; the response holds both the notice list under data.msgList and
		// the user's profile under data.obj.
		HttpAsynTask httpAsynTask = new HttpAsynTask(
				"appPhone/homeRefreshPhoneAction.action", httpRequestCall);
		httpAsynTask.putParam("userInfoId", userId);
		httpAsynTask.setHandleResponse(new HandleResponse() {

			@Override
			public DataControlResult putResponse(
					DataControlResult dataControlResult,
					HttpJSONSynClient httpJSONSynClient) {
				// 获取消息
				String name = "data.msgList";
				List<MessageModel> messageModels = httpJSONSynClient.getList(
						MessageModel.class, name);
				dataControlResult.setResultObject(messageModels);
				// 获取会员等级
				PersonInforModel inforModel = httpJSONSynClient.getObject(
						PersonInforModel.class, "data.obj");
				// Only the posLevel field of the profile is kept, stored in the result's map under
				// "level", so callers read the list from the result object and the level from that
				// map.
				String level = inforModel.getPosLevel();
				dataControlResult.setResultObjectForMap("level", level);
				return dataControlResult;
			}
		});
		httpAsynTask.execute();
	}

	/**
	 * 获取数字
	 * 
	 * @param httpRequestCall
	 */
	public static void getTotal(NetRequestCall httpRequestCall) {
		// Sends no parameters; four counters are read as ints from top-level keys of the response
		// and packed into one TotalShowModel.
		HttpAsynTask httpAsynTask = new HttpAsynTask(
				"/appPhone/homePageCountAction.action", httpRequestCall);
		httpAsynTask.setHandleResponse(new HandleResponse() {

			@Override
			public DataControlResult putResponse(
					DataControlResult dataControlResult,
					HttpJSONSynClient httpJSONSynClient) {
				TotalShowModel showModel = new TotalShowModel();
				showModel.setFinishNum(httpJSONSynClient.getObject(
						int.class, "finishNum"));
				showModel.setOnlineNum(httpJSONSynClient.getObject(
						int.class, "onlineNum"));
				showModel.setPendingNum(httpJSONSynClient.getObject(
						int.class, "pendingNum"));
				showModel.setRegistNum(httpJSONSynClient.getObject(
						int.class, "registNum"));
				dataControlResult.setResultObject(showModel);
				return dataControlResult;
			}
		});
		httpAsynTask.execute();
	}
}
