/*
 * HttpAsynTask calls this after an error-free post to copy client data into the result.
 */
package com.valdafen.sanyi.common.http;

import com.valdafen.sanyi.common.utils.DataControlResult;

public interface HandleResponse {
	public DataControlResult putResponse(DataControlResult result,HttpJSONSynClient client);
}
