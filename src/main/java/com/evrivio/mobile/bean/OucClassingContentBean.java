/*
 * Holds one activity: its id, title, address, introduction, pictures, time window, capacity,
 * counts, fee and enrollment state. Gson maps it from JSON keys of the same names, and it travels
 * between Android components as a Parcelable. Every field is a String, even the numeric-looking
 * ones, so the Parcel constructor and writeToParcel use only readString and writeString for all
 * fifteen, in the same order. The only constructor takes a Parcel, so Gson creates instances
 * without calling any constructor.
 */
package com.evrivio.mobile.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 活动的Bean 包括当前的id
 */

public class OucClassingContentBean implements Parcelable {

    /**
     * The id is written first in the Parcel and read back first; keep it at the head of both
     * lists.
     */
    private String id;
    private String activityAddress;
    private String activityIntroduce;
    private String activityPicture;
    private String activityTitle;
    /**
     * beginTime and endTime stay as the server's text. No date parsing or time zone handling
     * happens in this class.
     */
    private String beginTime;
    /**
     * Capacity and comment count are strings. Parse them before comparing against joinNum, for
     * example when checking whether an activity is full, and expect null if the key is absent.
     */
    private String ceilingNum;
    private String commentNum;
    private String endTime;
    /**
     * Flag and status fields are strings, so compare them as text, as in "1".equals(isEnter), not
     * with ==.
     */
    private String isFree;//是否免费
    private String chargeMoney;//需要花费的金钱
    private String joinNum;//参加的人数
    /**
     * Holds HTML content rather than an image, despite the field name; treat it as markup when
     * displaying it.
     */
    private String publicityPicture;//html 展示的具体内容
    private String isEnter;//是否允许加入（0：否；1：是）
    private String studentAuditStatus;//0:未报名；1：待审核；2:通过；3:未通过；4：黑名单

    /**
     * Reads the fifteen strings in exactly the order writeToParcel writes them. Because every
     * field has the same type, a mismatch won't throw; it silently puts values into the wrong
     * fields.
     */
    protected OucClassingContentBean(Parcel in) {
        id = in.readString();
        activityAddress = in.readString();
        activityIntroduce = in.readString();
        activityPicture = in.readString();
        activityTitle = in.readString();
        beginTime = in.readString();
        ceilingNum = in.readString();
        commentNum = in.readString();
        endTime = in.readString();
        isFree = in.readString();
        chargeMoney = in.readString();
        joinNum = in.readString();
        publicityPicture = in.readString();
        isEnter = in.readString();
        studentAuditStatus = in.readString();
    }

    /**
     * Android finds this static field by name when it unparcels. newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<OucClassingContentBean> CREATOR = new Creator<OucClassingContentBean>() {
        @Override
        public OucClassingContentBean createFromParcel(Parcel in) {
            return new OucClassingContentBean(in);
        }

        @Override
        public OucClassingContentBean[] newArray(int size) {
            return new OucClassingContentBean[size];
        }
    };

    public String getActivityAddress() {
        return activityAddress;
    }

    public String getActivityIntroduce() {
        return activityIntroduce;
    }

    public String getActivityPicture() {
        return activityPicture;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getCeilingNum() {
        return ceilingNum;
    }

    public String getChargeMoney() {
        return chargeMoney;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getIsEnter() {
        return isEnter;
    }

    public String getIsFree() {
        return isFree;
    }

    public String getJoinNum() {
        return joinNum;
    }

    public String getPublicityPicture() {
        return publicityPicture;
    }

    public String getStudentAuditStatus() {
        return studentAuditStatus;
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public void setActivityIntroduce(String activityIntroduce) {
        this.activityIntroduce = activityIntroduce;
    }

    public void setActivityPicture(String activityPicture) {
        this.activityPicture = activityPicture;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCeilingNum(String ceilingNum) {
        this.ceilingNum = ceilingNum;
    }

    public void setChargeMoney(String chargeMoney) {
        this.chargeMoney = chargeMoney;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsEnter(String isEnter) {
        this.isEnter = isEnter;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setJoinNum(String joinNum) {
        this.joinNum = joinNum;
    }

    public void setPublicityPicture(String publicityPicture) {
        this.publicityPicture = publicityPicture;
    }

    public void setStudentAuditStatus(String studentAuditStatus) {
        this.studentAuditStatus = studentAuditStatus;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. The order here must match the Parcel constructor field for
     * field, and nulls are written and restored as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(activityAddress);
        dest.writeString(activityIntroduce);
        dest.writeString(activityPicture);
        dest.writeString(activityTitle);
        dest.writeString(beginTime);
        dest.writeString(ceilingNum);
        dest.writeString(commentNum);
        dest.writeString(endTime);
        dest.writeString(isFree);
        dest.writeString(chargeMoney);
        dest.writeString(joinNum);
        dest.writeString(publicityPicture);
        dest.writeString(isEnter);
        dest.writeString(studentAuditStatus);
    }
}
