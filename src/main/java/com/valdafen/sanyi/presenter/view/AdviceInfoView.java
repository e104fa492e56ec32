/*
 * Callbacks for a screen that shows one AdviceInfoModel and its ReplyModel list, and confirms that
 * a reply was sent.
 */
package com.valdafen.sanyi.presenter.view;

import com.valdafen.sanyi.model.AdviceInfoModel;
import com.valdafen.sanyi.model.ReplyModel;

import java.util.List;

public interface AdviceInfoView extends BaseView {
    void getInfo(AdviceInfoModel model);

    void replySuccess();

    void getReplylist(List<ReplyModel> replyList);
}
