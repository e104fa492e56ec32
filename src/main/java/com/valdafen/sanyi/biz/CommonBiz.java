/*
 * Shared requests for the course tree, the notice list and detail, the server data version and
 * operation progress. queryCourseTreeData and queryNotifiList register a cache callback that
 * queries the local database and returns null when it finds no rows, or a success result holding
 * the rows. Their response handlers save every received item with saveOrUpdate, so later cache
 * reads find the data fetched earlier. The other methods only map one JSON path into the result
 * object.
 */
package com.valdafen.sanyi.biz;

import com.valdafen.evalution.model.ProgressState;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.db.JEREHDBService;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.common.utils.JEREHCommonStrTools;
import com.valdafen.sanyi.constans.PlatformConstans;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.AttachmentModel;
import com.valdafen.sanyi.model.NotifiModel;
import com.valdafen.sanyi.model.StudyTypeModel;

import java.util.List;

public class CommonBiz {
    /**
     * keyid is final because the anonymous cache class below reads it.
     */
    public static void queryCourseTreeData(final int keyid, final NetRequestCall httpRequestCall) {
        HttpAsynTask httpAsynTask = new HttpAsynTask("/train/webadmin/study/courseTreeData", httpRequestCall);
        httpAsynTask.putParam("keyId", keyid);//类型编号
        httpAsynTask.setHttpCacheInterface(new HttpAsynTask.HttpCacheInterface() {
            @Override
            public DataControlResult getHttpCache() {
                DataControlResult result = null;
                // The table name and column name both go through replaceXHX, and keyid is compared
                // as quoted text. For keyid 5 the clause ends with ='5'.
                String sq = "select * from " + JEREHCommonStrTools.replaceXHX(StudyTypeModel.class.getSimpleName())
                        + " where " + JEREHCommonStrTools.replaceXHX("parent_id") + "='" + keyid + "'";
                List<StudyTypeModel> list = (List<StudyTypeModel>) JEREHDBService.list(MyApplication.getContext(),
                        StudyTypeModel.class, sq);
                // An empty list leaves result null, which is what this callback returns when
                // nothing is stored locally; otherwise it reports CODE_SUCCESS with an empty
                // message.
                if (list.size() > 0) {
                    result = new DataControlResult(PlatformConstans.CodeFactroy.CODE_SUCCESS, "");
                    result.setResultObject(list);
                }

                return result;
            }
        }, 0);

        httpAsynTask.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult result, HttpJSONSynClient httpResponse) {
                List<StudyTypeModel> list = httpResponse.getList(StudyTypeModel.class, "data.dirList");
                // Each directory is saved one by one; an empty response saves nothing and leaves
                // older rows in place.
                for (StudyTypeModel studyTypeModel : list) {
                    JEREHDBService.saveOrUpdate(MyApplication.getContext(), studyTypeModel);
                }
                result.setResultObject(list);
                return result;
            }
        });
        httpAsynTask.execute();
    }

    /**
     * 查询通知列表
     *
     * @param page
     */
    public static void queryNotifiList(final int page, final NetRequestCall httpRequestCall) {
        HttpAsynTask httpAsynTask = new HttpAsynTask("/other/noticeListJSON", httpRequestCall);
        httpAsynTask.putParam("page", page);
        httpAsynTask.putParam("rows", 20);
        // Server order is seq_id descending with 20 rows, matching the cache query below, so a
        // cached page lines up with the same server page.
        httpAsynTask.putParam("sort", "seq_id");
        httpAsynTask.putParam("order", "desc");
        httpAsynTask.putParam("beanStyleName", "true");
        httpAsynTask.setHttpCacheInterface(new HttpAsynTask.HttpCacheInterface() {
            @Override
            public DataControlResult getHttpCache() {
                DataControlResult result = null;
                String orderBy = JEREHCommonStrTools.replaceXHX("seqId") + " desc ";
                // No filter, ordered by the seqId column descending, 20 rows per page, at the same
                // page number the request asks the server for.
                List<NotifiModel> list = (List<NotifiModel>) JEREHDBService.listByPage(MyApplication.getContext(), NotifiModel.class, null, orderBy, 20, page);
                if (list.size() > 0) {
                    result = new DataControlResult(PlatformConstans.CodeFactroy.CODE_SUCCESS, "");
                    result.setResultObject(list);
                }

                return result;
            }
        }, 1);

        httpAsynTask.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult result, HttpJSONSynClient httpResponse) {
                List<NotifiModel> list = httpResponse.getList(NotifiModel.class, "rows");
                // Every notice received is saved so that the cache query above can serve this page
                // later.
                for (NotifiModel notifiModel : list) {
                    JEREHDBService.saveOrUpdate(MyApplication.getContext(), notifiModel);
                }
                result.setResultObject(list);
                return result;
            }
        });
        httpAsynTask.execute();
    }

    /**
     * 查询通知信息
     *
     * @param keyId
     */
    public static void queryNotifiInfo(final int keyId, final NetRequestCall httpRequestCall) {
        HttpAsynTask httpAsynTask = new HttpAsynTask("/other/noticeDetailJSON", httpRequestCall);
        httpAsynTask.putParam("keyId", keyId);
        httpAsynTask.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult result, HttpJSONSynClient httpResponse) {
                NotifiModel notifiModel = httpResponse.getObject(NotifiModel.class, "data.detail");
                List<AttachmentModel> attachmentModels = httpResponse.getList(AttachmentModel.class,
                        "data.attachment");
                // Attachments come from a separate path and are attached to the notice so the
                // caller gets a single object.
                notifiModel.setList(attachmentModels);
                result.setResultObject(notifiModel);
                return result;
            }
        });
        httpAsynTask.execute();
    }

    /**
     * 服务器数据版本
     *
     * @param httpRequestCall
     */
    public static void getDataVersion(final NetRequestCall httpRequestCall) {
        HttpAsynTask httpAsynTask = new HttpAsynTask("/msako/machineVersionJson", httpRequestCall);
        httpAsynTask.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult result, HttpJSONSynClient httpResponse) {
                Integer data = httpResponse.getObject(Integer.class, "data.modelVer");
                // Concatenating with "" turns the version into text, so 3 becomes "3".
                result.setResultObject(data + "");
                return result;
            }
        });
        httpAsynTask.execute();
    }

    /**
     * 查询
     *
     * @param httpRequestCall
     */
    public static void queryProgress(final NetRequestCall httpRequestCall) {
        HttpAsynTask httpAsynTask = new HttpAsynTask("/assessment/OperationProcessInfoAction.action", httpRequestCall);
        // Runs when queryProgress is called: the application context must be the MyApplication
        // instance and its user model must already be set.
        httpAsynTask.putParam("userId", ((MyApplication)MyApplication.getContext()).getUserModel().getUserId());
        httpAsynTask.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult result, HttpJSONSynClient httpResponse) {
                // The progress state is read from the top-level result path.
                ProgressState data = httpResponse.getObject(ProgressState.class, "result");
                result.setResultObject(data);
                return result;
            }
        });
        httpAsynTask.execute();
    }
}
