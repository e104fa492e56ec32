/* Replacement for the maker's library com.jruilibrary: receives the messages a page sends through
 * BridgeWebView (see its class comment for the page's side). Called on the main thread. */
package com.jruilibrary.widget.jsbridje;

public interface BridgeHandler {

    /**
     * A message from the page; function answers it (the page's response callback gets the text).
     */
    void handler(String data, CallBackFunction function);

    /**
     * The URL of the page, reported when the bridge is ready and after each hash change.
     */
    void urlHandler(String data, CallBackFunction function);
}
