/*
 * Checks for, downloads and installs a newer app build. checkUpdateInfo asks CheckSystemVersionBiz
 * for the server version and compares its name with the installed one. On a mismatch, the confirm
 * dialog calls download. download opens a progress dialog and runs DownloadTask, which writes the
 * package into the cache directory and reports percentages. onPostExecute then dismisses the
 * dialog and hands the file to installApk or shows a failure toast. progressDialog is the state
 * shared between download and the task.
 */
package com.valdafen.mycom.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.jereibaselibrary.tools.JRAppUtils;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.constans.config.SystemConfig;
import com.valdafen.sanyi.listener.NetRequestCall;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本更新：checkUpdateInfo() 查询服务器上的最新版本，与安装的版本名不同时询问是否更新；
 * 确认后从服务器的 upload/ 下载安装包（显示进度）到本应用的缓存目录（只取文件名，其他应用无法替换），
 * 下载完成后经 FileProvider 交给系统安装。
 * context 须是界面（对话框显示在它上面）。
 */
public class UpdateManager {
    /** 清单中声明的 FileProvider */
    private static final String FILE_PROVIDER_AUTHORITY = "android.support.v4.fileProvider";
    /**
     * Milliseconds, applied separately to connecting and to each read.
     */
    private static final int TIMEOUT = 30000;

    private Context context;
    /**
     * Created anew in download and used by DownloadTask's progress and completion callbacks.
     */
    private ProgressDialog progressDialog;

    public UpdateManager(Context context) {
        this.context = context;
    }

    public void checkUpdateInfo() {
        CheckSystemVersionBiz.checkVersion(new NetRequestCall() {
            @Override
            public void success(DataControlResult result) {
                VersionModel versionModel = (VersionModel) result.getResultObject();
                // Compared by exact string equality, so "1.2" and "1.2.0" count as different and
                // any mismatch offers an update, even an older server version.
                String version = JRAppUtils.getAppVersionName(context, context.getPackageName());
                if (versionModel == null) {
                    showToast("没有查询到版本信息");
                } else if (version.equals(versionModel.getVersionName())) {
                    showToast("当前已是最新版本");
                } else {
                    showNoticeDialog(versionModel);
                }
            }

            @Override
            public void failed(String message) {
                showToast(message);
            }

            @Override
            public void onNetwork(String message) {
                // Network-level failures get a fixed hint instead of the message passed in.
                showToast("请检查您的网络");
            }
        });
    }

    /**
     * 询问是否更新
     */
    private void showNoticeDialog(final VersionModel versionModel) {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + versionModel.getVersionName())
                .setMessage(versionModel.getVersionDesc())
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        download(versionModel);
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    private void download(VersionModel versionModel) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("正在下载");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // 100 matches the percentage published by DownloadTask.
        progressDialog.setMax(100);
        // Not cancelable, so the dialog stays until onPostExecute dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Example: pathName "app/" and fileName "x.apk" give getFullUrl() + "upload/app/x.apk";
        // pathName must carry its own trailing slash.
        String url = SystemConfig.getFullUrl() + "upload/" + versionModel.getPathName() + versionModel.getFileName();
        // getName keeps only the last part, so "dir/x.apk" is saved as cacheDir/x.apk.
        File apk = new File(context.getCacheDir(), new File(versionModel.getFileName()).getName());
        new DownloadTask(url, apk).execute();
    }

    /**
     * 交给系统安装
     */
    private void installApk(File apk) {
        // The authority must match the provider in the manifest, and the cache directory must be
        // among its exposed paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the private cache file; NEW_TASK lets the start
        // work even from a non-Activity context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 下载安装包到 apk，进度为百分比；失败时返回 null 并删掉不完整的文件。
     */
    private class DownloadTask extends AsyncTask<Void, Integer, File> {
        private final String url;
        private final File apk;

        DownloadTask(String url, File apk) {
            this.url = url;
            this.apk = apk;
        }

        @Override
        protected File doInBackground(Void... params) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT);
                connection.setReadTimeout(TIMEOUT);
                // Any status other than 200 ends the task with null before the file is opened.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                // Returns -1 when the length is unknown, and then no progress is published.
                int total = connection.getContentLength();
                InputStream in = connection.getInputStream();
                OutputStream out = new FileOutputStream(apk);
                try {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            // long arithmetic avoids overflow for large files; for example done
                            // 500,000 of total 2,000,000 gives 25.
                            publishProgress((int) (done * 100 / total));
                        }
                    }
                } finally {
                    // Both streams are closed even when a read or write throws, before the catch
                    // below deletes the file.
                    out.close();
                    in.close();
                }
                return apk;
            } catch (IOException e) {
                // Removes the partial file so a broken package is never offered for installation.
                apk.delete();
                return null;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Runs on the main thread, so the dialog can be updated directly.
            progressDialog.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(File file) {
            // Dismissed before either branch, so the dialog closes whether the download succeeded
            // or failed.
            progressDialog.dismiss();
            if (file == null) {
                showToast("下载失败");
            } else {
                installApk(file);
            }
        }
    }
}
