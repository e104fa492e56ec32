/*
 * Receives Baidu location results and stores the province/city/district text in the static addr,
 * which all instances share. It then calls the caller's callback, which reads addr.
 */
package com.valdafen.sanyi.Tool;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * 定位回调：每次收到定位结果，把地址记为 "省/市/区"（未定位到的部分为 "null"），再通知调用者。
 */
public class MyLocationListener implements BDLocationListener {
    /**
     * 最近一次定位的地址；没有定位到时为 "null/null/null"。
     */
    public static String addr = "null/null/null";

    private final LoacationCall call;

    public MyLocationListener(LoacationCall call) {
        this.call = call;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        addr = location.getProvince() + "/" + location.getCity() + "/" + location.getDistrict();
        // addr is set before the callback, so the callback always reads the address from this
        // result.
        call.success();
    }

    public interface LoacationCall {
        /**
         * 收到一次定位结果（成功与否看 MyLocationListener.addr）。
         */
        void success();
    }
}
