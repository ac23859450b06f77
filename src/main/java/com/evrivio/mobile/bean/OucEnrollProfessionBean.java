package com.evrivio.mobile.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps the list of industry entries found under the JSON key "industry".
 */
public class OucEnrollProfessionBean {

    /**
     * Gson fills mAllIndustry from "industry". If that key is absent, the getter returns null, not
     * an empty list.
     */
    @SerializedName("industry")
    private List<OucIndustryBean> mAllIndustry;

    public List<OucIndustryBean> getAllIndustry() {
        return mAllIndustry;
    }

    public void setAllIndustry(List<OucIndustryBean> allIndustry) {
        mAllIndustry = allIndustry;
    }
}
