/*
 * Drives the login, registration, password-reset and auto-login flows for a LoginRegView. Each
 * action calls a static MainLoginBiz or CheckSystemVersionBiz request with an anonymous
 * NetRequestCall, and that callback reports the outcome back to the view. Saved credentials live
 * in the private "ZHONGQI_NAME" preferences file: RememberPwd writes them, clear wipes the whole
 * file, and getUser reads them back to attempt an automatic login. A successful login or
 * registration keeps the returned PersonInforModel both in this presenter and in the MyApplication
 * object, so other screens can reach the current user.
 */
package com.valdafen.sanyi.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.jereibaselibrary.application.JrApp;
import com.jereibaselibrary.tools.JRAppUtils;
import com.valdafen.mycom.activity.CheckSystemVersionBiz;
import com.valdafen.mycom.activity.VersionModel;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.biz.MainLoginBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.PersonInforModel;
import com.valdafen.sanyi.model.RegisteMaModel;
import com.valdafen.sanyi.presenter.view.LoginRegView;

public class MainLoginPresenter {
    /**
     * Every callback reports to this view and none checks it for null, so the presenter must be
     * built with a live view.
     */
    private LoginRegView loginRegView;

    /**
     * The user from the last successful login or registration; it stays null until one succeeds,
     * and the setter lets a caller replace it.
     */
    PersonInforModel personInforModel;
    public MainLoginPresenter(LoginRegView loginRegView) {
        this.loginRegView = loginRegView;
    }

    public PersonInforModel getPersonInforModel() {
        return personInforModel;
    }

    public void setPersonInforModel(PersonInforModel personInforModel) {
        this.personInforModel = personInforModel;
    }

    /**
     * Each of the three callbacks ends with closeProgress, so the view's progress indicator is
     * dismissed whatever the outcome.
     */
    public void login(String userName, String pwd, String deviceNumber) {
        MainLoginBiz.loginRequest(userName, pwd, deviceNumber, new NetRequestCall() {
            @Override
            public void success(DataControlResult result) {
                // The cast assumes the Biz placed a PersonInforModel in the result; any other type
                // throws ClassCastException before the view is told anything.
                personInforModel=(PersonInforModel)result.getResultObject();
                ((MyApplication)MyApplication.getContext()).setUserModel((PersonInforModel) result.getResultObject());
                loginRegView.loginSuccess();
                loginRegView.closeProgress();
            }

            @Override
            public void failed(String str) {
                loginRegView.loginFail(str);
                loginRegView.notIsgo("");
                // Wiping the preferences on a failed login means the rejected credentials are not
                // offered again by getUser on the next start.
                clear();
                loginRegView.closeProgress();
                Log.e("------------",str);
            }

            @Override
            public void onNetwork(String str) {
                loginRegView.noNetwork();
                loginRegView.closeProgress();
            }
        });
    }

    /**
     * 注册
     * @param phone 手机号码
     * @param mac 验证码
     * @param pwd 密码
     */
    public void doRegister(String phone, String mac, String pwd) {
        // A successful registration is handled exactly like a login: the user is stored in both
        // places and loginSuccess is called. A failure, however, goes through getCodeFail rather
        // than loginFail.
        MainLoginBiz.registRequest(phone, mac, pwd, new NetRequestCall() {
            @Override
            public void success(DataControlResult result) {
                personInforModel=(PersonInforModel)result.getResultObject();
                ((MyApplication)MyApplication.getContext()).setUserModel((PersonInforModel) result.getResultObject());
                loginRegView.loginSuccess();
                loginRegView.closeProgress();
            }

            @Override
            public void failed(String str) {
                loginRegView.getCodeFail(str);
                loginRegView.closeProgress();
            }

            @Override
            public void onNetwork(String str) {
                loginRegView.noNetwork();
                loginRegView.closeProgress();
            }
        });
    }

    /**
     * 发送验证码
     * @param phone 手机号码
     */
    public void getCodeRegister(String phone,int type) {
        // type is passed to the Biz unchanged, and its meaning is set there. Success carries no
        // data the presenter reads; it only signals the view.
        MainLoginBiz.getCodeRequest(phone, type ,new NetRequestCall() {
            @Override
            public void success(DataControlResult result) {
                loginRegView.getCodeSuccess();
                loginRegView.closeProgress();
            }

            @Override
            public void failed(String str) {
                loginRegView.getCodeFail(str);
                loginRegView.closeProgress();
                Log.e("------------",str);
            }

            @Override
            public void onNetwork(String str) {
                loginRegView.noNetwork();
                loginRegView.closeProgress();
            }
        });
    }
    /**
     * 重置密码验证码请求
     */
    public void doResetPwd(String phone, String mac) {
        // This first step and resetSubmit report through the same resetSuccess and resetFail
        // calls, so the view has to know for itself which step it started.
        MainLoginBiz.resPwdRequest(phone, mac, new NetRequestCall() {
            @Override
            public void success(DataControlResult result) {
                RegisteMaModel registeMaModel = (RegisteMaModel)result.getResultObject();

                loginRegView.resetSuccess();
                loginRegView.closeProgress();
            }

            @Override
            public void failed(String str) {
                loginRegView.resetFail(str);
                loginRegView.closeProgress();
            }

            @Override
            public void onNetwork(String str) {
                loginRegView.noNetwork();
                loginRegView.closeProgress();
            }
        });
    }

