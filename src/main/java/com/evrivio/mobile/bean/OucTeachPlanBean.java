/*
 * Holds one teaching plan record, mapping upper-case JSON keys to fields through @SerializedName.
 * All values stay strings, including the dates and the status.
 */
package com.evrivio.mobile.bean;

import com.google.gson.annotations.SerializedName;

public class OucTeachPlanBean {

	@SerializedName("ADDR")
	private String mAddress;

	/**
	 * The nested Status class defines string codes for this kind of value; they are Strings, so
	 * compare them with equals, not ==.
	 */
	@SerializedName("CERTIFICATE_STATUS")
	private String mCertificateStatus;

	@SerializedName("COURSE_THEME")
	private String mCourseTitle;

	/**
	 * Bound to the key ENT_DATE exactly as spelled, and only that key fills this field.
	 */
	@SerializedName("ENT_DATE")
	private String mEndDate;

	@SerializedName("GRANT_ID")
	private String mGrantId;

	@SerializedName("START_DATE")
	private String mStartDate;

	@SerializedName("TEACH_PLAN_ID")
	private String mTeachPlanId;

	@SerializedName("TEACHER")
	private String mTeacher;

	public String getAddress() {
		return mAddress;
	}

	public String getCertificateStatus() {
		return mCertificateStatus;
	}

	public String getCourseTitle() {
		return mCourseTitle;
	}

	public String getEndDate() {
		return mEndDate;
	}

	public String getGrantId() {
		return mGrantId;
	}

	public String getStartDate() {
		return mStartDate;
	}

	public String getTeachPlanId() {
		return mTeachPlanId;
	}

	public String getTeacher() {
		return mTeacher;
	}

	public void setAddress(String address) {
		mAddress = address;
	}

	public void setCertificateStatus(String certificateStatus) {
		mCertificateStatus = certificateStatus;
	}

	public void setCourseTitle(String courseTitle) {
		mCourseTitle = courseTitle;
	}

	public void setEndDate(String endDate) {
		mEndDate = endDate;
	}

	public void setGrantId(String grantId) {
		mGrantId = grantId;
	}

	public void setStartDate(String startDate) {
		mStartDate = startDate;
	}

	public void setTeachPlanId(String teachPlanId) {
		mTeachPlanId = teachPlanId;
	}

	public void setTeacher(String teacher) {
		mTeacher = teacher;
	}

	/**
	 * Holds only string constants: "0", "1" and "2", named un-upload, on-upload and
	 * already-upload.
	 */
	public static class Status {
		public static final String STATUS_UN_UPLOAD = "0";
		public static final String STATUS_ON_UPLOAD = "1";
		public static final String STATUS_ALREADY_UPLOAD = "2";

	}

}
