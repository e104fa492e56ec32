/* Replacement for the maker's library com.jereibaselibrary: where CookieJarImpl keeps cookies. */
package com.jereibaselibrary.netowrk.cookie;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {

    /** Stores the cookies a response to url set (an expired one removes the stored cookie). */
    void add(HttpUrl url, List<Cookie> cookies);

    /** The live cookies that go with a request to url. */
    List<Cookie> get(HttpUrl url);

    /** Every live cookie. */
    List<Cookie> getCookies();
}
