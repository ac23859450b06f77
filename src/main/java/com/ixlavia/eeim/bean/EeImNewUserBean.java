/*
 * Holds the registration values used for the instant-messaging login: the user's IM id, user name,
 * login signature, a phone-binding flag and a teacher id, each reached through plain getters and
 * setters.
 */
package com.ixlavia.eeim.bean;

/**
 * @描述 IM app注册参数
 */
public class EeImNewUserBean {
    private String IM_USERID;//        	string	用户在IM端唯一标识
    private String EE_NO	; //           string	用户名
    private String USER_SIG;     //     	string	用于登陆IM
    /**
     * An int flag with no range check here; it stays 0 until set.
     */
    private int isbind_phone;
    private String teacherId;

    public String getEE_NO() {
        return EE_NO;
    }

    public String getIM_USERID() {
        return IM_USERID;
    }

    public int getIsbind_phone() {
        return isbind_phone;
    }
    public String getTeacherId() {
        return teacherId;
    }

    public String getUSER_SIG() {
        return USER_SIG;
    }



    public void setEE_NO(String EE_NO) {
        this.EE_NO = EE_NO;
    }

    public void setIM_USERID(String IM_USERID) {
        this.IM_USERID = IM_USERID;
    }

    public void setIsbind_phone(int isbind_phone) {
        this.isbind_phone = isbind_phone;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setUSER_SIG(String USER_SIG) {
        this.USER_SIG = USER_SIG;
    }


}
