// Stand-in for the Baidu Map SDK navigation: hands the route to the Baidu Map app when one is installed.
package com.baidu.mapapi.navi;

public class BaiduMapAppNotSupportNaviException extends RuntimeException {
    public BaiduMapAppNotSupportNaviException(String message) {
        super(message);
    }
}
