/*
 * Holds one board activity as nineteen String fields and implements Parcelable so it can be
 * written to and rebuilt from an Android Parcel. writeToParcel writes the fields in a fixed order,
 * and the protected Parcel constructor reads them back in that same order. CREATOR is the entry
 * point Android uses to rebuild instances and arrays. The public no-argument constructor and the
 * setters build instances in ordinary code.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyEboardActBean implements Parcelable{

    /**
     * Adding a field means adding a writeString in writeToParcel and a readString in the Parcel
     * constructor, both at the same position in the sequence.
     */
    private String POP_VOICE;
    private String POP_TIME;
    private String ACT_ID;
    private String NEED_POINT;
    private String POP_END_TIME;
    private String ORDER_NO;
    private String POINT;
    private String NEED_TYPE_CODE;
    private String PRO_OVER;
    private String AUTHOR_URL;
    private String ACT_REQUIRE_MESSAGE;
    private String IS_COMMIT;
    private String ACT_NAME;
    private String BOARD_ID;
    private String R;
    private String ACT_TYPE_ID;
    private String STUD_URL;
    private String ACT_TYPE_NAME;
    private String POP_MSG;

    /**
     * Leaves every field null. It has to be declared explicitly because declaring the Parcel
     * constructor removes the default one.
     */
    public StudyEboardActBean() {
    }

    /**
     * Must read in exactly the order writeToParcel writes, because each readString takes the next
     * string in the parcel. Swapping two lines swaps their values, and dropping one read shifts
     * every later field; for example, removing the POINT read would put the NEED_TYPE_CODE text
     * into POINT. Being protected, it is reached from other code through CREATOR.
     */
    protected StudyEboardActBean(Parcel in) {
        // readString returns null where null was written, so unset fields survive the round trip
        // as null.
        this.POP_VOICE = in.readString();
        this.POP_TIME = in.readString();
        this.ACT_ID = in.readString();
        this.NEED_POINT = in.readString();
        this.POP_END_TIME = in.readString();
        this.ORDER_NO = in.readString();
        this.POINT = in.readString();
        this.NEED_TYPE_CODE = in.readString();
        this.PRO_OVER = in.readString();
        this.AUTHOR_URL = in.readString();
        this.ACT_REQUIRE_MESSAGE = in.readString();
        this.IS_COMMIT = in.readString();
        this.ACT_NAME = in.readString();
        this.BOARD_ID = in.readString();
        this.R = in.readString();
        this.ACT_TYPE_ID = in.readString();
        this.STUD_URL = in.readString();
        this.ACT_TYPE_NAME = in.readString();
        this.POP_MSG = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getACT_ID() {
        return ACT_ID;
    }

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public String getACT_REQUIRE_MESSAGE() {
        return ACT_REQUIRE_MESSAGE;
    }

    public String getACT_TYPE_ID() {
        return ACT_TYPE_ID;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public String getAUTHOR_URL() {
        return AUTHOR_URL;
    }

    public String getBOARD_ID() {
        return BOARD_ID;
    }

    public String getIS_COMMIT() {
        return IS_COMMIT;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public String getNEED_TYPE_CODE() {
        return NEED_TYPE_CODE;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public String getPOINT() {
        return POINT;
    }

    public String getPOP_END_TIME() {
        return POP_END_TIME;
    }

    public String getPOP_MSG() {
        return POP_MSG;
    }

    public String getPOP_TIME() {
        return POP_TIME;
    }

    public String getPOP_VOICE() {
        return POP_VOICE;
    }

    public String getPRO_OVER() {
        return PRO_OVER;
    }

    public String getR() {
        return R;
    }

    public String getSTUD_URL() {
        return STUD_URL;
    }

    public void setACT_ID(String ACT_ID) {
        this.ACT_ID = ACT_ID;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public void setACT_REQUIRE_MESSAGE(String ACT_REQUIRE_MESSAGE) {
        this.ACT_REQUIRE_MESSAGE = ACT_REQUIRE_MESSAGE;
    }

    public void setACT_TYPE_ID(String ACT_TYPE_ID) {
        this.ACT_TYPE_ID = ACT_TYPE_ID;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public void setAUTHOR_URL(String AUTHOR_URL) {
        this.AUTHOR_URL = AUTHOR_URL;
    }

    public void setBOARD_ID(String BOARD_ID) {
        this.BOARD_ID = BOARD_ID;
    }

    public void setIS_COMMIT(String IS_COMMIT) {
        this.IS_COMMIT = IS_COMMIT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

    public void setNEED_TYPE_CODE(String NEED_TYPE_CODE) {
        this.NEED_TYPE_CODE = NEED_TYPE_CODE;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public void setPOINT(String POINT) {
        this.POINT = POINT;
    }

    public void setPOP_END_TIME(String POP_END_TIME) {
        this.POP_END_TIME = POP_END_TIME;
    }

    public void setPOP_MSG(String POP_MSG) {
        this.POP_MSG = POP_MSG;
    }

    public void setPOP_TIME(String POP_TIME) {
        this.POP_TIME = POP_TIME;
    }

    public void setPOP_VOICE(String POP_VOICE) {
        this.POP_VOICE = POP_VOICE;
    }

    public void setPRO_OVER(String PRO_OVER) {
        this.PRO_OVER = PRO_OVER;
    }

    /**
     * Assigns by bare name because the parameter is the lower-case r and does not hide the field.
     */
    public void setR(String r) {
        R = r;
    }

    public void setSTUD_URL(String STUD_URL) {
        this.STUD_URL = STUD_URL;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.POP_VOICE);
        parcel.writeString(this.POP_TIME);
        parcel.writeString(this.ACT_ID);
        parcel.writeString(this.NEED_POINT);
        parcel.writeString(this.POP_END_TIME);
        parcel.writeString(this.ORDER_NO);
        parcel.writeString(this.POINT);
        parcel.writeString(this.NEED_TYPE_CODE);
        parcel.writeString(this.PRO_OVER);
        parcel.writeString(this.AUTHOR_URL);
        parcel.writeString(this.ACT_REQUIRE_MESSAGE);
        parcel.writeString(this.IS_COMMIT);
        parcel.writeString(this.ACT_NAME);
        parcel.writeString(this.BOARD_ID);
        parcel.writeString(this.R);
        parcel.writeString(this.ACT_TYPE_ID);
        parcel.writeString(this.STUD_URL);
        parcel.writeString(this.ACT_TYPE_NAME);
        parcel.writeString(this.POP_MSG);
    }

    /**
     * Android needs a public static CREATOR field to rebuild a Parcelable. createFromParcel passes
     * the parcel to the protected constructor, and newArray allocates an array of the requested
     * size with every slot null.
     */
    public static final Creator<StudyEboardActBean> CREATOR = new Creator<StudyEboardActBean>() {
        @Override
        public StudyEboardActBean createFromParcel(Parcel in) {
            return new StudyEboardActBean(in);
        }

        @Override
        public StudyEboardActBean[] newArray(int size) {
            return new StudyEboardActBean[size];
        }
    };
}
