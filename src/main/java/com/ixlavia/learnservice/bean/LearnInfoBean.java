/*
 * Holds one learner profile record as plain fields with getters and setters, and lets it travel
 * between Android components as a Parcelable. writeToParcel writes every field in a fixed order,
 * and the protected Parcel constructor, reached through CREATOR, reads them back in the same
 * order, so those two methods together define the wire format. Strings go through
 * writeString/readString and the two int fields through writeInt/readInt. A null string survives
 * the round trip as null, but the ints have no null state and come back as 0 when never set. The
 * public no-argument constructor gives an empty bean for callers that fill it with setters.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order in which fields are declared here has no effect on parceling. Only the order shared by
 * writeToParcel and the Parcel constructor matters.
 */
public class LearnInfoBean implements Parcelable {

    /**
     * Every String field starts null and stays null until its setter runs or the Parcel
     * constructor fills it.
     */
    private String academic;
    private String accountId;
    private String area;
    private String avatar;
    private String bjmc;
    private String certificatetype;
    private String city;
    private String csrq;
    private String dzxx;
    private String exeducertificate;
    private String exedulevel;
    private String exgraduatedtime;
    private String exschool;
    private String exsubject;
    private String gradeName;
    private String hkszd;
    private String hkxzm;
    private String hyzkm;
    /**
     * One of only two int fields. It defaults to 0 and is parceled with writeInt, so a value that
     * was never set cannot be told apart from an explicit 0.
     */
    private int isUndergraduateCourse;
    private String isgraduatebytv;
    private String isonjob;
    private String lxdh;
    private String nativeplace;
    /**
     * Like isUndergraduateCourse, this int defaults to 0 and is read and written as an int, at its
     * own fixed position in the parcel order.
     */
    private int perfectStatus;
    private String politicsstatus;
    private String province;
    private String pycc;
    private String pyccName;
    private String scCo;
    private String scCoAddr;
    private String sfzh;
    private String sjh;
    private String specialtyName;
    private String studentId;
    private String txdz;
    private String userType;
    private String xbm;
    private String xbmName;
    private String xh;
    private String xjzt;
    private String xm;
    private String xxmc;
    private String xxzxName;
    private String yzbm;
    private String mzm;
    private String jobPost;
    private String exsubjectkind;
    private String exedubaktype;
    private String exedumajor;
    private String excertificatenum;
    private String excertificateprove;
    private String excertificateprovenum;
    private String exeduname;
    private String exedunum;
    private String specialtyId;
    private String gradeId;
    private String xxzxCode;
    /**
     * Declared last and also written and read last, so appending a new field after it in both
     * parcel methods leaves every existing position unchanged.
     */
    private String gradeSpecialtyId;

    /**
     * Leaves all Strings null and both ints 0. It must be declared explicitly because declaring
     * the Parcel constructor removes the implicit no-argument one.
     */
    public LearnInfoBean() {

    }

    /**
     * The accessors below only read or assign the field, with no trimming, defaulting or
     * validation. Whatever a setter stores, null included, is what writeToParcel later sends.
     */
    public String getAcademic() {
        return academic;
    }

