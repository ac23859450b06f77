/*
 * Wraps one profession object that Gson reads from the JSON key profession. It stays null when
 * that key is absent.
 */
package com.evrivio.mobile.bean;

import com.google.gson.annotations.SerializedName;

public class OucUserEnrollBean {
    @SerializedName("profession")
    private OucProfessionBean mProfessionBean;

    public OucProfessionBean getProfessionBean() {
        return mProfessionBean;
    }

    public void setProfessionBean(OucProfessionBean mProfessionBean) {
        this.mProfessionBean = mProfessionBean;
    }
}
