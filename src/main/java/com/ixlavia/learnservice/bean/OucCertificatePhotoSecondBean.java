/*
 * Holds 33 independent values, 28 strings and 5 ints, in a mutable bean with one getter and one
 * setter per field and no other logic. Nothing is validated, derived or cross-checked, so any
 * combination of values can be stored. Fields keep their Java defaults, null for strings and 0 for
 * ints, until something writes them. Unlike OucCUserEducationBean it has no Parcel support of its
 * own, and it declares no constructor, so only the implicit no-arg one exists.
 */
package com.ixlavia.learnservice.bean;

public class OucCertificatePhotoSecondBean {

    private String sfzz;
    private String sfzf;
    private String byzz;
    private String byzf;
    private String sign;
    /**
     * signupSfzType, signupByzType, signupJzzType and zgxlRadioType are ints, so an unset one
     * reads as 0. Code that treats 0 as a real choice cannot tell it from a missing value.
     */
    private int signupSfzType;
    private int signupByzType;
    private int signupJzzType;
    private int zgxlRadioType;
    private String ykcns;
    private String roster;
    private String yjbyszm;
    private String xsz;
    private String ygzmf;
    private String lqmc;
    private String zgxlz;
    private String bmbz;
    private String xlz;
    private String xlzmt;
    private String bmbf;
    private String cnst;
    private String zp;
    private String cjd;
    private String jzz;
    private String jzzf;
    private String xlzm;
    /**
     * userType is a String, so checks on it are text comparisons, and with equals they are
     * sensitive to case and whitespace.
     */
    private String userType;
    private String dzzch;
    private String cns;
    private String ygzm;
    private String qm;
    /**
     * isUndergraduateCourse is an int while isOffsite below is a String, so the two flags are read
     * differently: one by numeric comparison, the other by comparing text.
     */
    private int isUndergraduateCourse;
    private String isOffsite;

    /**
     * Getters return the stored reference or value directly; no getter substitutes a default, so a
     * caller that gets a null String must handle it.
     */
    public String getSfzz() {
        return sfzz;
    }

    public String getSfzf() {
        return sfzf;
    }

    public String getByzz() {
        return byzz;
    }

    public String getByzf() {
        return byzf;
    }

    public String getSign() {
        return sign;
    }

    public int getSignupSfzType() {
        return signupSfzType;
    }

    public int getSignupByzType() {
        return signupByzType;
    }

    public int getSignupJzzType() {
        return signupJzzType;
    }

    public int getZgxlRadioType() {
        return zgxlRadioType;
    }

    public String getYkcns() {
        return ykcns;
    }

    public String getRoster() {
        return roster;
    }

    public String getYjbyszm() {
        return yjbyszm;
    }

    public String getXsz() {
        return xsz;
    }

    public String getYgzmf() {
        return ygzmf;
    }

    public String getLqmc() {
        return lqmc;
    }

    public String getZgxlz() {
        return zgxlz;
    }

    public String getBmbz() {
        return bmbz;
    }

    public String getXlz() {
        return xlz;
    }

    public String getXlzmt() {
        return xlzmt;
    }

    public String getBmbf() {
        return bmbf;
    }

    public String getCnst() {
        return cnst;
    }

    public String getZp() {
        return zp;
    }

    public String getCjd() {
        return cjd;
    }

    public String getJzz() {
        return jzz;
    }

    public String getJzzf() {
        return jzzf;
    }

    public String getXlzm() {
        return xlzm;
    }

    public String getUserType() {
        return userType;
    }

    public String getDzzch() {
        return dzzch;
    }

    public String getCns() {
        return cns;
    }

    public String getYgzm() {
        return ygzm;
    }

    public String getQm() {
        return qm;
    }

    /**
     * Returns 0 when the field was never set.
     */
    public int getIsUndergraduateCourse() {
        return isUndergraduateCourse;
    }

    public String getIsOffsite() {
        return isOffsite;
    }

    /**
     * Setters store the argument as given, including null or an empty string, and replace any
     * earlier value without checks.
     */
    public void setSfzz(String sfzz) {
        this.sfzz = sfzz;
    }

    public void setSfzf(String sfzf) {
        this.sfzf = sfzf;
    }

    public void setByzz(String byzz) {
        this.byzz = byzz;
    }

    public void setByzf(String byzf) {
        this.byzf = byzf;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignupSfzType(int signupSfzType) {
        this.signupSfzType = signupSfzType;
    }

    public void setSignupByzType(int signupByzType) {
        this.signupByzType = signupByzType;
    }

    public void setSignupJzzType(int signupJzzType) {
        this.signupJzzType = signupJzzType;
    }

    public void setZgxlRadioType(int zgxlRadioType) {
        this.zgxlRadioType = zgxlRadioType;
    }

    public void setYkcns(String ykcns) {
        this.ykcns = ykcns;
    }

    public void setRoster(String roster) {
        this.roster = roster;
    }

    public void setYjbyszm(String yjbyszm) {
        this.yjbyszm = yjbyszm;
    }

    public void setXsz(String xsz) {
        this.xsz = xsz;
    }

    public void setYgzmf(String ygzmf) {
        this.ygzmf = ygzmf;
    }

    public void setLqmc(String lqmc) {
        this.lqmc = lqmc;
    }

    public void setZgxlz(String zgxlz) {
        this.zgxlz = zgxlz;
    }

    public void setBmbz(String bmbz) {
        this.bmbz = bmbz;
    }

    public void setXlz(String xlz) {
        this.xlz = xlz;
    }

    public void setXlzmt(String xlzmt) {
        this.xlzmt = xlzmt;
    }

    public void setBmbf(String bmbf) {
        this.bmbf = bmbf;
    }

    public void setCnst(String cnst) {
        this.cnst = cnst;
    }

    public void setZp(String zp) {
        this.zp = zp;
    }

    public void setCjd(String cjd) {
        this.cjd = cjd;
    }

    public void setJzz(String jzz) {
        this.jzz = jzz;
    }

    public void setJzzf(String jzzf) {
        this.jzzf = jzzf;
    }

    public void setXlzm(String xlzm) {
        this.xlzm = xlzm;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setDzzch(String dzzch) {
        this.dzzch = dzzch;
    }

    public void setCns(String cns) {
        this.cns = cns;
    }

    public void setYgzm(String ygzm) {
        this.ygzm = ygzm;
    }

    public void setQm(String qm) {
        this.qm = qm;
    }

    /**
     * Setting 0 here cannot be told apart from never setting the field.
     */
    public void setIsUndergraduateCourse(int isUndergraduateCourse) {
        this.isUndergraduateCourse = isUndergraduateCourse;
    }

    /**
     * Accepts any text or null; no set of allowed values is enforced.
     */
    public void setIsOffsite(String isOffsite) {
        this.isOffsite = isOffsite;
    }
}
