/*
 * Holds one exam appointment record: course and plan identifiers, booking times, exam times, type
 * and state codes, cost and payment state, and the links and login values used for an online exam
 * or a payment page. Every value is a String stored as set, with no parsing or checking. The
 * public constants give named codes for payment, appointment, exam state and exam type. Because
 * the codes are strings, compare them with equals, as in "1".equals(code), since == on equal
 * strings built at run time need not be true.
 */
package com.ixlavia.learnservice.bean;

/**
 * 考试数据
 */
public class LearnExamNowAPPOINTMENTLISTBean {

    //费用状态
    public static final String PAY_STATE_WAIT = "0";

    //预约状态
    // 0 待预约
    // 1 已预约
    // 2 已失效
    public static final String SUBSCRIBE_STATE_WAIT = "0";
    /**
     * Appointment codes are one-character digit strings, so "1" and "01" are different values
     * under equals.
     */
    public static final String SUBSCRIBE_STATE_ALREADY = "1";
    public static final String SUBSCRIBE_STATE_DISUSE = "2";

    //考试状态
    public static final String EXAM_STATE_FAIL = "0";

    //补考标识
    private String MAKEUP;

    /**
     * Stored as raw text; nothing here checks it against the constants above.
     */
    private String BESPEAK_STATE;
    /**
     * Both booking times are plain text, and no format or order between start and end is checked.
     */
    private String BOOK_ENDTIME;
    private String BOOK_STARTTIME;
    private String COURSE_CODE;
    /**
     * The cost is text, so arithmetic or display formatting needs parsing and a null guard first.
     */
    private String COURSE_COST;
    private String COURSE_ID;
    private String COURSE_NAME;
    private String EXAM_BATCH_CODE;
    private String EXAM_ETIME;
    private String EXAM_PLAN_ID;


    //在线考试平台单点登录使用
    private String username;
    /**
     * Type codes are compared as text, so in string order "8" sorts after "11" and "19". Numeric
     * ordering needs parsing first.
     */
    public static final String EXAM_TYPE_CBT = "11";//CBT考试
    public static final String EXAM_TYPE_WRITTEN = "8";//笔试
    public static final String EXAM_TYPE_PROVINCE_NETWORK = "19";//省网在线考试
    /**
     * url, URL_NEW and pay_url_app are only stored and returned; no link is built, checked or
     * encoded here.
     */
    private String url;//在线考试平台单点登录使用
    private String productId;//商品ID
    private String referrer;//单点登录 系统码
    private String URL_NEW;//新的URL地址 （考试）

    //pay_url
    private String pay_url_app;

    /**
     * EXAM_STIME and EXAM_ETIME are plain text, and no order between them is checked.
     */
    private String EXAM_STIME;
    private String EXAM_STATE;
    private String EXAM_STYLE;
    private String EXAM_TYPE;
    private String KCH;

    private String KSFS_FLAG;
    private String LEARNCENTER_CODE;
    /**
     * A null or non-numeric score must be handled before any numeric comparison.
     */
    private String NEW_EXAM_SCORE;
    /**
     * Holds the raw payment code. PAY_STATE_WAIT names one value, and any other code or null
     * passes through unchanged.
     */
    private String PAY_STATE;
    private String RECORD_END;
    private String REC_ID;
    private String REMARK;
    private String TEACH_PLAN_ID;
    /**
     * The limit is kept as text; any count or range check on it is left to callers.
     */
    private String EXAM_PLAN_LIMIT;


    /**
     * Accessors are not in field order. Each getter returns its field, and each setter replaces
     * it, including with null.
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

    public String getEXAM_BATCH_CODE() {
        return EXAM_BATCH_CODE;
    }

    public String getEXAM_ETIME() {
        return EXAM_ETIME;
    }

    public String getEXAM_PLAN_ID() {
        return EXAM_PLAN_ID;
    }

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

    public void setEXAM_BATCH_CODE(String EXAM_BATCH_CODE) {
        this.EXAM_BATCH_CODE = EXAM_BATCH_CODE;
    }

    public void setEXAM_ETIME(String EXAM_ETIME) {
        this.EXAM_ETIME = EXAM_ETIME;
    }

    public void setEXAM_PLAN_ID(String EXAM_PLAN_ID) {
        this.EXAM_PLAN_ID = EXAM_PLAN_ID;
    }

    public String getMAKEUP() {
        return MAKEUP;
    }

    public void setMAKEUP(String MAKEUP) {
        this.MAKEUP = MAKEUP;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getURL_NEW() {
        return URL_NEW;
    }

    public void setURL_NEW(String URL_NEW) {
        this.URL_NEW = URL_NEW;
    }

    public String getPay_url_app() {
        return pay_url_app;
    }

    public void setPay_url_app(String pay_url_app) {
        this.pay_url_app = pay_url_app;
    }

    public String getEXAM_STIME() {
        return EXAM_STIME;
    }

    public void setEXAM_STIME(String EXAM_STIME) {
        this.EXAM_STIME = EXAM_STIME;
    }

    public String getEXAM_STATE() {
        return EXAM_STATE;
    }

    public void setEXAM_STATE(String EXAM_STATE) {
        this.EXAM_STATE = EXAM_STATE;
    }

    public String getEXAM_STYLE() {
        return EXAM_STYLE;
    }

    public void setEXAM_STYLE(String EXAM_STYLE) {
        this.EXAM_STYLE = EXAM_STYLE;
    }

    public String getEXAM_TYPE() {
        return EXAM_TYPE;
    }

    public void setEXAM_TYPE(String EXAM_TYPE) {
        this.EXAM_TYPE = EXAM_TYPE;
    }

    public String getKCH() {
        return KCH;
    }

    public void setKCH(String KCH) {
        this.KCH = KCH;
    }

    public String getKSFS_FLAG() {
        return KSFS_FLAG;
    }

    public void setKSFS_FLAG(String KSFS_FLAG) {
        this.KSFS_FLAG = KSFS_FLAG;
    }

    public String getLEARNCENTER_CODE() {
        return LEARNCENTER_CODE;
    }

    public void setLEARNCENTER_CODE(String LEARNCENTER_CODE) {
        this.LEARNCENTER_CODE = LEARNCENTER_CODE;
    }

    public String getNEW_EXAM_SCORE() {
        return NEW_EXAM_SCORE;
    }

    public void setNEW_EXAM_SCORE(String NEW_EXAM_SCORE) {
        this.NEW_EXAM_SCORE = NEW_EXAM_SCORE;
    }

    public String getPAY_STATE() {
        return PAY_STATE;
    }

    public void setPAY_STATE(String PAY_STATE) {
        this.PAY_STATE = PAY_STATE;
    }

    public String getRECORD_END() {
        return RECORD_END;
    }

    public void setRECORD_END(String RECORD_END) {
        this.RECORD_END = RECORD_END;
    }

    public String getREC_ID() {
        return REC_ID;
    }

    public void setREC_ID(String REC_ID) {
        this.REC_ID = REC_ID;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getTEACH_PLAN_ID() {
        return TEACH_PLAN_ID;
    }

    public void setTEACH_PLAN_ID(String TEACH_PLAN_ID) {
        this.TEACH_PLAN_ID = TEACH_PLAN_ID;
    }

    public String getEXAM_PLAN_LIMIT() {
        return EXAM_PLAN_LIMIT;
    }

    public void setEXAM_PLAN_LIMIT(String EXAM_PLAN_LIMIT) {
        this.EXAM_PLAN_LIMIT = EXAM_PLAN_LIMIT;
    }

}
