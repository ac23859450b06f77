/*
 * Pairs a result string with a LearnCertificatePhotoSecondBean payload. data stays null until
 * setData is called, so callers should check it before reading its fields.
 */
package com.ixlavia.learnservice.bean;

public class LearnCertificatePhotoBean {
    private LearnCertificatePhotoSecondBean data;
    private String result;

    public LearnCertificatePhotoSecondBean getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setData(LearnCertificatePhotoSecondBean data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
