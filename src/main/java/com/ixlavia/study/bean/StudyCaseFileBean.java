/*
 * Describes one attached file by an id, a path and a name string, and implements Parcelable so it
 * can travel inside a parcelled list such as the one in the case essence bean. The Parcel
 * constructor reads the three strings in the order writeToParcel writes them.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyCaseFileBean  implements Parcelable {
    private String fileId;
    private String paths;
    private String names;

    /**
     * Reads fileId, paths, names in that order to mirror writeToParcel; a reordering on either
     * side swaps the values between fields.
     */
    public StudyCaseFileBean(Parcel in) {
        fileId = in.readString();
        paths = in.readString();
        names = in.readString();
    }

    public static final Creator<StudyCaseFileBean> CREATOR = new Creator<StudyCaseFileBean>() {
        @Override
        public StudyCaseFileBean createFromParcel(Parcel in) {
            return new StudyCaseFileBean(in);
        }

        @Override
        public StudyCaseFileBean[] newArray(int size) {
            return new StudyCaseFileBean[size];
        }
    };

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getPaths() {
        return paths;
    }

    public void setPaths(String paths) {
        this.paths = paths;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the Parcel constructor depends on; keep both in
        // step when adding a field.
        dest.writeString(fileId);
        dest.writeString(paths);
        dest.writeString(names);
    }
}
