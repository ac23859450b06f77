/*
 * Holds one set of certificate and photo entries as plain values, stored and returned unchanged
 * with no validation, parsing or derived state. LearnCertificatePhotoBean carries it as its data
 * payload.
 */
package com.ixlavia.learnservice.bean;

public class LearnCertificatePhotoSecondBean {

    /**
     * The only int field, so it reads 0 until set; every other field is a String and reads null
     * until set.
     */
    private int isUndergraduateCourse;
    /**
     * Unlike isUndergraduateCourse this flag is a String, so callers compare it as text rather
     * than as a number.
     */
    private String isOffsite;
    private String xlz;           //学历证
    private String xlzm;        //学历证明
    /**
     * These string fields each go through a plain getter and setter; none is derived from another
     * or checked against another.
     */
    private String zgxlz;
    private String jzz;
    private String bmbz;
    private String bmbf;
    private String byzf;
    private String byzz;
    private String sfzf;
    private String sfzz;
    private String cns;
    /**
     * sign and qm are separate fields; setting one leaves the other unchanged.
     */
    private String sign;
    private String qm;        //签名
    private String zp;        //照片

    public String getBmbf() {
        return bmbf;
    }

    public String getBmbz() {
        return bmbz;
    }

    public String getByzf() {
        return byzf;
    }

    public String getByzz() {
        return byzz;
    }

    public String getCns() {
        return cns;
    }

    public String getIsOffsite() {
        return isOffsite;
    }

    /**
     * Returns the stored int as is; nothing maps it to a boolean here.
     */
    public int getIsUndergraduateCourse() {
        return isUndergraduateCourse;
    }

    public String getJzz() {
        return jzz;
    }

    public String getQm() {
        return qm;
    }

    public String getSfzf() {
        return sfzf;
    }

    public String getSfzz() {
        return sfzz;
    }

    public String getSign() {
        return sign;
    }

    public String getXlz() {
        return xlz;
    }

    public String getXlzm() {
        return xlzm;
    }

    public String getZgxlz() {
        return zgxlz;
    }

    public String getZp() {
        return zp;
    }

    public void setBmbf(String bmbf) {
        this.bmbf = bmbf;
    }

    public void setBmbz(String bmbz) {
        this.bmbz = bmbz;
    }

    public void setByzf(String byzf) {
        this.byzf = byzf;
    }

    public void setByzz(String byzz) {
        this.byzz = byzz;
    }

    public void setCns(String cns) {
        this.cns = cns;
    }

    public void setIsOffsite(String isOffsite) {
        this.isOffsite = isOffsite;
    }

    public void setIsUndergraduateCourse(int isUndergraduateCourse) {
        this.isUndergraduateCourse = isUndergraduateCourse;
    }

    public void setJzz(String jzz) {
        this.jzz = jzz;
    }

    public void setQm(String qm) {
        this.qm = qm;
    }

    public void setSfzf(String sfzf) {
        this.sfzf = sfzf;
    }

    public void setSfzz(String sfzz) {
        this.sfzz = sfzz;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setXlz(String xlz) {
        this.xlz = xlz;
    }

    public void setXlzm(String xlzm) {
        this.xlzm = xlzm;
    }

    public void setZgxlz(String zgxlz) {
        this.zgxlz = zgxlz;
    }

    public void setZp(String zp) {
        this.zp = zp;
    }
}
