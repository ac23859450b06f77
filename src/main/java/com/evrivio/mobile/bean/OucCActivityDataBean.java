/*
 * Holds a summary of one activity and can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the ten fields in the same order and with
 * the same types, because a Parcel stores values by position only. A new field must go in at the
 * same spot in both. Unlike OucActivitiesDetailDataBean, activity_id is a string here and the
 * start and end times are ints.
 */
package com.evrivio.mobile.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OucCActivityDataBean implements Parcelable {

    /**
     * Maps the JSON key abstract, which is a Java keyword and cannot be a field name.
     */
    @SerializedName("abstract")
    private String abstractX;
    private String activity_id;
    private String activity_name;
    private String activity_pic;
    private int activity_type;
    private String detail_url;
    private int end_time;
    private int school_id;
    private int start_time;
    private String address;

    /**
     * A no-argument constructor for building the bean directly, kept alongside the Parcel
     * constructor.
     */
    public OucCActivityDataBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Strings and ints are mixed
     * in a fixed order, so a single swapped read shifts every later value.
     */
    protected OucCActivityDataBean(Parcel in) {
        abstractX = in.readString();
        activity_id = in.readString();
        activity_name = in.readString();
        activity_pic = in.readString();
        activity_type = in.readInt();
        detail_url = in.readString();
        end_time = in.readInt();
        school_id = in.readInt();
        start_time = in.readInt();
        address = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR, so it must stay public static final under
     * that name. newArray only sizes an array whose slots are null.
     */
    public static final Creator<OucCActivityDataBean> CREATOR = new Creator<OucCActivityDataBean>() {
        @Override
        public OucCActivityDataBean createFromParcel(Parcel in) {
            return new OucCActivityDataBean(in);
        }

        @Override
        public OucCActivityDataBean[] newArray(int size) {
            return new OucCActivityDataBean[size];
        }
    };

    public String getAbstractX() {
        return abstractX;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public String getActivity_pic() {
        return activity_pic;
    }

    public int getActivity_type() {
        return activity_type;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public int getEnd_time() {
        return end_time;
    }

    public int getSchool_id() {
        return school_id;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public void setActivity_pic(String activity_pic) {
        this.activity_pic = activity_pic;
    }

    public void setActivity_type(int activity_type) {
        this.activity_type = activity_type;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    /**
     * The address getter sits apart from the others, but address is still written last and read
     * last in the parcel.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor; a null string is written and comes
        // back as null.
        dest.writeString(abstractX);
        dest.writeString(activity_id);
        dest.writeString(activity_name);
        dest.writeString(activity_pic);
        dest.writeInt(activity_type);
        dest.writeString(detail_url);
        dest.writeInt(end_time);
        dest.writeInt(school_id);
        dest.writeInt(start_time);
        dest.writeString(address);
    }
}
