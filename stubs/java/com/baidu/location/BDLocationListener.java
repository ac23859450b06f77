// Stand-in for the Baidu Location SDK: reports the one location set in the system properties
// baidu.location.lat / .lng / .province / .city / .district / .addr (plain defaults below); no GPS or network.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
