/*
 * Runs the login screen: online login through UserBiz, offline login against the local UserModel
 * table, a certificate lookup, and an app update check. Its only field is the LoginView, and the
 * constructor prefills the last remembered account. Both login paths call checkAccount first and
 * stop at once if it fails. A successful login stores the account in SharedPreferencesTool, which
 * later prefills the field. The update check compares version names and either hands a fully
 * cached package to the view or starts a Wi-Fi-only download into the cache directory.
 */
package com.valdafen.sanyi.presenter;

import android.text.TextUtils;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.biz.CerificateBiz;
import com.valdafen.sanyi.biz.UserBiz;
import com.valdafen.sanyi.common.cache.OwnCache;
import com.valdafen.sanyi.common.cache.SharedPreferencesTool;
import com.valdafen.sanyi.common.db.JEREHDBService;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.common.utils.JEREHCommonStrTools;
import com.valdafen.sanyi.common.utils.LogUtil;
import com.valdafen.sanyi.common.utils.Md5Util;
import com.valdafen.sanyi.common.utils.NetworkUtils;
import com.valdafen.sanyi.common.utils.SystemAppUtils;
import com.valdafen.sanyi.constans.config.SystemConfig;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.SystemUpdateModle;
import com.valdafen.sanyi.model.UserModel;
import com.valdafen.sanyi.presenter.view.LoginView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

public class LoginPresenter {


    private LoginView loginView;

    public LoginPresenter(LoginView loginView) {

        this.loginView = loginView;
        // Runs during construction, so the view must already be able to accept fillInAccount.
        writeAccount();
    }

