/*
 * Holds one exam batch's schedule as a set of string fields, plus two extra pieces of state: an
 * isShow flag and an int isNeedAppointmentPoint. It can be passed between Android components
 * through Parcelable. The only constructor reads from a Parcel, and the platform reaches it
 * through CREATOR. That constructor reads values in exactly the order writeToParcel writes them,
 * so the two methods must always be changed together.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LearnExamPLANLISTBean implements Parcelable {
    /**
     * EXAM_BATCH_CODE : 日期编码
     * BOOK_ST : 预约点开始
     * BOOK_END : 预约点结束
     * PAPER_ST : 笔试开始
     * PAPER_END : 笔试结束
     * THESIS_END : 毕业论文结束日期
     * ONLINE_ST : 网络形考-课程的开始
     * ONLINE_END : 网络形考-课程的结束
     * MACHINE_ST : 机考-笔试的开始
     * MACHINE_END : 机考-笔试的结束
     * REPORT_END : 社会实践结束
     * SHAPE_END : 社会实践结束
     * RECORD_ST : 自主上机考试预约开始
     * RECORD_END : 自主上机考试预约结束
     * CURRENT_FLAG : 当前考试批次标志（1为当前，0不是）
     * "NEW_EXAM_SCORE" : "1"  //1的话是新成绩的新结果，显示新网页，0显示原来网页
     */

    private String EXAM_BATCH_ID;
    private String EXAM_BATCH_CODE;
    private String EXAM_BATCH_NAME;
    private String BOOK_ST;
    private String BOOK_END;
    private String PAPER_ST;
    private String PAPER_END;
    private String THESIS_END;
    private String ONLINE_ST;
    private String ONLINE_END;
    private String MACHINE_ST;
    private String MACHINE_END;
    private String REPORT_END;
    private String PROVINCE_ONLINE_ST;
    private String PROVINCE_ONLINE_END;
    private String SHAPE_END;
    private String RECORD_ST;
    private String RECORD_END;
    private String CURRENT_FLAG;
    private String NEW_EXAM_SCORE;
    /**
     * Not a string, so the parcel carries it as a single byte: 1 for true, 0 for false.
     */
    private boolean isShow;//是否显示
    /**
     * Any int is accepted by the setter and carried through the parcel unchanged. Nothing here
     * restricts its range.
     */
    private int isNeedAppointmentPoint;

    /**
     * The read order must mirror writeToParcel field for field. If a field is added, removed or
     * moved on only one side, every later value shifts. For example, NEW_EXAM_SCORE would then
     * receive the int's bytes, or a date string would land in the wrong field.
     */
    protected LearnExamPLANLISTBean(Parcel in) {
        EXAM_BATCH_ID = in.readString();
        EXAM_BATCH_CODE = in.readString();
        EXAM_BATCH_NAME = in.readString();
        BOOK_ST = in.readString();
        BOOK_END = in.readString();
        PAPER_ST = in.readString();
        PAPER_END = in.readString();
        THESIS_END = in.readString();
        ONLINE_ST = in.readString();
        ONLINE_END = in.readString();
        MACHINE_ST = in.readString();
        MACHINE_END = in.readString();
        REPORT_END = in.readString();
        PROVINCE_ONLINE_ST = in.readString();
        PROVINCE_ONLINE_END = in.readString();
        SHAPE_END = in.readString();
        RECORD_ST = in.readString();
        RECORD_END = in.readString();
        CURRENT_FLAG = in.readString();
        // Any nonzero byte yields true. The write side only ever produces 1 or 0.
        isShow = in.readByte() != 0;
        // NEW_EXAM_SCORE is read after the isShow byte, not with the other strings, because that
        // is where writeToParcel puts it.
        NEW_EXAM_SCORE=in.readString();
        isNeedAppointmentPoint =in.readInt();
    }

    /**
     * Parcel unmarshalling looks up this public static final field named CREATOR. createFromParcel
     * delegates to the protected constructor. newArray returns an array of the requested size
     * whose slots are all null.
     */
    public static final Creator<LearnExamPLANLISTBean> CREATOR = new Creator<LearnExamPLANLISTBean>() {
        @Override
        public LearnExamPLANLISTBean createFromParcel(Parcel in) {
            return new LearnExamPLANLISTBean(in);
        }

        @Override
        public LearnExamPLANLISTBean[] newArray(int size) {
            return new LearnExamPLANLISTBean[size];
        }
    };

    /**
     * Returns 0 because the parcel carries only strings, a byte and an int, and no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getIsNeedAppointmentPoint() {
        return isNeedAppointmentPoint;
    }

    public void setIsNeedAppointmentPoint(int isNeedAppointmentPoint) {
        this.isNeedAppointmentPoint = isNeedAppointmentPoint;
    }

    public String getNEW_EXAM_SCORE() {
        return NEW_EXAM_SCORE;
    }

    public void setNEW_EXAM_SCORE(String NEW_EXAM_SCORE) {
        this.NEW_EXAM_SCORE = NEW_EXAM_SCORE;
    }

    public void setEXAM_BATCH_ID(String EXAM_BATCH_ID) {
        this.EXAM_BATCH_ID = EXAM_BATCH_ID;
    }

    public void setEXAM_BATCH_CODE(String EXAM_BATCH_CODE) {
        this.EXAM_BATCH_CODE = EXAM_BATCH_CODE;
    }

    public void setEXAM_BATCH_NAME(String EXAM_BATCH_NAME) {
        this.EXAM_BATCH_NAME = EXAM_BATCH_NAME;
    }

    public void setBOOK_ST(String BOOK_ST) {
        this.BOOK_ST = BOOK_ST;
    }

    public void setBOOK_END(String BOOK_END) {
        this.BOOK_END = BOOK_END;
    }

    public void setPAPER_ST(String PAPER_ST) {
        this.PAPER_ST = PAPER_ST;
    }

    public void setPAPER_END(String PAPER_END) {
        this.PAPER_END = PAPER_END;
    }

    public void setTHESIS_END(String THESIS_END) {
        this.THESIS_END = THESIS_END;
    }

    public void setONLINE_ST(String ONLINE_ST) {
        this.ONLINE_ST = ONLINE_ST;
    }

    public void setONLINE_END(String ONLINE_END) {
        this.ONLINE_END = ONLINE_END;
    }

    public void setMACHINE_ST(String MACHINE_ST) {
        this.MACHINE_ST = MACHINE_ST;
    }

    public void setMACHINE_END(String MACHINE_END) {
        this.MACHINE_END = MACHINE_END;
    }

    public void setREPORT_END(String REPORT_END) {
        this.REPORT_END = REPORT_END;
    }

    public void setPROVINCE_ONLINE_ST(String PROVINCE_ONLINE_ST) {
        this.PROVINCE_ONLINE_ST = PROVINCE_ONLINE_ST;
    }

    public void setPROVINCE_ONLINE_END(String PROVINCE_ONLINE_END) {
        this.PROVINCE_ONLINE_END = PROVINCE_ONLINE_END;
    }

    public void setSHAPE_END(String SHAPE_END) {
        this.SHAPE_END = SHAPE_END;
    }

    public void setRECORD_ST(String RECORD_ST) {
        this.RECORD_ST = RECORD_ST;
    }

    public void setRECORD_END(String RECORD_END) {
        this.RECORD_END = RECORD_END;
    }

    public void setCURRENT_FLAG(String CURRENT_FLAG) {
        this.CURRENT_FLAG = CURRENT_FLAG;
    }

    public String getEXAM_BATCH_ID() {
        return EXAM_BATCH_ID;
    }

    public String getEXAM_BATCH_CODE() {
        return EXAM_BATCH_CODE;
    }

    public String getEXAM_BATCH_NAME() {
        return EXAM_BATCH_NAME;
    }

    public String getBOOK_ST() {
        return BOOK_ST;
    }

    public String getBOOK_END() {
        return BOOK_END;
    }

    public String getPAPER_ST() {
        return PAPER_ST;
    }

    public String getPAPER_END() {
        return PAPER_END;
    }

    public String getTHESIS_END() {
        return THESIS_END;
    }

    public String getONLINE_ST() {
        return ONLINE_ST;
    }

    public String getONLINE_END() {
        return ONLINE_END;
    }

    public String getMACHINE_ST() {
        return MACHINE_ST;
    }

    public String getMACHINE_END() {
        return MACHINE_END;
    }

    public String getREPORT_END() {
        return REPORT_END;
    }

    public String getPROVINCE_ONLINE_ST() {
        return PROVINCE_ONLINE_ST;
    }

    public String getPROVINCE_ONLINE_END() {
        return PROVINCE_ONLINE_END;
    }

    public String getSHAPE_END() {
        return SHAPE_END;
    }

    public String getRECORD_ST() {
        return RECORD_ST;
    }

    public String getRECORD_END() {
        return RECORD_END;
    }

    public String getCURRENT_FLAG() {
        return CURRENT_FLAG;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Writes 19 strings, from EXAM_BATCH_ID through CURRENT_FLAG, then the isShow byte, then
     * NEW_EXAM_SCORE, then the int. Parcel.writeString accepts null and readString gives null
     * back, so unset string fields survive the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(EXAM_BATCH_ID);
        dest.writeString(EXAM_BATCH_CODE);
        dest.writeString(EXAM_BATCH_NAME);
        dest.writeString(BOOK_ST);
        dest.writeString(BOOK_END);
        dest.writeString(PAPER_ST);
        dest.writeString(PAPER_END);
        dest.writeString(THESIS_END);
        dest.writeString(ONLINE_ST);
        dest.writeString(ONLINE_END);
        dest.writeString(MACHINE_ST);
        dest.writeString(MACHINE_END);
        dest.writeString(REPORT_END);
        dest.writeString(PROVINCE_ONLINE_ST);
        dest.writeString(PROVINCE_ONLINE_END);
        dest.writeString(SHAPE_END);
        dest.writeString(RECORD_ST);
        dest.writeString(RECORD_END);
        dest.writeString(CURRENT_FLAG);
        // Maps true to 1 and false to 0, the form the constructor turns back into a boolean.
        dest.writeByte((byte) (isShow ? 1 : 0));
        dest.writeString(NEW_EXAM_SCORE);
        dest.writeInt(isNeedAppointmentPoint);
    }
}
