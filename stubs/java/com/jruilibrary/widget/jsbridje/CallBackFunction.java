/* Replacement for the maker's library com.jruilibrary: the answer to one message from a page. */
package com.jruilibrary.widget.jsbridje;

public interface CallBackFunction {

    /**
     * Hands data to the response callback the page gave with its message (nothing happens when it
     * gave none). May be called from any thread.
     */
    void onCallBack(String data);
}
