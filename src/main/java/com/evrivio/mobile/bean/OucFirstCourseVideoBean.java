/*
 * Carries a video's title and video string across a Parcel by writing and reading the two strings
 * in one fixed order, so the rebuilt copy matches the sent one; the no-argument constructor and
 * setters build an instance by hand.
 */
package com.evrivio.mobile.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One video of the first-course catalog; handed between screens as a Parcelable.
 */
public class OucFirstCourseVideoBean implements Parcelable {
    private String title;
    private String video;

    public OucFirstCourseVideoBean() {
    }

    /**
     * Reads title first and then video, the same order writeToParcel writes them; if either side
     * is reordered alone, the two values swap on arrival.
     */
    protected OucFirstCourseVideoBean(Parcel in) {
        title = in.readString();
        video = in.readString();
    }

    /**
     * Lets the Android runtime rebuild single instances and arrays of this type from a Parcel.
     */
    public static final Creator<OucFirstCourseVideoBean> CREATOR = new Creator<OucFirstCourseVideoBean>() {
        @Override
        public OucFirstCourseVideoBean createFromParcel(Parcel in) {
            return new OucFirstCourseVideoBean(in);
        }

        @Override
        public OucFirstCourseVideoBean[] newArray(int size) {
            return new OucFirstCourseVideoBean[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(video);
    }
}