    /**
     * 加载账号
     */
    void writeAccount() {
        String accountName = SharedPreferencesTool.newInstance().getAccount();
        // An empty or null stored account leaves the field untouched.
        if (!TextUtils.isEmpty(accountName)) {
            loginView.fillInAccount(accountName);
        }

    }
    /**
     * 查询是否有数据
     *
     * @param keyId 当前用户ID
     */
    public void getDataCertificate(final long keyId) {

        loginView.showProgress("正在查询");
        CerificateBiz.getDateShow(keyId, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                loginView.closeProgress();
                // The reply is read as a String, and when it is not null it is written into the
                // account field.
                String status= (String) dataControlResult.getResultObject();
                if (status!=null){
                    loginView.fillInAccount(status);
                }
            }

            @Override
            public void failed(String err) {
                loginView.closeProgress();
               loginView.loginFail(err);
            }

            @Override
            public void onNetwork(String err) {
                loginView.noNetwork();
                loginView.closeProgress();
            }
        });


    }
    public void login(String account, String pwd) {

        if (checkAccount(account, pwd)) {
            loginView.showProgress(MyApplication.getContext().getString(R.string.is_loining));
            UserBiz.loginRequest(account, pwd, new NetRequestCall() {
                @Override
                public void success(DataControlResult dataControlResult) {
                    // The account is saved only after a successful server login, so a failed
                    // attempt never replaces the remembered account.
                    loginView.loginSuccess();
                    SharedPreferencesTool.newInstance().putAccountInfo(account);
                    loginView.closeProgress();
                }

                @Override
                public void failed(String err) {
                    loginView.loginFail(err);
                    loginView.closeProgress();
                }

                @Override
                public void onNetwork(String err) {
                    loginView.noNetwork();
                    loginView.closeProgress();
                }
            });
        }

    }


    public void offLinelogin(String account, String pwd) {

        if (checkAccount(account, pwd)) {
            // Quotes are doubled so the account cannot break out of the SQL literal
            String sql = "select * from " + JEREHCommonStrTools.replaceXHX(UserModel.class.getSimpleName())
                    + " where " + JEREHCommonStrTools.replaceXHX("userNo") + " = '" + account.replace("'", "''") + "'";
            // Looks up at most one stored user whose userNo matches the account; null means no
            // such account exists on this device.
            UserModel item = (UserModel) JEREHDBService.singleLoadBySQL(MyApplication.getContext(), UserModel.class, sql);
            if (item != null ) {
                // The stored password is compared with the Md5Util.getMd5 value of the typed
                // password, computed over UTF-8, with both sides upper-cased so that letter case
                // in the hex text does not matter.
                if (item.getPassword().toUpperCase().equals(Md5Util.getMd5(pwd, true, "utf-8")
                        .toUpperCase())) {
                        /*缓存用户*/
                    loginView.loginSuccess();
                    // The matched row becomes the user session held by OwnCache, in place of a
                    // server login reply.
                    OwnCache.getInstance().setUserSession(item);
                    SharedPreferencesTool.newInstance().putAccountInfo(account);
                    loginView.closeProgress();
                } else {
                    loginView.loginFail(MyApplication.getContext().getString(R.string.pwd_false));
                    loginView.closeProgress();
                }
            } else {
                loginView.loginFail(MyApplication.getContext().getString(R.string.no_find_account));
                loginView.closeProgress();
            }

        }

    }


    /**
     * 验证账号信息
     *
     * @param account
     * @param pwd
     * @return
     */
    public boolean checkAccount(String account, String pwd) {

        // Checks run in order and report only the first problem. For example, if both fields are
        // empty, only "请输入账号" is shown and false is returned.
        boolean rlt = false;
        if (TextUtils.isEmpty(account)) {
            loginView.loginFail("请输入账号");
        } else if (TextUtils.isEmpty(pwd)) {
            loginView.loginFail("请输入密码");
        } else {
            rlt = true;
        }
        return rlt;
    }

    //====版本更新=====================================================================检验更新============================
    public void checkVesionUpdate() {
        UserBiz.versionUpdate(new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                SystemUpdateModle systemUpdateModle = (SystemUpdateModle) dataControlResult.getResultObject();
                // Any difference in the version name, newer or older, counts as an update, because
                // the strings are compared with equals.
                if (!systemUpdateModle.getVersionName().equals(SystemAppUtils.getSystemVersion(MyApplication.getContext()))) {
                    // This path must match the one downloadAPK writes to. For example, app name
                    // "app", version "2.1" and type ".apk" give cacheDir/app2.1.apk.
                    String filePath = MyApplication.getContext().getCacheDir() + "/" + SystemAppUtils.getSystemName(MyApplication.getContext()) + systemUpdateModle.getVersionName() + systemUpdateModle.getFileType();
                    File file = new File(filePath);
                    // A cached file is offered only if its length equals the advertised size. A
                    // partial or different file leads to a new download instead.
                    if (file.exists() && file.length() ==systemUpdateModle.getFileSize()){
                        loginView.needVersionUpdate(systemUpdateModle.getVersionName(),systemUpdateModle.getVersionDesc(),file);
                    }else {
                        downloadAPK(systemUpdateModle.getPathName() + systemUpdateModle.getFileName(), SystemAppUtils.getSystemName(MyApplication.getContext()) + systemUpdateModle.getVersionName(), systemUpdateModle.getFileType());
                    }
                }
            }

            // Failures and network errors leave the login screen unchanged.
            @Override
            public void failed(String err) {

            }

            @Override
            public void onNetwork(String err) {

            }
        });


    }

    /**
     * The arguments are the server file path, the local base name and the extension. The URL is
     * SystemConfig.getFullUrl() + "/upload/" + path, and the file is saved as
     * cacheDir/base+extension. Nothing is downloaded unless NetworkUtils reports Wi-Fi.
     */
    void downloadAPK(String rightString, String rightString1, String rightString2) {
        if (NetworkUtils.isWifi(MyApplication.getContext())) {
            FileDownloader.getImpl().create(SystemConfig.getFullUrl() + "/upload/" + rightString)
                    .setPath(MyApplication.getContext().getCacheDir()
                            + "/" + rightString1 + rightString2)
                    .setListener(new FileDownloadListener() {
                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes,
                                               int totalBytes) {
                            LogUtil.e("DownloaderUtils", "等待链接");
                        }

                        @Override
                        protected void connected(BaseDownloadTask task, String etag,
                                                 boolean isContinue,
                                                 int soFarBytes, int totalBytes) {
                            LogUtil.e("DownloaderUtils", "链接成功");
                        }

                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int
                                totalBytes) {
                            LogUtil.e("hehe", task.getPath() + "进度" + soFarBytes + "/" + totalBytes);
                        }

                        @Override
                        protected void blockComplete(BaseDownloadTask task) {
                            LogUtil.e("hehe", "开始下载");
                        }

                        @Override
                        protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                        }

                        // Completion is only logged. The view learns of the file on a later
                        // checkVesionUpdate, once the file's length matches the advertised size.
                        @Override
                        protected void completed(BaseDownloadTask task) {
                            LogUtil.e("DownloaderUtils", "完成" + task.getPath());
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int
                                totalBytes) {
                            LogUtil.e("DownloaderUtils", "暂停" + task.getPath());
                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {
                            LogUtil.e("DownloaderUtils", "错误" + task.getPath());
                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {
                            LogUtil.e("DownloaderUtils", "有相同任务" + task.getPath());
                        }
                    }).start();
        }
    }

}
