/*
 * Holds the reply to an exam registration request, a result code and a message, and decides
 * success from the code.
 */
package com.ixlavia.learnservice.bean;

/**
 * 报考结果
 */
public class LearnExamNowOrderBean {
    private String messageInfo;
    private String result;

    public String getMessageInfo() {
        return messageInfo;
    }

    public String getResult() {
        return result;
    }

    public void setMessageInfo(String messageInfo) {
        this.messageInfo = messageInfo;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Returns true only for the exact string "1"; null, "0", " 1" and "01" all give false. Calling
     * equals on the literal keeps a null result from throwing.
     */
    public boolean isSuccess() {
        return "1".equals(result);
    }
}
