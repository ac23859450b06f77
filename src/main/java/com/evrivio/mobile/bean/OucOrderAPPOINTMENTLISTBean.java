/*
 * Carries one exam-appointment entry, 25 String fields covering course, exam and booking times,
 * payment and booking state, URLs and term, and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order and the Parcel constructor reads
 * them back in that same order, with CREATOR calling that constructor when the platform
 * unmarshals. The getters and setters are plain field access, and a parcelled copy is a separate
 * object.
 */
package com.evrivio.mobile.bean;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public class OucOrderAPPOINTMENTLISTBean implements Parcelable{

    private String COURSE_ID;//课程ID
    private String COURSE_NAME;//课程名称
    private String EXAM_STYLE;//考试方式
    private String KSFS_FLAG;//考试方式状态
    private String EXAM_STIME;//考试开始时间
    private String EXAM_ETIME;//考试结束时间
    private String BOOK_STARTTIME;//预订开始时间
    private String BOOK_ENDTIME;//预订结束时间
    private String MAKEUP;//是否补考
    private String PAY_STATE;//支付状态
    private String BESPEAK_STATE;//在线预约可取消状态
    private String TEACH_PLAN_ID;//教学计划
    private String COURSE_CODE;//课程编号
    private String url;//首页URL
    private String productId;//产品id
    private String username;//用户名
    private String referrer;//发起人
    private String REMARK;//备注
    private String LEARNCENTER_CODE;//	分部id
    private String REC_ID;//	报名表主键（选课表主键）
    private String SUBJECT_CODE;//科目ID
    private String EXAM_PLAN_ID;//考试计划id
    private String URL_NEW;//交费成功的首页URL
    private String COURSE_COST;//课程费用
    private String TERM;//学期

    /**
     * Declaring this constructor removes the implicit no-arg constructor, so the only constructor
     * here takes a Parcel; being protected, it is reached from outside the package and subclasses
     * through CREATOR.
     */
    protected OucOrderAPPOINTMENTLISTBean(Parcel in) {
        // Reads must follow writeToParcel exactly: Parcel values carry no names, so the first
        // string read becomes COURSE_ID whatever was written first. Swapping two lines here, say
        // EXAM_STIME and EXAM_ETIME, would silently swap the exam times.
        COURSE_ID = in.readString();
        COURSE_NAME = in.readString();
        EXAM_STYLE = in.readString();
        KSFS_FLAG = in.readString();
        EXAM_STIME = in.readString();
        EXAM_ETIME = in.readString();
        BOOK_STARTTIME = in.readString();
        BOOK_ENDTIME = in.readString();
        MAKEUP = in.readString();
        PAY_STATE = in.readString();
        BESPEAK_STATE = in.readString();
        TEACH_PLAN_ID = in.readString();
        COURSE_CODE = in.readString();
        url = in.readString();
        productId = in.readString();
        username = in.readString();
        referrer = in.readString();
        REMARK = in.readString();
        LEARNCENTER_CODE = in.readString();
        REC_ID = in.readString();
        SUBJECT_CODE = in.readString();
        EXAM_PLAN_ID = in.readString();
        URL_NEW = in.readString();
        COURSE_COST = in.readString();
        // TERM is read last because it is written last; a new field needs a read here and a write
        // in writeToParcel at the same position.
        TERM = in.readString();
    }

    /**
     * Android looks up this field by name when unmarshalling, so it has to stay public, static and
     * named CREATOR.
     */
    public static final Creator<OucOrderAPPOINTMENTLISTBean> CREATOR = new Creator<OucOrderAPPOINTMENTLISTBean>() {
        @Override
        public OucOrderAPPOINTMENTLISTBean createFromParcel(Parcel in) {
            // Builds a fresh instance, so the receiving side never shares state with the sender's
            // object.
            return new OucOrderAPPOINTMENTLISTBean(in);
        }

        @Override
        public OucOrderAPPOINTMENTLISTBean[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new OucOrderAPPOINTMENTLISTBean[size];
        }
    };

    /**
     * Getters return the stored String as is; any of the 25 may be null, whether never set or
     * after a null value made the round trip.
     */
    public String getBESPEAK_STATE() {
        return BESPEAK_STATE;
    }

    public String getBOOK_ENDTIME() {
        return BOOK_ENDTIME;
    }

    public String getBOOK_STARTTIME() {
        return BOOK_STARTTIME;
    }

    public String getCOURSE_CODE() {
        return COURSE_CODE;
    }

    public String getCOURSE_COST() {
        return COURSE_COST;
    }

    public String getCOURSE_ID() {
        return COURSE_ID;
    }

    public String getCOURSE_NAME() {
        return COURSE_NAME;
    }

    public String getEXAM_ETIME() {
        return EXAM_ETIME;
    }

    public String getEXAM_PLAN_ID() {
        return EXAM_PLAN_ID;
    }

    public String getEXAM_STIME() {
        return EXAM_STIME;
    }

    public String getEXAM_STYLE() {
        return EXAM_STYLE;
    }

    public String getKSFS_FLAG() {
        return KSFS_FLAG;
    }

    public String getLEARNCENTER_CODE() {
        return LEARNCENTER_CODE;
    }

    public String getMAKEUP() {
        return MAKEUP;
    }

    public String getPAY_STATE() {
        return PAY_STATE;
    }

    public String getProductId() {
        return productId;
    }

    public String getREC_ID() {
        return REC_ID;
    }

    public String getREMARK() {
        return REMARK;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getSUBJECT_CODE() {
        return SUBJECT_CODE;
    }

    public String getTEACH_PLAN_ID() {
        return TEACH_PLAN_ID;
    }

    public String getTERM() {
        return TERM;
    }

    public String getURL_NEW() {
        return URL_NEW;
    }

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Setters change only this instance; a copy already written to a Parcel keeps the old value.
     */
    public void setBESPEAK_STATE(String BESPEAK_STATE) {
        this.BESPEAK_STATE = BESPEAK_STATE;
    }

    public void setBOOK_ENDTIME(String BOOK_ENDTIME) {
        this.BOOK_ENDTIME = BOOK_ENDTIME;
    }

    public void setBOOK_STARTTIME(String BOOK_STARTTIME) {
        this.BOOK_STARTTIME = BOOK_STARTTIME;
    }

    public void setCOURSE_CODE(String COURSE_CODE) {
        this.COURSE_CODE = COURSE_CODE;
    }

    public void setCOURSE_COST(String COURSE_COST) {
        this.COURSE_COST = COURSE_COST;
    }

    public void setCOURSE_ID(String COURSE_ID) {
        this.COURSE_ID = COURSE_ID;
    }

    public void setCOURSE_NAME(String COURSE_NAME) {
        this.COURSE_NAME = COURSE_NAME;
    }

    public void setEXAM_ETIME(String EXAM_ETIME) {
        this.EXAM_ETIME = EXAM_ETIME;
    }

    public void setEXAM_PLAN_ID(String EXAM_PLAN_ID) {
        this.EXAM_PLAN_ID = EXAM_PLAN_ID;
    }

    public void setEXAM_STIME(String EXAM_STIME) {
        this.EXAM_STIME = EXAM_STIME;
    }

    public void setEXAM_STYLE(String EXAM_STYLE) {
        this.EXAM_STYLE = EXAM_STYLE;
    }

    public void setKSFS_FLAG(String KSFS_FLAG) {
        this.KSFS_FLAG = KSFS_FLAG;
    }

    public void setLEARNCENTER_CODE(String LEARNCENTER_CODE) {
        this.LEARNCENTER_CODE = LEARNCENTER_CODE;
    }

    public void setMAKEUP(String MAKEUP) {
        this.MAKEUP = MAKEUP;
    }

    public void setPAY_STATE(String PAY_STATE) {
        this.PAY_STATE = PAY_STATE;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setREC_ID(String REC_ID) {
        this.REC_ID = REC_ID;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setSUBJECT_CODE(String SUBJECT_CODE) {
        this.SUBJECT_CODE = SUBJECT_CODE;
    }

    public void setTEACH_PLAN_ID(String TEACH_PLAN_ID) {
        this.TEACH_PLAN_ID = TEACH_PLAN_ID;
    }

    public void setTERM(String TERM) {
        this.TERM = TERM;
    }

    public void setURL_NEW(String URL_NEW) {
        this.URL_NEW = URL_NEW;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public int describeContents() {
        // 0 means the object holds no file descriptors, which fits since every field is a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in field order, COURSE_ID first and TERM last; writeString accepts null and
        // readString returns it, so unset fields come back as null. The flags argument is not
        // used.
        dest.writeString(COURSE_ID);
        dest.writeString(COURSE_NAME);
        dest.writeString(EXAM_STYLE);
        dest.writeString(KSFS_FLAG);
        dest.writeString(EXAM_STIME);
        dest.writeString(EXAM_ETIME);
        dest.writeString(BOOK_STARTTIME);
        dest.writeString(BOOK_ENDTIME);
        dest.writeString(MAKEUP);
        dest.writeString(PAY_STATE);
        dest.writeString(BESPEAK_STATE);
        dest.writeString(TEACH_PLAN_ID);
        dest.writeString(COURSE_CODE);
        dest.writeString(url);
        dest.writeString(productId);
        dest.writeString(username);
        dest.writeString(referrer);
        dest.writeString(REMARK);
        dest.writeString(LEARNCENTER_CODE);
        dest.writeString(REC_ID);
        dest.writeString(SUBJECT_CODE);
        dest.writeString(EXAM_PLAN_ID);
        dest.writeString(URL_NEW);
        dest.writeString(COURSE_COST);
        dest.writeString(TERM);
    }
}
