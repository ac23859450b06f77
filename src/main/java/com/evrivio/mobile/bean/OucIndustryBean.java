package com.evrivio.mobile.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Response keys are fixed by the annotations, so Java field names can change freely. Altering an
 * annotation string breaks parsing of that value.
 */
public class OucIndustryBean {

    @SerializedName("id")
    private String mId;
    @SerializedName("leixing_name")
    private String mCategoryName;
    @SerializedName("icon_img")
    private String mCategoryIcon;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    public void setCategoryName(String categoryName) {
        mCategoryName = categoryName;
    }

    public String getCategoryIcon() {
        return mCategoryIcon;
    }

    public void setCategoryIcon(String categoryIcon) {
        mCategoryIcon = categoryIcon;
    }
}
