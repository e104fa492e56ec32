/* Replacement for the maker's library com.jereibaselibrary: one request to the app's server
 * (OkHttp), run off the main thread. Parameters go form-encoded (UTF-8); the answer is the
 * server's JSON envelope. Cookies come from and go back to a PersistentCookieStore and
 * JrApp.cookieStore, so the session the app's other client opened is used here too. */
package com.jereibaselibrary.netowrk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.jereibaselibrary.application.JrApp;
import com.jereibaselibrary.constant.SystemConfig;
import com.jereibaselibrary.netowrk.cookie.CookieJarImpl;
import com.jereibaselibrary.netowrk.cookie.PersistentCookieStore;
import com.jereibaselibrary.netowrk.listen.HandleResponse;
import com.jereibaselibrary.netowrk.listen.RequestCall;
import com.jereibaselibrary.tools.JRDataResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpAsynTask extends AsyncTask<Void, Void, JRDataResult> {

    public static final int POST = 1;
    /** Parameters go in the query string. */
    public static final int GET = 2;
    /** Cache trigger: ask the cache first; a cached result skips the request. */
    public static final int FOREVER_CACHE = 0;
    /** Cache trigger: ask the cache only when there is no network. */
    public static final int NO_NETWORK_CACHE = 1;

    private static final String NETWORK_ERROR_MESSAGE = "网络连接异常,请稍后再试...";
    private static final String DATA_ERROR_MESSAGE = "服务器数据异常";
    private static OkHttpClient client;

    private final String url;
    private final int method;
    private final Map<String, String> params = new LinkedHashMap<String, String>();
    private RequestCall requestCall;
    private HandleResponse handleResponse;
    private HttpCacheInterface httpCacheInterface;
    private int cacheTrigger;

    /**
     * Offline answers: getHttpCache fills the result object of the JRDataResult it is given
     * (setResultObject) from local data, or leaves it null when it has none.
     */
    public interface HttpCacheInterface {
        void getHttpCache(JRDataResult result);
    }

    /**
     * @param url    a path under the server root (SystemConfig.getBaseUrl()), or an absolute url
     * @param method POST or GET
     */
    public HttpAsynTask(String url, int method) {
        this.url = url;
        this.method = method;
    }

    /**
     * Adds a parameter sent as value.toString(); null values are left out, and a key put twice
     * keeps the last value.
     */
    public void putParam(String key, Object value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value.toString());
        }
    }

    public void setHttpRequestCall(RequestCall requestCall) {
        this.requestCall = requestCall;
    }

    public void setHandleResponse(HandleResponse handleResponse) {
        this.handleResponse = handleResponse;
    }

    /**
     * @param trigger FOREVER_CACHE or NO_NETWORK_CACHE
     */
    public void setHttpCacheInterface(HttpCacheInterface httpCacheInterface, int trigger) {
        this.httpCacheInterface = httpCacheInterface;
        this.cacheTrigger = trigger;
    }

    @Override
    protected JRDataResult doInBackground(Void... voids) {
        JRDataResult result = new JRDataResult();
        if (httpCacheInterface != null
                && (cacheTrigger == FOREVER_CACHE || !networkAvailable())
                && fromCache(result)) {
            return result;
        }
        HttpUtils response;
        try {
            response = new HttpUtils(request());
        } catch (IOException e) {
            if (httpCacheInterface != null && cacheTrigger == NO_NETWORK_CACHE && fromCache(result)) {
                return result;
            }
            result.setResultCode(JRDataResult.NETWORK_ERROR);
            result.setResultMessage(NETWORK_ERROR_MESSAGE);
            return result;
        } catch (Exception e) {
            result.setResultCode(JRDataResult.DATA_ERROR);
            result.setResultMessage(DATA_ERROR_MESSAGE);
            return result;
        }
        result.setResultMessage(response.getActionMessageString());
        if (response.hasErrors()) {
            result.setResultCode(JRDataResult.SERVER_ERROR);
            return result;
        }
        result.setResultCode(JRDataResult.SUCCESS);
        if (handleResponse != null) {
            try {
                result = handleResponse.putResponse(result, response);
            } catch (RuntimeException e) {
                result.setResultCode(JRDataResult.DATA_ERROR);
                result.setResultMessage(DATA_ERROR_MESSAGE);
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onPostExecute(JRDataResult result) {
        if (requestCall == null) {
            return;
        }
        if (result.getResultCode() == JRDataResult.SUCCESS) {
            requestCall.success(result.getResultObject());
        } else {
            requestCall.failed(result.getResultMessage(), result.getResultCode());
        }
    }

    private boolean fromCache(JRDataResult result) {
        httpCacheInterface.getHttpCache(result);
        if (result.getResultObject() == null) {
            return false;
        }
        result.setResultCode(JRDataResult.SUCCESS);
        return true;
    }

    private String request() throws IOException {
        HttpUrl httpUrl = HttpUrl.parse(fullUrl());
        if (httpUrl == null) {
            throw new IOException("bad url " + fullUrl());
        }
        Request.Builder builder = new Request.Builder();
        if (method == GET) {
            HttpUrl.Builder query = httpUrl.newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                query.addQueryParameter(param.getKey(), param.getValue());
            }
            httpUrl = query.build();
            builder.url(httpUrl).get();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            builder.url(httpUrl).post(form.build());
        }
        CookieJarImpl jar = new CookieJarImpl(new PersistentCookieStore(JrApp.getContext()));
        String cookieHeader = cookieHeader(jar, httpUrl);
        if (cookieHeader.length() > 0) {
            builder.header("Cookie", cookieHeader);
        }
        Response response = client().newCall(builder.build()).execute();
        try {
            List<Cookie> cookies = Cookie.parseAll(httpUrl, response.headers());
            if (!cookies.isEmpty()) {
                jar.saveFromResponse(httpUrl, cookies);
                for (Cookie cookie : cookies) {
                    JrApp.cookieStore.put(cookie.name(), cookie.value());
                }
            }
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            return response.body().string();
        } finally {
            response.close();
        }
    }

    private String fullUrl() {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return SystemConfig.getBaseUrl() + (url.startsWith("/") ? "" : "/") + url;
    }

    /**
     * The stored cookies for the url, overridden by the app-wide ones (JrApp.cookieStore, which
     * every client of the app keeps current) of the same name.
     */
    private static String cookieHeader(CookieJarImpl jar, HttpUrl httpUrl) {
        Map<String, String> values = new LinkedHashMap<String, String>();
        for (Cookie cookie : jar.loadForRequest(httpUrl)) {
            values.put(cookie.name(), cookie.value());
        }
        values.putAll(JrApp.cookieStore);
        List<String> pairs = new ArrayList<String>();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            pairs.add(entry.getKey() + "=" + entry.getValue());
        }
        return android.text.TextUtils.join("; ", pairs);
    }

    private boolean networkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) JrApp.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
