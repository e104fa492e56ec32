/*
 * Static request builders for the forum or advice screens. Each method creates an HttpAsynTask
 * from an endpoint path and the caller's NetRequestCall, adds form parameters and then calls
 * execute. Query methods also install a HandleResponse that reads a JSON path into model objects
 * and stores them as the result object the caller receives. reply and issuedAdvice install no
 * handler, so their outcome is whatever HttpAsynTask yields by default. issuedAdvice also needs a
 * user session already cached in OwnCache.
 */
package com.valdafen.sanyi.biz;

import android.text.TextUtils;

import com.valdafen.sanyi.common.cache.OwnCache;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.AdviceDireModel;
import com.valdafen.sanyi.model.AdviceInfoModel;
import com.valdafen.sanyi.model.AdviceModel;
import com.valdafen.sanyi.model.ReplyModel;
import com.valdafen.sanyi.model.UserModel;

import java.util.List;

public class AdviceBiz {
    /**
     * 查询论坛栏目
     *
     * @param parentId
     * @param netRequestCall
     */
    public static void queryAdviceDire(int parentId, final NetRequestCall netRequestCall) {
        // parentId picks which level of categories to list; the handler reads them from the JSON
        // path data.info.
        HttpAsynTask httpAsynTask = new HttpAsynTask("/train/webadmin/bbs/getCategoryForum.action", netRequestCall);
        httpAsynTask.putParam("parentId", parentId);
        httpAsynTask.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult result, HttpJSONSynClient httpResponse) {
                List<AdviceDireModel> list = httpResponse.getList(AdviceDireModel.class, "data.info");
                result.setResultObject(list);
                return result;
            }
        });
        httpAsynTask.execute();
    }

    /**
     * 查询 已回复 未回复 建议列表
     *
     * @param forumId
     * @param page
     * @param netRequestCall
     */
    public static void queryAdviceList(int forumId, final int page, String searchString, final NetRequestCall netRequestCall) {
        HttpAsynTask httpAsynTask = new HttpAsynTask("/train/webadmin/bbs/trainBbsSysTopic.action", netRequestCall);

        // Fixed page size of 20 rows; the caller advances page to load more.
        httpAsynTask.putParam("page", page);
        // The two sort fields pair by position with the two directions in order, so both is_top
        // and id are sorted descending.
        httpAsynTask.putParam("sort", "is_top,id");
        httpAsynTask.putParam("rows", 20);
        httpAsynTask.putParam("forumId", forumId);
        httpAsynTask.putParam("order", "desc,desc");

        // TextUtils.isEmpty is true for both null and "", so the keyword filter is only sent when
        // there is text to search.
        if (!TextUtils.isEmpty(searchString))
            httpAsynTask.putParam("filter.keyWord", searchString);
        httpAsynTask.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult result, HttpJSONSynClient httpResponse) {
                // The list page is read from the top-level rows array, not from under data.
                List<AdviceModel> list = httpResponse.getList(AdviceModel.class, "rows");
                result.setResultObject(list);
                return result;
            }
        });
        httpAsynTask.execute();
    }

    /**
     * 查询建议
     *
     * @param tid            建议编号
     * @param netRequestCall
     */
    public static void queryAdviceInfo(int tid, final NetRequestCall netRequestCall) {
        HttpAsynTask httpAsynTask = new HttpAsynTask("/train/webadmin/bbs/trainBbsTopicViewTopic.action",
                netRequestCall);
        httpAsynTask.putParam("tid", tid);
        httpAsynTask.putParam("beanStyleName", "true");
        httpAsynTask.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult result, HttpJSONSynClient httpResponse) {
                AdviceInfoModel adviceInfoModel = httpResponse.getObject(AdviceInfoModel.class, "data.topic");
                // The topic and its replies come from separate JSON paths; the replies are
                // attached to the topic so the caller receives one AdviceInfoModel.
                List<ReplyModel> replyModels = httpResponse.getList(ReplyModel.class, "data.replyList");
                adviceInfoModel.setReplyModels(replyModels);
                result.setResultObject(adviceInfoModel);
                return result;
            }
        });
        httpAsynTask.execute();
    }

    /**
     * 回复
     *
     * @param replyModel
     * @param netRequestCall
     */
    public static void reply(ReplyModel replyModel, final NetRequestCall netRequestCall) {
        HttpAsynTask httpAsynTask = new HttpAsynTask("/train/webadmin/bbs/replySaveOrUpdate.action", netRequestCall);
        // The whole ReplyModel is sent as a bean under the name reply rather than field by field.
        httpAsynTask.putBean("reply", replyModel);
        httpAsynTask.putParam("attrlist.empty", "true");
        httpAsynTask.putParam("attrRemovedList.empty", "true");
        // No response handler is set, so the caller gets no parsed model, only the default result.
        httpAsynTask.execute();
    }

    public static void issuedAdvice(String title, String suggest, int forumId, final NetRequestCall netRequestCall) {
        HttpAsynTask httpAsynTask = new HttpAsynTask("/train/webadmin/bbs/topicSaveOrUpdate.action", netRequestCall);
        // The department, creator and company ids all come from this cached session, so it must be
        // set before this call.
        UserModel userModel = OwnCache.getInstance().getUserSession();
        httpAsynTask.putParam("trainTopic.deptId", userModel.getDeptId());
        // The topic id is always sent as 0.
        httpAsynTask.putParam("trainTopic.id", 0);
        httpAsynTask.putParam("enableJSONValidation", true);

        httpAsynTask.putParam("trainTopic.content", suggest);//建议内容
        httpAsynTask.putParam("trainTopic.forumId", forumId);//论坛栏目编号
        httpAsynTask.putParam("trainTopic.title", title);//标题
        httpAsynTask.putParam("trainTopic.errorMsg", "");//错误信息
        // Every topic posted from here carries the same fixed message class text.
        httpAsynTask.putParam("trainTopic.messageClass", "发表经验");//级别
        httpAsynTask.putParam("trainTopic.courseName", "");//课程名称
        httpAsynTask.putParam("trainTopic.createUserId", userModel.getId());
        httpAsynTask.putParam("trainTopic.companyId", userModel.getCompanyId());
        httpAsynTask.execute();
    }
}
