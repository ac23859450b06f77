/*
 * Holds one note's fields and implements Parcelable so instances can be written to an Android
 * Parcel and rebuilt from it. writeToParcel writes nine values in a fixed order, and the Parcel
 * constructor reads them back in that same order. It uses one readString per string field and
 * readInt for R.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyNoteMapBean implements Parcelable {
    private String CLASS_ID;
    private String CREATED_DT;
    private String IS_COMMUNION;
    private String NOTE_CONTENT;
    private String NOTE_ID;
    private String NOTE_TITLE;
    private int R;
    private String REALNAME;
    private String TERMCOURSE_ID;

    /**
     * Leaves every string null and R at 0, for code that fills the bean through setters.
     */
    public StudyNoteMapBean() {
    }

    /**
     * The order here must match writeToParcel exactly. The seventh value is read with readInt;
     * moving it, or reading it as a string, would shift REALNAME and TERMCOURSE_ID onto the wrong
     * slots.
     */
    protected StudyNoteMapBean(Parcel in) {
        this.CLASS_ID = in.readString();
        this.CREATED_DT = in.readString();
        this.IS_COMMUNION = in.readString();
        this.NOTE_CONTENT = in.readString();
        this.NOTE_ID = in.readString();
        this.NOTE_TITLE = in.readString();
        // R is the only int field, and this readInt pairs with the writeInt in writeToParcel.
        this.R = in.readInt();
        this.REALNAME = in.readString();
        this.TERMCOURSE_ID = in.readString();
    }

    public String getCLASS_ID() {
        return CLASS_ID;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public String getIS_COMMUNION() {
        return IS_COMMUNION;
    }

    public String getNOTE_CONTENT() {
        return NOTE_CONTENT;
    }

    public String getNOTE_ID() {
        return NOTE_ID;
    }

    public String getNOTE_TITLE() {
        return NOTE_TITLE;
    }

    public int getR() {
        return R;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public String getTERMCOURSE_ID() {
        return TERMCOURSE_ID;
    }

    public void setCLASS_ID(String CLASS_ID) {
        this.CLASS_ID = CLASS_ID;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public void setIS_COMMUNION(String IS_COMMUNION) {
        this.IS_COMMUNION = IS_COMMUNION;
    }

    public void setNOTE_CONTENT(String NOTE_CONTENT) {
        this.NOTE_CONTENT = NOTE_CONTENT;
    }

    public void setNOTE_ID(String NOTE_ID) {
        this.NOTE_ID = NOTE_ID;
    }

    public void setNOTE_TITLE(String NOTE_TITLE) {
        this.NOTE_TITLE = NOTE_TITLE;
    }

    /**
     * The parameter r differs from field R only in case, so the assignment needs no this.
     */
    public void setR(int r) {
        R = r;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public void setTERMCOURSE_ID(String TERMCOURSE_ID) {
        this.TERMCOURSE_ID = TERMCOURSE_ID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added to the class must be written here and read in the Parcel constructor at the
     * same position. Otherwise it is lost or misread when the object passes through a Parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.CLASS_ID);
        parcel.writeString(this.CREATED_DT);
        parcel.writeString(this.IS_COMMUNION);
        parcel.writeString(this.NOTE_CONTENT);
        parcel.writeString(this.NOTE_ID);
        parcel.writeString(this.NOTE_TITLE);
        parcel.writeInt(this.R);
        parcel.writeString(this.REALNAME);
        parcel.writeString(this.TERMCOURSE_ID);
    }

    /**
     * Android reads this static CREATOR to rebuild instances, calling createFromParcel for each
     * object and newArray to allocate arrays of them.
     */
    public static final Creator<StudyNoteMapBean> CREATOR = new Creator<StudyNoteMapBean>() {
        @Override
        public StudyNoteMapBean createFromParcel(Parcel source) {
            return new StudyNoteMapBean(source);
        }

        @Override
        public StudyNoteMapBean[] newArray(int size) {
            return new StudyNoteMapBean[size];
        }
    };
}
