/*
 * Builds form-encoded HTTP requests on AsyncHttpClient, with each instance holding its own params,
 * headers and a cookie store that persists across instances. Callers set a path with setUrl, add
 * params directly or flattened from beans and lists, then call post or get. Response text passed
 * to setResp is parsed by a shared JSONUtil into action errors, action messages and field errors.
 * hasErrors and the message getters read those parsed values, so they reflect the last setResp
 * call.
 */
package com.valdafen.sanyi.common.http;

import android.content.Context;
import android.util.Log;

import com.valdafen.sanyi.constans.config.SystemConfig;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HttpJSONClient {
	/**
	 * Read once when the class loads; setUrl calls SystemConfig again when this is null or empty.
	 */
	static private String rootUrl = SystemConfig.getFullUrl();
	static private JSONUtil jsonUtil = new JSONUtil();

	private AsyncHttpClient client = new AsyncHttpClient();
	private RequestParams params = new RequestParams();
	/**
	 * Empty immutable defaults let hasErrors and the getters work before any response has been
	 * set.
	 */
	private List<String> actionErrors = Collections.emptyList();
	private List<String> actionMessages = Collections.emptyList();
	private Map<String, String[]> fieldErrors = Collections.emptyMap();

	private Long userId;
	private Long vipId;
	private String resp;
	private String url;

	/**
	 * The cookie store is tied to the context, so cookies saved by one instance are seen by later
	 * ones.
	 */
	public HttpJSONClient(final Context contex) {
		setHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
		getClient().setUserAgent("vendor android http/V0.1");
		PersistentCookieStore cookie = new PersistentCookieStore(contex);
		getClient().setCookieStore(cookie);
	}

	protected AsyncHttpClient getClient() {
		return client;
	}

	protected void setClient(AsyncHttpClient client) {
		this.client = client;
	}

	protected RequestParams getParams() {
		return params;
	}

	protected void setParams(RequestParams params) {
		this.params = params;
	}

	public void setActionErrors(List<String> actionErrors) {
		this.actionErrors = actionErrors;
	}

	public void setActionMessages(List<String> actionMessages) {
		this.actionMessages = actionMessages;
	}

	public void setFieldErrors(Map<String, String[]> fieldErrors) {
		this.fieldErrors = fieldErrors;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
		// The id is joined to an empty string, so a null id is sent as the text null.
		setHeader("userid", "" + userId);
	}

	public Long getVipId() {
		return vipId;
	}

	public void setVipId(Long vipId) {
		this.vipId = vipId;
		setHeader("vipid", "" + vipId);
	}

	public String getResp() {
		return resp;
	}

	/**
	 * Storing a response reparses every error and message field from it.
	 */
	public void setResp(String resp) {
		this.resp = resp;
		updateMsg();
	}

	public void setHeader(String key, String val) {
		client.addHeader(key, val);
	}

	public String getUrl() {
		return url;
	}

	/**
	 * The path is appended with no separator: root R and path p give Rp.
	 */
	public void setUrl(String url) {
		if (rootUrl != null && !rootUrl.equals("")) {
			this.url = rootUrl + url;
		}
		else
			this.url = SystemConfig.getFullUrl() + url;
	}

	/**
	 * Null values are skipped. A File becomes a file part, and a missing file throws a
	 * RuntimeException wrapping FileNotFoundException. Other values are sent as their toString
	 * text.
	 */
	public void putParam(String key, Object val) {
		if (val == null)
			return;
		if (val instanceof File) {
			try {
				getParams().put(key, (File) val);
			} catch (FileNotFoundException e) {
				throw new RuntimeException(e);
			}
		} else if (val instanceof InputStream) {
			getParams().put(key, (InputStream) val);
		} else
			getParams().put(key, val.toString());
	}

	/**
	 * Flattens a bean's public no-argument getX and isX methods, inherited ones included, into
	 * params named key.field. For example, with key user, getUserName becomes user.userName and
	 * isActive becomes user.active. A null key gives no prefix. Nested objects are sent as their
	 * toString text, not expanded. Reflection failures are rethrown unchecked.
	 */
	public void putBean(String key, Object bean) {
		key = key == null ? "" : key + ".";
		Method[] aryMethod = bean.getClass().getMethods();
		for (Method method : aryMethod) {
			if (method.getName().equals("getClass"))
				continue;

			if (method.getName().startsWith("get") && method.getParameterTypes().length == 0) {
				String fname = Character.toLowerCase(method.getName().charAt(3)) + method.getName().substring(4, method.getName().length());

				Object ret;
				try {
					ret = method.invoke(bean);
					putParam(key + fname, ret);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			} else if (method.getName().startsWith("is") && method.getParameterTypes().length == 0) {
				String fname = Character.toLowerCase(method.getName().charAt(2)) + method.getName().substring(3, method.getName().length());

				Object ret;
				try {
					ret = method.invoke(bean);
					putParam(key + fname, ret);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}
	}

	public void putList(String key, List<?> val) {
		int i = 0;
		for (Object object : val) {
			// For example, key items yields items[0], items[1] and so on; bean elements expand to
			// names like items[0].name.
			String field = key + "[" + i++ + "]";
			if (isBaseType(object))
				putParam(field, object);
			else
				putBean(field, object);
		}
		// Also sends the element count as keyLength, e.g. itemsLength.
		putParam(key + "Length", val.size());
	}

	private boolean isBaseType(Object val) {
		Class<? extends Object> c = val.getClass();
		// Exact class matching means only these boxed types and String, plus File or InputStream
		// subclasses, are sent as single values.
		return c.equals(Integer.class) || c.equals(Double.class) || c.equals(Long.class) || c.equals(Boolean.class) || c.equals(String.class) || val instanceof File
				|| val instanceof InputStream;
	}

	/**
	 * Attaches this client to the handler before sending. Like every send method, it uses the url
	 * field, which setUrl has to fill first.
	 */
	public void post(ResponseHandler response) {
		response.setClient(this);
		getClient().post(url, params, response);
	}

	public void post(AsyncHttpResponseHandler response) {
		getClient().post(url, params, response);
	}

	public void post(BinaryHttpResponseHandler responseHandler) {
		getClient().post(url, params, responseHandler);
	}

	public void get(ResponseHandler response) {
		response.setClient(this);
		getClient().get(url, params, response);
	}

	public <T> T getObject(Class<T> clazz, String prefix) {
		T ret = null;
		try {
			// A parse failure is logged and yields null.
			ret = (T) jsonUtil.parseObj(clazz, resp, prefix);
		} catch (Exception e) {
			Log.w("json", e.getMessage(), e);
			e.printStackTrace();
		}
		return ret;
	}

	public <T> List<T> getList(Class<T> clazz, String prefix) {
		List<T> ret;
		try {
			ret = jsonUtil.parseArray(clazz, resp, prefix);
		} catch (Exception e) {
			Log.w("json", e.getMessage(), e);
			// A parse failure yields an empty list rather than null.
			ret = Collections.emptyList();
		}
		return ret;
	}

	/**
	 * Same as the two-argument form, but it parses the given text instead of the stored response.
	 */
	public <T> List<T> getList(Class<T> clazz, String prefix, String response) {
		List<T> ret = null;
		try {
			ret = jsonUtil.parseArray(clazz, response, prefix);
		} catch (Exception e) {
			Log.w("json", e.getMessage(), e);
			ret = Collections.emptyList();
		}
		return ret;
	}

	/**
	 * Action messages do not count as errors.
	 */
	public boolean hasErrors() {
		return actionErrors.size() > 0 || fieldErrors.size() > 0;
	}

	private void updateMsg() {
		actionErrors = getList(String.class, "actionErrors");
		if (actionErrors.size() == 0) {
			// Servers that report errors under errors instead of actionErrors are covered by this
			// fallback.
			actionErrors = getList(String.class, "errors");
		}
		actionMessages = getList(String.class, "actionMessages");
		// fieldErrors arrives as JSON text of arrays, e.g. {"name":["required","too long"]} maps
		// name to both strings. If this text is empty, the previous map is kept. If parsing stops
		// partway, the new map keeps the entries read so far.
		String fs = getObject(String.class, "fieldErrors");
		if (fs != null && !"".equals(fs.trim())) {
			JSONTokener jt = new JSONTokener(fs);
			fieldErrors = new HashMap<String, String[]>();
			try {
				JSONObject o = (JSONObject) jt.nextValue();
				for (Iterator<String> it = o.keys(); it.hasNext();) {
					String key = it.next();
					JSONArray ja = o.getJSONArray(key);
					String[] str = new String[ja.length()];
					for (int i = 0; i < ja.length(); i++) {
						str[i] = ja.getString(i);
					}
					fieldErrors.put(key, str);
				}
			} catch (JSONException e) {
				e.printStackTrace();

			}
		}
	}

	public List<String> getActionErrors() {
		return actionErrors;
	}

	public List<String> getActionMessages() {
		// With no messages, the action errors are returned instead, so HttpAsynTask's failure text
		// comes from this same getter.
		if (actionMessages == null || actionMessages.size() == 0)
			return actionErrors;
		return actionMessages;
	}

	public Map<String, String[]> getFieldErrors() {
		return fieldErrors;
	}

	/**
	 * Action errors come first, then every field error string; field errors follow HashMap order,
	 * which is unspecified.
	 */
	public List<String> getAllErrors() {
		if (!hasErrors())
			return Collections.emptyList();
		List<String> ret = new ArrayList<String>();
		ret.addAll(getActionErrors());
		for (Map.Entry<String, String[]> en : getFieldErrors().entrySet()) {
			for (String s : en.getValue()) {
				ret.add(s);
			}
		}
		return ret;
	}

	public String getAllErrorString() {
		StringBuilder sb = new StringBuilder();
		for (String s : getAllErrors()) {
			// Each entry ends with a newline, including the last one.
			sb.append(s).append('\n');
		}
		return sb.toString();
	}

	public String getActionMessageString() {
		StringBuilder sb = new StringBuilder();
		for (String s : getActionMessages()) {
			// Entries are joined with no separator: ["a","b"] gives "ab".
			sb.append(s);
		}
		return sb.toString();
	}
}
