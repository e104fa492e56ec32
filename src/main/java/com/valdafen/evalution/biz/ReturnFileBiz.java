/*
 * Sends and fetches a case's BusiFile record over the network. Each method builds an HttpAsynTask
 * from a fixed UrlConstant path and the caller's NetRequestCall, attaches data, and sets a
 * HandleResponse that turns the parsed reply into the result object. It then starts the task with
 * execute().
 */
package com.valdafen.evalution.biz;

import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.constans.UrlConstant;
import com.valdafen.evalution.model.AssResult;
import com.valdafen.evalution.model.BusiFile;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

/**
 * 手续件
 */
public class ReturnFileBiz {

    /**
     * 提交手续件信息
     *
     * @param en
     * @param call
     */
    public void sub(BusiFile en, NetRequestCall call) {
        HttpAsynTask task = new HttpAsynTask(UrlConstant.returnFileSub, call);
        // The whole BusiFile goes under the key "en", and no case id is added. The reply's
        // "resultInfo" entry is read back as an AssResult.
        task.putBean("en", en);
        task.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult result, HttpJSONSynClient client) {
                AssResult getResult = client.getObject(AssResult.class, "resultInfo");
                result.setResultObject(getResult);
                return result;
            }
        });
        task.execute();
    }


    /**
     * 获得手续件信息
     *
     * @param call
     */
    public void getList(NetRequestCall call) {


        HttpAsynTask task = new HttpAsynTask(UrlConstant.returnFileGet, call);
        // No argument picks the case. The id is whatever PlatformConstans.acpId holds when getList
        // is called, or 0 if nothing has set it.
        task.putParam("acpId", PlatformConstans.acpId);
        task.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult result, HttpJSONSynClient client) {
                BusiFile getResult = client.getObject(BusiFile.class, "busiFileInfo");
                result.setResultObject(getResult);
                return result;
            }
        });
        task.execute();
    }


}
