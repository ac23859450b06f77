/*
 * Adapts a location-search response to BaseResponse. getCode returns status, and isSuccess treats
 * only status 0 as success. getMessage always returns an empty string, since this response has no
 * message field.
 */
package com.evrivio.mobile.bean;

import com.ixlavia.androidbase.network.BaseResponse;

public class LocationPoiGsonBean extends BaseResponse {

    private LocationPoiDataBean result;
    private int status;

    @Override
    public int getCode() {
        return getStatus();
    }

    @Override
    public String getMessage() {
        return "";
    }

    public LocationPoiDataBean getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public boolean isSuccess() {
        return getStatus() == 0;
    }

    public void setResult(LocationPoiDataBean result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
