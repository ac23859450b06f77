/*
 * Plain value holder for one activity entry: title, date, room number, room token and cover image,
 * all stored as strings.
 */
package com.evrivio.mobile.bean;

public class OucSchoolWorkActiveBean {

	/**
	 * 活动标题
	 */
	private String mTitle;

	/**
	 * 日期
	 */
	private String mDate;

	/**
	 * 房间号
	 */
	private String mRoomNuber;

	/**
	 * 房间Token
	 */
	private String mRoomToken;

	/**
	 * 活动封面图
	 */
	private String mActiveCover;

	/**
	 * Takes all five values by position: title, date, room number, room token, cover. Every
	 * parameter is a String, so swapped arguments compile without error, and there is no
	 * no-argument constructor.
	 */
	public OucSchoolWorkActiveBean(String mTitle, String mDate,
			String mRoomNuber, String mRoomToken, String mActiveCover) {
		super();
		this.mTitle = mTitle;
		this.mDate = mDate;
		this.mRoomNuber = mRoomNuber;
		this.mRoomToken = mRoomToken;
		this.mActiveCover = mActiveCover;
	}

	public String getActiveCover() {
		return mActiveCover;
	}

	public String getDate() {
		return mDate;
	}

	public String getRoomNuber() {
		return mRoomNuber;
	}

	public String getRoomToken() {
		return mRoomToken;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setActiveCover(String mActiveCover) {
		this.mActiveCover = mActiveCover;
	}

	public void setDate(String mDate) {
		this.mDate = mDate;
	}

	public void setRoomNuber(String mRoomNuber) {
		this.mRoomNuber = mRoomNuber;
	}

	public void setRoomToken(String mRoomToken) {
		this.mRoomToken = mRoomToken;
	}

	public void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}

}
