/*
 * Describes one attached file by three strings. It implements Parcelable so instances can be
 * written into an Android Parcel and rebuilt from it. writeToParcel and the Parcel constructor
 * must handle fileId, paths and names in the same order, because a Parcel stores values without
 * field names.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyMyCaseAnalysisFileBean implements Parcelable {
    private String fileId;
    private String paths;
    private String names;

    public StudyMyCaseAnalysisFileBean() {
    }

    /**
     * Reads in the exact order writeToParcel writes. Swapping the last two reads would put the
     * paths value into names and the names value into paths.
     */
    protected StudyMyCaseAnalysisFileBean(Parcel in) {
        this.fileId = in.readString();
        this.paths = in.readString();
        this.names = in.readString();
    }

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

    /**
     * Returning 0 declares that no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.fileId);
        parcel.writeString(this.paths);
        parcel.writeString(this.names);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<StudyMyCaseAnalysisFileBean> CREATOR = new Creator<StudyMyCaseAnalysisFileBean>() {
        @Override
        public StudyMyCaseAnalysisFileBean createFromParcel(Parcel source) {
            return new StudyMyCaseAnalysisFileBean(source);
        }

        @Override
        public StudyMyCaseAnalysisFileBean[] newArray(int size) {
            return new StudyMyCaseAnalysisFileBean[size];
        }
    };
}
