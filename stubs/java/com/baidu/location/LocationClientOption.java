/* Stand-in for the Baidu location SDK (a device service that can't be had here): request
 * options. The stand-in only records them. */
package com.baidu.location;

public class LocationClientOption {
    private boolean isNeedAddress;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
