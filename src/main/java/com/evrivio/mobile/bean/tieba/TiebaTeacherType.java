/*
 * Pairs a numeric teacher type with its display name and carries both through a Parcel.
 * writeToParcel writes the int and then the String, and the Parcel constructor reads them back in
 * that same order.
 */
package com.evrivio.mobile.bean.tieba;

import android.os.Parcel;
import android.os.Parcelable;

public class TiebaTeacherType implements Parcelable {
    /**
     * teacherType : 0
     * teacherTypeName : 老师
     */

    private int teacherType;
    private String teacherTypeName;

    public TiebaTeacherType() {

    }

    public int getTeacherType() {
        return teacherType;
    }

    public void setTeacherType(int teacherType) {
        this.teacherType = teacherType;
    }

    public String getTeacherTypeName() {
        return teacherTypeName;
    }

    public void setTeacherTypeName(String teacherTypeName) {
        this.teacherTypeName = teacherTypeName;
    }

    /**
     * The reads must stay in writeToParcel's order; swapping them would read the name's data as
     * the int.
     */
    protected TiebaTeacherType(Parcel in) {
        teacherType = in.readInt();
        teacherTypeName = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances, so it must stay
     * public, static and final.
     */
    public static final Parcelable.Creator<TiebaTeacherType> CREATOR = new Parcelable.Creator<TiebaTeacherType>() {
        @Override
        public TiebaTeacherType createFromParcel(Parcel in) {
            return new TiebaTeacherType(in);
        }

        @Override
        public TiebaTeacherType[] newArray(int size) {
            return new TiebaTeacherType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(teacherType);
        dest.writeString(teacherTypeName);
    }
}
