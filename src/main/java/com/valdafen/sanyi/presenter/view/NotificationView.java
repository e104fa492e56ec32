/*
 * Delivers a notification's text with its title, and separately its list of AttachmentModel
 * attachments.
 */
package com.valdafen.sanyi.presenter.view;

import com.valdafen.sanyi.model.AttachmentModel;

import java.util.List;

public interface NotificationView extends BaseView {
    void getNotificText(String content, String title);

    void getEnclosure(List<AttachmentModel> list);
}
