/*
 * Carries the outcome of a request as a generic holder: a code and message, set together or one at
 * a time, one typed main result, and a string-keyed map for extra objects. It only stores and
 * returns values.
 */
package com.valdafen.sanyi.common.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求结果：结果码（PlatformConstans.CodeFactroy）、提示文字、结果对象，以及按键存放的附加对象。
 */
public class DataControlResult<T> {
    private String resultCode;
    private String resultMessage;
    private T resultObject;
    /**
     * Created with the object, so lookups never meet a missing map. An unknown key returns null,
     * and putting the same key again replaces the earlier value.
     */
    private Map<String, Object> resultObjectMap = new HashMap<String, Object>();

    public DataControlResult() {
    }

    public DataControlResult(String resultCode, String resultMessage) {
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public T getResultObject() {
        return resultObject;
    }

    public void setResultObject(T resultObject) {
        this.resultObject = resultObject;
    }

    /**
     * 附加对象，与主结果对象并存，例如 "level"。
     */
    public Object getResultObjectForMap(String key) {
        return resultObjectMap.get(key);
    }

    public void setResultObjectForMap(String key, Object value) {
        resultObjectMap.put(key, value);
    }
}
