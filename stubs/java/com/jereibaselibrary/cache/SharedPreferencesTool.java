/* Replacement for the maker's library com.jereibaselibrary: small key/value flags kept in the
 * app's SharedPreferences. */
package com.jereibaselibrary.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.jereibaselibrary.application.JrApp;

public class SharedPreferencesTool {

    private static final String PREFS_NAME = "jr_shared_preferences";
    private static SharedPreferencesTool instance;
    private final Context context;
    private final SharedPreferences preferences;

    public SharedPreferencesTool(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The shared instance, built on the application context (built anew when the application
     * is a new one).
     */
    public static synchronized SharedPreferencesTool newInstance() {
        if (instance == null || instance.context != JrApp.getContext()) {
            instance = new SharedPreferencesTool(JrApp.getContext());
        }
        return instance;
    }

    /**
     * Stores a value under key; String, Boolean, Integer, Long and Float keep their type, anything
     * else is stored as its text, and null removes the key.
     */
    public void saveData(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * The boolean stored under key, false when none is.
     */
    public boolean getBooleanData(String key) {
        return preferences.getBoolean(key, false);
    }
}
