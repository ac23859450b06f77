/*
 * Holds a version check result as eight strings: a code and message, a version, a link, a
 * mustUpdate value, an update log, a user version and a size. Every value, even the flag and the
 * size, stays a string, so callers must compare or parse them; nothing here does.
 */
package com.evrivio.mobile.bean;

public class OucVersionBean {
    private String code;
    private String msg;
    private String version;
    private String url;
    /**
     * Kept as text, so a check must compare strings rather than test a boolean.
     */
    private String mustUpdate;
    /**
     * Spelled upDataLog, so Gson's default naming reads the key with exactly that spelling.
     */
    private String upDataLog;
    private String userVersion;
    private String size;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getMustUpdate() {
        return mustUpdate;
    }

    public String getUpDataLog() {
        return upDataLog;
    }

    public String getUserVersion() {
        return userVersion;
    }

    public String getSize() {
        return size;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMustUpdate(String mustUpdate) {
        this.mustUpdate = mustUpdate;
    }

    public void setUpDataLog(String upDataLog) {
        this.upDataLog = upDataLog;
    }

    public void setUserVersion(String userVersion) {
        this.userVersion = userVersion;
    }

    public void setSize(String size) {
        this.size = size;
    }

}
