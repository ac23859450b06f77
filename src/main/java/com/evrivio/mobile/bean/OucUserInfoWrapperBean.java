/*
 * Groups the parts of a user response: base_info into OucUserBean, userInfo into OucUserInfoBean,
 * and timeout as a string. imNewObj is read under its own field name. Each part is read
 * independently, so any of them may be null when its key is missing.
 */
package com.evrivio.mobile.bean;

import com.ixlavia.eeim.bean.EeImNewUserBean;
import com.google.gson.annotations.SerializedName;

public class OucUserInfoWrapperBean {
    @SerializedName("base_info")
    private OucUserBean mUserBean;
    @SerializedName("userInfo")
    private OucUserInfoBean mUserInfoBean;

    private EeImNewUserBean imNewObj;

    @SerializedName("timeout")
    private String mTimeOut;

    public EeImNewUserBean getImNewObj() {
        return imNewObj;
    }

    public String getTimeOut() {
        return mTimeOut;
    }

    public OucUserBean getUserBean() {
        return mUserBean;
    }

    public OucUserInfoBean getUserInfoBean() {
        return mUserInfoBean;
    }

    public void setImNewObj(EeImNewUserBean imNewObj) {
        this.imNewObj = imNewObj;
    }

    public void setTimeOut(String mTimeOut) {
        this.mTimeOut = mTimeOut;
    }

    public void setUserBean(OucUserBean mUserBean) {
        this.mUserBean = mUserBean;
    }

    public void setUserInfoBean(OucUserInfoBean mUserInfoBean) {
        this.mUserInfoBean = mUserInfoBean;
    }
}
