/*
 * Holds one answer option as nine string fields plus three values kept on the device: a checked
 * flag, a right flag and an int count. It flattens all twelve to an Android Parcel and rebuilds
 * them from one. A Parcel carries no field names, so writeToParcel and the Parcel constructor must
 * handle the fields in the same order. CREATOR is what the platform calls to rebuild instances.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyTopicOptionBean implements Parcelable {

    private String OPTION_CONTENT;
    private String OPTION_VALUE;
    private String QASTORE_TYPE;
    private String ORD_NO;
    private String R;
    private String QASTORE_ID;
    private String IS_ANSWER;
    private String OPTION_ID;
    private String QASTORE_ANS;
    /**
     * These two flags and checkedNum are set only through their setters or restored from a Parcel.
     * They start as false and 0 on an instance built with the no-argument constructor.
     */
    private boolean checked;
    private boolean isRight;
    /**
     * A plain int with no range check, so negative or very large values are kept as given and come
     * back unchanged after parceling.
     */
    private int checkedNum;

    public StudyTopicOptionBean() {
    }

    public String getOPTION_CONTENT() {
        return OPTION_CONTENT;
    }

    public void setOPTION_CONTENT(String OPTION_CONTENT) {
        this.OPTION_CONTENT = OPTION_CONTENT;
    }

    public String getOPTION_VALUE() {
        return OPTION_VALUE;
    }

    public void setOPTION_VALUE(String OPTION_VALUE) {
        this.OPTION_VALUE = OPTION_VALUE;
    }

    public String getQASTORE_TYPE() {
        return QASTORE_TYPE;
    }

    public void setQASTORE_TYPE(String QASTORE_TYPE) {
        this.QASTORE_TYPE = QASTORE_TYPE;
    }

    public String getORD_NO() {
        return ORD_NO;
    }

    public void setORD_NO(String ORD_NO) {
        this.ORD_NO = ORD_NO;
    }

    public String getR() {
        return R;
    }

    public void setR(String r) {
        R = r;
    }

    public String getQASTORE_ID() {
        return QASTORE_ID;
    }

    public void setQASTORE_ID(String QASTORE_ID) {
        this.QASTORE_ID = QASTORE_ID;
    }

    public String getIS_ANSWER() {
        return IS_ANSWER;
    }

    public void setIS_ANSWER(String IS_ANSWER) {
        this.IS_ANSWER = IS_ANSWER;
    }

    public String getOPTION_ID() {
        return OPTION_ID;
    }

    public void setOPTION_ID(String OPTION_ID) {
        this.OPTION_ID = OPTION_ID;
    }

    public String getQASTORE_ANS() {
        return QASTORE_ANS;
    }

    public void setQASTORE_ANS(String QASTORE_ANS) {
        this.QASTORE_ANS = QASTORE_ANS;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isRight() {
        return isRight;
    }

    public void setRight(boolean right) {
        isRight = right;
    }

    public int getCheckedNum() {
        return checkedNum;
    }

    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
    }



    /**
     * Reads values in exactly the order writeToParcel wrote them: nine strings, two bytes, then
     * one int. Adding, removing or moving a field on one side only shifts every later read. For
     * example, dropping a writeString would make checkedNum be read from the wrong bytes. A null
     * string that was written comes back as null.
     */
    protected StudyTopicOptionBean(Parcel in) {
        OPTION_CONTENT = in.readString();
        OPTION_VALUE = in.readString();
        QASTORE_TYPE = in.readString();
        ORD_NO = in.readString();
        R = in.readString();
        QASTORE_ID = in.readString();
        IS_ANSWER = in.readString();
        OPTION_ID = in.readString();
        QASTORE_ANS = in.readString();
        // Each flag was written as a byte of 1 or 0, and any non-zero byte is read back as true.
        checked = in.readByte() != 0;
        isRight = in.readByte() != 0;
        checkedNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(OPTION_CONTENT);
        dest.writeString(OPTION_VALUE);
        dest.writeString(QASTORE_TYPE);
        dest.writeString(ORD_NO);
        dest.writeString(R);
        dest.writeString(QASTORE_ID);
        dest.writeString(IS_ANSWER);
        dest.writeString(OPTION_ID);
        dest.writeString(QASTORE_ANS);
        // Booleans go in as single bytes so they match the readByte calls in the constructor one
        // for one.
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeByte((byte) (isRight ? 1 : 0));
        dest.writeInt(checkedNum);
    }

    /**
     * Returning 0 states that the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform uses this to rebuild instances from a Parcel and to size typed arrays. newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<StudyTopicOptionBean> CREATOR = new Creator<StudyTopicOptionBean>() {
        @Override
        public StudyTopicOptionBean createFromParcel(Parcel in) {
            return new StudyTopicOptionBean(in);
        }

        @Override
        public StudyTopicOptionBean[] newArray(int size) {
            return new StudyTopicOptionBean[size];
        }
    };
}
