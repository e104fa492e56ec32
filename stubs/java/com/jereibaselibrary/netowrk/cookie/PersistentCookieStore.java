/* Replacement for the maker's library com.jereibaselibrary: okhttp3 cookies kept in
 * SharedPreferences, so a session survives a restart of the app (session cookies included). */
package com.jereibaselibrary.netowrk.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieStore implements CookieStore {

    private static final String PREFS_NAME = "jr_cookie_store";
    private final SharedPreferences preferences;
    /** Cookies by name@domain/path, as they were stored. */
    private final Map<String, Cookie> cookies = new LinkedHashMap<String, Cookie>();

    /**
     * Reads the cookies stored by earlier runs. Each is kept as "scheme|domain|Set-Cookie text".
     */
    public PersistentCookieStore(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            Cookie cookie = decode(String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.put(entry.getKey(), cookie);
            }
        }
    }

    @Override
    public synchronized void add(HttpUrl url, List<Cookie> newCookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : newCookies) {
            String key = key(cookie);
            if (expired(cookie)) {
                cookies.remove(key);
                editor.remove(key);
            } else {
                cookies.put(key, cookie);
                editor.putString(key, encode(cookie));
            }
        }
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<Cookie>();
        for (Cookie cookie : live()) {
            if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    @Override
    public synchronized List<Cookie> getCookies() {
        return live();
    }

    /** The cookies that have not expired; expired ones are dropped from memory and storage. */
    private List<Cookie> live() {
        List<Cookie> result = new ArrayList<Cookie>();
        SharedPreferences.Editor editor = null;
        Iterator<Map.Entry<String, Cookie>> it = cookies.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Cookie> entry = it.next();
            if (expired(entry.getValue())) {
                it.remove();
                if (editor == null) {
                    editor = preferences.edit();
                }
                editor.remove(entry.getKey());
            } else {
                result.add(entry.getValue());
            }
        }
        if (editor != null) {
            editor.apply();
        }
        return result;
    }

    private static boolean expired(Cookie cookie) {
        return cookie.persistent() && cookie.expiresAt() < System.currentTimeMillis();
    }

    private static String key(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }

    private static String encode(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "|" + cookie.domain() + "|" + cookie.toString();
    }

    private static Cookie decode(String text) {
        String[] parts = text.split("\\|", 3);
        if (parts.length < 3) {
            return null;
        }
        HttpUrl url = new HttpUrl.Builder().scheme(parts[0]).host(parts[1]).build();
        return Cookie.parse(url, parts[2]);
    }
}
