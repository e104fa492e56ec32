/*
 * Runs one HTTP request off the main thread and reports the outcome to a NetRequestCall on the
 * main thread. Callers add params and optionally a cache source and a response handler, then
 * execute. doInBackground first consults the cache according to cacheTrigger and returns a
 * successful cached result at once. Otherwise, when the network is up, it posts through an
 * HttpJSONSynClient and turns the client's errors or messages into a DataControlResult.
 * onPostExecute maps that result to success, failed or onNetwork.
 */
package com.valdafen.sanyi.common.http;

import android.content.Context;
import android.os.AsyncTask;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.common.utils.NetworkUtils;
import com.valdafen.sanyi.constans.PlatformConstans;
import com.valdafen.sanyi.listener.NetRequestCall;

import java.util.List;

public class HttpAsynTask extends AsyncTask<Void, Integer, DataControlResult> {
	
	/**
	 * Values for cacheTrigger: FOREVER_CACHE reads the cache on every run, NO_NETWORK_CACHE only
	 * when no network is available, and any other value skips the cache.
	 */
	public static final int FOREVER_CACHE = 0;
	public static final int NO_NETWORK_CACHE = 1;


	final Context context = MyApplication.getContext();
	private String url;
	HttpJSONSynClient client;
	private NetRequestCall httpRequestCall;
	private HandleResponse handleResponse;
	private HttpCacheInterface httpCacheInterface;
	private int cacheTrigger;
		
	public HttpAsynTask(String url) {
		super();
		this.url = url;
		client = new HttpJSONSynClient(context);
	}

	public HttpAsynTask(String url,NetRequestCall NetRequestCall) {
		super();
		this.url = url;
		this.httpRequestCall = NetRequestCall;
		client = new HttpJSONSynClient(context);
	}
	/**
	 * Params go straight into the client, so they have to be added before execute.
	 */
	public void putBean(String key, Object val) {
		client.putBean(key, val);
	}
	
	public void putList(String key, List<?> val) {
		client.putList(key, val);
	}

	public void putParam(String key, Object val) {
		client.putParam(key, val);
	}

	@Override
	protected DataControlResult doInBackground(Void... params) {
		DataControlResult result = null;
		if(httpCacheInterface != null ){
			switch (cacheTrigger) {
			case FOREVER_CACHE:
				result = httpCacheInterface.getHttpCache();
				break;
				
			case NO_NETWORK_CACHE:
				if (!NetworkUtils.isNetworkAvailable(MyApplication.getContext())) {
					result = httpCacheInterface.getHttpCache();
				}
				break;

			default:
				break;
			}
		// Only a cached success ends the task here; a cached failure is kept and returned
		// unchanged if the network check below fails.
		if(result != null && result.getResultCode().equals(PlatformConstans.CodeFactroy.CODE_SUCCESS)){
			return result;
		 }
		}
		// With no network and no cache hit, the result stays null, which onPostExecute reports
		// through onNetwork.
		if (NetworkUtils.isNetworkAvailable(MyApplication.getContext())) {
			try {
				// Starts as a failure so the catch block has an object to update.
				result = new DataControlResult(PlatformConstans.CodeFactroy.CODE_FAILURE, context.getString(R.string.control_server_error));
				client.setUrl(url);
				client.post();
				if (client.hasErrors()) {
					result.setResultCode(PlatformConstans.CodeFactroy.CODE_FAILURE);
					result.setResultMessage(client.getActionMessageString());
				}
				else {
					result.setResultCode(PlatformConstans.CodeFactroy.CODE_SUCCESS);
					result.setResultMessage(client.getActionMessageString());
					// The value putResponse returns is not used, so a handler has to change result
					// in place to affect the outcome.
					if (handleResponse != null)
						handleResponse.putResponse(result, client);
				}
			} catch (Exception e) {
				// Any exception here, including one from handleResponse, becomes CODE_SERVER_ERROR
				// with the generic server error text.
				result.setResultMessage(context.getString(R.string.control_server_error));
				result.setResultCode(PlatformConstans.CodeFactroy.CODE_SERVER_ERROR);
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	protected void onPostExecute(DataControlResult result) {
		if (httpRequestCall != null) {
			// A null result means neither the cache nor the network produced one.
			if (result == null) {
				httpRequestCall.onNetwork(context.getString(R.string.control_server_error));
			} else {
				if (PlatformConstans.CodeFactroy.CODE_SUCCESS.equals(result.getResultCode()) && httpRequestCall != null) {
					httpRequestCall.success(result);
				} else
					httpRequestCall.failed(result.getResultMessage());
			}
		}
	}
	public void setHttpRequestCall(NetRequestCall httpRequestCall) {
		this.httpRequestCall = httpRequestCall;
	}

	public void setHandleResponse(HandleResponse handleResponse) {
		this.handleResponse = handleResponse;
	}
	
	public void setHttpCacheInterface(HttpCacheInterface httpCacheInterface, int cacheTrigger) {
		this.httpCacheInterface = httpCacheInterface;
		this.cacheTrigger = cacheTrigger;
	}

	public interface HttpCacheInterface {
		DataControlResult getHttpCache();
	}
}
