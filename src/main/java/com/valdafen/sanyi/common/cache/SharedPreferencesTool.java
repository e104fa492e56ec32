/*
 * Persists the login account and a data version string in two private SharedPreferences files,
 * reached through a lazily created singleton bound to the application context. Each preferences
 * handle is opened on first use by either its getter or its putter and is then reused. Writes go
 * through commit, which saves synchronously before returning.
 */
package com.valdafen.sanyi.common.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.valdafen.sanyi.application.MyApplication;

/**
 * 本地存储类
 */
public class SharedPreferencesTool {

    public static SharedPreferencesTool instance;

    /**
     * Builds the shared instance from MyApplication's context on the first call, and later calls
     * return the same object; the public constructor can still create separate instances.
     */
    public static SharedPreferencesTool newInstance() {
        if (null == instance) {
            instance = new SharedPreferencesTool(MyApplication.getContext());
        }
        return instance;
    }

    public Context context;

    public SharedPreferencesTool(Context context) {
        this.context = context;
    }

    //记录账号信息
    private SharedPreferences loginSP;
    public void putAccountInfo(String account) {
        if (loginSP == null)
            loginSP = context.getSharedPreferences("loginSP", context.MODE_PRIVATE);

        SharedPreferences.Editor editor = loginSP.edit();
        editor.putString("account", account);
        editor.commit();
    }
    /**
     * Returns an empty string until putAccountInfo has stored an account.
     */
    public String getAccount() {
        if (loginSP == null)
            loginSP = context.getSharedPreferences("loginSP", context.MODE_PRIVATE);
        return loginSP.getString("account","");
    }


    //用于存储数据版本
    private SharedPreferences dataVersionSP;
    public void putDataVersion(String str) {
        if (dataVersionSP == null)
            dataVersionSP = context.getSharedPreferences("dataVersionSP", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = dataVersionSP.edit();
        editor.putString("version", str);
        editor.commit();
    }

    public String getDataVersion() {
        if (dataVersionSP == null)
            dataVersionSP = context.getSharedPreferences("dataVersionSP", context.MODE_PRIVATE);
        return dataVersionSP.getString("version","");
    }

}
