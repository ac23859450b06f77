/*
 * Holds the top of the nested address tree in data: its keys map to LearnAddressCityBean, whose
 * cities map to LearnAddressAreaBean, whose areas map to strings. msgCode and message sit beside
 * it, and nothing here checks for success.
 */
package com.ixlavia.learnservice.bean;

import java.util.Map;

public class LearnEditAddressGsonBean {

    private Map<String, LearnAddressCityBean> data;//省份和下面市的关系
    private String                            message;
    private int                               msgCode;

    public Map<String, LearnAddressCityBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public void setData(Map<String, LearnAddressCityBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }
}
