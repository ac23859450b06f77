/*
 * Carries one PoiInfo from the Baidu map search SDK, fixed at construction and read through
 * getPoiInfo.
 */
package com.evrivio.mobile.event;

import com.baidu.mapapi.search.core.PoiInfo;

/**
 * 在地图上选中地点的事件
 */
public class OucBaiduLocationevent {

    private PoiInfo poiInfo;

    public OucBaiduLocationevent(PoiInfo poiInfo) {
        this.poiInfo = poiInfo;
    }

    public PoiInfo getPoiInfo() {
        return poiInfo;
    }
}
