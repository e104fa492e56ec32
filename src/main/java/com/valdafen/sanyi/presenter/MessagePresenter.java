/*
 * Pages a user's messages for a pull-to-refresh list. The page field is shared state: onRefresh
 * resets it to 1, onLoad increments it, and both then call queryMessageList, whose callback reads
 * page to decide whether to replace or append. A failure rolls page back, so the next onLoad asks
 * for the same page again. getNoteMsg is a separate query that skips the paged list entirely.
 */
package com.valdafen.sanyi.presenter;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.biz.MessageBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.MessageModel;
import com.valdafen.sanyi.presenter.view.RefreshLayoutView;

import java.util.ArrayList;
import java.util.List;

public class MessagePresenter {
    /**
     * The 1-based page to request next; it is read both when the request is sent and again inside
     * its callback.
     */
    private int page = 1;
    /**
     * The same list instance is passed to the view on every success, so the view sees items
     * accumulate across pages.
     */
    List<MessageModel> list = new ArrayList<MessageModel>();
    RefreshLayoutView refreshLayoutView;

    public MessagePresenter(RefreshLayoutView refreshLayoutView) {
        this.refreshLayoutView = refreshLayoutView;
    }

    public void onRefresh(long userId) {
        page = 1;
        queryMessageList(userId);
    }

    public void onLoad(long userId) {
        page++;
        queryMessageList(userId);
    }

    public void queryMessageList(long userId) {
        MessageBiz.queryMessageList(userId, page,
                new NetRequestCall() {

                    @Override
                    public void success(DataControlResult result) {
                        @SuppressWarnings("unchecked")
                        List<MessageModel> dataList = (List<MessageModel>) result.getResultObject();
                        // Example: page 1 returning no items empties the list and reports
                        // not_query_data as a failure. If page 3 returns no items, the list is
                        // left as is and the existing items are reported as a success.
                        if (page == 1) {
                            list.clear();
                            list.addAll(dataList);
                            if (dataList.size() == 0) {
                                refreshLayoutView.getDataFail(MyApplication.getContext().getString(R.string.not_query_data));
                            } else {
                                refreshLayoutView.getDataSuccess(list);
                            }
                        } else {
                            if (dataList.size() == 0) {
                                refreshLayoutView.getDataSuccess(list);
                            }else {
                                list.addAll(dataList);
                                refreshLayoutView.getDataSuccess(list);
                            }

                        }
                    }

                    @Override
                    public void failed(String str) {
                        // Example: the list holds page 2, onLoad moves to 3, and the request
                        // fails; page returns to 2, so the next onLoad asks for 3 again. Page 1 is
                        // never decremented.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayoutView.getDataFail(str);
                    }

                    @Override
                    public void onNetwork(String str) {
                        if (page > 1) {
                            page--;
                        }
                        refreshLayoutView.noNetwork();
                    }
                });
    }

    /**
     * The list is delivered only when it has items, and a non-empty "level" value is then sent
     * through getDataFail, so one success can call both view methods. A failure reaches the view
     * in no way.
     */
    public void getNoteMsg(Long userId) {
        MessageBiz.getNoteMsg(userId, new NetRequestCall() {

            @Override
            public void success(DataControlResult result) {
                @SuppressWarnings("unchecked")
                List<MessageModel> dataList = (List<MessageModel>)result.getResultObject();
                String level =(String)result.getResultObjectForMap("level");
                if(dataList.size()>0){
                    refreshLayoutView.getDataSuccess(dataList);
                }
                if(!"".equals(level)&&level!=null){
                    refreshLayoutView.getDataFail(level);
                }
            }

            @Override
            public void failed(String str) {

            }

            @Override
            public void onNetwork(String str) {
                refreshLayoutView.noNetwork();
            }
        });
    }
}
