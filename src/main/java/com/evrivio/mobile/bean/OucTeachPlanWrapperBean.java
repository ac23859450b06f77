/*
 * Wraps the list of teaching plans found under the JSON key grantList; when the key is missing,
 * the list stays null.
 */
package com.evrivio.mobile.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OucTeachPlanWrapperBean {

	@SerializedName("grantList")
	private List<OucTeachPlanBean> mAllTeachPlan;

	public List<OucTeachPlanBean> getAllTeachPlan() {
		return mAllTeachPlan;
	}

	public void setAllTeachPlan(List<OucTeachPlanBean> allTeachPlan) {
		mAllTeachPlan = allTeachPlan;
	}

}
