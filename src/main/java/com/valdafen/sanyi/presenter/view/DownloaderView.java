/*
 * Reports download progress, errors and completion by file name; completion also carries a task
 * id.
 */
package com.valdafen.sanyi.presenter.view;

public interface DownloaderView extends BaseView {
    void setProgress(String fileName, int progress, String message);

    void downloadError(String fileName);

    void downloadFinish(String fileName, String taskId);
}
