/*
 * Pairs a result string with one OucCertificatePhotoSecondBean under data, through plain getters
 * and setters with no checks, so both stay null until set.
 */
package com.ixlavia.learnservice.bean;

public class OucCertificatePhotoBean {

    private OucCertificatePhotoSecondBean data;
    private String result;

    public OucCertificatePhotoSecondBean getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setData(OucCertificatePhotoSecondBean data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
