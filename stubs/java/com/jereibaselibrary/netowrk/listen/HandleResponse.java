/* Replacement for the maker's library com.jereibaselibrary: turns a successful answer into the
 * result object, on the task's worker thread. */
package com.jereibaselibrary.netowrk.listen;

import com.jereibaselibrary.netowrk.HttpUtils;
import com.jereibaselibrary.tools.JRDataResult;

public interface HandleResponse {

    /**
     * Reads what the caller needs from response into result (setResultObject) and returns it.
     */
    JRDataResult putResponse(JRDataResult result, HttpUtils response);
}
