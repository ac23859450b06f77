/*
 * Carries two string results read from the JSON keys RECRESULT and REPAIRRESULT.
 */
package com.evrivio.mobile.bean;

import com.google.gson.annotations.SerializedName;

public class OucRepairResultBean {

	/**
	 * The annotation values, not the field names, are the JSON keys, so fields can be renamed but
	 * these strings must match the payload.
	 */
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
