/* Stand-in for the Baidu location SDK (a device service that can't be had here). It makes no
 * position of its own: while started it reports the fix the host has set with setHostLocation
 * (on start, on requestLocation, and whenever the host sets a new fix), or, with no fix set, a
 * result of type BDLocation.TypeCriteriaException without an address. Results are delivered on
 * the main thread. */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final List<LocationClient> started = new ArrayList<LocationClient>();
    private static BDLocation hostLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option;
    private volatile boolean isStarted;

    public LocationClient(Context context) {
    }

    /**
     * Sets (or, with null, clears) the fix every started client reports; started clients report it
     * at once.
     */
    public static void setHostLocation(BDLocation location) {
        List<LocationClient> clients;
        synchronized (started) {
            hostLocation = location;
            clients = new ArrayList<LocationClient>(started);
        }
        for (LocationClient client : clients) {
            client.requestLocation();
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public synchronized void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        synchronized (started) {
            if (!started.contains(this)) {
                started.add(this);
            }
        }
        isStarted = true;
        requestLocation();
    }

    public void stop() {
        synchronized (started) {
            started.remove(this);
        }
        isStarted = false;
    }

    public boolean isStarted() {
        return isStarted;
    }

    /**
     * Reports the current state (the host's fix, or no fix) to the registered listeners.
     */
    public int requestLocation() {
        if (!isStarted) {
            return 1;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                BDLocation location;
                synchronized (started) {
                    location = hostLocation != null ? hostLocation : new BDLocation();
                }
                List<BDLocationListener> current;
                synchronized (LocationClient.this) {
                    if (!isStarted) {
                        return;
                    }
                    current = new ArrayList<BDLocationListener>(listeners);
                }
                for (BDLocationListener listener : current) {
                    listener.onReceiveLocation(location);
                }
            }
        });
        return 0;
    }
}
