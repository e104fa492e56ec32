/*
 * Static entry point for the version query. It builds an HttpAsynTask for URLConstans.GETVERSION
 * and attaches a HandleResponse. That handler parses "data" into a VersionModel, stores its
 * version name on MyApplication and puts the model in the result. The caller's NetRequestCall then
 * receives that result.
 */
package com.valdafen.mycom.activity;

import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.constans.URLConstans;
import com.valdafen.sanyi.listener.NetRequestCall;

/**
 * 版本查询：向服务器要最新版本（"data" 下的 VersionModel，没有时为 null），
 * 并把它的版本名记到 MyApplication 的 updateManagerVersion（设置页据此判断是否要更新）。
 */
public class CheckSystemVersionBiz {

    /**
     * Fire-and-forget: nothing is returned, and every outcome arrives through httpRequestCall.
     */
    public static void checkVersion(NetRequestCall httpRequestCall) {
        HttpAsynTask httpAsynTask = new HttpAsynTask(URLConstans.GETVERSION, httpRequestCall);
        httpAsynTask.setHandleResponse(new HandleResponse() {

            @Override
            public DataControlResult putResponse(DataControlResult data, HttpJSONSynClient client) {
                VersionModel versionModel = client.getObject(VersionModel.class, "data");
                // Only a version actually found overwrites the stored name; a missing one leaves
                // the previous value in place.
                if (versionModel != null) {
                    ((MyApplication) MyApplication.getContext()).setUpdateManagerVersion(versionModel.getVersionName());
                }
                // Set even when null, so the caller's success handler must check for it, as
                // UpdateManager does.
                data.setResultObject(versionModel);
                return data;
            }
        });
        httpAsynTask.execute();
    }
}
