/*
 * Holds an id, a code and a name, a current flag and fifteen start/end strings, all as raw text
 * with no parsing, comparison or validation. Each getter returns exactly what its setter stored.
 * Every field is null until set, since no constructor assigns anything.
 */
package com.evrivio.mobile.bean;

//考试批次计划
public class OucOrderStartTextNumberPLANLISTBean {
    private String EXAM_BATCH_ID;
    private String EXAM_BATCH_CODE;
    private String EXAM_BATCH_NAME;
    /**
     * Six prefixes come with both _ST and _END: PROVINCE_ONLINE, BOOK, ONLINE, PAPER, MACHINE and
     * RECORD; THESIS, REPORT and SHAPE carry only an _END value.
     */
    private String PROVINCE_ONLINE_ST;
    private String PROVINCE_ONLINE_END;
    private String BOOK_ST;
    private String BOOK_END;
    private String ONLINE_ST;
    private String ONLINE_END;
    private String PAPER_ST;
    private String PAPER_END;
    /**
     * Fields are not always declared next to their partners: RECORD_ST follows RECORD_END, and
     * CURRENT_FLAG sits between MACHINE_ST and MACHINE_END. Look a field up by name rather than by
     * position.
     */
    private String THESIS_END;
    private String RECORD_END;
    private String REPORT_END;
    private String MACHINE_ST;
    /**
     * CURRENT_FLAG is kept as text; this class gives no meaning to any of its values.
     */
    private String CURRENT_FLAG;
    private String MACHINE_END;
    private String RECORD_ST;
    private String SHAPE_END;

    /**
     * The EXAM_BATCH_ID, _CODE and _NAME accessors simply store and return the strings; none of
     * them trims or checks for empty input.
     */
    public String getEXAM_BATCH_ID() {
        return EXAM_BATCH_ID;
    }

    public void setEXAM_BATCH_ID(String EXAM_BATCH_ID) {
        this.EXAM_BATCH_ID = EXAM_BATCH_ID;
    }

    public String getEXAM_BATCH_CODE() {
        return EXAM_BATCH_CODE;
    }

    public void setEXAM_BATCH_CODE(String EXAM_BATCH_CODE) {
        this.EXAM_BATCH_CODE = EXAM_BATCH_CODE;
    }

    public String getEXAM_BATCH_NAME() {
        return EXAM_BATCH_NAME;
    }

    public void setEXAM_BATCH_NAME(String EXAM_BATCH_NAME) {
        this.EXAM_BATCH_NAME = EXAM_BATCH_NAME;
    }

    public String getPROVINCE_ONLINE_ST() {
        return PROVINCE_ONLINE_ST;
    }

    public void setPROVINCE_ONLINE_ST(String PROVINCE_ONLINE_ST) {
        this.PROVINCE_ONLINE_ST = PROVINCE_ONLINE_ST;
    }

    public String getPROVINCE_ONLINE_END() {
        return PROVINCE_ONLINE_END;
    }

    public void setPROVINCE_ONLINE_END(String PROVINCE_ONLINE_END) {
        this.PROVINCE_ONLINE_END = PROVINCE_ONLINE_END;
    }

    public String getBOOK_ST() {
        return BOOK_ST;
    }

    public void setBOOK_ST(String BOOK_ST) {
        this.BOOK_ST = BOOK_ST;
    }

    public String getBOOK_END() {
        return BOOK_END;
    }

    public void setBOOK_END(String BOOK_END) {
        this.BOOK_END = BOOK_END;
    }

    public String getONLINE_ST() {
        return ONLINE_ST;
    }

    public void setONLINE_ST(String ONLINE_ST) {
        this.ONLINE_ST = ONLINE_ST;
    }

    public String getONLINE_END() {
        return ONLINE_END;
    }

    public void setONLINE_END(String ONLINE_END) {
        this.ONLINE_END = ONLINE_END;
    }

    public String getPAPER_ST() {
        return PAPER_ST;
    }

    public void setPAPER_ST(String PAPER_ST) {
        this.PAPER_ST = PAPER_ST;
    }

    public String getPAPER_END() {
        return PAPER_END;
    }

    public void setPAPER_END(String PAPER_END) {
        this.PAPER_END = PAPER_END;
    }

    public String getTHESIS_END() {
        return THESIS_END;
    }

    public void setTHESIS_END(String THESIS_END) {
        this.THESIS_END = THESIS_END;
    }

    public String getRECORD_END() {
        return RECORD_END;
    }

    public void setRECORD_END(String RECORD_END) {
        this.RECORD_END = RECORD_END;
    }

    public String getREPORT_END() {
        return REPORT_END;
    }

    public void setREPORT_END(String REPORT_END) {
        this.REPORT_END = REPORT_END;
    }

    public String getMACHINE_ST() {
        return MACHINE_ST;
    }

    public void setMACHINE_ST(String MACHINE_ST) {
        this.MACHINE_ST = MACHINE_ST;
    }

    /**
     * Callers that pick a current entry must test this string themselves, handling null when the
     * field was never set.
     */
    public String getCURRENT_FLAG() {
        return CURRENT_FLAG;
    }

    public void setCURRENT_FLAG(String CURRENT_FLAG) {
        this.CURRENT_FLAG = CURRENT_FLAG;
    }

    public String getMACHINE_END() {
        return MACHINE_END;
    }

    public void setMACHINE_END(String MACHINE_END) {
        this.MACHINE_END = MACHINE_END;
    }

    public String getRECORD_ST() {
        return RECORD_ST;
    }

    public void setRECORD_ST(String RECORD_ST) {
        this.RECORD_ST = RECORD_ST;
    }

    /**
     * Last of the fifteen start/end accessors; like the others it returns null until setSHAPE_END
     * has run.
     */
    public String getSHAPE_END() {
        return SHAPE_END;
    }

    public void setSHAPE_END(String SHAPE_END) {
        this.SHAPE_END = SHAPE_END;
    }
}
