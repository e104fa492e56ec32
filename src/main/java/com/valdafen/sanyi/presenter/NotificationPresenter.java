/*
 * Loads one notification by id and shows it in two steps. Title and summary go to the view first.
 * Then each attachment is checked against a file under the external storage "SANYI" folder, and
 * attachments already stored are flagged before the attachment list is passed on. The progress
 * indicator opened at the start is closed on success and on failure.
 */
package com.valdafen.sanyi.presenter;

import android.os.Environment;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.biz.CommonBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.AttachmentModel;
import com.valdafen.sanyi.model.NotifiModel;
import com.valdafen.sanyi.presenter.view.NotificationView;

import java.io.File;
import java.util.List;

public class NotificationPresenter {
    NotificationView notificationView;

    public NotificationPresenter(NotificationView notificationView) {
        this.notificationView = notificationView;
    }

    public void queryNotificationInfo(final int notifId){
        // The progress indicator opened here is closed in success and failed, but onNetwork calls
        // only noNetwork.
        notificationView.showProgress(MyApplication.getContext().getString(R.string.string_load_ing));
        CommonBiz.queryNotifiInfo(notifId, new NetRequestCall() {
            @Override
            public void success(DataControlResult result) {

                NotifiModel notifiModel=(NotifiModel)result.getResultObject();
                notificationView.getNotificText(
                        notifiModel.getTitle(),
                        notifiModel.getSummary());
                // The for-each below requires getList to return a non-null list; an empty list
                // just skips marking.
                List<AttachmentModel> list=notifiModel.getList();

                // Mark attachments already fully downloaded to local storage
                for(AttachmentModel attachmentModel : list){
                    // The path is the external storage root, then "/SANYI/", then the original
                    // name followed directly by the file type with no separator added. For
                    // example, name "guide" and type ".pdf" give ".../SANYI/guide.pdf".
                    String storageDir = Environment
                            .getExternalStorageDirectory() + "/SANYI/";

                    String filePath=storageDir+
                            attachmentModel.getOriginalName()+attachmentModel.getFileType();
                    File file=new File(filePath);
                    if(file.exists()){
                        // The size check leaves a file shorter than the reported size unmarked. A
                        // marked attachment gets state 1, and its URL is replaced by the local
                        // path.
                        if(file.length()>=attachmentModel.getFileSize()){
                            attachmentModel.setState(1);
                            attachmentModel.setFileUrl(filePath);
                        }
                    }
                }

                notificationView.getEnclosure(notifiModel.getList());
                notificationView.closeProgress();
            }

            @Override
            public void failed(String str) {
                notificationView.closeProgress();
                notificationView.showMessage(str);
            }

            @Override
            public void onNetwork(String str) {
                notificationView.noNetwork();
            }
        });
    }
}
