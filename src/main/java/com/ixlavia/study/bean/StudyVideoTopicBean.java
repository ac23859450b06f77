/*
 * Holds fifteen string values and makes them Parcelable, so an instance can be passed between
 * Android components in an Intent or Bundle. The getters and setters only read and replace fields,
 * with no checks, so any value may be null. Android rebuilds the object through CREATOR, which
 * calls the Parcel constructor. That constructor and writeToParcel must list the fields in the
 * same order: a field added to only one list, or moved in one of them, shifts every later value
 * into the wrong field.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyVideoTopicBean implements Parcelable {

    /**
     * No field has an initializer, so a bean made with the no-arg constructor returns null from
     * every getter until a setter runs. Parcel.writeString accepts null and readString gives it
     * back as null, so nulls survive a round trip.
     */
    private String QA_CONTENT;
    private String IS_RIGHT;
    private String QASTORE_TYPE;
    private String QASTORE_ID;
    private String QASTORE_ANS;
    private String PRONOUNCE_RIGHT;
    private String FILE_TYPE;
    private String QASTORE_CONTENT;
    private String PRONOUNCE_ACCURACY;
    private String R;
    private String ANS_ANALYZE;
    private String QA_TIME;
    private String IS_VOICEREPLY;
    private String FILE_SIZE;
    private String PARENT_ID;

    public StudyVideoTopicBean(){

    }

    /**
     * Reads the values back in the exact sequence writeToParcel wrote them; the stream carries no
     * field names, so position alone ties each value to its field.
     */
    protected StudyVideoTopicBean(Parcel in) {
        QA_CONTENT = in.readString();
        IS_RIGHT = in.readString();
        QASTORE_TYPE = in.readString();
        QASTORE_ID = in.readString();
        QASTORE_ANS = in.readString();
        PRONOUNCE_RIGHT = in.readString();
        FILE_TYPE = in.readString();
        QASTORE_CONTENT = in.readString();
        PRONOUNCE_ACCURACY = in.readString();
        R = in.readString();
        ANS_ANALYZE = in.readString();
        QA_TIME = in.readString();
        IS_VOICEREPLY = in.readString();
        FILE_SIZE = in.readString();
        PARENT_ID = in.readString();
    }

    /**
     * Android's Parcelable contract requires a public static final field with exactly this name,
     * and the framework looks it up to rebuild instances, so renaming or removing it breaks
     * unparceling.
     */
    public static final Creator<StudyVideoTopicBean> CREATOR = new Creator<StudyVideoTopicBean>() {
        @Override
        public StudyVideoTopicBean createFromParcel(Parcel in) {
            return new StudyVideoTopicBean(in);
        }

        @Override
        public StudyVideoTopicBean[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null, for use when a
            // Parcel holds an array of these beans.
            return new StudyVideoTopicBean[size];
        }
    };

    public String getANS_ANALYZE() {
        return ANS_ANALYZE;
    }

    public String getFILE_SIZE() {
        return FILE_SIZE;
    }

    public String getFILE_TYPE() {
        return FILE_TYPE;
    }

    public String getIS_RIGHT() {
        return IS_RIGHT;
    }

    public String getIS_VOICEREPLY() {
        return IS_VOICEREPLY;
    }

    public String getPARENT_ID() {
        return PARENT_ID;
    }

    public String getPRONOUNCE_ACCURACY() {
        return PRONOUNCE_ACCURACY;
    }

    public String getPRONOUNCE_RIGHT() {
        return PRONOUNCE_RIGHT;
    }

    public String getQASTORE_ANS() {
        return QASTORE_ANS;
    }

    public String getQASTORE_CONTENT() {
        return QASTORE_CONTENT;
    }

    public String getQASTORE_ID() {
        return QASTORE_ID;
    }

    public String getQASTORE_TYPE() {
        return QASTORE_TYPE;
    }

    public String getQA_CONTENT() {
        return QA_CONTENT;
    }

    public String getQA_TIME() {
        return QA_TIME;
    }

    public String getR() {
        return R;
    }

    public void setANS_ANALYZE(String ANS_ANALYZE) {
        this.ANS_ANALYZE = ANS_ANALYZE;
    }

    public void setFILE_SIZE(String FILE_SIZE) {
        this.FILE_SIZE = FILE_SIZE;
    }

    public void setFILE_TYPE(String FILE_TYPE) {
        this.FILE_TYPE = FILE_TYPE;
    }

    public void setIS_RIGHT(String IS_RIGHT) {
        this.IS_RIGHT = IS_RIGHT;
    }

    public void setIS_VOICEREPLY(String IS_VOICEREPLY) {
        this.IS_VOICEREPLY = IS_VOICEREPLY;
    }

    public void setPARENT_ID(String PARENT_ID) {
        this.PARENT_ID = PARENT_ID;
    }

    public void setPRONOUNCE_ACCURACY(String PRONOUNCE_ACCURACY) {
        this.PRONOUNCE_ACCURACY = PRONOUNCE_ACCURACY;
    }

    public void setPRONOUNCE_RIGHT(String PRONOUNCE_RIGHT) {
        this.PRONOUNCE_RIGHT = PRONOUNCE_RIGHT;
    }

    public void setQASTORE_ANS(String QASTORE_ANS) {
        this.QASTORE_ANS = QASTORE_ANS;
    }

    public void setQASTORE_CONTENT(String QASTORE_CONTENT) {
        this.QASTORE_CONTENT = QASTORE_CONTENT;
    }

    public void setQASTORE_ID(String QASTORE_ID) {
        this.QASTORE_ID = QASTORE_ID;
    }

    public void setQASTORE_TYPE(String QASTORE_TYPE) {
        this.QASTORE_TYPE = QASTORE_TYPE;
    }

    public void setQA_CONTENT(String QA_CONTENT) {
        this.QA_CONTENT = QA_CONTENT;
    }

    public void setQA_TIME(String QA_TIME) {
        this.QA_TIME = QA_TIME;
    }

    /**
     * The parameter is lower-case, so the plain assignment reaches the field without needing this.
     */
    public void setR(String r) {
        R = r;
    }

    @Override
    public int describeContents() {
        // Zero because only strings are written, with no file descriptors that would need the
        // CONTENTS_FILE_DESCRIPTOR flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this sequence identical to the Parcel constructor; flags goes unused because
        // nothing written here is a nested Parcelable.
        dest.writeString(QA_CONTENT);
        dest.writeString(IS_RIGHT);
        dest.writeString(QASTORE_TYPE);
        dest.writeString(QASTORE_ID);
        dest.writeString(QASTORE_ANS);
        dest.writeString(PRONOUNCE_RIGHT);
        dest.writeString(FILE_TYPE);
        dest.writeString(QASTORE_CONTENT);
        dest.writeString(PRONOUNCE_ACCURACY);
        dest.writeString(R);
        dest.writeString(ANS_ANALYZE);
        dest.writeString(QA_TIME);
        dest.writeString(IS_VOICEREPLY);
        dest.writeString(FILE_SIZE);
        dest.writeString(PARENT_ID);
    }
}
