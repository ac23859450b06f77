/*
 * Holds two result Strings read from the upper-case JSON keys RECRESULT and REPAIRRESULT. Those
 * keys are mapped to camel-case fields and accessors.
 */
package com.ixlavia.learnservice.bean;

import com.google.gson.annotations.SerializedName;

public class LearnRepairResultBean {

    @SerializedName("RECRESULT")
    private String mRecResult;
    @SerializedName("REPAIRRESULT")
    private String mRepairResult;

    public String getRecResult() {
        return mRecResult;
    }

    public String getRepairResult() {
        return mRepairResult;
    }

    public void setRecResult(String recResult) {
        mRecResult = recResult;
    }

    public void setRepairResult(String repairResult) {
        mRepairResult = repairResult;
    }
}
