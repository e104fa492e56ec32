/*
 * Callback with three hooks: raw JSON text, a typed DataControlResult, and failure text.
 */
package com.valdafen.sanyi.listener;

import com.valdafen.sanyi.common.utils.DataControlResult;

/**
 * 功能用途：网络请求返回数据的回调
 */

public interface NetRequestCall<T> {
    public void onNetwork(String json);
    public void success(DataControlResult<T> json);
    public void failed(String json);
}
