/*
 * Holds one question in a question-and-answer thread: its text fields, its image URLs and a list
 * of feedback entries. As a Parcelable it can be passed between Android components. The Parcel
 * constructor reads exactly what writeToParcel writes, in the same order, so the two methods must
 * be edited together. Getters and setters only return or replace the stored references, and the
 * lists are not copied.
 */
package com.evrivio.mobile.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OucQuestionAnswerContentBean implements Parcelable {

	/**
	 * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays;
	 * createFromParcel hands the Parcel to the protected constructor.
	 */
	public static final Creator<OucQuestionAnswerContentBean> CREATOR = new Creator<OucQuestionAnswerContentBean>() {
		@Override
		public OucQuestionAnswerContentBean createFromParcel(Parcel in) {
			return new OucQuestionAnswerContentBean(in);
		}

		@Override
		public OucQuestionAnswerContentBean[] newArray(int size) {
			return new OucQuestionAnswerContentBean[size];
		}
	};

	private String isSolve;
	private String isAnswer;
	private String title;
	private String content;
	private String createDt;
	private String creatorRole;
	private String id;
	private String type;
	private String pid;
	private List<String> imgUrls;
	private List<OucQuestionAnswerFeedContentBean> gjtFeedbackVoList;

	public OucQuestionAnswerContentBean() {
	}

	/**
	 * Reads the nine strings in this order: title, content, id, pid, createDt, type, creatorRole,
	 * isAnswer, isSolve. That is the writeToParcel order, not the field declaration order, and any
	 * mismatch silently shifts values into the wrong fields.
	 */
	protected OucQuestionAnswerContentBean(Parcel in) {
		title = in.readString();
		content = in.readString();
		id = in.readString();
		pid = in.readString();
		createDt = in.readString();
		type = in.readString();
		creatorRole = in.readString();
		isAnswer = in.readString();
		isSolve = in.readString();

		imgUrls = in.createStringArrayList();

		// readList adds entries into an existing list, so the list is created first; each entry is
		// rebuilt as an OucQuestionAnswerFeedContentBean through that class's own CREATOR.
		gjtFeedbackVoList = new ArrayList<>();
		in.readList(gjtFeedbackVoList, OucQuestionAnswerFeedContentBean.class.getClassLoader());// 注意这里的ClassLoader

	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getContent() {
		return content;
	}

	public String getCreateDt() {
		return createDt;
	}

	public String getCreatorRole() {
		return creatorRole;
	}

	public List<OucQuestionAnswerFeedContentBean> getGjtFeedbackVoList() {
		return gjtFeedbackVoList;
	}

	public String getId() {
		return id;
	}

	public List<String> getImgUrls() {
		return imgUrls;
	}

	public String getIsAnswer() {
		return isAnswer;
	}

	public String getIsSolve() {
		return isSolve;
	}

	public String getPid() {
		return pid;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateDt(String createDt) {
		this.createDt = createDt;
	}

	public void setCreatorRole(String creatorRole) {
		this.creatorRole = creatorRole;
	}

	public void setGjtFeedbackVoList(List<OucQuestionAnswerFeedContentBean> gjtFeedbackVoList) {
		this.gjtFeedbackVoList = gjtFeedbackVoList;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImgUrls(List<String> imgUrls) {
		this.imgUrls = imgUrls;
	}

	public void setIsAnswer(String isAnswer) {
		this.isAnswer = isAnswer;
	}

	public void setIsSolve(String isSolve) {
		this.isSolve = isSolve;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Adding a field means inserting one write here and one read at the same position in the
	 * Parcel constructor, or every later value is misread.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(content);
		dest.writeString(id);
		dest.writeString(pid);
		dest.writeString(createDt);
		dest.writeString(type);
		dest.writeString(creatorRole);
		dest.writeString(isAnswer);
		dest.writeString(isSolve);

		dest.writeStringList(imgUrls);
		dest.writeList(gjtFeedbackVoList);
	}
}
