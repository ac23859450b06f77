/*
 * Carries the whole subsidy-project reply, including its list, as a Parcelable so it can be put
 * into an Intent or Bundle. The Parcel constructor and `writeToParcel` handle the fields in the
 * same order: status, msg, then the list. The list type supplies its own `CREATOR`.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply with the subsidy projects of the student; status 1 means there are some.
 */
public class OucCSubsidyListGsonBean implements Parcelable {

    private int status;
    private String msg;
    private List<LearnSubsidyListBean> data;

    public OucCSubsidyListGsonBean() {}

    protected OucCSubsidyListGsonBean(Parcel in) {
        status = in.readInt();
        msg = in.readString();
        // `createTypedArrayList` needs `LearnSubsidyListBean` to be Parcelable and reads the list
        // with that bean's own `CREATOR`.
        data = in.createTypedArrayList(LearnSubsidyListBean.CREATOR);
    }

    public static final Creator<OucCSubsidyListGsonBean> CREATOR = new Creator<OucCSubsidyListGsonBean>() {
        @Override
        public OucCSubsidyListGsonBean createFromParcel(Parcel in) {
            return new OucCSubsidyListGsonBean(in);
        }

        @Override
        public OucCSubsidyListGsonBean[] newArray(int size) {
            return new OucCSubsidyListGsonBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(msg);
        // `writeTypedList` writes a null list as a marker that `createTypedArrayList` turns back
        // into null, so a missing list stays null rather than becoming empty after a round trip.
        dest.writeTypedList(data);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<LearnSubsidyListBean> getData() {
        return data;
    }

    public void setData(List<LearnSubsidyListBean> data) {
        this.data = data;
    }
}
