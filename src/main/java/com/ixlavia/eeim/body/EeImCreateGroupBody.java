/*
 * Holds the fields of a group-creation request: nine strings that describe the group and its
 * owner, plus two string lists, GROUP_USERS and TEACHERS. The accessors only store and return
 * values; nothing is validated or derived.
 */
package com.ixlavia.eeim.body;

import java.util.List;

public class EeImCreateGroupBody {

    private String APP_ID;
    private String GROUP_NAME;
    private String GROUP_DESC;
    /**
     * GROUP_TYPE and GROUP_VALIDATE are free strings, and no allowed values are enforced here.
     */
    private String GROUP_TYPE;
    private String GROUP_INTRO;
    private String OWNER_ID;
    private String GROUP_VALIDATE;
    private String GROUP_IMG;
    /**
     * GROUP_USERNUMS is a separate string that nothing ties to the size of GROUP_USERS, so a
     * caller must keep the two consistent.
     */
    private String GROUP_USERNUMS;
    private List<String> GROUP_USERS;
    private List<String> TEACHERS;

    public String getAPP_ID() {
        return APP_ID;
    }

    public String getGROUP_DESC() {
        return GROUP_DESC;
    }

    public String getGROUP_IMG() {
        return GROUP_IMG;
    }

    public String getGROUP_INTRO() {
        return GROUP_INTRO;
    }

    public String getGROUP_NAME() {
        return GROUP_NAME;
    }

    public String getGROUP_TYPE() {
        return GROUP_TYPE;
    }

    public String getGROUP_USERNUMS() {
        return GROUP_USERNUMS;
    }

    public List<String> getGROUP_USERS() {
        // Returns the stored list itself, so changes made through it alter this body.
        return GROUP_USERS;
    }

    public String getGROUP_VALIDATE() {
        return GROUP_VALIDATE;
    }

    public String getOWNER_ID() {
        return OWNER_ID;
    }

    public List<String> getTEACHERS() {
        return TEACHERS;
    }

    public void setAPP_ID(String APP_ID) {
        this.APP_ID = APP_ID;
    }

    public void setGROUP_DESC(String GROUP_DESC) {
        this.GROUP_DESC = GROUP_DESC;
    }

    public void setGROUP_IMG(String GROUP_IMG) {
        this.GROUP_IMG = GROUP_IMG;
    }

    public void setGROUP_INTRO(String GROUP_INTRO) {
        this.GROUP_INTRO = GROUP_INTRO;
    }

    public void setGROUP_NAME(String GROUP_NAME) {
        this.GROUP_NAME = GROUP_NAME;
    }

    public void setGROUP_TYPE(String GROUP_TYPE) {
        this.GROUP_TYPE = GROUP_TYPE;
    }

    public void setGROUP_USERNUMS(String GROUP_USERNUMS) {
        this.GROUP_USERNUMS = GROUP_USERNUMS;
    }

    /**
     * Keeps a reference to the caller's list, not a copy, so the caller's later edits show up
     * here; null is accepted.
     */
    public void setGROUP_USERS(List<String> GROUP_USERS) {
        this.GROUP_USERS = GROUP_USERS;
    }

    public void setGROUP_VALIDATE(String GROUP_VALIDATE) {
        this.GROUP_VALIDATE = GROUP_VALIDATE;
    }

    public void setOWNER_ID(String OWNER_ID) {
        this.OWNER_ID = OWNER_ID;
    }

    public void setTEACHERS(List<String> TEACHERS) {
        this.TEACHERS = TEACHERS;
    }


}
