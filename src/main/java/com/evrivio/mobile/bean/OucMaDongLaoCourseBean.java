package com.evrivio.mobile.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Carries a name plus a list of OucMaDongLaoListDataBean, and can be passed through Android
 * Parcels. A bean rebuilt through CREATOR comes back with data null, so a receiver that needs the
 * list must get it some other way.
 */
public class OucMaDongLaoCourseBean implements Parcelable{

    // Only the name is written to and read from the parcel; data is not parcelled.
    protected OucMaDongLaoCourseBean(Parcel in) {
        name = in.readString();
    }

    private String name;
    private List<OucMaDongLaoListDataBean> data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<OucMaDongLaoListDataBean> getData() {
        return data;
    }

    public void setData(List<OucMaDongLaoListDataBean> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel reads are positional. Anything added here must be written in the same order it is
        // read in the Parcel constructor, or the values shift.
        dest.writeString(name);
    }

    /**
     * Android locates this public static CREATOR field by name to rebuild instances.
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<OucMaDongLaoCourseBean> CREATOR = new Creator<OucMaDongLaoCourseBean>() {
        @Override
        public OucMaDongLaoCourseBean createFromParcel(Parcel in) {
            return new OucMaDongLaoCourseBean(in);
        }

        @Override
        public OucMaDongLaoCourseBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new OucMaDongLaoCourseBean[size];
        }
    };
}
