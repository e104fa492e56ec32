/*
 * Async response handler bound to an HttpJSONClient; setClient must run before a response arrives,
 * since onSuccess stores the body on that client, then calls success.
 */
package com.valdafen.sanyi.common.http;

import com.loopj.android.http.AsyncHttpResponseHandler;

public abstract class ResponseHandler extends AsyncHttpResponseHandler {

	private HttpJSONClient client;

	public HttpJSONClient getClient() {
		return client;
	}

	public void setClient(HttpJSONClient client) {
		this.client = client;
	}

	@Override
	public void onSuccess(String content) {
		client.setResp(content);
		success(client);
	}

	public abstract void success(HttpJSONClient data);

}
