package com.ixlavia.learnservice.bean;

/**
 * Reply to saving an uploaded ID photo; result "1" is success.
 */
public class LearnUploadDocumentsBean {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
