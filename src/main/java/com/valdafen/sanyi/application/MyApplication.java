/*
 * Holds process-wide state that screens and request helpers share: the current user and person
 * models, exam progress, payment tag and category, camera flag, money and update version. onCreate
 * stores the instance in a static context, sets defaults and starts the push, share, download and
 * location libraries before naming the login screen. The class is also the location callback. Its
 * success() stops location updates once MyLocationListener.addr holds something other than the
 * literal "null/null/null".
 */
package com.valdafen.sanyi.application;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.jereibaselibrary.application.JrApp;
import com.valdafen.sanyi.Tool.LocationUtils;
import com.valdafen.sanyi.Tool.MyLocationListener;
import com.valdafen.sanyi.model.ExaminationModel;
import com.valdafen.sanyi.model.PersonInforModel;
import com.valdafen.sanyi.ui.MainLoginActivity;
import com.liulishuo.filedownloader.FileDownloader;
import com.sh.zsh.code.jpush_sdk.JpushHelper;
import com.sh.zsh.code.umeng_sdk.UMShareHelper;

/**
 * Implementing LoacationCall lets MyLocationListener report back to this application through
 * success().
 */
public class MyApplication extends JrApp implements MyLocationListener.LoacationCall {
  static  public boolean REGISTER =false;
   public LocationClient mLocationClient = null;
    /**
     * Created at field initialisation with this application as its callback, so it exists before
     * onCreate runs.
     */
    public BDLocationListener myListener = new MyLocationListener( MyApplication.this);

    MyLocationListener myLocationListener;
    private double money;
    private PersonInforModel userModel;// 用户信息
    /**
     * Static, so request helpers can reach the application without a Context argument; it stays
     * null until onCreate assigns it, and CommonBiz casts it to MyApplication.
     */
    public static Context context;
    String updateManagerVersion;
    PersonInforModel personInforModel;
    private int examinationTag;//0：未答题  1：答题过程中  2：终止答题
    ExaminationModel examinationModel;
    /**
     * 上传照片的时候是区分是营业面板照还是 相机照 CARMERFLOG = 0 为相机照 CARMERFLOG =
     * 1为营业面板照
     */
    private int CARMERFLOG;
    public int getCARMERFLOG() {
        return CARMERFLOG;
    }

    public void setCARMERFLOG(int CARMERFLOG) {
        this.CARMERFLOG = CARMERFLOG;
    }
    public double getMoney() {
        return money;
    }
    public void setMoney(double money) {
        this.money = money;
    }
    
    private String PAY_TAG;

    //支付类型
    private static int paymentCategory = 0;

    public static int getPaymentCategory() {
        return paymentCategory;
    }

    public static void setPaymentCategory(int paymentCategory) {
        MyApplication.paymentCategory = paymentCategory;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first in onCreate so that any code run by the following initialisers can
        // already use getContext().
        context = this;
        // Each new process starts with the exam state at 0 and the pay tag at "0", whatever was
        // set before.
        examinationTag = 0;//未答题
        PAY_TAG = "0";
        JpushHelper.initJpush(this);//极光推送
        UMShareHelper.init(this);
        FileDownloader.init(this);
        // Location must be initialised with the application context before startLocation is
        // called.
        LocationUtils.initLocation(getApplicationContext());
        LocationUtils. startLocation(this) ;


        /**
         * 指定登录界面
         */
        setLoginPage(MainLoginActivity.class);

        exceptionLogOut();

    }

    public String getUpdateManagerVersion() {
        return updateManagerVersion;
    }

    public void setUpdateManagerVersion(String updateManagerVersion) {
        this.updateManagerVersion = updateManagerVersion;
    }

    /**
     * 用户信息
     *
     * @return
     */
    public PersonInforModel getUserModel() {
        return userModel;
    }

    public void setUserModel(PersonInforModel userModel) {
        this.userModel = userModel;
    }
    /**
     * Returns null if called before onCreate has run.
     */
    public static Context getContext() {
        return context;
    }

    //项目保存的字段信息
    public class UserInfo {
        //名字
        public static final String SHAREDPREFERENCES_NAME = "ZHONGQI_NAME";
        //引导页面 信息
        public static final String KEY_GUIDE_ACTIVITY = "guide_activity";

        //登录账号
        public static final String LOGIN_ACCOUNT = "LOGIN_ACCOUNT";
        //密码
        public static final String LOGIN_PASSWORD = "LOGIN_PASSWORD";
        //记住密码
        public static final String LOGIN_IS_REMEMBER = "LOGIN_IS_REMEMBER";
    }

    public PersonInforModel getPersonInforModel() {
        return personInforModel;
    }

    public void setPersonInforModel(PersonInforModel personInforModel) {
        this.personInforModel = personInforModel;
    }

    public int getExaminationTag() {
        return examinationTag;
    }

    public void setExaminationTag(int examinationTag) {
        this.examinationTag = examinationTag;
    }

    public ExaminationModel getExaminationModel() {
        return examinationModel;
    }

    public void setExaminationModel(ExaminationModel examinationModel) {
        this.examinationModel = examinationModel;
    }

    public String getPAY_TAG() {
        return PAY_TAG;
    }

    public void setPAY_TAG(String PAY_TAG) {
        this.PAY_TAG = PAY_TAG;
    }

    @Override
    public void success() {

        //地址已定位到时停止定位
        if (!MyLocationListener.addr.equals("null/null/null")){
            LocationUtils. stopLoacation();
        }
    }
}
