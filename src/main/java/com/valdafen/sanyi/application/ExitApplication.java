/*
 * Keeps one shared list of registered activities. Callers add and remove activities, and exit
 * finishes every one still registered. All access to the list is guarded by the instance's lock.
 */
package com.valdafen.sanyi.application;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开着的界面，退出程序时全部关闭。
 */
public class ExitApplication {
    private static final ExitApplication instance = new ExitApplication();
    private final List<Activity> activities = new ArrayList<Activity>();

    private ExitApplication() {
    }

    public static ExitApplication getInstance() {
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有记录的界面。
     */
    public void exit() {
        List<Activity> list;
        synchronized (this) {
            // The list is copied and cleared under the lock, then finished outside it, so a
            // removeActivity made while finishing cannot change the list being looped over.
            list = new ArrayList<Activity>(activities);
            activities.clear();
        }
        for (Activity activity : list) {
            // An activity that is already finishing is skipped.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
