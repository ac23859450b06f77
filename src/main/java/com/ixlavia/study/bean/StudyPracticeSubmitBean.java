/*
 * Holds one practice submission as seven string values plus an int position, and flattens it into
 * an Android Parcel so it can be passed between components. The Parcel constructor and
 * writeToParcel form a pair that must read and write the same fields in the same order, with the
 * int last. CREATOR rebuilds instances from a Parcel through the protected constructor.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyPracticeSubmitBean implements Parcelable {

    /**
     * Being an int, index defaults to 0 when never set, and it travels through the parcel after
     * all the strings.
     */
    private int index;

    private String TEST_RESULT_ID;
    private String TEST_USER_ID;
    private String QASTORE_ID;
    private String RESULT_CONTENT;
    private String CATCH_POINT;
    private String ORDER_NO;
    private String TEST_DOCOUNT;

    public StudyPracticeSubmitBean() {
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTEST_RESULT_ID() {
        return TEST_RESULT_ID;
    }

    public void setTEST_RESULT_ID(String TEST_RESULT_ID) {
        this.TEST_RESULT_ID = TEST_RESULT_ID;
    }

    public String getTEST_USER_ID() {
        return TEST_USER_ID;
    }

    public void setTEST_USER_ID(String TEST_USER_ID) {
        this.TEST_USER_ID = TEST_USER_ID;
    }

    public String getQASTORE_ID() {
        return QASTORE_ID;
    }

    public void setQASTORE_ID(String QASTORE_ID) {
        this.QASTORE_ID = QASTORE_ID;
    }

    public String getRESULT_CONTENT() {
        return RESULT_CONTENT;
    }

    public void setRESULT_CONTENT(String RESULT_CONTENT) {
        this.RESULT_CONTENT = RESULT_CONTENT;
    }

    public String getCATCH_POINT() {
        return CATCH_POINT;
    }

    public void setCATCH_POINT(String CATCH_POINT) {
        this.CATCH_POINT = CATCH_POINT;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public String getTEST_DOCOUNT() {
        return TEST_DOCOUNT;
    }

    public void setTEST_DOCOUNT(String TEST_DOCOUNT) {
        this.TEST_DOCOUNT = TEST_DOCOUNT;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added or moved on only
     * one side shifts every later value, so swapping the first two reads would put TEST_USER_ID's
     * text into TEST_RESULT_ID.
     */
    protected StudyPracticeSubmitBean(Parcel in) {
        this.TEST_RESULT_ID = in.readString();
        this.TEST_USER_ID = in.readString();
        this.QASTORE_ID = in.readString();
        this.RESULT_CONTENT = in.readString();
        this.CATCH_POINT = in.readString();
        this.ORDER_NO = in.readString();
        this.TEST_DOCOUNT = in.readString();
        this.index = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.TEST_RESULT_ID);
        dest.writeString(this.TEST_USER_ID);
        dest.writeString(this.QASTORE_ID);
        dest.writeString(this.RESULT_CONTENT);
        dest.writeString(this.CATCH_POINT);
        dest.writeString(this.ORDER_NO);
        dest.writeString(this.TEST_DOCOUNT);
        // Written last to match the final readInt in the Parcel constructor.
        dest.writeInt(this.index);
    }

    /**
     * Android finds this public static field by name when unparcelling, so it must keep this name
     * and stay public.
     */
    public static final Parcelable.Creator<StudyPracticeSubmitBean> CREATOR = new Parcelable.Creator<StudyPracticeSubmitBean>() {
        @Override
        public StudyPracticeSubmitBean createFromParcel(Parcel source) {
            return new StudyPracticeSubmitBean(source);
        }

        @Override
        public StudyPracticeSubmitBean[] newArray(int size) {
            return new StudyPracticeSubmitBean[size];
        }
    };
}
