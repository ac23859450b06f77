/*
 * Plain holder for a region name and a URL string, read and written only through its accessors,
 * with no Parcel support.
 */
package com.ixlavia.learnservice.bean;

public class LearnSubsibyBean {

    /**
     * region_name : hunan
     * url : https://www.baidu.com/
     */

    private String region_name;
    private String url;

    public String getRegion_name() {
        return region_name;
    }

    public String getUrl() {
        return url;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
