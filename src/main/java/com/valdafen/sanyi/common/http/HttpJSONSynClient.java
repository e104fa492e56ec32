/*
 * Blocking HTTP client built on the parent JSON client: the constructor installs a SyncHttpClient
 * with a user agent, a cookie store persisted through the Context, and a timeout. Each request
 * method sends the URL and params held by the parent, waits on the calling thread for the response
 * string, and stores it with setResp so callers read it once the call returns. Both post methods
 * then copy every cookie in the context's cookie store into the app-wide JrApp map.
 */
package com.valdafen.sanyi.common.http;

import android.content.Context;

import com.jereibaselibrary.application.JrApp;
import com.valdafen.sanyi.common.utils.LogUtil;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.SyncHttpClient;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;

import java.util.List;

@SuppressWarnings("deprecation")
public class HttpJSONSynClient extends HttpJSONClient {


	public HttpJSONSynClient(Context context) {
		super(context);

		// Logs the body of a failed request and hands it back unchanged.
		setClient(new SyncHttpClient() {
			@Override
			public String onRequestFailed(Throwable error, String response) {
				LogUtil.d(this, "json" + response);

				return response;
			}
		});
		getClient().setUserAgent("jereh android http/V0.1");

		PersistentCookieStore store = new PersistentCookieStore(context);
		getClient().setCookieStore(store);
		// Milliseconds, so requests may wait up to 120 seconds.
		getClient().setTimeout(120000);
	}

	public void post() {
		SyncHttpClient temp = (SyncHttpClient) getClient();
		LogUtil.e(HttpJSONSynClient.this, "URL>>>" + getUrl());
		LogUtil.e(HttpJSONSynClient.this, "PARAM>>>" + getParams().toString());
		// Removes only CRLF pairs, so a multi-line body becomes one line while a lone newline
		// stays.
		String resp = temp.post(getUrl(), getParams()).replace("\r\n", "");
		LogUtil.e(HttpJSONSynClient.this, "resp>>>" + resp);
		setResp(resp);
		// copy the session cookies into the app-wide cookie map
		if (getClient().getHttpContext().getAttribute("http.cookie-store") instanceof CookieStore) {
			CookieStore cookieStore = (CookieStore) getClient().getHttpContext().getAttribute("http.cookie-store");
			List<Cookie> cookieList = cookieStore.getCookies();
			for (Cookie cookie : cookieList) {
				JrApp.cookieStore.put(cookie.getName(), cookie.getValue());
			}
		}
	}

	public void post(String url) {
		SyncHttpClient temp = (SyncHttpClient) getClient();
		// Uses the given url instead of getUrl(), and neither logs nor strips CRLF, so the body is
		// stored as received.
		String resp = temp.post(url, getParams());
		setResp(resp);
		// copy the session cookies into the app-wide cookie map
		if (getClient().getHttpContext().getAttribute("http.cookie-store") instanceof CookieStore) {
			CookieStore cookieStore = (CookieStore) getClient().getHttpContext().getAttribute("http.cookie-store");
			List<Cookie> cookieList = cookieStore.getCookies();
			for (Cookie cookie : cookieList) {
				JrApp.cookieStore.put(cookie.getName(), cookie.getValue());
			}
		}
	}

	public void get() {
		SyncHttpClient temp = (SyncHttpClient) getClient();
		LogUtil.e(HttpJSONSynClient.this, "URL>>>" + getUrl());
		LogUtil.e(HttpJSONSynClient.this, "PARAM>>>" + getParams().toString());
		// Unlike the post methods, this one does not copy cookies into the app-wide map.
		String resp = temp.get(getUrl(), getParams()).replace("\r\n", "");
		LogUtil.e(HttpJSONSynClient.this, "resp>>>" + resp);
		setResp(resp);
	}

}
