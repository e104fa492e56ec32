/* Replacement for the maker's library com.jereibaselibrary: the caller's callback of an
 * HttpAsynTask, called on the main thread. */
package com.jereibaselibrary.netowrk.listen;

public interface RequestCall<T> {

    /**
     * The request succeeded; data is the result object the HandleResponse set.
     */
    void success(T data);

    /**
     * The request failed; dataResultCode is one of the JRDataResult codes.
     */
    void failed(String errorMessage, int dataResultCode);
}
