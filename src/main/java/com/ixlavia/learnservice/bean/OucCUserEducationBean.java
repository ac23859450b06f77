/*
 * Carries 25 values, 20 strings and 5 ints, in a mutable bean that can be written to an Android
 * Parcel and rebuilt from one. writeToParcel writes the fields one by one. The protected Parcel
 * constructor, reached through CREATOR, reads them back in the same order, so the two lists form
 * one layout that must always be edited together. Objects built with the public no-arg constructor
 * start with null strings and zero ints until the setters fill them.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OucCUserEducationBean implements Parcelable {
    /**
     * BZR_TEACHER_COUNT is held as a String, unlike TEACHER_COUNT and the other counts, so it goes
     * through writeString/readString, and any numeric use needs parsing by the caller.
     */
    private String BZR_TEACHER_COUNT;
    private String LXDH;
    private String SJH;
    private String ZYFM;
    private String EMPLOYEE_ID;
    private String WORK_TIME;
    private String XM;
    private String ZYMC;
    private String IS_ONLINE;
    private String ZP;
    private String QQ;
    private String DZXX;
    /**
     * The five int fields (STUDENT_COUNT, ACTIVITY_COUNT, READ_MESSAGE_COUNT, FEEDBACK_COUNT,
     * TEACHER_COUNT) default to 0, so a 0 cannot be told apart from a value that was never set.
     */
    private int STUDENT_COUNT;
    private int ACTIVITY_COUNT;
    private String SC_NAME;
    private int READ_MESSAGE_COUNT;
    private String BZR_ID;
    private int FEEDBACK_COUNT;
    private String eeUrl;
    private String ORG_ID;
    private String WORK_ADDR;
    private String BJMC;
    private String EENO;
    private int TEACHER_COUNT;
    private String CLASS_ID;

    /**
     * Reads each field in exactly the order writeToParcel writes it, using readInt at the five int
     * positions. A Parcel holds no field names, so order is the only link: if writeToParcel wrote
     * a new string right after LXDH and this constructor did not read it, SJH would get that
     * string, ZYFM would get SJH's value, and every later field would shift, with int slots
     * reading string data.
     */
    protected OucCUserEducationBean(Parcel in) {
        BZR_TEACHER_COUNT = in.readString();
        LXDH = in.readString();
        SJH = in.readString();
        ZYFM = in.readString();
        EMPLOYEE_ID = in.readString();
        WORK_TIME = in.readString();
        XM = in.readString();
        ZYMC = in.readString();
        IS_ONLINE = in.readString();
        ZP = in.readString();
        QQ = in.readString();
        DZXX = in.readString();
        STUDENT_COUNT = in.readInt();
        ACTIVITY_COUNT = in.readInt();
        SC_NAME = in.readString();
        READ_MESSAGE_COUNT = in.readInt();
        BZR_ID = in.readString();
        FEEDBACK_COUNT = in.readInt();
        eeUrl = in.readString();
        ORG_ID = in.readString();
        WORK_ADDR = in.readString();
        BJMC = in.readString();
        EENO = in.readString();
        TEACHER_COUNT = in.readInt();
        CLASS_ID = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild objects.
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * the requested size whose slots are all null.
     */
    public static final Creator<OucCUserEducationBean> CREATOR = new Creator<OucCUserEducationBean>() {
        @Override
        public OucCUserEducationBean createFromParcel(Parcel in) {
            return new OucCUserEducationBean(in);
        }

        @Override
        public OucCUserEducationBean[] newArray(int size) {
            return new OucCUserEducationBean[size];
        }
    };

    public String getBZR_TEACHER_COUNT() {
        return BZR_TEACHER_COUNT;
    }

    public String getLXDH() {
        return LXDH;
    }

    public String getSJH() {
        return SJH;
    }

    public String getZYFM() {
        return ZYFM;
    }

    public String getEMPLOYEE_ID() {
        return EMPLOYEE_ID;
    }

    public String getWORK_TIME() {
        return WORK_TIME;
    }

    public String getXM() {
        return XM;
    }

    public String getZYMC() {
        return ZYMC;
    }

    public String getIS_ONLINE() {
        return IS_ONLINE;
    }

    public String getZP() {
        return ZP;
    }

    public String getQQ() {
        return QQ;
    }

    public String getDZXX() {
        return DZXX;
    }

    public int getSTUDENT_COUNT() {
        return STUDENT_COUNT;
    }

    public int getACTIVITY_COUNT() {
        return ACTIVITY_COUNT;
    }

    public String getSC_NAME() {
        return SC_NAME;
    }

    public int getREAD_MESSAGE_COUNT() {
        return READ_MESSAGE_COUNT;
    }

    public String getBZR_ID() {
        return BZR_ID;
    }

    public int getFEEDBACK_COUNT() {
        return FEEDBACK_COUNT;
    }

    public String getEeUrl() {
        return eeUrl;
    }

    public String getORG_ID() {
        return ORG_ID;
    }

    public String getWORK_ADDR() {
        return WORK_ADDR;
    }

    public String getBJMC() {
        return BJMC;
    }

    public String getEENO() {
        return EENO;
    }

    public int getTEACHER_COUNT() {
        return TEACHER_COUNT;
    }

    /**
     * Leaves every String null and every int 0, for objects filled through setters rather than
     * from a Parcel.
     */
    public OucCUserEducationBean() {
    }

    public String getCLASS_ID() {
        return CLASS_ID;
    }

    public void setBZR_TEACHER_COUNT(String BZR_TEACHER_COUNT) {
        this.BZR_TEACHER_COUNT = BZR_TEACHER_COUNT;
    }

    public void setLXDH(String LXDH) {
        this.LXDH = LXDH;
    }

    public void setSJH(String SJH) {
        this.SJH = SJH;
    }

    public void setZYFM(String ZYFM) {
        this.ZYFM = ZYFM;
    }

    public void setEMPLOYEE_ID(String EMPLOYEE_ID) {
        this.EMPLOYEE_ID = EMPLOYEE_ID;
    }

    public void setWORK_TIME(String WORK_TIME) {
        this.WORK_TIME = WORK_TIME;
    }

    public void setXM(String XM) {
        this.XM = XM;
    }

    public void setZYMC(String ZYMC) {
        this.ZYMC = ZYMC;
    }

    public void setIS_ONLINE(String IS_ONLINE) {
        this.IS_ONLINE = IS_ONLINE;
    }

    public void setZP(String ZP) {
        this.ZP = ZP;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public void setDZXX(String DZXX) {
        this.DZXX = DZXX;
    }

    public void setSTUDENT_COUNT(int STUDENT_COUNT) {
        this.STUDENT_COUNT = STUDENT_COUNT;
    }

    public void setACTIVITY_COUNT(int ACTIVITY_COUNT) {
        this.ACTIVITY_COUNT = ACTIVITY_COUNT;
    }

    public void setSC_NAME(String SC_NAME) {
        this.SC_NAME = SC_NAME;
    }

    public void setREAD_MESSAGE_COUNT(int READ_MESSAGE_COUNT) {
        this.READ_MESSAGE_COUNT = READ_MESSAGE_COUNT;
    }

    public void setBZR_ID(String BZR_ID) {
        this.BZR_ID = BZR_ID;
    }

    public void setFEEDBACK_COUNT(int FEEDBACK_COUNT) {
        this.FEEDBACK_COUNT = FEEDBACK_COUNT;
    }

    public void setEeUrl(String eeUrl) {
        this.eeUrl = eeUrl;
    }

    public void setORG_ID(String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public void setWORK_ADDR(String WORK_ADDR) {
        this.WORK_ADDR = WORK_ADDR;
    }

    public void setBJMC(String BJMC) {
        this.BJMC = BJMC;
    }

    public void setEENO(String EENO) {
        this.EENO = EENO;
    }

    public void setTEACHER_COUNT(int TEACHER_COUNT) {
        this.TEACHER_COUNT = TEACHER_COUNT;
    }

    public void setCLASS_ID(String CLASS_ID) {
        this.CLASS_ID = CLASS_ID;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 25 fields in the order the Parcel constructor reads them and does not consult
     * flags. writeString accepts null, and readString gives null back for it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BZR_TEACHER_COUNT);
        dest.writeString(LXDH);
        dest.writeString(SJH);
        dest.writeString(ZYFM);
        dest.writeString(EMPLOYEE_ID);
        dest.writeString(WORK_TIME);
        dest.writeString(XM);
        dest.writeString(ZYMC);
        dest.writeString(IS_ONLINE);
        dest.writeString(ZP);
        dest.writeString(QQ);
        dest.writeString(DZXX);
        // Each writeInt here must pair with a readInt at the same position; writing STUDENT_COUNT
        // as a string would break the reading of every later field.
        dest.writeInt(STUDENT_COUNT);
        dest.writeInt(ACTIVITY_COUNT);
        dest.writeString(SC_NAME);
        dest.writeInt(READ_MESSAGE_COUNT);
        dest.writeString(BZR_ID);
        dest.writeInt(FEEDBACK_COUNT);
        dest.writeString(eeUrl);
        dest.writeString(ORG_ID);
        dest.writeString(WORK_ADDR);
        dest.writeString(BJMC);
        dest.writeString(EENO);
        dest.writeInt(TEACHER_COUNT);
        dest.writeString(CLASS_ID);
    }

}
