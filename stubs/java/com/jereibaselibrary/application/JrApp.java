/* Replacement for the maker's library com.jereibaselibrary: the base Application. It keeps the
 * application context for static use, the cookies shared between the HTTP clients and the
 * WebViews, and the login page that an uncaught crash returns to. */
package com.jereibaselibrary.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class JrApp extends Application {

    private static final String TAG = "JrApp";
    private static Context context;
    /**
     * Session cookies by name (name -> value). The HTTP clients put what the server sets, and the
     * WebViews copy them into their CookieManager.
     */
    public static Map<String, String> cookieStore = new HashMap<String, String>();
    private static Class<?> loginPage;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // A new application starts without session cookies in memory, as a new process does.
        cookieStore.clear();
    }

    /**
     * The application context; null before onCreate.
     */
    public static Context getContext() {
        return context;
    }

    /**
     * 指定登录界面: the screen a crash sends the user back to.
     */
    public void setLoginPage(Class<?> loginActivity) {
        loginPage = loginActivity;
    }

    /**
     * Installs an uncaught-exception handler: the crash is logged, the login page (if one is set)
     * is started in a fresh task, and the exception then goes on to the handler that was in place
     * before, which ends the process as usual. Calling it again replaces the handler instead of
     * stacking a second one.
     */
    public void exceptionLogOut() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current instanceof LogOutHandler) {
            current = ((LogOutHandler) current).previous;
        }
        Thread.setDefaultUncaughtExceptionHandler(new LogOutHandler(getApplicationContext(), current));
    }

    private static class LogOutHandler implements Thread.UncaughtExceptionHandler {
        private final Context appContext;
        private final Thread.UncaughtExceptionHandler previous;

        LogOutHandler(Context appContext, Thread.UncaughtExceptionHandler previous) {
            this.appContext = appContext;
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            Log.e(TAG, "uncaught exception in " + thread.getName(), ex);
            if (loginPage != null) {
                Intent intent = new Intent(appContext, loginPage);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                appContext.startActivity(intent);
            }
            if (previous != null) {
                previous.uncaughtException(thread, ex);
            }
        }
    }
}
