/*
 * Queries, submits and deletes AssEntityDes records for the SubstantialImpairmentView screen
 * through a SubstantialImpairmentBiz. The view goes to the BaseFormPresenter constructor and is
 * also kept in a field with its own interface type, so that screen-specific callbacks such as
 * showSubstantial and deleteEntity can be reached. Every method follows the same order: it shows a
 * progress text, makes the call, then on any outcome closes the progress before it reports data or
 * a message.
 */
package com.valdafen.evalution.presenter;

import com.jrfunclibrary.base.presenter.BaseFormPresenter;
import com.valdafen.evalution.biz.SubstantialImpairmentBiz;
import com.valdafen.evalution.model.AssEntityDes;
import com.valdafen.evalution.view.listview.SubstantialImpairmentView;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

import java.util.List;

public class SubstantialImpairmentPresent extends BaseFormPresenter {
    SubstantialImpairmentBiz substantialImpairmentBiz  = new SubstantialImpairmentBiz();
    /**
     * Same object that was given to super, held here so that its SubstantialImpairmentView methods
     * can be called.
     */
    SubstantialImpairmentView impairmentView;
    public SubstantialImpairmentPresent(SubstantialImpairmentView impairmentView) {
        super(impairmentView);
        this.impairmentView= impairmentView;
    }

    /**
     * acpId is passed unchanged to the biz call, and the returned list goes to showSubstantial
     * without a null check.
     */
    public void selectVehiclein(int acpId){
        impairmentView.showProgress("正在查询");
        substantialImpairmentBiz.selectSubImpairment(acpId,new NetRequestCall<List<AssEntityDes>>(){
            @Override
            public void success(DataControlResult<List<AssEntityDes>> dataControlResult) {
                impairmentView.closeProgress();
                List<AssEntityDes> en=dataControlResult.getResultObject();
                impairmentView.showSubstantial(en);
            }

            @Override
            public void failed(String message) {
                impairmentView.closeProgress();
                impairmentView.showMessage(message);
            }

            // The network message parameter is ignored, and a fixed retry notice is shown instead.
            @Override
            public void onNetwork(String message) {
                impairmentView.closeProgress();
                impairmentView.showMessage("网络连接异常,请稍后再试...");
            }
        });
    }
    /**
     * Sends the whole list in one call, and the view receives the list returned by the call rather
     * than the list that was passed in.
     */
    public void submitVehiclein(List<AssEntityDes> list){
        impairmentView.showProgress("正在查询");
        substantialImpairmentBiz.submitAssList(list, new NetRequestCall<List<AssEntityDes>>() {
            @Override
            public void success(DataControlResult<List<AssEntityDes>> dataControlResult) {
                impairmentView.closeProgress();
                List<AssEntityDes> en=dataControlResult.getResultObject();
                impairmentView.subSuccess(en);
            }

            @Override
            public void failed(String message) {
                impairmentView.closeProgress();
                impairmentView.showMessage(message);
            }

            @Override
            public void onNetwork(String message) {
                impairmentView.closeProgress();
                impairmentView.showMessage("网络连接异常,请稍后再试...");

            }
        });
    }
    /**
     * The string result of the delete call is forwarded to deleteEntity as it is, after the
     * progress closes.
     */
    public  void delectAssEntity(Long entityId){
        impairmentView.showProgress("正在删除");
        substantialImpairmentBiz.deleteAssentity(entityId, new NetRequestCall<String>() {
            @Override
            public void success(DataControlResult<String> dataControlResult) {
                impairmentView.closeProgress();
                String en=dataControlResult.getResultObject();
                impairmentView.deleteEntity(en);
            }

            @Override
            public void failed(String message) {
                impairmentView.closeProgress();
                impairmentView.showMessage(message);

            }

            @Override
            public void onNetwork(String message) {
                impairmentView.closeProgress();
                impairmentView.showMessage("网络连接异常,请稍后再试...");

            }
        });
    }
}
