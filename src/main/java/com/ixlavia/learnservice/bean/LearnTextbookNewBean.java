/*
 * Describes a single textbook, with its course name, cover image address, price, id, name and a
 * boolean flag, and parcels it so term beans can carry lists of them. The parcel order, cover,
 * textbookName, courseName, price, textbookId, then flag, differs from the field declaration
 * order; only the Parcel constructor and writeToParcel have to agree with each other.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LearnTextbookNewBean implements Parcelable {

    /**
     * courseName : 护理
     * flag : false
     * cover : https://pic3.zhimg.com/80/v2-3c7265f78de168bb5fcb6f82d4fdc845_720w.jpg
     * price : 10
     * textbookId : b35f4e4115
     * textbookName : 护理入门
     */

    private String courseName;
    private boolean flag;
    private String cover;
    private String price;
    private String textbookId;
    private String textbookName;


    public static final Creator<LearnTextbookNewBean> CREATOR = new Creator<LearnTextbookNewBean>() {
        @Override
        public LearnTextbookNewBean createFromParcel(Parcel in) {
            return new LearnTextbookNewBean(in);
        }

        @Override
        public LearnTextbookNewBean[] newArray(int size) {
            return new LearnTextbookNewBean[size];
        }
    };

    protected LearnTextbookNewBean(Parcel in) {
        cover=in.readString();
        textbookName=in.readString();
        courseName=in.readString();
        price=in.readString();
        textbookId=in.readString();
        // flag travels as one byte; any nonzero byte reads back as true.
        flag=in.readByte()!=0;
    }

    /**
     * Needed because the only other constructor takes a Parcel; callers build an empty bean and
     * fill it with the setters.
     */
    public LearnTextbookNewBean() {

    }

    public String getCourseName() {
        return courseName;
    }

    public String getCover() {
        return cover;
    }

    public String getPrice() {
        return price;
    }

    public String getTextbookId() {
        return textbookId;
    }

    public String getTextbookName() {
        return textbookName;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTextbookId(String textbookId) {
        this.textbookId = textbookId;
    }

    public void setTextbookName(String textbookName) {
        this.textbookName = textbookName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cover);
        dest.writeString(textbookName);
        dest.writeString(courseName);
        dest.writeString(price);
        dest.writeString(textbookId);
        // true is written as 1 and false as 0, matching the nonzero test in the Parcel
        // constructor.
        dest.writeByte((byte)(flag?1:0));
    }
}
