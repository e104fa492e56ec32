/* Replacement for the maker's library com.jereibaselibrary: the outcome of one request, handed
 * from HttpAsynTask to its HandleResponse and then to its RequestCall. */
package com.jereibaselibrary.tools;

public class JRDataResult {

    /** The server answered without errors. */
    public static final int SUCCESS = 1;
    /** The server could not be reached (RequestCall.failed gets the network message). */
    public static final int NETWORK_ERROR = 2;
    /** The server reported an error (actionErrors / fieldErrors). */
    public static final int SERVER_ERROR = 3;
    /** The answer could not be read. */
    public static final int DATA_ERROR = 4;

    private int resultCode;
    private String resultMessage;
    private Object resultObject;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public Object getResultObject() {
        return resultObject;
    }

    public void setResultObject(Object resultObject) {
        this.resultObject = resultObject;
    }
}
