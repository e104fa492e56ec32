/*
 * Reads, submits and deletes AssEntityDes entries of an assessment case. Each method builds an
 * HttpAsynTask for one UrlConstant path with the caller's NetRequestCall and adds parameters. It
 * then sets a HandleResponse that pulls one value from the reply and calls execute(). All three
 * send beanStyleName=true. The read call takes acpId as an argument, while the submit call uses
 * the shared PlatformConstans.acpId.
 */
package com.valdafen.evalution.biz;

import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.constans.UrlConstant;
import com.valdafen.evalution.model.AssEntityDes;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

import java.util.List;

/**
 * 实质损伤
 */
public class SubstantialImpairmentBiz {

    /**
     * 获得实质损伤信息
     */
    public void selectSubImpairment(int acpId, NetRequestCall call) {


        HttpAsynTask task = new HttpAsynTask(UrlConstant.ASSENTITYDESINFOACTION, call);
        // Unlike submitAssList, the case id comes from the caller, so any case can be queried
        // whatever the shared static holds.
        task.putParam("acpId", acpId);
        task.putParam("beanStyleName", true);
        task.setHandleResponse(new HandleResponse() {

            @Override
            public DataControlResult putResponse(DataControlResult dataControlResult,
                                                 HttpJSONSynClient client) {
                List<AssEntityDes> resultList = client.getList(AssEntityDes.class, "assEntityList");
                dataControlResult.setResultObject(resultList);
                return dataControlResult;

            }


        });


        task.execute();
    }

    /**
     * 提交实质损伤页面
     */


    public void submitAssList(List<AssEntityDes> list, NetRequestCall call) {

        HttpAsynTask task = new HttpAsynTask(UrlConstant.ASSENTITYDESSUBMITACTION, call);
        // The list is sent whole under "list", with client fixed at 0. The reply's "assEntityList"
        // is parsed the same way as in selectSubImpairment.
        task.putList("list", list);
        task.putParam("client", 0);
        task.putParam("acpId", PlatformConstans.acpId);
        task.putParam("beanStyleName", true);

        task.setHandleResponse(new HandleResponse() {

            @Override
            public DataControlResult putResponse(DataControlResult dataControlResult,
                                                 HttpJSONSynClient client) {
                List<AssEntityDes> resultList1 = client.getList(AssEntityDes.class, "assEntityList");
                dataControlResult.setResultObject(resultList1);
                return dataControlResult;

            }


        });


        task.execute();
    }

    /**
     * Deletes one entry by its id and yields a String rather than a list.
     */
    public void deleteAssentity(Long entityId, NetRequestCall call) {

        HttpAsynTask task = new HttpAsynTask(UrlConstant.ASSENTITYDESDELETEACTION, call);
        task.putParam("entityId", entityId);
        task.putParam("beanStyleName", true);
        task.setHandleResponse(new HandleResponse() {

            @Override
            public DataControlResult putResponse(DataControlResult dataControlResult,
                                                 HttpJSONSynClient client) {
                //使用actionMessage传回

                List<String> actionMessage = client.getList(String.class, "actionMessages");
                // Only the first of the "actionMessages" is kept, and an empty list yields "". For
                // example, ["deleted", "x"] gives "deleted", and [] gives "".
                String string = "";
                if (actionMessage.size() > 0) {
                    string = actionMessage.get(0);
                }
                dataControlResult.setResultObject(string);
                return dataControlResult;
            }


        });


        task.execute();
    }







}
