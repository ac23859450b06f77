/*
 * Wraps the RECRESULT value returned for an exam repair request and reports whether it means
 * success.
 */
package com.ixlavia.learnservice.bean;

import com.google.gson.annotations.SerializedName;

public class LearnExamRepairResultBean {
    @SerializedName("RECRESULT")
    private String mResult;

    public String getResult() {
        return mResult;
    }

    public void setResult(String result) {
        mResult = result;
    }

    /**
     * Success only when the result is exactly "1". null, "0" or "1 " all give false, and calling
     * equals on the literal avoids a NullPointerException when mResult is null.
     */
    public boolean isSuccess(){
        return "1".equals(mResult);
    }
}