    public void setAcademic(String academic) {
        this.academic = academic;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBjmc() {
        return bjmc;
    }

    public void setBjmc(String bjmc) {
        this.bjmc = bjmc;
    }

    public String getCertificatetype() {
        return certificatetype;
    }

    public void setCertificatetype(String certificatetype) {
        this.certificatetype = certificatetype;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCsrq() {
        return csrq;
    }

    public void setCsrq(String csrq) {
        this.csrq = csrq;
    }

    public String getDzxx() {
        return dzxx;
    }

    public void setDzxx(String dzxx) {
        this.dzxx = dzxx;
    }

    public String getExeducertificate() {
        return exeducertificate;
    }

    public void setExeducertificate(String exeducertificate) {
        this.exeducertificate = exeducertificate;
    }

    public String getExedulevel() {
        return exedulevel;
    }

    public void setExedulevel(String exedulevel) {
        this.exedulevel = exedulevel;
    }

    public String getExgraduatedtime() {
        return exgraduatedtime;
    }

    public void setExgraduatedtime(String exgraduatedtime) {
        this.exgraduatedtime = exgraduatedtime;
    }

    public String getExschool() {
        return exschool;
    }

    public void setExschool(String exschool) {
        this.exschool = exschool;
    }

    public String getExsubject() {
        return exsubject;
    }

    public void setExsubject(String exsubject) {
        this.exsubject = exsubject;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getHkszd() {
        return hkszd;
    }

    public void setHkszd(String hkszd) {
        this.hkszd = hkszd;
    }

    public String getHkxzm() {
        return hkxzm;
    }

    public void setHkxzm(String hkxzm) {
        this.hkxzm = hkxzm;
    }

    public String getHyzkm() {
        return hyzkm;
    }

    public void setHyzkm(String hyzkm) {
        this.hyzkm = hyzkm;
    }

    /**
     * Returns 0 both when the value was never set and when the parcel carried 0, because the field
     * is a primitive.
     */
    public int getIsUndergraduateCourse() {
        return isUndergraduateCourse;
    }

    public void setIsUndergraduateCourse(int isUndergraduateCourse) {
        this.isUndergraduateCourse = isUndergraduateCourse;
    }

    public String getIsgraduatebytv() {
        return isgraduatebytv;
    }

    public void setIsgraduatebytv(String isgraduatebytv) {
        this.isgraduatebytv = isgraduatebytv;
    }

    public String getIsonjob() {
        return isonjob;
    }

    public void setIsonjob(String isonjob) {
        this.isonjob = isonjob;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getNativeplace() {
        return nativeplace;
    }

    public void setNativeplace(String nativeplace) {
        this.nativeplace = nativeplace;
    }

    /**
     * Same as the other int getter: 0 for an unset value, with no separate "missing" state.
     */
    public int getPerfectStatus() {
        return perfectStatus;
    }

    public void setPerfectStatus(int perfectStatus) {
        this.perfectStatus = perfectStatus;
    }

    public String getPoliticsstatus() {
        return politicsstatus;
    }

    public void setPoliticsstatus(String politicsstatus) {
        this.politicsstatus = politicsstatus;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPycc() {
        return pycc;
    }

    public void setPycc(String pycc) {
        this.pycc = pycc;
    }

    public String getPyccName() {
        return pyccName;
    }

    public void setPyccName(String pyccName) {
        this.pyccName = pyccName;
    }

    public String getScCo() {
        return scCo;
    }

    public void setScCo(String scCo) {
        this.scCo = scCo;
    }

    public String getScCoAddr() {
        return scCoAddr;
    }

    public void setScCoAddr(String scCoAddr) {
        this.scCoAddr = scCoAddr;
    }

    public String getSfzh() {
        return sfzh;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public String getSjh() {
        return sjh;
    }

    public void setSjh(String sjh) {
        this.sjh = sjh;
    }

    public String getSpecialtyName() {
        return specialtyName;
    }

    public void setSpecialtyName(String specialtyName) {
        this.specialtyName = specialtyName;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getTxdz() {
        return txdz;
    }

    public void setTxdz(String txdz) {
        this.txdz = txdz;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getXbm() {
        return xbm;
    }

    public void setXbm(String xbm) {
        this.xbm = xbm;
    }

    public String getXbmName() {
        return xbmName;
    }

    public void setXbmName(String xbmName) {
        this.xbmName = xbmName;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getXjzt() {
        return xjzt;
    }

    public void setXjzt(String xjzt) {
        this.xjzt = xjzt;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getXxmc() {
        return xxmc;
    }

    public void setXxmc(String xxmc) {
        this.xxmc = xxmc;
    }

    public String getXxzxName() {
        return xxzxName;
    }

    public void setXxzxName(String xxzxName) {
        this.xxzxName = xxzxName;
    }

    public String getYzbm() {
        return yzbm;
    }

    public void setYzbm(String yzbm) {
        this.yzbm = yzbm;
    }

    public String getMzm() {
        return mzm;
    }

    public void setMzm(String mzm) {
        this.mzm = mzm;
    }

    public String getJobPost() {
        return jobPost;
    }

    public void setJobPost(String jobPost) {
        this.jobPost = jobPost;
    }

    public String getExsubjectkind() {
        return exsubjectkind;
    }

    public void setExsubjectkind(String exsubjectkind) {
        this.exsubjectkind = exsubjectkind;
    }

    public String getExedubaktype() {
        return exedubaktype;
    }

    public void setExedubaktype(String exedubaktype) {
        this.exedubaktype = exedubaktype;
    }

    public String getExedumajor() {
        return exedumajor;
    }

    public void setExedumajor(String exedumajor) {
        this.exedumajor = exedumajor;
    }

    public String getExcertificatenum() {
        return excertificatenum;
    }

    public void setExcertificatenum(String excertificatenum) {
        this.excertificatenum = excertificatenum;
    }

    public String getExcertificateprove() {
        return excertificateprove;
    }

    public void setExcertificateprove(String excertificateprove) {
        this.excertificateprove = excertificateprove;
    }

    public String getExcertificateprovenum() {
        return excertificateprovenum;
    }

    public void setExcertificateprovenum(String excertificateprovenum) {
        this.excertificateprovenum = excertificateprovenum;
    }

    public String getExeduname() {
        return exeduname;
    }

    public void setExeduname(String exeduname) {
        this.exeduname = exeduname;
    }

    public String getExedunum() {
        return exedunum;
    }

    public void setExedunum(String exedunum) {
        this.exedunum = exedunum;
    }

    public String getSpecialtyId() {
        return specialtyId;
    }

    public void setSpecialtyId(String specialtyId) {
        this.specialtyId = specialtyId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getXxzxCode() {
        return xxzxCode;
    }

    public void setXxzxCode(String xxzxCode) {
        this.xxzxCode = xxzxCode;
    }

    public String getGradeSpecialtyId() {
        return gradeSpecialtyId;
    }

    public void setGradeSpecialtyId(String gradeSpecialtyId) {
        this.gradeSpecialtyId = gradeSpecialtyId;
    }

    /**
     * Returns 0 because no field holds a file descriptor; only strings and ints are written to the
     * parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields one after another with no names, tags or count, so the reader depends
     * purely on position. Adding, removing or reordering a field means making the same change at
     * the same spot in the Parcel constructor. For example, if a new string were written right
     * after academic but read at the very end, accountId would receive that string and each later
     * field would take its neighbour's value, with the two ints reading string data. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.academic);
        dest.writeString(this.accountId);
        dest.writeString(this.area);
        dest.writeString(this.avatar);
        dest.writeString(this.bjmc);
        dest.writeString(this.certificatetype);
        dest.writeString(this.city);
        dest.writeString(this.csrq);
        dest.writeString(this.dzxx);
        dest.writeString(this.exeducertificate);
        dest.writeString(this.exedulevel);
        dest.writeString(this.exgraduatedtime);
        dest.writeString(this.exschool);
        dest.writeString(this.exsubject);
        dest.writeString(this.gradeName);
        dest.writeString(this.hkszd);
        dest.writeString(this.hkxzm);
        dest.writeString(this.hyzkm);
        // Written as an int at this position, so the constructor must call readInt at exactly the
        // same position. Reading it as a string would misalign every field after it.
        dest.writeInt(this.isUndergraduateCourse);
        dest.writeString(this.isgraduatebytv);
        dest.writeString(this.isonjob);
        dest.writeString(this.lxdh);
        dest.writeString(this.nativeplace);
        // The second int in the sequence; as with the first, its reader must use readInt at the
        // same position.
        dest.writeInt(this.perfectStatus);
        dest.writeString(this.politicsstatus);
        dest.writeString(this.province);
        dest.writeString(this.pycc);
        dest.writeString(this.pyccName);
        dest.writeString(this.scCo);
        dest.writeString(this.scCoAddr);
        dest.writeString(this.sfzh);
        dest.writeString(this.sjh);
        dest.writeString(this.specialtyName);
        dest.writeString(this.studentId);
        dest.writeString(this.txdz);
        dest.writeString(this.userType);
        dest.writeString(this.xbm);
        dest.writeString(this.xbmName);
        dest.writeString(this.xh);
        dest.writeString(this.xjzt);
        dest.writeString(this.xm);
        dest.writeString(this.xxmc);
        dest.writeString(this.xxzxName);
        dest.writeString(this.yzbm);
        dest.writeString(this.mzm);
        dest.writeString(this.jobPost);
        dest.writeString(this.exsubjectkind);
        dest.writeString(this.exedubaktype);
        dest.writeString(this.exedumajor);
        dest.writeString(this.excertificatenum);
        dest.writeString(this.excertificateprove);
        dest.writeString(this.excertificateprovenum);
        dest.writeString(this.exeduname);
        dest.writeString(this.exedunum);
        dest.writeString(this.specialtyId);
        dest.writeString(this.gradeId);
        dest.writeString(this.xxzxCode);
        // Last value written. Any new field should be added after this line and after the matching
        // read, so existing positions stay as they are.
        dest.writeString(this.gradeSpecialtyId);
    }

    /**
     * Rebuilds a bean by consuming values from the parcel's current position in the exact order
     * writeToParcel produced them. It is protected so that code outside the package or subclasses
     * goes through CREATOR rather than calling it directly.
     */
    protected LearnInfoBean(Parcel in) {
        this.academic = in.readString();
        this.accountId = in.readString();
        this.area = in.readString();
        this.avatar = in.readString();
        this.bjmc = in.readString();
        this.certificatetype = in.readString();
        this.city = in.readString();
        this.csrq = in.readString();
        this.dzxx = in.readString();
        this.exeducertificate = in.readString();
        this.exedulevel = in.readString();
        this.exgraduatedtime = in.readString();
        this.exschool = in.readString();
        this.exsubject = in.readString();
        this.gradeName = in.readString();
        this.hkszd = in.readString();
        this.hkxzm = in.readString();
        this.hyzkm = in.readString();
        // Reads the first int, matching the writeInt at the same position in writeToParcel.
        this.isUndergraduateCourse = in.readInt();
        this.isgraduatebytv = in.readString();
        this.isonjob = in.readString();
        this.lxdh = in.readString();
        this.nativeplace = in.readString();
        // Reads the second int, again matching its writeInt position.
        this.perfectStatus = in.readInt();
        this.politicsstatus = in.readString();
        this.province = in.readString();
        this.pycc = in.readString();
        this.pyccName = in.readString();
        this.scCo = in.readString();
        this.scCoAddr = in.readString();
        this.sfzh = in.readString();
        this.sjh = in.readString();
        this.specialtyName = in.readString();
        this.studentId = in.readString();
        this.txdz = in.readString();
        this.userType = in.readString();
        this.xbm = in.readString();
        this.xbmName = in.readString();
        this.xh = in.readString();
        this.xjzt = in.readString();
        this.xm = in.readString();
        this.xxmc = in.readString();
        this.xxzxName = in.readString();
        this.yzbm = in.readString();
        this.mzm = in.readString();
        this.jobPost = in.readString();
        this.exsubjectkind = in.readString();
        this.exedubaktype = in.readString();
        this.exedumajor = in.readString();
        this.excertificatenum = in.readString();
        this.excertificateprove = in.readString();
        this.excertificateprovenum = in.readString();
        this.exeduname = in.readString();
        this.exedunum = in.readString();
        this.specialtyId = in.readString();
        this.gradeId = in.readString();
        this.xxzxCode = in.readString();
        // Final read. After it the parcel position sits just past this bean's data, which matters
        // when several values are packed into one parcel.
        this.gradeSpecialtyId = in.readString();
    }

    /**
     * Android finds this public static field by its exact name when unparceling, so renaming it or
     * making it non-static breaks reading the bean back from a Bundle or Intent.
     */
    public static final Creator<LearnInfoBean> CREATOR = new Creator<LearnInfoBean>() {
        @Override
        public LearnInfoBean createFromParcel(Parcel source) {
            return new LearnInfoBean(source);
        }

        @Override
        public LearnInfoBean[] newArray(int size) {
            return new LearnInfoBean[size];
        }
    };
}
