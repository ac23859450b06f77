// Stand-in for the Gensee live/recorded-class SDK: plain views and session objects that report through the
// app's listeners; no streaming server, no audio/video decoding or rendering here.
package com.gensee.entity;

/**
 * Holds the join settings that Player reads: the room number and nickname. Strings start empty,
 * the service type starts as WEBCAST, and setters accept null.
 */
public class InitParam {
    private String domain = "";
    private String number = "";
    private String nickName = "";
    private String joinPwd = "";
    private String loginAccount = "";
    private String loginPwd = "";
    private com.gensee.common.ServiceType serviceType = com.gensee.common.ServiceType.WEBCAST;

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getDomain() {
        return domain;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setJoinPwd(String joinPwd) {
        this.joinPwd = joinPwd;
    }

    public String getJoinPwd() {
        return joinPwd;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public void setServiceType(com.gensee.common.ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public com.gensee.common.ServiceType getServiceType() {
        return serviceType;
    }
}
