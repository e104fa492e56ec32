/*
 * Holds session-wide values in one shared in-memory LRU cache, where each setter puts under a
 * fixed string key and the matching getter casts the value back. The cache has a size of 10, and
 * with LruCache's default per-entry size of 1 it holds ten entries, more than the seven keys used
 * here. Values last only as long as the process.
 */
package com.valdafen.sanyi.common.cache;

import android.support.v4.util.LruCache;
import android.text.TextUtils;

import com.valdafen.sanyi.model.UserModel;

/**
 * 内存缓存
 */
public class OwnCache extends LruCache {
    private static OwnCache ownCache = new OwnCache(10);

    public OwnCache(int maxSize) {
        super(maxSize);
    }

    public static OwnCache getInstance() {
        return ownCache;
    }
    //用户登录信息
    public void setUserSession(UserModel userModel) {
        this.put("userModel", userModel);
    }
    public UserModel getUserSession(){
        return (UserModel) this.get("userModel");
    }


    //App版本信息
    public void setAppVersion(String version) {
        this.put("AppVersion", version);
    }
    public String getAppVersion(){
        return (String) this.get("AppVersion");
    }


    //列车类型
    public void setTrainType(int trainTypeCode,String trainTypeName) {
        this.put("trainType", trainTypeCode);
        this.put("trainTypeName", trainTypeName);
    }
    public int getTrainType(){
        // When no entry exists, get returns null and unboxing it to int throws a
        // NullPointerException, so setTrainType must run first; get8BigProductType behaves the
        // same way.
        int type =(int) this.get("trainType");
        return type;
    }
    public String getTrainTypeName(){
        return (String)  this.get("trainTypeName");
    }


    //八大产品
    public void set8BigProductType(int code) {
        this.put("8BigProductType",code);
    }
    public int get8BigProductType(){
        return (int) this.get("8BigProductType");
    }

    //数据版本
    public void setDataVersion(String version) {
        // Null or empty input is stored as an empty string, because LruCache rejects null values.
        if (!TextUtils.isEmpty(version)){
            this.put("version",version);
        }else{
            this.put("version","");
        }
    }
    public String getDataVersion(){
        return (String) this.get("version");
    }

    //语言
    public void setLanguageZh_CN(){
        this.put("languag","zh-CN");
    }
    public void setLanguageEn_rUS(){
        this.put("languag","en-rUS");
    }
    public String getLanguage(){
        // Falls back to "zh-CN" when no language has been set.
        String languag = (String) this.get("languag");
        if (TextUtils.isEmpty(languag)){
            languag="zh-CN";
        }
        return languag;
    }

}
