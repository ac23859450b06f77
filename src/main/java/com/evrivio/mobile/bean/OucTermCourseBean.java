/*
 * Holds one term's course list together with pass and total counts for courses and credits, mapped
 * from upper-case JSON keys.
 */
package com.evrivio.mobile.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OucTermCourseBean {

	/**
	 * Stays null when PLANLIST is absent from the JSON.
	 */
	@SerializedName("PLANLIST")
	private List<OucNewCourseBean> mAllCourse;

	/**
	 * The four counts are ints, so a missing key leaves 0, which cannot be told apart from a real
	 * zero.
	 */
	@SerializedName("PASSCOURSECOUNT")
	private int mCompleteCourse;

	@SerializedName("PASSCREDIT")
	private int mPassCredit;

	@SerializedName("TOTALCOURSE")
	private int mTotalCourse;

	@SerializedName("TOTALCREDIT")
	private int mTotalCredit;

	public List<OucNewCourseBean> getAllCourse() {
		return mAllCourse;
	}

	public int getCompleteCourse() {
		return mCompleteCourse;
	}

	public int getPassCredit() {
		return mPassCredit;
	}

	public int getTotalCourse() {
		return mTotalCourse;
	}

	public int getTotalCredit() {
		return mTotalCredit;
	}

	public void setAllCourse(List<OucNewCourseBean> allCourse) {
		mAllCourse = allCourse;
	}

	public void setCompleteCourse(int completeCourse) {
		mCompleteCourse = completeCourse;
	}

	public void setPassCredit(int passCredit) {
		mPassCredit = passCredit;
	}

	public void setTotalCourse(int totalCourse) {
		mTotalCourse = totalCourse;
	}

	public void setTotalCredit(int totalCredit) {
		mTotalCredit = totalCredit;
	}

}
