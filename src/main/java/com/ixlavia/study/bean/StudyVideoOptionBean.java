/*
 * Holds one answer option with the same nine string fields and two flags as StudyTopicOptionBean,
 * but without its int count. It flattens these eleven values to and from an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * Parcel carries no field names.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyVideoOptionBean implements Parcelable {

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
     * Both flags start as false and change only through their setters or when restored from a
     * Parcel.
     */
    private boolean checked;
    private boolean isRight;

    public StudyVideoOptionBean() {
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





    /**
     * Reads nine strings and then two bytes, in exactly the order writeToParcel writes them.
     * Adding a field, such as an int count, to only one side would make every later read take the
     * wrong bytes.
     */
    protected StudyVideoOptionBean(Parcel in) {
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
    public static final Creator<StudyVideoOptionBean> CREATOR = new Creator<StudyVideoOptionBean>() {
        @Override
        public StudyVideoOptionBean createFromParcel(Parcel in) {
            return new StudyVideoOptionBean(in);
        }

        @Override
        public StudyVideoOptionBean[] newArray(int size) {
            return new StudyVideoOptionBean[size];
        }
    };
}
