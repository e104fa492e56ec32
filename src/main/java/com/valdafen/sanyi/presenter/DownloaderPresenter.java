/*
 * Downloads resource files with the FileDownloader library into the SANYI folder on external
 * storage. Each download's progress is mirrored both to a DownloaderView and to a status-bar
 * notification keyed by the resource id. newInstance hands out one shared instance and rebinds it
 * to the caller's view on every call, so the most recently bound view receives callbacks for every
 * running download. setActivity has to be called before progress arrives, because both
 * notification builders use that activity as their context. A completed download or an error
 * reports to the view through downloadFinish or downloadError, paired with a success or failure
 * notification.
 */
package com.valdafen.sanyi.presenter;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.utils.LogUtil;
import com.valdafen.sanyi.constans.config.SystemConfig;
import com.valdafen.sanyi.presenter.view.DownloaderView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

public class DownloaderPresenter {

    /**
     * DataDBPresenter checks this same folder when it decides whether a file is already on disk.
     * Both build the path as folder plus resource name plus file type.
     */
    public static final String DIRECTORY = "/SANYI/";

    NotificationManager mNotificationManager;
    /**
     * Shared instance, created by newInstance on first use only.
     */
    private static DownloaderPresenter downloaderPresenter;
    private DownloaderView downloaderView;

    private DownloaderPresenter(){
        mNotificationManager = (NotificationManager)MyApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void setDownloaderView(DownloaderView downloaderView){
        this.downloaderView = downloaderView;
    }


    /**
     * Returns the shared instance, creating it on the first call, and replaces its view with the
     * one given, so an earlier caller stops receiving callbacks.
     */
    public static DownloaderPresenter newInstance(DownloaderView downloaderView){
        if(downloaderPresenter == null){
            downloaderPresenter = new DownloaderPresenter();
        }
        downloaderPresenter.setDownloaderView(downloaderView);
        return downloaderPresenter;
    }

    Activity activity;
    public void setActivity(Activity activity){
        this.activity = activity;
    }

    /**
     * 下载
     * @param resourceId
     * @param url
     * @param fileName
     */
    public void downloader(final int resourceId, String url, final String fileName, final String fileType){
        // The download URL is the SystemConfig base plus /upload/ plus the relative url. The file
        // is saved as fileName followed by fileType, so a name of report with type .pdf gives
        // SANYI/report.pdf on external storage.
        FileDownloader.getImpl().create(SystemConfig.getFullUrl() + "/upload/" + url)
                .setPath(Environment.getExternalStorageDirectory()+DIRECTORY + fileName + fileType)
                .setListener(new FileDownloadListener() {
                    // Progress of this task only.
                    int progress;

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        LogUtil.e("DownloaderUtils","等待链接");
                        // Status text with 0 percent. The task URL lets the view match the update
                        // to the right item.
                        downloaderView.setProgress(MyApplication.getContext().getString(R.string.wait_link),0,task.getUrl());
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        LogUtil.e("DownloaderUtils","链接成功");
                        downloaderView.setProgress(MyApplication.getContext().getString(R.string.link_success),0,task.getUrl());
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        try {
                            LogUtil.e("hehe",task.getPath() + "进度" + soFarBytes + "/" + totalBytes);
                            // Multiplying as long keeps large files from overflowing int:
                            // 30,000,000 bytes times 100 exceeds the int range, while 15,000,000
                            // of 30,000,000 bytes gives 50. If totalBytes is 0 the division throws
                            // and the catch drops that update.
                            progress = (int) (soFarBytes * 100L / totalBytes);
                            downloaderView.setProgress(progress + "%",progress,task.getUrl());
                            // The notification id is the resource id, so each resource updates one
                            // notification in place.
                            createNotification(resourceId,progress,fileName + fileType);
                        } catch (Exception se) {
                            se.printStackTrace();
                        }
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                        LogUtil.e("hehe","开始下载");
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        LogUtil.e("DownloaderUtils","完成" + task.getPath());
                        downloaderView.downloadFinish(task.getPath(),task.getUrl());
                        // Reuses the resource id, so the finished notification replaces the
                        // progress one.
                        finishNotification(resourceId,fileName + fileType,true);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        LogUtil.e("DownloaderUtils","暂停" + task.getPath());
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        LogUtil.e("DownloaderUtils","错误" + task.getPath());
                        // An error that comes once every byte has arrived (progress 100) is
                        // reported as a finished download.
                        if(progress >= 100){
                            downloaderView.downloadFinish(task.getPath(),task.getUrl());
                            finishNotification(resourceId,fileName + fileType,true);
                        }else {
                            downloaderView.downloadError(task.getUrl());
                            finishNotification(resourceId,fileName + fileType,false);
                        }
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        LogUtil.e("DownloaderUtils","有相同任务" + task.getPath());
                    }
                }).start();
    }


    /**
     * 创建下载的通知
     * @param notificatId
     * @param progress
     * @param content
     */
    public void createNotification(int notificatId, int progress, String content) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(activity);
        mBuilder.setContentTitle(MyApplication.getContext().getString(R.string.downloading)).setContentText(content)
                .setTicker(content + MyApplication.getContext().getString(R.string.start_download))
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setOngoing(true)
               .setSmallIcon(R.drawable.add_contrast);
        // A determinate bar out of 100, matching the percent computed in progress.
        mBuilder.setProgress(100, progress, false);
        // At 100 percent the ongoing progress notification is removed rather than shown full.
        // finishNotification then posts the closing one under the same id.
        if(progress > 99){
            mNotificationManager.cancel(notificatId);
        }else {
            mNotificationManager.notify(notificatId, mBuilder.build());
        }

    }



    /**
     * 创建结束下的通知
     * @param notificatId
     * @param content
     */
    public void finishNotification(int notificatId, String content,boolean success) {
        String title = MyApplication.getContext().getString(R.string.download_ssuccess);
        // The title is either the success or the failure string, and the content is the file name
        // with its type.
        if(!success){
            title = MyApplication.getContext().getString(R.string.download_fail);
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(activity);
        mBuilder.setContentTitle(title).setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setOngoing(false)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setSmallIcon(R.drawable.add_contrast);
        // Any exception from posting the notification is swallowed, so the download callback that
        // called this still completes.
        try {
            mNotificationManager.notify(notificatId, mBuilder.build());
        }catch (Exception e){

        }
    }
}