    /**
     * 重置密码
     * @param pwd 密码
     */
    public void resetSubmit(String phone, String pwd) {
        // The second reset step sends the phone number together with the new password.
        MainLoginBiz.resPwdSubmit(phone, pwd, new NetRequestCall() {
            @Override
            public void success(DataControlResult result) {
                RegisteMaModel registeMaModel = (RegisteMaModel)result.getResultObject();

                loginRegView.resetSuccess();
                loginRegView.closeProgress();

            }

            @Override
            public void failed(String str) {
                loginRegView.resetFail(str);
                loginRegView.closeProgress();
                Log.e("------------",str);

            }

            @Override
            public void onNetwork(String str) {
                loginRegView.noNetwork();
                loginRegView.closeProgress();

            }
        });
    }

    public void setRegisterMessage(
            String registId){
        // Nothing reaches the view on any outcome, so a caller gets no signal whether the
        // registration id was accepted.
        MainLoginBiz.setRegisterMessage(registId, new NetRequestCall() {
            @Override
            public void success(DataControlResult result) {
                RegisteMaModel registeMaModel = (RegisteMaModel)result.getResultObject();
            }

            @Override
            public void failed(String str) {

            }

            @Override
            public void onNetwork(String str) {

            }
        });
    }


    /**
     * Stores the account and password under LOGIN_ACCOUNT and LOGIN_PASSWORD, the keys getUser
     * reads. commit writes synchronously before returning. The isLoad context is used only to open
     * the preferences file.
     */
    public void RememberPwd(Context isLoad, String userName, String userPassword){

        SharedPreferences sharPre;// 配置文件
        sharPre = isLoad.getSharedPreferences(
                "ZHONGQI_NAME",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharPre.edit();

        editor.putString("LOGIN_ACCOUNT",userName);
        editor.putString("LOGIN_PASSWORD",userPassword);
        editor.commit();
    }

    public void clear(){
        SharedPreferences sharPre;// 配置文件
        sharPre = MyApplication.getContext().getSharedPreferences(
                "ZHONGQI_NAME",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharPre.edit();
        // editor.clear removes every key in "ZHONGQI_NAME", not just the two login keys.
        editor.clear();
        editor.commit();
    }

    public void notislogin(){
        loginRegView.notIsgo("");
    }

    /**
     * Gets the installed version name, then asks the server for its version. A null model, a
     * failed check, or missing credentials all end in notIsgo. A matching version with both stored
     * values present triggers a silent login. A different version only pre-fills the saved
     * credentials and keeps the user on the login screen.
     */
    public void getUser(final String deviceNumber){
        final String version=JRAppUtils.getAppVersionName(JrApp.getContext(),JrApp.getContext().getPackageName());
        SharedPreferences sharPre;// 配置文件
        sharPre = MyApplication.getContext().getSharedPreferences(
                "ZHONGQI_NAME",
                Context.MODE_PRIVATE);
        // The empty-string defaults make missing keys read as "", so the non-empty checks below
        // fail cleanly instead of seeing null.
        final String acc = sharPre.getString("LOGIN_ACCOUNT","");
        final String keypwd=sharPre.getString("LOGIN_PASSWORD","");
        CheckSystemVersionBiz.checkVersion(new NetRequestCall() {
            @Override
            public void success(DataControlResult result) {

                VersionModel versionModel = (VersionModel) result.getResultObject();
                if(versionModel!=null) {
                    // Only an exact string match of the local and server version names allows
                    // auto-login; any difference takes the else branch below.
                    if (version.equals(versionModel.getVersionName())) {
                        if(acc!=null&&!acc.equals("")&&keypwd!=null&&!keypwd.equals("")){
                            MainLoginBiz.loginRequest(
                                    acc,keypwd,deviceNumber,
                                    new NetRequestCall() {
                                        @Override
                                        public void success(
                                                DataControlResult result) {

                                            PersonInforModel registeMaModel = (PersonInforModel)result.getResultObject();
                                            // Both flags must be true to skip the login screen.
                                            // The view first receives the credentials and then
                                            // isGo.
                                            if(registeMaModel.getDateMatch()&&registeMaModel.getMatch()){
                                                loginRegView.RememberPwd(acc,keypwd);
                                                loginRegView.isGo(acc,keypwd);
                                            }else{
                                                // A false date flag shows a message that more than
                                                // 30 days have passed since the last login. Any
                                                // other mismatch goes straight to notIsgo. Both
                                                // paths wipe the stored credentials.
                                                if(!registeMaModel.getDateMatch()){
                                                    loginRegView.notIsgo("");
                                                    loginRegView.showMessage("距离上次登录时间超过30天");
                                                    clear();
                                                }else{
                                                    loginRegView.notIsgo("");
                                                    clear();
                                                }
                                            }
                                        }

                                        @Override
                                        public void failed(String str) {
                                            loginRegView.notIsgo("");

                                        }

                                        @Override
                                        public void onNetwork(String str) {
                                            loginRegView.notIsgo("");

                                        }
                                    });
                        }else{
                            loginRegView.notIsgo("");

                        }
                    }else {
                        // When the versions differ, stored credentials are only handed to the view
                        // for filling in the form, and notIsgo is always called afterwards.
                        if(acc!=null&&!acc.equals("")&&keypwd!=null&&!keypwd.equals("")){
                            loginRegView.RememberPwd(acc,keypwd);

                        }
                        loginRegView.notIsgo("");
                    }
                }else{
                    loginRegView.notIsgo("");

                }
            }

            @Override
            public void failed(String str) {
                loginRegView.notIsgo("");
            }

            // A network problem during the version check calls nothing on the view, so neither
            // isGo nor notIsgo arrives for that attempt.
            @Override
            public void onNetwork(String str) {
            }
        });
    }
}
