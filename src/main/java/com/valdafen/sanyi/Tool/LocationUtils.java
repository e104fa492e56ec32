/*
 * Wraps one static Baidu LocationClient shared by the whole app. initLocation must run before the
 * other two methods, because both use the client without checking it. startLocation swaps in a new
 * MyLocationListener for the given callback, then either asks a running client for another fix or
 * starts a stopped one. stopLoacation detaches the listener and stops the client.
 */
package com.valdafen.sanyi.Tool;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位：一个 LocationClient，同一时间只有一个回调接收结果。
 */
public class LocationUtils {
    private static LocationClient locationClient;
    private static MyLocationListener locationListener;

    /**
     * 创建定位客户端（需要地址信息），在应用启动时调用一次。
     */
    public static void initLocation(Context context) {
        locationClient = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
    }

    /**
     * 开始定位，结果交给 call（取代之前的回调）。
     */
    public static void startLocation(MyLocationListener.LoacationCall call) {
        // The old listener is unregistered first, so the previous caller gets no further results.
        if (locationListener != null) {
            locationClient.unRegisterLocationListener(locationListener);
        }
        locationListener = new MyLocationListener(call);
        locationClient.registerLocationListener(locationListener);
        // A running client is asked for one more fix; a stopped client is started, and the
        // listener just registered gets its results.
        if (locationClient.isStarted()) {
            locationClient.requestLocation();
        } else {
            locationClient.start();
        }
    }

    /**
     * 停止定位。
     */
    public static void stopLoacation() {
        if (locationListener != null) {
            locationClient.unRegisterLocationListener(locationListener);
            // Cleared so that the next startLocation does not unregister a listener that was
            // already removed.
            locationListener = null;
        }
        locationClient.stop();
    }
}
