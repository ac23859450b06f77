/*
 * Adds an int read from the "times" key on top of ModelBase<T>, passing T through unchanged; a
 * missing key leaves it 0.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.SerializedName;

public class ModelRecommendAll<T> extends ModelBase<T> {
    public int getTimes() {
        return mTimes;
    }

    public void setTimes(int times) {
        mTimes = times;
    }

    @SerializedName("times")
    private int mTimes;

}
