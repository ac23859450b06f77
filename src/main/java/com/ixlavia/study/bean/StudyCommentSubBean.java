/*
 * Wraps one reply as a single map object and makes it Parcelable by writing that object's twelve
 * strings straight into the Parcel rather than nesting a Parcelable. writeToParcel takes the
 * strings through the map's getters. The Parcel constructor creates a fresh StudyCommentSubMapBean
 * and fills it through its setters in the same order.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyCommentSubBean implements Parcelable{

    /**
     * map : {"CREATED_BY":"","FORUM_ID":"dedb59b1-5f02-4765-8ca7-fde0bdde4bb5","USER_ID":"","HEAD_IMG":"","USER_NAME":"","FORUM_REPLY_ID":"953aae50-e2a4-4c33-bdc2-bbc7798e14f0","R":"1","REPLY_TITLE":"","FORUM_CONTENT":"回复自己发布的评论","IMG_PATH":"","CREATED":"2018-05-24 20:20","CREATED_DT":"2018-05-24 20:20:37"}
     */

    private StudyCommentSubMapBean map;

    public StudyCommentSubMapBean getMap() {
        return map;
    }

    public void setMap(StudyCommentSubMapBean map) {
        this.map = map;
    }

    /**
     * Allocates a new map before reading, so an unparcelled instance always has a non-null map.
     * The read order must match writeToParcel here, and it is also the same order
     * StudyCommentSubMapBean uses for its own parcel methods.
     */
    public StudyCommentSubBean(Parcel in) {
        map = new StudyCommentSubMapBean();
        map.setCREATED_BY(in.readString());
        map.setFORUM_ID(in.readString());
        map.setUSER_ID(in.readString());
        map.setHEAD_IMG(in.readString());
        map.setUSER_NAME(in.readString());
        map.setFORUM_REPLY_ID(in.readString());
        map.setR(in.readString());
        map.setREPLY_TITLE(in.readString());
        map.setFORUM_CONTENT(in.readString());
        map.setIMG_PATH(in.readString());
        map.setCREATED(in.readString());
        map.setCREATED_DT(in.readString());
    }

    public static final Creator<StudyCommentSubBean> CREATOR = new Creator<StudyCommentSubBean>() {
        @Override
        public StudyCommentSubBean createFromParcel(Parcel in) {
            return new StudyCommentSubBean(in);
        }

        @Override
        public StudyCommentSubBean[] newArray(int size) {
            return new StudyCommentSubBean[size];
        }
    };

    /**
     * Leaves map null until setMap is called.
     */
    public StudyCommentSubBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads every value through map's getters, so map must be set before this runs. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(map.getCREATED_BY());
        dest.writeString(map.getFORUM_ID());
        dest.writeString(map.getUSER_ID());
        dest.writeString(map.getHEAD_IMG());
        dest.writeString(map.getUSER_NAME());
        dest.writeString(map.getFORUM_REPLY_ID());
        dest.writeString(map.getR());
        dest.writeString(map.getREPLY_TITLE());
        dest.writeString(map.getFORUM_CONTENT());
        dest.writeString(map.getIMG_PATH());
        dest.writeString(map.getCREATED());
        dest.writeString(map.getCREATED_DT());
    }

}
