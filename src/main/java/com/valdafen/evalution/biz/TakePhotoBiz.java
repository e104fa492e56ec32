/*
 * Sends, deletes and loads AssVecPhoto data for the current case, plus a final call that submits
 * all photos at once. Each method pairs a UrlConstant path with the caller's NetRequestCall in an
 * HttpAsynTask and adds its parameters. It sets a HandleResponse that turns the reply into the
 * result object, then calls execute(). Three of the four calls take the case id from
 * PlatformConstans.acpId, so it has to be set before they run. delete addresses a photo by its own
 * id instead.
 */
package com.valdafen.evalution.biz;

import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.constans.UrlConstant;
import com.valdafen.evalution.model.AssPhotoEntity;
import com.valdafen.evalution.model.AssResult;
import com.valdafen.evalution.model.AssVecPhoto;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

import java.util.List;

/**
 * 拍照
 */
public class TakePhotoBiz {


    public void sub(List<AssVecPhoto> list, NetRequestCall call) {
        HttpAsynTask task = new HttpAsynTask(UrlConstant.takephotoSub, call);
        // The list is sent whole with client fixed at 0. The reply yields a single int from
        // "photoId", not one value per list item.
        task.putList("list", list);
        task.putParam("client", 0);
        task.putParam("acpId", PlatformConstans.acpId);

        task.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult result, HttpJSONSynClient client) {
                int getResult = client.getObject(int.class, "photoId");
                result.setResultObject(getResult);
                return result;
            }
        });
        task.execute();
    }

    /**
     * 删除单张照片
     *
     * @param photoId
     * @param call
     */

    public void delete(int photoId, NetRequestCall call) {

        HttpAsynTask task = new HttpAsynTask(UrlConstant.PHOTODELETEACTION, call);
        task.putParam("photoId", photoId);
        task.setHandleResponse(new HandleResponse() {

            @Override
            public DataControlResult putResponse(DataControlResult dataControlResult,
                                                 HttpJSONSynClient client) {
                //使用photoId传回

                int photoId = client.getObject(int.class, "photoId");
                // The result is the reply's "photoId", not the argument. It is read into a local
                // that shadows the parameter of the same name.
                dataControlResult.setResultObject(photoId);
                return dataControlResult;
            }


        });


        task.execute();
    }

    /**
     * 提交拍照
     *
     * @param call
     */
    public void subAllPhoto(NetRequestCall call) {
        HttpAsynTask task = new HttpAsynTask(UrlConstant.TAKEALLPHOTOSUB, call);
        task.putParam("acpId", PlatformConstans.acpId);
        task.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult result, HttpJSONSynClient client) {
                // Uses the same AssResult handling as ReturnFileBiz.sub, keyed by "resultInfo",
                // but only acpId is sent.
                AssResult getResult = client.getObject(AssResult.class, "resultInfo");
                result.setResultObject(getResult);
                return result;
            }
        });
        task.execute();
    }


    /**
     * 获得图片信息
     *
     * @param call
     */
    public void getList(NetRequestCall call) {


        HttpAsynTask task = new HttpAsynTask(UrlConstant.takephotoGet, call);
        task.putParam("acpId", PlatformConstans.acpId);
        task.setHandleResponse(new HandleResponse() {
            @Override
            public DataControlResult putResponse(DataControlResult result, HttpJSONSynClient client) {
                List<AssVecPhoto> getmList = client.getList(AssVecPhoto.class, "mList");
                List<AssVecPhoto> getsingleList = client.getList(AssVecPhoto.class, "singleList");
                // The lists from "mList" and "singleList" are wrapped in one AssPhotoEntity, so
                // the caller gets both from a single result object.
                AssPhotoEntity assPhotoEntity = new AssPhotoEntity();
                assPhotoEntity.setmList(getmList);
                assPhotoEntity.setSingleList(getsingleList);
                result.setResultObject(assPhotoEntity);
                return result;
            }
        });
        task.execute();
    }


}
