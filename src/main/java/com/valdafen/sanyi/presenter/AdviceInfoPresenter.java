/*
 * Drives the advice detail screen: queryAdviceInfo fetches one topic and reply sends a new reply
 * to it, both through AdviceBiz. Each call shows a loading message first and closes it in the
 * success and failure callbacks, while the onNetwork callback only calls noNetwork. The view is
 * the only state and is fixed at construction.
 */
package com.valdafen.sanyi.presenter;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.biz.AdviceBiz;
import com.valdafen.sanyi.common.cache.OwnCache;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.AdviceInfoModel;
import com.valdafen.sanyi.model.ReplyModel;
import com.valdafen.sanyi.model.UserModel;
import com.valdafen.sanyi.presenter.view.AdviceInfoView;

public class AdviceInfoPresenter {
    AdviceInfoView adviceInfoView;
    public AdviceInfoPresenter(AdviceInfoView adviceInfoView) {
        this.adviceInfoView = adviceInfoView;
    }

    public void queryAdviceInfo(int topicId){
        adviceInfoView.showProgress(MyApplication.getContext().getString(R.string.string_load_ing));
        AdviceBiz.queryAdviceInfo(topicId, new NetRequestCall() {
            @Override
            public void success(DataControlResult result) {
                adviceInfoView.closeProgress();
               // One result object serves two view calls: getInfo gets the whole model and
               // getReplylist gets its reply list, in that order.
               AdviceInfoModel adviceInfoModel= (AdviceInfoModel) result.getResultObject();
                adviceInfoView.getInfo(adviceInfoModel);
                adviceInfoView.getReplylist(adviceInfoModel.getReplyModels());
            }
            @Override
            public void failed(String message) {
                adviceInfoView.closeProgress();
                adviceInfoView.showMessage(message);
            }

            @Override
            public void onNetwork(String message) {
                adviceInfoView.noNetwork();
            }
        });
    }

    public void reply(int topicId,String content){
        // Needs a logged-in user in OwnCache, since company, department and id are read from the
        // session without a null check.
        UserModel userModel= OwnCache.getInstance().getUserSession();
        ReplyModel replyModel=new ReplyModel();
        replyModel.setTopicId(topicId);
        replyModel.setContent(content);
        replyModel.setCompanyId(userModel.getCompanyId());
        replyModel.setDeptId(userModel.getDeptId());
        // The same session user id fills both the creator and the last modifier.
        replyModel.setCreateUserId(userModel.getId());
        replyModel.setLastModifyUserId(userModel.getId());
        adviceInfoView.showProgress(MyApplication.getContext().getString(R.string.string_load_ing));
        AdviceBiz.reply(replyModel, new NetRequestCall() {
            @Override
            public void success(DataControlResult result) {
                adviceInfoView.closeProgress();
                // replySuccess is called first, then the server's own result message is shown.
                adviceInfoView.replySuccess();
                adviceInfoView.showMessage(result.getResultMessage());
            }

            @Override
            public void failed(String message) {
                adviceInfoView.closeProgress();
                adviceInfoView.showMessage(message);
            }

            @Override
            public void onNetwork(String message) {
                adviceInfoView.noNetwork();
            }
        });
    }
}
